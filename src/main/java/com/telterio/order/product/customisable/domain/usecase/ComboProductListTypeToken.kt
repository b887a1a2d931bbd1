/*
 * Gives Gson the ComboProductList type through a captured TypeToken subclass.
 */
package com.telterio.order.product.customisable.domain.usecase

import com.telterio.order.product.combo.data.model.ComboProductList
import com.google.gson.reflect.TypeToken

class ComboProductListTypeToken : TypeToken<ComboProductList?>()
