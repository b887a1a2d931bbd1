/*
 * Listener that a view notifies when a product's quantity is raised or lowered.
 */
package com.telterio.order.product.customisable.presentation.view.callbacks;

import com.telterio.core.utils.database.entity.order.Product;

public interface AddRemoveCallback {
    void onQuantityChanged(Product product, boolean isIncreased);
}
