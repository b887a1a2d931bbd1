/*
 * Binds a general cart section row. bind sets a header from the delivery type and the order type,
 * then fills a nested CartAdapter with the cart model. bindItems fills the same resultList with
 * one of three reorder-line adapters, chosen by view type. Whichever of the two runs last decides
 * what the list shows. Taps on the action text go to the optional CommonClickListener with an
 * empty string.
 */
package cart.presentation.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchBarBinding4
import app.cart.adapter.CartAdapter
import app.util2.AppUtil2
import app.util2.AppUtils
import cart.adapters.ReorderAdapter
import cart.adapters.PurchasedItemsAdapter
import cart.details.CartDetailsAdapter
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.data.model.ReorderLineItem
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.core.util.orderutil.CartSnackBar
import com.telterio.order.stores.pickup.presentation.view.callbacks.CommonClickListener

class NormalViewHolder(itemNormalViewBinding: SearchBarBinding4, private var clickListener: CommonClickListener?) : RecyclerView.ViewHolder(itemNormalViewBinding.getRoot()) {
    private val binding: SearchBarBinding4

    fun bind(cartModel: CartModel?, context: Context?, orderFragment: CartFragment?, childFragmentCallName: String?) {
        // Context and fragment are forced non-null here, so a null for either throws before
        // anything is shown.
        val cartAdapter = CartAdapter(context!!, orderFragment!!, childFragmentCallName)
        // The header is picked in order. A delivery type from the order DAO ending in DELIVERY
        // (any case) comes first. Next is a preference order type of DINE_IN, then TAKE_AWAY or a
        // delivery type ending in PICKUP. Anything else also reads Dine-in.
        if (DatabaseHolder.getDatabase().orderDao().getDeliveryType(AppUtil2.getLanguageCode(), AppUtils.getUserId())
                        .endsWith("DELIVERY", true)) {
            // This count comes from noOfLineItems, while the pickup branch below counts from the
            // item list instead.
            binding.headerText.setText("Delivery of " + cartModel?.noOfLineItems + " items")
        } else if (AppPreferences.getPrefModel().getOrderType() == "DINE_IN") {
            binding.headerText.setText("Dine-in")
        } else if (AppPreferences.getPrefModel().getOrderType() == "TAKE_AWAY" || DatabaseHolder.getDatabase().orderDao().getDeliveryType(AppUtil2.getLanguageCode(), AppUtils.getUserId())
                        .endsWith("PICKUP", true)) {
            // The total from calculateTotals picks the wording: a total of 3 gives "3 items in
            // your cart", and 1 or less gives the singular "item". The cart model is forced
            // non-null here.
            if (CartSnackBar.INSTANCE.calculateTotals(cartModel!!.shoppingCartItemModels) > 1) binding.headerText.setText(CartSnackBar.INSTANCE.calculateTotals(cartModel.shoppingCartItemModels).toString() + " items in your cart") else binding.headerText.setText(CartSnackBar.INSTANCE.calculateTotals(cartModel.shoppingCartItemModels).toString() + " item in your cart")
        } else {
            binding.headerText.setText("Dine-in")
        }
        val linearLayoutManager = LinearLayoutManager(context)
        binding.resultList.setLayoutManager(linearLayoutManager)
        binding.resultList.setNestedScrollingEnabled(false)
        binding.resultList.setAdapter(cartAdapter)
        cartAdapter.updateCart(cartModel, childFragmentCallName)
        // The listener is set again on each bind and reports only that a tap happened, passing an
        // empty string.
        binding.actionText.setOnClickListener { view: View -> onViewClick(view) }
    }

    /**
     * View type 2 uses PurchasedItemsAdapter, 4 uses a ReorderAdapter and 6 uses a
     * CartDetailsAdapter given isDsc. Any other type leaves the list's adapter as it was.
     */
    fun bindItems(itemList: List<ReorderLineItem>?, viewType: Int, isDsc: Boolean?) {
        if (viewType == 2) {
            val adapter = PurchasedItemsAdapter(itemList, null)
            binding.resultList.setHasFixedSize(true)
            binding.resultList.setNestedScrollingEnabled(false)
            binding.resultList.setAdapter(adapter)
        } else if (viewType == 4) {
            val adapter = ReorderAdapter(itemList, null, true)
            binding.resultList.setHasFixedSize(true)
            binding.resultList.setNestedScrollingEnabled(false)
            binding.resultList.setAdapter(adapter)
        } else if (viewType == 6) {
            val adapter = CartDetailsAdapter(itemList, isDsc)
            binding.resultList.setHasFixedSize(true)
            // Only the type-6 path touches the footer, and none of these paths set it visible
            // again.
            binding.footer.setVisibility(View.GONE)
            binding.resultList.setNestedScrollingEnabled(false)
            binding.resultList.setAdapter(adapter)
        }
    }

    private fun onViewClick(view: View) {
        clickListener?.onItemClick("")
    }

    init {
        binding = itemNormalViewBinding
    }

    companion object
}
