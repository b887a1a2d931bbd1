/*
 * Captures List<MenuDisplayModel> as a Gson type token for decoding menu JSON arrays.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import com.telterio.order.product.customisable.data.model.MenuDisplayModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MenuListTypeToken extends TypeToken<List<MenuDisplayModel>> {
}
