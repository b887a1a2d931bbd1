/*
 * Holds a group of Disposables that can be released together. add, delete and remove first read
 * the volatile disposed flag without locking, then recheck it under the object's lock, so the set
 * changes only while the container is live. dispose sets the flag and detaches the set under the
 * lock, then disposes the members outside it. Once disposed, the container stays disposed, and any
 * later add disposes its argument at once.
 */
package app.disposables;

import io.reactivex.internal.util.OpenHashSet;
import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Written only under the lock; volatile so the unlocked checks see the change.
     */
    volatile boolean disposed;

    /**
     * Created on the first add and set to null by dispose, so null means either nothing has been
     * added yet or the container is disposed.
     */
    OpenHashSet<Disposable> disposables;



    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = this.disposables;
            // Clearing the field under the lock gives this call sole ownership of the set, so its
            // members are disposed only once.
            this.disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean remove(@NonNull Disposable disposable) {
        // Only a disposable actually found in the set is disposed; one that is absent is left
        // untouched and false is returned.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(@NonNull Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> list = disposables;
                    if (list == null) {
                        list = new OpenHashSet<>();
                        disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached when the container is already disposed, including when that happened between the
        // first check and taking the lock.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean delete(@NonNull Disposable disposable) {
        // Removes without disposing; remove builds on this and disposes as well.
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable> list = disposables;
            if (list == null || !list.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Disposes the Disposables in the OpenHashSet.
     * @param list the OpenHashSet to dispose elements of
     */
    void disposeAll(OpenHashSet<Disposable> list) {
        if (list == null) {
            return;
        }
        List<Throwable> errors = null;
        // keys() exposes the raw hash table, which has null slots; the instanceof test skips them.
        for (Object o : list.keys()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown immediately, skipping the remaining members. Other
                    // errors are collected so every other member still gets disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single failure is rethrown on its own, with checked exceptions wrapped in a
            // RuntimeException; two or more are combined into one CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
