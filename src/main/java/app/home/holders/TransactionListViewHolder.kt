/*
 * Shows the current transactions in a horizontal, page-snapping list and opens an order
 * confirmation screen when one is tapped. The holder passes itself to TransactionAdapter as the
 * callback, so taps return through onCallBack. A tapped Transaction with a txnOid starts
 * OrderHomeActivity with fragment_name set to DINE_ORDER_CONFIRMATION and txnOid as a string
 * extra.
 */
package app.home.holders

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.notifications.ui.HomeAdapter
import app.notifications.ui.TransactionAdapter
import app.ui.binding.FragmentOrdersBinding
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.telterio.home.data.model.response.currentOrder.Transaction
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import model2.CommonDataModel

class TransactionListViewHolder(
    private val binding: FragmentOrdersBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root),CommonCallBackListener {

    /**
     * The layout manager and snap helper are set once in init, so setData only replaces the
     * adapter.
     */
    init {
        // Only set up RecyclerView here
        binding.ordersList.setHasFixedSize(true)
        binding.ordersList.isNestedScrollingEnabled = false
        binding.ordersList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.ordersList)

    }
    override fun onCallBack(commonDataModel: CommonDataModel) {
        if (commonDataModel.any != null) {

            // Any non-null payload is cast to Transaction, so a payload of another type throws
            // ClassCastException.
            val getOrderDetails: Transaction = commonDataModel.any as Transaction

            var txnoid: String = ""

            // A transaction whose txnOid is null opens nothing; otherwise its string form becomes
            // the txnOid extra.
            if(getOrderDetails.txnOid!=null){
                txnoid = getOrderDetails.txnOid.toString()
                val intent = Intent(this.context, OrderHomeActivity::class.java)
                intent.putExtra("fragment_name", "DINE_ORDER_CONFIRMATION")
                intent.putExtra("txnOid", txnoid)
                context.startActivity(intent)
            }
        }
    }
    fun setData(data: List<Transaction>, homeAdapter: HomeAdapter?, isLoading: Boolean) {
        // Show shimmer or content
        if (isLoading) {
            // While loading, whatever adapter was attached before stays attached but hidden, and
            // data is used only on a non-loading call.
            binding.ordersLayout.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
        } else {
            binding.ordersLayout.visibility = View.VISIBLE
            binding.shimmerLayout.visibility = View.GONE

            // Set up the adapter
            val orderAdapter = TransactionAdapter(context, data,this)
            binding.ordersList.setHasFixedSize(true)
            binding.ordersList.isNestedScrollingEnabled = false
            binding.ordersList.adapter = orderAdapter
        }
    }

}
