package com.telterio.address.data.repository

import Ab.g_2
import app.address.DeliveryAddress
import app.address.MapPlace

/**
 * Local storage access for saved addresses.
 */
interface AddressDbRepo {
    fun getAddresses(): g_2<MutableList<DeliveryAddress>>
    /**
     * Emits an Int result for deleting the address with this id.
     */
    fun deleteAddressById(id: Int?, sentValue: String?): g_2<Int>
    fun getAddressEntities(): g_2<MutableList<MapPlace?>?>
}
