/*
 * Adapts a Kotlin function into a lifecycle Observer and passes each changed value straight to
 * that function. Equality and hash code follow the wrapped function, so two adapters around the
 * same function count as one observer.
 */
package com.telterio.home.presentation.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T : Any?>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, so the comparison rests on the
        // delegates alone.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    /**
     * Matches equals so that equal observers land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
