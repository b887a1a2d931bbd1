/*
 * Listener for a customisation that is confirmed, with quantity, id strings and item price, or
 * cancelled.
 */
package com.telterio.order.product.customisable.presentation.view.callbacks;

public interface CustomisationCallBack {
    public void onCustomisationConfirmed (Integer quantity,String customisationIds,String variantIds, Double itemPrice);
    public void onCustomisationCancelled();
}
