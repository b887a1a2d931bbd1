package com.telterio.order.product.combo.data.model

import com.telterio.core.utils.database.entity.order.Product

/**
 * The products chosen across a combo's selections; a cart row keeps it as JSON.
 */
class ComboProductList {
    var products: List<Product>? = null
}
