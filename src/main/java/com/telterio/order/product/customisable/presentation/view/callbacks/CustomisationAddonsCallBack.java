/*
 * Listener told that the selected add-ons changed; no details are passed with the call.
 */
package com.telterio.order.product.customisable.presentation.view.callbacks;

public interface CustomisationAddonsCallBack {
    public void onAddonsChanged();
}
