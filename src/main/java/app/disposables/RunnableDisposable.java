/*
 * Runs the wrapped Runnable when first disposed. The base class swaps the value out atomically, so
 * repeated or concurrent dispose calls run it only once.
 */
package app.disposables;

import io.reactivex.annotations.NonNull;

final class RunnableDisposable extends AtomicReferenceDisposable<Runnable> {

    private static final long serialVersionUID = -8219729196779211169L;

    RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    protected void onDisposed(@NonNull Runnable value) {
        value.run();
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
