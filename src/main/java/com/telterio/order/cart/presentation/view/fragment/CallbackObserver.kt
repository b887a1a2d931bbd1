/*
 * Turns a plain function into a LiveData Observer by passing each changed value straight to it.
 */
package com.telterio.order.cart.presentation.view.fragment

import androidx.lifecycle.Observer

internal class CallbackObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
      function(value)
    }

}
