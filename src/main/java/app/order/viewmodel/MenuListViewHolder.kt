/*
 * Binds one menu entry into a row that holds a horizontal list of options. The constructor sets up
 * the list's layout manager once. Each bind then reuses or creates the row's view model and
 * attaches a new cart adapter filled from the store given at construction.
 */
package app.order.viewmodel

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CustomisableOptionsBinding2
import app.core.OrderApp
import com.telterio.core.utils.database.entity.order.StoreModel2 as StoreModel
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.telterio.order.product.customisable.presentation.view.adapter.CartItemAdapter
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel

class MenuListViewHolder(viewGroup: ViewGroup, private var binding: CustomisableOptionsBinding2, private var store:StoreModel) : RecyclerView.ViewHolder(binding.getRoot()) {
    private var context:Context? = null
    private val layoutManager: LinearLayoutManager
    private var  adapter: CartItemAdapter? = null
    /**
     * The view model is created once per holder and only updated after that, so recycled rows keep
     * their instance. The adapter is recreated and refilled on every bind, and it relies on the
     * context set in init.
     */
    fun bind(model: MenuDisplayModel?) {
        if (binding.getViewModel() == null) {
            binding.viewModel = MenuItemViewModel(model, store,null)
        } else {
            binding.getViewModel()?.setMenuModel(model)
        }
        adapter = CartItemAdapter(context!!, store)
        binding.optionsList.adapter = adapter
        adapter!!.updateCart(store)
    }

    init {
        context = viewGroup.context
        binding.optionsList.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(OrderApp.appContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.optionsList.layoutManager = layoutManager
    }
}
