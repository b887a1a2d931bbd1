/*
 * Callback reporting a tapped FAQ category, which may be null, along with its position.
 */
package com.telterio.faq.presentation.callbacks

import com.telterio.faq.data.model.FaqCategoryResponse

interface ItemTappedPos {
fun onItemTapped(item: FaqCategoryResponse.FaqCategory?,position : Int)
}
