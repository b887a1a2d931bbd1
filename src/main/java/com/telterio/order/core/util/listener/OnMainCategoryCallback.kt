/*
 * Declares one callback that passes a selected main category together with its subcategory.
 */
package com.telterio.order.core.util.listener

interface OnMainCategoryCallback {
    fun onMainCategorySelected(mainCategory: String, subCategory: String)
}
