/*
 * Lets an implementer show or hide offers by product id and banners by store id.
 */
package com.telterio.order.core.util.listener

interface BogoOfferVisibilityDelegate {
    fun showOffer(productId: String?)
    fun hideOffer(productId: String?)
    fun showBanner(storeId: String?)
    fun hideBanner(storeId: String?)
}
