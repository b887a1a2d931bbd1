/*
 * Binds a row that lists reorder line items under a title taken from the first item's coupon type.
 * bind sorts the list by price, highest first, then picks one of three adapters by view type.
 */
package cart.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.DottedListBinding
import cart.adapters.ReorderAdapter
import cart.adapters.PurchasedItemsAdapter
import cart.details.CartDetailsAdapter
import com.telterio.order.cart.data.model.ReorderLineItem
import java.util.Collections

class ReorderViewHolder(itemBogoCouponViewBinding: DottedListBinding) : RecyclerView.ViewHolder(itemBogoCouponViewBinding.getRoot()) {
    private val binding: DottedListBinding

    /**
     * Sorts by price, highest first; a null price on either item counts as 0.0.
     */
    private fun compareByPrice(obj1: ReorderLineItem, obj2: ReorderLineItem): Int {
        // For prices 5.0 and 8.0 this returns a positive value, so the 8.0 item comes first.
        return (obj2.productUnitPrice ?: 0.0).compareTo(obj1.productUnitPrice ?: 0.0)
    }

    fun bind(itemList: List<ReorderLineItem>, viewType: Int) {
        // The list must not be empty, since its first item is read; a null coupon type leaves the
        // title text as it was.
        if (itemList.get(0).couponType != null) binding.titleView.setText(itemList.get(0).couponType)

        //Sorting by price
        try {
            // This sorts the list in place; any failure leaves it in its order so far and is
            // ignored.
            Collections.sort(itemList) { obj: ReorderLineItem, obj2: ReorderLineItem -> compareByPrice(obj, obj2) }
        } catch (ignored: Exception) {
        }
        // Types 3, 5 and 7 use the same adapters as 2, 4 and 6 in NormalViewHolder, except that
        // CartDetailsAdapter gets null as its second argument. Other types leave the adapter
        // unchanged.
        if (viewType == 3) {
            val adapter = PurchasedItemsAdapter(itemList, null)
            binding.listView.setHasFixedSize(true)
            binding.listView.setNestedScrollingEnabled(false)
            binding.listView.setAdapter(adapter)
        } else if (viewType == 5) {
            val adapter = ReorderAdapter(itemList, null, true)
            binding.listView.setHasFixedSize(true)
            binding.listView.setNestedScrollingEnabled(false)
            binding.listView.setAdapter(adapter)
        } else if (viewType == 7) {
            val adapter = CartDetailsAdapter(itemList, null)
            binding.listView.setHasFixedSize(true)
            binding.listView.setNestedScrollingEnabled(false)
            binding.listView.setAdapter(adapter)
        }
    }

    init {
        binding = itemBogoCouponViewBinding
    }
}
