/*
 * Turns a Maybe into an Observable. On success, the value is mapped to an ObservableSource, and
 * that source's items, error or completion go downstream; an empty Maybe completes downstream with
 * no items, and an error passes straight through. One observer object serves both as the Maybe
 * observer and as the inner Observable observer. It holds the current upstream Disposable in its
 * AtomicReference, so disposing it cancels whichever stage is active.
 */
package app.rx.flatmap;

import io.reactivex.Observable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapObservable<T, R> extends Observable<R>
{

    final MaybeSource<T> source;
    final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

    public MaybeFlatMapObservable(MaybeSource<T> source,
                                  Function<? super T, ? extends ObservableSource<? extends R>> mapper)
    {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        MaybeFlatMapObserver<T, R> parent = new MaybeFlatMapObserver<>(observer, mapper);
        // Downstream receives the parent as its Disposable before the Maybe is subscribed, so it
        // can dispose even while the Maybe is calling onSubscribe.
        observer.onSubscribe(parent);
        source.subscribe(parent);
    }

    static final class MaybeFlatMapObserver<T, R>
            extends AtomicReference<Disposable>
            implements Observer<R>, MaybeObserver<T>, Disposable
    {

        private static final long serialVersionUID = -8948264376121066672L;
        final Observer<? super R> downstream;
        final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

        MaybeFlatMapObserver(Observer<? super R> actual,
                             Function<? super T, ? extends ObservableSource<? extends R>> mapper)
        {
            downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSuccess(T t) {
            ObservableSource<? extends R> source;

            try {
                // If the mapper throws or returns null, the error goes downstream and nothing is
                // subscribed; fatal errors are rethrown by throwIfFatal instead.
                source = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null Publisher");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            // Subscribing this same object means the inner source's onSubscribe replaces the
            // Maybe's Disposable in this reference.
            source.subscribe(this);
        }

        @Override
        public void onError(Throwable t) {
            // Shared by both stages, so an error from either the Maybe or the inner source ends
            // the downstream.
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Reached either when the Maybe is empty or when the inner source completes.
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in the new Disposable without disposing the old one, which has already
            // finished; if this object was already disposed, the new Disposable is disposed at
            // once.
            DisposableHelper.replace(this, d);
        }

        @Override
        public void onNext(R value) {
            downstream.onNext(value);
        }
    }
}
