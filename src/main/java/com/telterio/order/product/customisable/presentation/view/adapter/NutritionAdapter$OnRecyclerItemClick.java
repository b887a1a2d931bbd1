/*
 * Declares an empty interface with no methods to implement.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

public interface NutritionAdapter$OnRecyclerItemClick {
}
