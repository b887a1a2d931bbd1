/*
 * Binds one store row in a RecyclerView and wires two click actions: the actions row opens the
 * store's menu screen, and the price row launches external directions to the store. bindStore
 * keeps the binding's OrderViewModel, creating it once and updating it on later binds, and records
 * the store in a field that the menu click reads when it fires. Both menu paths navigate to the
 * categories destination, passing the store as a parcelable along with menu and pickup UI flags.
 * Before navigating, each path may clear the saved order rows in the order DAO, under different
 * conditions.
 */
package stores

import analytics.StoreAnalytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationService
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import app.core.OrderApp
import app.binding.CustomisableSummaryBinding
import res.R
import app.util2.AppUtil2
import app.util2.AppUtils
import app.order.viewmodel.OrderViewModel

class StoreDetailViewHolder(private var binding: CustomisableSummaryBinding) : RecyclerView.ViewHolder(
    binding.getRoot()
) {
    /**
     * Set by bindStore and read by the menu listener only when the user clicks.
     */
    private var store: StoreModel2? = null

    /**
     * Must run each time the holder is reused, because it replaces both click listeners and the
     * directions listener captures the store passed in here.
     */
    fun bindStore(store: StoreModel2?, frag: Fragment?) {
        if (binding.customisation == null) { //lazy loading, not need to call this step every time.
            binding.setCustomisation(OrderViewModel(store))
        } else {
            binding.customisation!!.setOrder(store)
        }
        this.store = store
        setupMenuClick(frag)
        setupDirectionsClick(store)
    }

    private fun setupMenuClick(frag: Fragment?) {
        // If the DAO's saved delivery type for the current language and user is "DELIVERY" (any
        // case), the saved order rows are cleared and navigation happens without further checks.
        // Any other type, or none, goes through openMenu, which also requires the store to be open
        // today and a network connection.
        binding.actionsRow.setOnClickListener { v ->
            if (DatabaseHolder.getDatabase().orderDao()
                    .getDeliveryType(AppUtil2.getLanguageCode(), AppUtils.getUserId()) != null &&
                DatabaseHolder.getDatabase().orderDao()
                    .getDeliveryType(AppUtil2.getLanguageCode(), AppUtils.getUserId())
                    .equals("DELIVERY", ignoreCase = true)
            ) {
                DatabaseHolder.getDatabase().orderDao().deleteAll()
                try {
                    val bundle = Bundle()
                    bundle.putBoolean("MENU_FRAGMENT_UI", true)
                    bundle.putBoolean("PICKUP_FRAGMENT_UI", true)
                    bundle.putParcelable("store_data", store)
                    // Navigation failures, such as no NavController being found for the view, are
                    // swallowed, so the click does nothing.
                    Navigation.findNavController(v!!).navigate(R.id.redirect_categories, bundle)
                } catch (ignored: Exception) {
                }
            } else {
                openMenu(v!!)
            }
        }
    }

    private fun openMenu(v: View) {
        // Reset the saved order data when the stored delivery type no longer matches the preference
        if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE") != null) {
            if (DatabaseHolder.getDatabase() != null) {
                if (DatabaseHolder.getDatabase().orderDao().getDeliveryType(AppUtil2.getLanguageCode(), AppUtils.getUserId()) != null) {
                    // Rows are cleared only when both delivery types exist and differ ignoring
                    // case: preference "DELIVERY" against stored "PICKUP" clears them, while
                    // "pickup" against "PICKUP" keeps them.
                    if (!AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                            .equals(DatabaseHolder.getDatabase().orderDao()
                                .getDeliveryType(AppUtil2.getLanguageCode(), AppUtils.getUserId()),
                                ignoreCase = true
                            )
                    ) {
                        DatabaseHolder.getDatabase().orderDao().deleteAll()
                    }
                }
            }
        }
        // Without an open store or a network connection, the click ends here with no visible
        // feedback.
        if (OrderUseCase.isStoreOpenToday(store) && AppUtils.isNetworkConnected(OrderApp.getInstance())) {
            try {
                val bundle = Bundle()
                bundle.putBoolean("MENU_FRAGMENT_UI", true)
                bundle.putBoolean("PICKUP_FRAGMENT_UI", true)
                bundle.putParcelable("store_data", store)
                Navigation.findNavController(v).navigate(R.id.redirect_categories, bundle)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * The listener captures this argument, not the store field.
     */
    fun setupDirectionsClick(store: StoreModel2?) {
        binding.priceRow.setOnClickListener { v -> openDirections(store, v!!) }
    }

    fun openDirections(store: StoreModel2?, view: View) {
        try {
            // A tracking failure is ignored so that directions still open.
            StoreAnalytics.trackStore(view.context, "Store_Directions", store?.getStoreId().toString())
        } catch (ignored: Exception) {
        }
        val location = LocationService.getLocationData()
        // Checks run in order: the user's location must exist with a non-empty longitude, then the
        // store must have a non-empty latitude and longitude. The first missing piece shows a
        // snackbar in the root_application view and stops.
        if (location != null) {
            if (location.longitude != null &&
                location.longitude.length != 0
            ) {
                // A null store gets the same message as a store without a latitude.
                if (store == null || (store.latitude == null || store.latitude.length == 0)) {
                    AppUtils.showSnackbar(
                        view.rootView.findViewById(R.id.root_application),
                        OrderApp.getInstance()
                            .getString(R.string.store_location_unavailable)
                    )
                    return
                }
                if (store.longitude == null || store.longitude.length == 0) {
                    AppUtils.showSnackbar(
                        view.rootView.findViewById(R.id.root_application),
                        OrderApp.getInstance()
                            .getString(R.string.store_location_unavailable)
                    )
                    return
                }
                // Store coordinates are strings parsed to Double, while the user's coordinates are
                // inserted as stored. For example, user 1.2,3.4 and store "5.6","7.8" give
                // saddr=1.2,3.4&daddr=5.6,7.8.
                val d = store.latitude.toDouble()
                val d1 = store.longitude.toDouble()
                val url =
                    "http://maps.google.com/maps?f=d&hl=en&saddr=" + location.latitude + "," +
                            location.longitude + "&daddr=" + d + "," + d1
                // A chooser is shown so that the user picks which installed app handles the maps
                // URL.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                view.context.startActivity(
                    Intent.createChooser(i, "Select an application")
                )
            } else {
                AppUtils.showSnackbar(
                    view.rootView.findViewById(R.id.root_application),
                    OrderApp.getInstance()
                        .getString(R.string.current_location_unavailable)
                )
            }
        } else {
            AppUtils.showSnackbar(
                view.rootView.findViewById(R.id.root_application),
                OrderApp.getInstance()
                    .getString(R.string.current_location_unavailable)
            )
        }
    }
}
