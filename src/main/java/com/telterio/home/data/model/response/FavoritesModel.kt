/*
 * Wraps one mutable name string, with data-class equality and copy.
 */
package com.telterio.home.data.model.response

data class FavoritesModel(
    var name:String
)
