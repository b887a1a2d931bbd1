/*
 * Groups two nested coupon data interfaces, local and remote, both without methods.
 */
package com.telterio.order.cart.data.repository;

public interface CouponsRepo {
    interface CouponLocalData {

    }

    interface CouponRemoteData {

    }

}
