/*
 * Declares only an empty nested contract for remote coupon data, with no methods of its own.
 */
package com.telterio.loyalty.offer.data.repository

interface CouponsRepo {

    interface CouponRemoteData{

    }

}
