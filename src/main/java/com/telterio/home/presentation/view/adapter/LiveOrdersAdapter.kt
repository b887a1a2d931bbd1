/*
 * Pager adapter that inflates one option item page for each entry of a mixed order list. Past
 * orders get the store name as title and an order-type icon. Pickup and dine-in orders also get a
 * subtitle built from their line items. For every past order, a tap on the price view reports the
 * order to the listener. Other entries get a page with nothing bound.
 */
package com.telterio.home.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.binding.ItemOptionBinding
import com.telterio.core.utils.database.entity.order.CartItem2
import com.telterio.core.utils.database.entity.order.PastOrder as PastOrderModel
import res.DrawableIds
import res.LayoutIds

class LiveOrdersAdapter(
	private var orders: List<Any>?,
	private var context: Context,
	foodieCartSnackBar: OnLiveOrderClick,
	private var extraItems: List<CartItem2>?
) : PagerAdapter() {

	interface OnLiveOrderClick {
		fun onLiveOrderClick(showOrder: Boolean, active: Boolean, pastOrder: PastOrderModel?)
	}

	private var clickListener: OnLiveOrderClick = foodieCartSnackBar

	override fun getCount(): Int {
		// A null list gives zero pages.
		return orders?.size ?: 0
	}

	override fun isViewFromObject(view: View, obj: Any): Boolean {
		// This identity check works because instantiateItem returns the inflated root view itself
		// as the page key.
		return view === obj
	}

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// attachToParent is false because the root is added to the container explicitly near the
		// end.
		val binding = DataBindingUtil.inflate<ItemOptionBinding>(
			inflater, LayoutIds.ITEM_OPTION, container, false
		)

		if (orders!![position] is PastOrderModel) {
			val order = orders!![position] as PastOrderModel
			binding.titleView.text = order.pickupStoreModel.storeName

			if ("DELIVERY".equals(order.deliveryType, ignoreCase = true)) {
				binding.iconView.setImageResource(DrawableIds.ic_order_type)
				"Scheduled Order".equals(order.currentAppStatus, ignoreCase = true)
			} else {
				if ("PICKUP".equals(order.deliveryType, ignoreCase = true) ||
					"DINE_IN".equals(order.deliveryType, ignoreCase = true)
				) {
					binding.iconView.setImageResource(DrawableIds.ic_order_type)
					if ("Scheduled Order".equals(order.currentAppStatus, ignoreCase = true)) {
						// Scheduled pickup or dine-in orders show only the first line item's
						// description.
						binding.subtitleView.text =
							order.lineItems[0].productDescription
					} else {
						val builder = StringBuilder()
						if (order.lineItems.isNotEmpty()) {
							for (item in order.lineItems) {
								builder.append(item.quantity)
								builder.append(" x ")
								builder.append(item.productName)
								builder.append(",")
								builder.append("\n")
							}
							// Drops the trailing comma and newline. For example, items 2 x Tea and
							// 1 x Cake give 2 x Tea, a line break, then 1 x Cake.
							binding.subtitleView.text = builder.substring(0, builder.length - 2)
						}
					}
				}
			}
			// Reports a tap with showOrder and active both false, together with the order at this
			// position.
			binding.priceView.setOnClickListener { v ->
				clickListener.onLiveOrderClick(false, false, orders!![position] as PastOrderModel)
			}
		} else {
			orders!![position] is CartItem2
		}

		container.addView(binding.root)
		return binding.root
	}

	override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
		container.removeView(obj as View)
	}
}
