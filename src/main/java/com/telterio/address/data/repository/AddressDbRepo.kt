/*
 * Local-storage contract for addresses: reads plus a delete by id, each returned as an RxJava
 * Single.
 */
package com.telterio.address.data.repository

import io.reactivex.Single
import app.address.DeliveryAddress
import app.address.MapPlace

interface AddressDbRepo {
    fun getAddresses(): Single<List<DeliveryAddress>>
    fun deleteAddressById(id: Int?, sentValue: String?): Single<Int>
    fun getAddressEntities(): Single<List<MapPlace>>
}
