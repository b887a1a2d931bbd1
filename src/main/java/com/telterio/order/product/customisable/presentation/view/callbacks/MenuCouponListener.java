package com.telterio.order.product.customisable.presentation.view.callbacks;

/**
 * Declares no methods, so implementers take on no obligations or behaviour.
 */
public interface MenuCouponListener {
}
