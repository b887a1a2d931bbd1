package connectable;

import io.reactivex.Observable;

import io.reactivex.internal.util.ConnectConsumer;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base class whose {@link #subscribeNow()} returns the disposable handed out by
 * {@link #emitDisposable(Consumer)}.
 */
public abstract class DisposableCompletable<T> extends Observable<T> {

    /**
     * Blocks until emitDisposable has run, so the disposable returned is whatever the consumer
     * received during that call.
     */
    public final Disposable subscribeNow() {
        // The holder receives the disposable through its consumer callback so it can be read after
        // emitDisposable returns.
        ConnectConsumer d = new ConnectConsumer();
        emitDisposable(d);
        // Null if emitDisposable never invoked the consumer.
        return d.disposable;
    }

    /**
     * Passes the disposable of this source to the given <code>disposableConsumer</code>.
     * @param disposableConsumer receives the disposable
     */
    public abstract void emitDisposable(@NonNull Consumer<? super Disposable> disposableConsumer);

}
