/*
 * Shows a list of stores and, on a tap, decides whether to clear the cart and whether to open the
 * menu screen for the tapped store. Binding hands each store to StoreItemViewHolder, and the click
 * listener attached at bind time reads the cart's delivery type and saved store id from the
 * database on every tap. A cart whose delivery type is delivery is cleared and the menu opens at
 * once. Otherwise handleItemClick asks before replacing a cart tied to another store, and it only
 * navigates when the store is open today and the network is connected.
 */
package orders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductDetailBinding2
import app.core.OrderApp
import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.core.util.alertdialog.ConfirmationDialog
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import stores.StoreItemViewHolder

class OrderAdapter(
    private val fragment: Fragment?,
    private var items: List<StoreModel2>?,
    private val store: StoreModel2?
) : RecyclerView.Adapter<StoreItemViewHolder>() {

    /**
     * The listener is set on every bind so it captures this row's position; items is non-null
     * here, since getItemCount returns 0 for a null list and no row is then bound.
     */
    override fun onBindViewHolder(holder: StoreItemViewHolder, position: Int) {
        setItemClickListener(holder, position)
        holder.bindStore(items!![position], fragment)
    }

    /**
     * The inflated binding is cast to ProductDetailBinding2 and must be non-null; the view type i
     * is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): StoreItemViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding?>(
            LayoutInflater.from(viewGroup.context),
            LayoutIds.storeItem,
            viewGroup,
            false
        ) as ProductDetailBinding2?
        return StoreItemViewHolder(binding!!)
    }

    /**
     * Replaces the whole list and redraws every row, because no finer change notice is sent;
     * passing null empties the list.
     */
    fun setItems(items: List<StoreModel2>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, which keeps onBindViewHolder from being called.
        return if (items != null) items!!.size else 0
    }

    private fun setItemClickListener(holder: RecyclerView.ViewHolder, position: Int) {
        // The delivery-type check runs at tap time, not at bind time, so it sees the cart as it is
        // when the row is tapped. The match ignores case, so "delivery" also takes the first
        // branch, and a null delivery type falls through to handleItemClick.
        holder.itemView.setOnClickListener { v ->
            if (DatabaseHolder.getDatabase().cartDao()
                    .getDeliveryType(
                        AppUtil2.getLanguageCode(),
                        AppUtils.getUserId()
                    ) != null && DatabaseHolder.getDatabase().cartDao()
                    .getDeliveryType(
                        AppUtil2.getLanguageCode(), AppUtils.getUserId()
                    ).equals("DELIVERY", ignoreCase = true)
            ) {
                // A delivery cart is dropped without asking, and the menu then opens with no
                // store-open or network check.
                DatabaseHolder.getDatabase().cartDao().deleteAll()
                val navController: NavController = Navigation.findNavController(v)
                val bundle = Bundle()
                // Both flags and the tapped store go to the menu screen under these keys; the same
                // three entries are built on every path that navigates.
                bundle.putBoolean("MENU_FRAGMENT_UI", true)
                bundle.putBoolean("PICKUP_FRAGMENT_UI", true)
                bundle.putParcelable("store_data", items?.get(position))
                navController.navigate(ViewIds.menuFragment, bundle)
            } else {
                handleItemClick(position, v)
            }


        }
    }

    private fun handleItemClick(position: Int, v: View) {
        // Gives the store the current cart belongs to for this language and user; 0 means no store
        // is saved.
        val savedStoreId: Int =
            DatabaseHolder.getDatabase().cartDao().getStoreId(
                AppUtil2.getLanguageCode(),
                AppUtils.getUserId()
            )
        val isStoreSelected: Boolean = savedStoreId != 0
        // Null when the list or the tapped entry is null.
        val currentStoreId =
            if (items != null && items!![position] != null) items!![position]!!.storeId else null

        // Another store is already selected: ask before switching
        if (isStoreSelected && (items == null || items!![position] == null || currentStoreId == null || currentStoreId != savedStoreId)) {
            val dialog =
                ConfirmationDialog(
                    v.context,
                    OrderApp.context.getString(StringIds.changeStoreTitle),
                    OrderApp.context.getString(StringIds.changeStoreMessage),
                    OrderApp.context.getString(StringIds.changeStoreConfirm),
                    OrderApp.context.getString(StringIds.changeStoreCancel)
                )
            dialog.setCallback(object : ConfirmationDialog.ConfirmationCallcack {
                override fun onYesClicked() {
                    // On confirmation the cart is cleared before the open and network check, so a
                    // closed store or no connection still leaves the cart empty with no
                    // navigation.
                    DatabaseHolder.getDatabase().cartDao().deleteAll()
                    dialog.dismiss()


                    val isStoreOpen = OrderUseCase.isStoreOpenToday(
                        items?.get(position)
                    )
                    if (isStoreOpen && AppUtils.isNetworkConnected(
                            OrderApp.context
                        )
                    ) {
                        val bundle = Bundle()
                        bundle.putBoolean("MENU_FRAGMENT_UI", true)
                        bundle.putBoolean("PICKUP_FRAGMENT_UI", true)
                        bundle.putParcelable("store_data", items?.get(position))
                        Navigation.findNavController(v).navigate(
                            ViewIds.menuFragment,
                            bundle
                        )
                    }

                }

                // Declining only closes the dialog; the cart and the current screen stay as they
                // are.
                override fun onNoClicked() {
                    dialog.dismiss()
                }
            })

            // Not cancellable, so a back press or an outside tap cannot close it without a choice.
            dialog.setCancelable(false)
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } else {
            // The cart is cleared when the saved preference delivery type differs, ignoring case,
            // from the cart's delivery type, and kept when the cart has none. Example: preference
            // "PICKUP" against a cart type of "pickup" keeps the cart.
            if (!AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                    .equals(null) && DatabaseHolder.getDatabase() !== null && DatabaseHolder.getDatabase()
                    .cartDao()
                    .getDeliveryType(
                        AppUtil2.getLanguageCode(),
                        AppUtils.getUserId()
                    ) != null && !AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                    .equals(
                        DatabaseHolder.getDatabase().cartDao()
                            .getDeliveryType(
                                AppUtil2.getLanguageCode(),
                                AppUtils.getUserId()
                            ),
                        true
                    )
            ) {
                DatabaseHolder.getDatabase().cartDao().deleteAll()
            }


            // Same gate as the confirm path: a tap on a closed store, or while offline, changes
            // nothing on screen.
            val isStoreOpen = OrderUseCase.isStoreOpenToday(
                items?.get(position)
            )
            if (isStoreOpen && AppUtils.isNetworkConnected(
                    OrderApp.context
                )
            ) {
                val bundle = Bundle()
                bundle.putBoolean("MENU_FRAGMENT_UI", true)
                bundle.putBoolean("PICKUP_FRAGMENT_UI", true)
                bundle.putParcelable("store_data", items?.get(position))
                val navController: NavController = Navigation.findNavController(v)
                navController.navigate(ViewIds.menuFragment, bundle)
            }
        }
    }
}
