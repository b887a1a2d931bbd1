/*
 * Static factories for Disposable. disposed() returns the shared, already-disposed
 * EmptyDisposable. empty() returns a new live disposable that does nothing when disposed.
 * fromRunnable returns one that runs its Runnable on the first dispose.
 */
package app.disposables;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public final class Disposables {


    @NonNull
    public static Disposable disposed() {
        return EmptyDisposable.INSTANCE;
    }

    @NonNull
    public static Disposable empty() {
        return fromRunnable(Functions.EMPTY_RUNNABLE);
    }

    @NonNull
    public static Disposable fromRunnable(@NonNull Runnable runnable) {
        ObjectHelper.requireNonNull(runnable, "run is null");
        return new RunnableDisposable(runnable);
    }


}
