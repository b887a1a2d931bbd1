/*
 * Listener that is handed a new maximum count as a plain int.
 */
package com.telterio.order.product.customisable.presentation.view.callbacks;

public interface CustomisationMaxCountCallBack {
    public void onMaxCountChanged (int maxCount);
}
