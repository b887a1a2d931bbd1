package com.telterio.order.product.customisable.presentation.view.callbacks;

import app.network3.StatusPayload;

/**
 * Listener that is passed a StatusPayload each time a view's state changes.
 */
public interface ViewCallbackDelegate {
    void onViewStateChanged(StatusPayload state);
}
