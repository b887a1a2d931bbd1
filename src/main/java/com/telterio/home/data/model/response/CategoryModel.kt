/*
 * Wraps one mutable name; data-class equality compares only that name.
 */
package com.telterio.home.data.model.response

data class CategoryModel(
    var name:String
)
