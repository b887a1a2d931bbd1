/*
 * Contract for combo lookups that a data source implements; every method may return null instead
 * of a Single.
 */
package com.telterio.order.product.combo.data.repository

import app.network3.StatusPayload
import com.telterio.core.utils.database.entity.order.Product
import io.reactivex.Single

interface ComboRepo {

    interface ComboDbData {

        /**
         * Returns a Single yielding a StatusPayload for combos tied to the given product.
         */
        fun getComboForProduct(itemData: Product): Single<StatusPayload>?

        fun getComboForOptionalProduct(itemData: Product?): Single<StatusPayload>?

        fun getAllCombos(): Single<StatusPayload>?
    }
}
