/*
 * The adapter holds the current list of menu display models and binds each one to a
 * MenuProductViewHolder, which is built from the stored store, fragment, coordinator layout and
 * table number. updateMenu swaps the list, store and table together and redraws every row; each
 * bind passes the current store again. The adapter gives itself to every holder as its
 * AddRemoveCallback. A quantity change therefore sets menuUpdated, which getUpdatedMenu reports
 * and which no method here clears.
 */
package com.telterio.order.product.customisable.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductDetailBinding
import app.res.LayoutIds
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.telterio.order.product.customisable.data.model.MenuListModel
import com.telterio.order.product.customisable.presentation.view.callbacks.AddRemoveCallback
import com.telterio.order.product.customisable.presentation.view.viewholder.MenuProductViewHolder

/**
 * The menu search sheet's result list: one product row per display model, replaced as a whole by
 * updateMenu. It remembers whether a quantity was changed from the list, so the menu behind the
 * sheet knows to refresh.
 */
class MenuAdapter3(
    private var store: StoreModel2?,
    private val fragment: Fragment,
    private val coordinatorLayout: CoordinatorLayout?,
    private var tableNumber: String?
) : RecyclerView.Adapter<MenuProductViewHolder>(), AddRemoveCallback {

    private var menuDisplayModels: MutableList<MenuDisplayModel> = ArrayList()
    private var menuUpdated = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuProductViewHolder {
        val binding = DataBindingUtil.inflate<ProductDetailBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.menuProductItem, parent, false
        )
        // Each new holder receives the store and table number that are current when it is created.
        return MenuProductViewHolder(binding, coordinatorLayout, store, fragment, this, true, tableNumber)
    }

    override fun onBindViewHolder(holder: MenuProductViewHolder, position: Int) {
        // Each row gets the whole list along with its own position.
        holder.bindProduct(menuDisplayModels[position], position, menuDisplayModels, store, false, 0, "", false)
    }

    override fun getItemCount(): Int = menuDisplayModels.size

    fun updateMenu(menuList: MenuListModel, store: StoreModel2?, tableNumber: String?) {
        // A null display list becomes an empty list, so getItemCount returns 0. toMutableList
        // makes a new list, so later changes to menuList do not reach the adapter.
        menuDisplayModels = menuList.menuDisplayModelList?.toMutableList() ?: ArrayList()
        this.store = store
        this.tableNumber = tableNumber
        notifyDataSetChanged()
    }

    fun getUpdatedMenu(): Boolean = menuUpdated

    override fun onQuantityChanged(product: Product, isIncreased: Boolean) {
        // Any change sets this, increase or decrease, and no code here sets it back, so once true
        // it stays true for the adapter's life.
        menuUpdated = true
    }
}
