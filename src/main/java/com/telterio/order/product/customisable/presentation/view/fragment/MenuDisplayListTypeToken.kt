/*
 * Keeps the full generic type List<MenuDisplayModel> so Gson can turn a JSON array into that list.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.google.gson.reflect.TypeToken

class MenuDisplayListTypeToken : TypeToken<List<MenuDisplayModel>>() {
}
