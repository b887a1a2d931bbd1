/*
 * Shows a list of StoreModel2 entries in a RecyclerView. Each row is inflated with data binding
 * and backed by an OrderViewModel. A tap on a row is wrapped in a CommonDataModel and passed to
 * the listener. updateItems swaps the whole list, and a null list shows no rows.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding3
import app.order.viewmodel.OrderViewModel
import app.res.R
import app.util2.CommonDataModel
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.core.utils.database.entity.order.StoreModel2

class OrderListAdapter(
    private var items: List<StoreModel2>?, private var listener: CommonCallBackListener?
) : RecyclerView.Adapter<OrderListAdapter.OrderViewHolder>() {

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        bindClickListener(holder, position)

        val item = items!![position]
        holder.bind(item)
    }

    /**
     * The lambda keeps the position it was bound with and reads the item only on click, so a null
     * list at that time sends a null any. Rows are rebound after updateItems, which replaces the
     * lambda.
     */
    private fun bindClickListener(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener(View.OnClickListener {
            val model = CommonDataModel()
            model.source = 486
            model.any = items?.get(position)
            listener?.onCallback(model)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = DataBindingUtil.inflate<ListItemBinding3>(
            LayoutInflater.from(parent.context), R.layout.item_orders_list, parent, false)
      return OrderViewHolder(binding)
    }

    /**
     * Every visible row is rebound, so each click listener and view model is refreshed to match
     * the new list.
     */
    fun updateItems(items: List<StoreModel2>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class OrderViewHolder(private val binding: ListItemBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A recycled holder keeps its OrderViewModel and only swaps the order in it; a new view
         * model is made the first time a holder is bound.
         */
        fun bind(order: StoreModel2?) {
            if (binding.listItem == null) {
                val model = OrderViewModel(order)
                binding.listItem = model
            } else {
                binding.listItem!!.setOrder(order)
            }
        }
    }
}
