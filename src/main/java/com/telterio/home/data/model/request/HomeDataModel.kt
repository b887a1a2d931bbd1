/*
 * Pairs a view type with an untyped payload, so readers must cast data themselves.
 */
package com.telterio.home.data.model.request

data class HomeDataModel(
    var viewType: Int,
    var data: Any?,
    var showShimmer : Boolean,
)
