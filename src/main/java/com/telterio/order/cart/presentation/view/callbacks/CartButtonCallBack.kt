/*
 * Lets a cart view report a button click with an optional status payload.
 */
package com.telterio.order.cart.presentation.view.callbacks

import app.network3.StatusPayload

interface CartButtonCallBack {

    fun onButtonClicked(statusPayload: StatusPayload?)

}
