package com.telterio.order.product.customisable.presentation.view.callbacks;

/**
 * Listener handed two flags whenever the vegetarian filter selection changes.
 */
public interface FilterCallBack {
    void onFilterChanged(boolean vegSelected, boolean vegSwitchVegetarian);
}
