/*
 * Base for disposables that hold a non-null value in an atomic reference, where null means
 * disposed. dispose swaps the value out with getAndSet, so onDisposed runs at most once even when
 * threads race. Subclasses decide how the value is released.
 */
package app.disposables;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

abstract class AtomicReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    AtomicReferenceDisposable(T value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    protected abstract void onDisposed(@NonNull T value);


    @Override
    public final void dispose() {
        // The plain read skips the atomic swap when the value is already gone.
        if (get() != null) {
            T v = getAndSet(null);
            if (v != null) {
                onDisposed(v);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
