package com.telterio.address.presentation.view.others

/**
 * Lets the address list tell its host (the order screen) that an address was picked or deleted.
 */
interface CartCallback {
    fun onAddressSelected(addressId: Int?) {}

    fun onAddressDeleted(i: Int)
}
