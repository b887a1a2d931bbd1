/*
 * Binds one store card in a RecyclerView and wires its three tap targets: the title opens map
 * directions, the start layout dials the store's contact number, and the caption opens the store
 * menu. Each tap first checks the store's data and shows a snackbar when it is missing. bind must
 * run for every position, because each listener captures the store passed at that moment. The
 * phoneNumber field and the selection adapter are state kept by this holder and reused across
 * taps.
 */
package store.viewholder

import android.os.Bundle
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EngagementEvents
import app.binding.ProfileCardBinding
import app.core.OrderApp
import app.order.viewmodel.OrderViewModel
import res.R
import app.ui2.StoreAdapter
import app.util2.AppUtils
import app.util2.FragmentUtil
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationService
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment
import com.telterio.order.stores.allstores.presentation.view.fragment.AllStoreFragment
import com.telterio.order.stores.allstores.presentation.view.fragment.StoreDetailFragment
import java.util.Locale

class StoreViewHolder(private val itemStoreBinding: ProfileCardBinding ) : RecyclerView.ViewHolder(itemStoreBinding.root) {
    private var phoneNumber: String? = null
    /**
     * A StoreAdapter created for each holder. In this class its only use is to receive the dialled
     * number as searchQuery.
     */
    private var selection: StoreAdapter = StoreAdapter()

    fun bind(store: StoreModel2, fragment: Fragment?) {
        // The first bind creates the view model. Later binds of a recycled holder reuse it through
        // setOrder, so the binding keeps the same object.
        if (itemStoreBinding.viewModel == null) {
            itemStoreBinding.viewModel = OrderViewModel(store)
        } else {
            itemStoreBinding.viewModel!!.setOrder(store)
        }

        // Listeners are re-set on every bind so each closure holds the current store. Otherwise a
        // recycled holder would act on the store of an earlier row.
        setDirectionsClick(store)
        setCallClick(store)
        bindMenuClick(store)
    }

    fun setCallClick(store: StoreModel2) {
        itemStoreBinding.startLayout.setOnClickListener {
            phoneNumber = null
            // The safe-call chain makes a missing contactPerson, a null number and an empty number
            // all go to the snackbar branch.
            if (!store.contactPerson?.phoneNumber.isNullOrEmpty()) {
                phoneNumber = store.contactPerson?.phoneNumber
                selection.searchQuery = phoneNumber
                it.isEnabled = true
            } else {
                AppUtils.showSnackbar(
                    it.rootView.findViewById(
                        R.id.snackbarContainer
                    ), OrderApp.api.getString(R.string.phone_number_not_available)
                )
            }
            // phoneNumber is cleared at the start of each click, so a store without one dials
            // nothing.
            if(!TextUtils.isEmpty(phoneNumber)) {
                AppUtils.dialPhone(it.context, phoneNumber)
            }
        }
    }



    fun setDirectionsClick(store: StoreModel2)
    {
        itemStoreBinding.titleView.setOnClickListener { openDirections(store, it) }
    }

    // Opens map directions from the current location to the store.
    fun openDirections(store: StoreModel2, view: View) {
        // Tracking runs before any location check, so the event is recorded even when a snackbar
        // is shown instead of directions.
        EngagementEvents.INSTANCE.trackStoreSelect(
            view.context,
            "store_direction_click",
            "map_cafe_listing_screen",
            StoreDetailFragment::class.simpleName,
            store.storeId.toString() ?: "",
            store.storeName ?: ""
        )
        // Directions open only when all four coordinates are present. A missing location object,
        // missing device coordinates or missing store coordinates each end in a snackbar.
        val locationData = LocationService.locationData
        if (locationData != null) {
            if (locationData.latitude.isNullOrEmpty() || locationData.longitude.isNullOrEmpty()) {
                AppUtils.showSnackbar(
                    view.rootView.findViewById(R.id.snackbarContainer),
                    OrderApp.api.getString(R.string.location_not_available)
                )
            } else if (store.latitude.isNullOrEmpty() || store.longitude.isNullOrEmpty()) {
                AppUtils.showSnackbar(
                    view.rootView.findViewById(R.id.snackbarContainer),
                    OrderApp.api.getString(R.string.store_location_not_available)
                )
            } else {
                val uri = String.format(
                    Locale.ENGLISH,
                    "http://maps.google.com/maps?f=d&hl=en&saddr=%s,%s&daddr=%s,%s",
                    locationData.latitude,
                    locationData.longitude,
                    store.latitude!!.toDouble(),
                    store.longitude!!.toDouble()
                )
                // Wrapping the intent in a chooser asks the user to pick a handler each time
                // rather than using a default app.
                val intent = Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri))
                view.context.startActivity(
                    Intent.createChooser(
                        intent,
                        "Select an application"
                    )
                )
            }

        } else {
            AppUtils.showSnackbar(
                view.rootView.findViewById(R.id.snackbarContainer),
                OrderApp.api.getString(R.string.location_not_available)
            )
        }
    }

    private fun bindMenuClick(store: StoreModel2) {
        itemStoreBinding.captionView.setOnClickListener { v: View ->
            try {
                EngagementEvents.INSTANCE.trackStoreSelect(
                    v.context,
                    "checkout_store_menu",
                    "map_cafe_listing_screen",
                    AllStoreFragment::class.simpleName,
                    store.storeId.toString() ?: "",
                    if (store.storeName != null) store.storeName else ""
                )
                // The static isFromHome flag picks the route. When it is true, MenuFragment
                // replaces the content of fragmentContainer in the current host. When it is false,
                // OrderHomeActivity starts with "MENU_STORES". Both routes clear TABLE_NUMBER
                // first.
                if (AllStoreFragment.isFromHome) {
                    AppPreferences.setStringValue("TABLE_NUMBER", "")

                    val args = Bundle()
                    // The store goes under the same "store_data" key used for the activity extra,
                    // so both destinations read it the same way.
                    args.putParcelable("store_data", store)
                    args.putBoolean("MENU_FRAGMENT_UI", true)
                    args.putBoolean("IS_ONLY_MENU_LIST", false)
                    val now = MenuFragment()
                    now.arguments = args
                    FragmentUtil.replaceFragment(
                        v.context,
                        now,
                        R.id.fragmentContainer,
                        3
                    )
                } else {
                    AppPreferences.setStringValue("TABLE_NUMBER", "")
                    val i = Intent(v.context, OrderHomeActivity::class.java)
                    i.putExtra("store_data", store)
                    i.putExtra("fragment_name", "MENU_STORES")
                    v.context.startActivity(i)
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
