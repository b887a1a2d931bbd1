/*
 * Shows one combo step as a collapsible section: a heading with the step title and its quantity,
 * above a vertical list of the step's products. The list's layout manager is set once, when the
 * holder is created. Each bind call reads the current cart from the local database and uses
 * ComboCartUseCase to match cart items to the step's products by product id. It then passes the
 * resulting display models, the quantity and the title to a new ComboStepAdapter. Tapping the
 * subtitle or the icon shows or hides the list and turns the icon to match.
 */
package app.combo.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductHeaderBinding2
import app.combostep.ComboStepAdapter
import app.core.OrderApp
import app.res.ResourceIdBlockL
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.ComboSelection
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.product.combo.domain.usecase.ComboCartUseCase
import com.telterio.order.product.customisable.data.model.MenuDisplayModel

/**
 * ViewHolder for combo step headers.
 */
class ComboStepViewHolder(
    private val context: Context,
    private val binding: ProductHeaderBinding2,
    private val fragment: Fragment,
    private val store: StoreModel2
) : RecyclerView.ViewHolder(binding.root) {

    private val layoutManager: LinearLayoutManager
    private var adapter: ComboStepAdapter? = null
    private var title: String = ""
    private var maxCount: Int = 0

    /**
     * setHasFixedSize tells the RecyclerView that adapter content changes don't alter its own
     * size, so it can skip a full relayout when items change.
     */
    init {
        binding.itemList.setHasFixedSize(true);
        layoutManager = LinearLayoutManager(OrderApp.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.itemList.layoutManager = layoutManager
    }

    fun bind(comboSelection: ComboSelection) {
        // A null quantity becomes zero for the adapter and the heading below.
        this.maxCount = comboSelection.quantity ?: 0

        // Build menu display models using shared use case
        val menuItems = buildMenuItems(comboSelection)

        // Each bind creates a new adapter, so item state from an earlier bind of this holder does
        // not carry over.
        adapter = ComboStepAdapter(context, fragment, menuItems, store, maxCount, comboSelection.selectionTitle ?: "")
        binding.itemList.adapter = adapter

        // Set up click listeners
        binding.subtitleText.setOnClickListener {
            // Both listeners toggle the same visibility: the icon sits at 90 degrees when the list
            // is collapsed and at 270 when it is expanded.
            if (binding.itemList.visibility == View.VISIBLE) {
                binding.itemList.visibility = View.GONE
                binding.icon.setRotation(90f);
            } else {
                binding.itemList.visibility = View.VISIBLE
                binding.icon.setRotation(270f);
            }
        }
        binding.icon.setOnClickListener {
            if (binding.itemList.visibility == View.VISIBLE) {
                binding.itemList.visibility = View.GONE
                binding.icon.setRotation(90f);
            } else {
                binding.itemList.visibility = View.VISIBLE
                binding.icon.setRotation(270f);
            }
        }

        // A null title is shown as an empty string here, as the adapter receives.
        binding.setHeading((comboSelection.selectionTitle ?: "")+" ("+OrderApp.context.getString(ResourceIdBlockL.quantityLabel)+" "+maxCount+")")
    }

    /**
     * Build menu display models from combo selection using shared use case.
     */
    private fun buildMenuItems(comboSelection: ComboSelection): List<MenuDisplayModel> {
        val cartItems = DatabaseHolder.getDatabase().comboCartItemDao().getCartItems(AppUtil2.getLanguageCode(), AppUtils.getCartKey())
        // The !! throws NullPointerException if the cart query returns null.
        val cartLookup = ComboCartUseCase.mapCartItemsByProductId(cartItems!!)
        val products = comboSelection.products ?: emptyList()

        return ComboCartUseCase.buildMenuDisplayModels(products, cartLookup, store, comboSelection.comboType ?: "") as MutableList<MenuDisplayModel>
    }

}
