/*
 * Search data contract whose nested interface returns one CatalogInfo as an RxJava Single.
 */
package com.telterio.order.search.data.repository

import io.reactivex.Single
import com.telterio.core.utils.database.entity.order.CatalogInfo

interface SearchRepo {


    interface SearchDbData {


        fun observeOrders(int: Int): Single<CatalogInfo>


    }
}
