/*
 * Binds a vertical list of stores into couponsList through StoreAdapter, switching between shimmer
 * and content by the loading flag.
 */
package app.home.holders

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notifications.ui.StoreAdapter
import app.ui.binding.CouponListBinding
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.home.core.common.listeners.CommonCallBackListener
import android.view.View

class CouponListViewHolder(
    private val binding: CouponListBinding,
    private val context: Context

) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The layout manager is set once per holder; setCoupons only swaps adapters, so a rebind keeps
     * the same one.
     */
    init {
        binding.couponsList.setHasFixedSize(true)
        binding.couponsList.layoutManager = LinearLayoutManager(context)
    }

    fun setCoupons(
        new: List<StoreModel2>,
        isLoadingDynamicProducts: Boolean,
        onactualAdapter: CommonCallBackListener?
    ) {
        // Visibility and the adapter swap are independent: a non-empty list passed while loading
        // is still attached, just hidden behind the shimmer.
        if (isLoadingDynamicProducts) {
            binding.contentLayout.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
        }else{
            binding.contentLayout.visibility = View.VISIBLE
            binding.shimmerLayout.visibility = View.GONE
        }
        // An empty list clears the adapter so stores from a previous binding do not show.
        if (new.size > 0) {
            // A new StoreAdapter is built on each call and given the caller's listener, so item
            // callbacks go straight to that listener.
            val orderAdapter = StoreAdapter(context, new, onactualAdapter)

            binding.couponsList.setHasFixedSize(true)

            binding.couponsList.adapter = orderAdapter
        } else {
            binding.couponsList.adapter = null
        }
    }
}
