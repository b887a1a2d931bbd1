/*
 * Shows up to two stores as cards, each bound to an OrderViewModel held by the card's data
 * binding. A tapped store goes to an optional listener, tagged with source 4. onBindViewHolder
 * sets the click listener first, then fills the card through bindStore.
 */
package app.notifications.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.order.viewmodel.OrderViewModel
import app.ui.binding.ShimmerCardBinding
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.home.core.common.listeners.CommonCallBackListener
import model2.CommonDataModel
import res.LayoutIds

class StoreAdapter(
    private val context: Context, private var stores: List<StoreModel2>?,
    private var listener: CommonCallBackListener?
) :
    RecyclerView.Adapter<StoreAdapter.StoreViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StoreViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.getContext()),
            LayoutIds.itemStore,
            viewGroup,
            false
        )
        return StoreViewHolder(binding as ShimmerCardBinding)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        bindClickListener(holder, position)
        holder.bindStore(stores!![position])
    }

    private fun bindClickListener(holder: RecyclerView.ViewHolder, position: Int) {
        // The lambda captures the position given at bind time. Every bind sets a new listener, so
        // the store it sends is the one last bound to this row.
        holder.itemView.setOnClickListener { v ->
            val commonDataModel = CommonDataModel()
            // source tag of a store click
            commonDataModel.source = 4
            commonDataModel.any = stores?.get(position)
            listener?.onCallBack(commonDataModel)
        }
    }

    override fun getItemCount(): Int {
        // Caps the rows at two and treats a null list as empty: five stores give 2, one gives 1,
        // and null gives 0.
        return if ((stores?.size ?: 0) > 2) 2 else stores?.size ?: 0
    } // ================= ViewHolder =================

    class StoreViewHolder(private val pickupItemStoreBinding: ShimmerCardBinding) :
        RecyclerView.ViewHolder(pickupItemStoreBinding.getRoot()) {
        fun bindStore(store: StoreModel2) {
            // The first bind creates the OrderViewModel. Later binds of a reused card hand the new
            // store to that same instance through setOrder.
            if (this.pickupItemStoreBinding.getFilter() == null) pickupItemStoreBinding.setFilter(OrderViewModel(store)) else pickupItemStoreBinding.getFilter()!!
                .setOrder(store)
        }
    }
}
