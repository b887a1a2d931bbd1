/*
 * Binds a store into a text row, creating its view model on the first bind and handing later
 * stores to that same instance.
 */
package app.order.viewmodel

import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearTextBinding
import com.telterio.core.utils.database.entity.order.StoreModel2 as StoreModel

class OrderStoreViewHolder(private val binding: LinearTextBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    fun bind(order: StoreModel?) {
        if (binding.getViewModel() == null) {
            binding.viewModel = OrderViewModel(order)
        } else {
            binding.getViewModel()?.setOrder(order)
        }
    }

}
