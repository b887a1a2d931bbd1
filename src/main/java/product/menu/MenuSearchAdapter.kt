/*
 * RecyclerView adapter for menu search results. updateMenu replaces the MenuDisplayModel rows and
 * the store, then redraws the list. Each row binds through MenuProductViewHolder, which receives
 * this adapter as its coupon and add/remove callback. Tapping a row turns that row's JSON into a
 * Product and pushes a MenuDescriptionFragment carrying the store and the product onto the
 * activity's back stack.
 */
package product.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductDetailBinding
import app.res.LayoutIds
import app.res.ViewIds
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.StoreModel2 as StoreModel
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.telterio.order.product.customisable.data.model.MenuListModel
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.callbacks.AddRemoveCallback
import com.telterio.order.product.customisable.presentation.view.callbacks.MenuCouponListener
import com.telterio.order.product.customisable.presentation.view.fragment.MenuDescriptionFragment
import com.telterio.order.product.customisable.presentation.view.viewholder.MenuProductViewHolder
import com.telterio.order.search.presentation.view.fragment.SearchFragment
import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap

class MenuSearchAdapter (private var storeData: StoreModel?, private var searchFragment: SearchFragment?,private var coordinatorLayout: CoordinatorLayout?) : RecyclerView.Adapter<MenuProductViewHolder>(), MenuCouponListener, AddRemoveCallback {
    private var menuDisplayModels: MutableList<MenuDisplayModel>? = null
    private var menuListModel: MenuListModel? = null
    /**
     * Result of OrderUseCase.getProductIndexMap for the current rows, rebuilt on every updateMenu.
     */
    private var productIndexMap = HashMap<Int, MutableList<Int>>()

    /**
     * Starts with an empty list so getItemCount returns 0 before the first updateMenu.
     */
    init {
        menuDisplayModels = ArrayList()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MenuProductViewHolder {
        val binding = DataBindingUtil.inflate<ProductDetailBinding>(
            LayoutInflater.from(viewGroup.context),
            LayoutIds.menuProductItem, viewGroup, false
        )
        return MenuProductViewHolder(binding,coordinatorLayout,storeData,searchFragment,this,true,null)
    }

    override fun onBindViewHolder(holder: MenuProductViewHolder, i: Int) {
        // The transition name is unique per position, so position 3 gets "3_menu_image".
        ViewCompat.setTransitionName(holder.itemView.findViewById<View>(ViewIds.menuImage)!!, "${i}_menu_image")
        // The listener keeps the position it was bound with, and the rebind after updateMenu
        // replaces it.
        holder.itemView.setOnClickListener { view: View ->
            openMenuDescription(
                holder,
                view,
                i
            )
        }
        holder.bindProduct(menuDisplayModels!![i], i, menuDisplayModels, storeData,false , 0,"",false)
    }

    /**
     * Requires the view's context to be an AppCompatActivity with a ViewIds.fragmentContainer
     * container. The fragment is added over the current one rather than replacing it, and
     * addToBackStack lets the back action remove it.
     */
    fun openMenuDescription(viewHolder: RecyclerView.ViewHolder?, view: View, i: Int) {
        val gsonConverter = Gson()
        val product =
            gsonConverter.fromJson(menuDisplayModels!![i].jsondata, Product::class.java)
        val menuDescriptionFragment: Fragment = MenuDescriptionFragment()
        val bundle = Bundle()
        bundle.putParcelable("store_data", storeData)
        bundle.putParcelable("product_data", product)
        menuDescriptionFragment.arguments = bundle
        (view.context as AppCompatActivity).supportFragmentManager
            .beginTransaction().setReorderingAllowed(true).add(
                ViewIds.fragmentContainer,
                menuDescriptionFragment,
                MenuDescriptionFragment::class.java.simpleName
            ).addToBackStack(null).commit()
    }

    /**
     * The incoming list is copied into a new mutable list, and the whole list is redrawn rather
     * than diffed.
     */
    fun updateMenu(menuListViewModel: MenuListModel, store: StoreModel?) {
        menuListModel = menuListViewModel
        menuDisplayModels = menuListViewModel.menuDisplayModelList?.toMutableList()
        storeData = store
        productIndexMap = OrderUseCase.getProductIndexMap(menuDisplayModels?.toList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return menuDisplayModels!!.size
    }

    /**
     * Quantity changes reported by a row are not acted on here.
     */
    override fun onQuantityChanged(product: Product, updating: Boolean) {

    }

    /**
     * Only two view types can result, but onCreateViewHolder ignores the type and builds the same
     * holder for both.
     */
    override fun getItemViewType(position: Int): Int {
        // only model type 103 is passed through as a view type, everything else maps to -1
        return menuDisplayModels!!
            .get(position)
            .modelType
            ?.let {
                when (it) {
                    103 -> 103
                    else -> -1
                }
            } ?: -1
    }
}
