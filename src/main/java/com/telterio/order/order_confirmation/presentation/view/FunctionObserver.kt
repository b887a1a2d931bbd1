/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and makes equality and hashing
 * follow the wrapped function, so two wrappers around the same function instance compare equal and
 * share a hash code.
 */
package com.telterio.order.order_confirmation.presentation.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<U>(private val function: Function1<U, Unit>) : Observer<U>,
    FunctionAdapter {
    override fun onChanged(t: U) {
        function.invoke(t) // just delegate
    }

    override fun equals(other: Any?): kotlin.Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
