/*
 * Carries only a nullable name field, with no serialization annotations.
 */
package com.telterio.home.data.model.response

data class OrderModel(
    val name: String?
)
