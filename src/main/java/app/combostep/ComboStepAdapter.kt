package app.combostep

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductDetailBinding
import app.res.LayoutIds
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.telterio.order.product.customisable.presentation.view.callbacks.AddRemoveCallback
import com.telterio.order.product.customisable.presentation.view.viewholder.MenuProductViewHolder

/**
 * The products of one combo step: one menu product row per display model. Each row may be added up
 * to maxCount times (the step's quantity); the rows report the limit and quantity changes to the
 * hosting combo fragment themselves.
 */
class ComboStepAdapter(
    private val context: Context,
    private val fragment: Fragment,
    private val menuItems: List<MenuDisplayModel>,
    private val store: StoreModel2,
    private val maxCount: Int,
    private val title: String
) : RecyclerView.Adapter<MenuProductViewHolder>(), AddRemoveCallback {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuProductViewHolder {
        val binding = DataBindingUtil.inflate<ProductDetailBinding>(
            LayoutInflater.from(context),
            LayoutIds.menuProductItem, parent, false
        )
        return MenuProductViewHolder(binding, null, store, fragment, this, false, null)
    }

    override fun onBindViewHolder(holder: MenuProductViewHolder, position: Int) {
        holder.bindProduct(menuItems[position], position, menuItems, store, false, maxCount, title, false)
    }

    override fun getItemCount(): Int = menuItems.size

    override fun onQuantityChanged(product: Product, isIncreased: Boolean) {
    }
}
