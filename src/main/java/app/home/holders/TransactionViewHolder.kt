/*
 * Shows recent transactions as a horizontal list that snaps card by card, and opens the feedback
 * screen for a tapped one. The init block sets up the list and makes the subtitle open past
 * orders. bind switches between shimmer and content and, once loading ends, installs a
 * TransactionAdapter that reports taps to onCallBack. onCallBack builds the OrderHomeActivity
 * intent from the ids of the tapped transaction.
 */
package app.home.holders

import app.notifications.ui.HomeAdapter
import app.notifications.ui.TransactionAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.telterio.home.data.model.response.currentOrder.Transaction
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import app.ui.binding.BaseShimmerBinding
import model2.CommonDataModel

class TransactionViewHolder(
    private val binding: BaseShimmerBinding,
    private val mContext: Context
) : RecyclerView.ViewHolder(binding.root),
    CommonCallBackListener {
    init {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // PagerSnapHelper makes a fling settle on a single card instead of stopping between cards.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)

        // ✅ Attach click listener to subtitle button
        binding.subtitleText.setOnClickListener {
            // The subtitle opens the past orders screen whatever data is bound.
            mContext.startActivity(
                Intent(mContext, OrderHomeActivity::class.java)
                    .putExtra("fragment_name", "past_order_action")
            )
        }
    }

    fun bind(data: List<Transaction>, adapter: HomeAdapter?, loading: Boolean) {
        if (loading) {
            // While loading, the list is hidden and the shimmer shown; the adapter is only
            // replaced when data is ready.
            binding.container.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
        } else {
            binding.container.visibility = View.VISIBLE
            binding.shimmerLayout.visibility = View.GONE

            // A fresh adapter is built on every non-loading bind, even when data is empty.
            val transactionAdapter = TransactionAdapter(mContext, data, this)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.adapter = transactionAdapter
        }
    }

    override fun onCallBack(commonDataModel: CommonDataModel) {
        // Taps with a null payload are ignored, and any other payload must be a Transaction.
        if (commonDataModel.any != null) {
            val transaction = commonDataModel.any as Transaction

            // A transaction without a txnOid opens nothing.
            if (transaction.txnOid != null) {
                val clickIntent = Intent(mContext, OrderHomeActivity::class.java)
                clickIntent.putExtra("fragment_name", "DINE_ORDER_FEEDBACK")
                // txnOid is sent as a string whatever its declared type.
                val txnOid = transaction.txnOid.toString()
                clickIntent.putExtra("txnOid", txnOid)
                // When store is null, the safe call yields null and toString turns it into the
                // text "null". Example: store = null gives STORE_ID = "null".
                val storeId = transaction.store?.storeOid.toString()
                clickIntent.putExtra("STORE_ID", storeId)
                mContext.startActivity(clickIntent)
            }
        }
    }
}
