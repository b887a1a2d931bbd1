/*
 * Domain entry point for combo lookups that forwards each call unchanged to the injected
 * ComboRepo.ComboDbData. It adds no caching, mapping or threading, so results and nulls come
 * straight from the data source.
 */
package com.telterio.order.product.combo.domain.usecase

import app.network3.StatusPayload
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.order.product.combo.data.repository.ComboRepo
import io.reactivex.Single

class ComboUseCase(comboDbDataSourceImp: ComboRepo.ComboDbData) {

    /**
     * Set only from the constructor argument; no shown code reassigns it.
     */
    private var dataSource: ComboRepo.ComboDbData = comboDbDataSourceImp

    fun getComboForProduct(itemData: Product): Single<StatusPayload>? {
        return dataSource.getComboForProduct(itemData)
    }

    fun getAllCombos(): Single<StatusPayload>? {
        return dataSource.getAllCombos()
    }

    /**
     * A null itemData is passed on as is; the data source decides the result.
     */
    fun getComboForOptionalProduct(itemData: Product?): Single<StatusPayload>? {
        return dataSource.getComboForOptionalProduct(itemData)
    }
}
