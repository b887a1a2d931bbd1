/*
 * Binds a store card and wires its call, menu and directions controls. Each bind replaces the held
 * store, sets the home activity helper's screen code and back target to 1, and reuses or creates
 * the row's view model. Clicks go to companion functions that receive the holder explicitly. The
 * call flow stores the number on the holder before dialling, the menu flow navigates with the
 * store in a bundle, and both directions controls open the same route chooser. Messages appear as
 * snackbars, either in the coordinator layout passed in or in the one found in the clicked view's
 * root.
 */
package app.order.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import analytics.StoreAnalytics
import app.binding.CustomisableOptionsBinding4
import app.core.OrderApp
import app.res.R
import app.util2.AppUtils
import com.telterio.core.utils.database.entity.order.StoreModel2 as StoreModel
import com.telterio.core.utils.location.LocationService
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel

class StoreItemViewHolder(
        private var binding: CustomisableOptionsBinding4,
        private var store:StoreModel,
        private var menuFragment: MenuFragment,
        private var coordinatorLayout: CoordinatorLayout?,
        private var context: Context
) : RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * Written only by onCallClick and read later in that same call; null or empty means nothing is
     * dialled.
     */
    private var phoneNumber: String? = null
    /**
     * The store argument replaces the one given at construction, so the listeners and any later
     * calls use the current row's store.
     */
    fun bind(storeMenu: MenuDisplayModel?, store:StoreModel) {
        this.store = store
        OrderHomeActivity.helper.screenCode = 1
        OrderHomeActivity.helper.setBackTarget(1)
        if (binding.getViewModel() == null) {
            binding.viewModel = MenuItemViewModel(storeMenu, store, "")
        } else {
            binding.getViewModel()?.bindWithOrderItem(storeMenu, store)
        }
        // Listeners are set again on every bind, so each one captures this bind's store rather
        // than the store of an earlier row.
        bindDirectionsButtons(store)
        bindCallButton(store)
        bindMenuButton(store)
    }

    fun bindCallButton(store:StoreModel) {
        binding.leftPanel.setOnClickListener { view: View -> onCallClick(store,this,view) }
    }

    fun bindMenuButton(store:StoreModel) {
        binding.sizeLayout.setOnClickListener { view: View -> onMenuClick(store,this,view) }
    }

    fun bindDirectionsButtons(store:StoreModel) {
        binding.rightPanel.setOnClickListener { view -> onDirectionsClick(this,store,view) }
        // The close icon also opens directions, through a separate companion function with the
        // same body.
        binding.closeIcon.setOnClickListener { view -> onDirectionsClickAlt(this,store,view) }
    }

    /**
     * Tracks the click, then builds a route from the device location to the store's coordinates.
     * The store's latitude and longitude text is parsed to Double, so a stored "12.50" goes into
     * the daddr part as 12.5.
     */
    fun openDirections(store: StoreModel, view: View) {
        // Tracking exceptions are swallowed so that analytics cannot stop the directions flow.
        try {
            StoreAnalytics.trackStore(view.context,"Store_Directions",store.getStoreId().toString())
        }catch (e:Exception){

        }
        val locationData = LocationService.getLocationData()
        // A missing location object and an empty device longitude both end in the same
        // location-missing message.
        if (locationData != null) {
            if (!locationData.getLongitude().isNullOrEmpty()){
                val latitude = store.latitude
                val longitude =store.longitude
                if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
                    val currentLatitude = java.lang.Double.valueOf(latitude)
                    val currentLongitude = java.lang.Double.valueOf(longitude)
                    val uri = "http://maps.google.com/maps?f=d&hl=en&saddr=" + locationData.getLatitude() + "," +
                        locationData.getLongitude() + "&daddr=" + currentLatitude + "," + currentLongitude
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    // The chooser lets the user pick which app handles the view intent instead of
                    // going straight to a default handler.
                    view.context.startActivity(Intent.createChooser(intent, "Select an application"))
                } else {
                    val message = OrderApp.appContext.getString(R.string.orderDownloadDirectionsError)
                    showSnackbar(message)
                }
            } else {
                val locationMissing = OrderApp.appContext.getString(R.string.orderLocationMissingError)
                showSnackbar(locationMissing)
            }
        } else {
            val locationMissing = OrderApp.appContext.getString(R.string.orderLocationMissingError)
            showSnackbar(locationMissing)
        }
    }

    /**
     * When no coordinator layout was given, the message is not shown.
     */
    private fun showSnackbar(message:String) {
        if (coordinatorLayout != null) {
            AppUtils.showSnackbar(coordinatorLayout!!, message)
        }
    }


    companion object {
        /**
         * Dials only when the store's contact person has a non-empty phone number. A null contact,
         * a null number or an empty number each show the phone-missing message in the coordinator
         * layout found from the clicked view's root.
         */
        private fun onCallClick(store: StoreModel, storeViewHolder: StoreItemViewHolder, view: View) {
            storeViewHolder.phoneNumber = null
            if (store.contactPerson?.phoneNumber != null) {
                val mobileNumber = store.contactPerson?.phoneNumber
                if (mobileNumber?.isNotEmpty()!!) {
                    // The number is kept on the holder and is cleared at the start of each click, so
                    // a failed click dials nothing.
                    storeViewHolder.phoneNumber = store.contactPerson?.phoneNumber
                    view.isEnabled = true
                } else {
                    val message = OrderApp.appContext.getString(R.string.orderPhoneMissingError)
                    val snackbar = view.rootView.findViewById<View>(R.id.coordinatorLayout)
                    AppUtils.showSnackbar(snackbar, message)
                }
            } else {
                val message = OrderApp.appContext.getString(R.string.orderPhoneMissingError)
                val snackbar = view.rootView.findViewById<View>(R.id.coordinatorLayout)
                AppUtils.showSnackbar(snackbar, message)
            }
            // Reached on every path; it dials only when the branch above set a number.
            if (!TextUtils.isEmpty(storeViewHolder.phoneNumber)) {
                AppUtils.dialPhone(view.context, storeViewHolder.phoneNumber)
            }
        }

        /**
         * Sends the store as a parcelable, plus two boolean flags, to the menu destination. The
         * destination is reached through the nav controller that owns this row's root view.
         */
        private fun onMenuClick(store: StoreModel, storeViewHolder: StoreItemViewHolder, view:View) {
            try {
                StoreAnalytics.trackStore(view.context,"Store_Menu",store.getStoreId().toString())
            }catch (e:Exception){

            }
            var bundle = Bundle()
            bundle.putParcelable("store_data", store)
            bundle.putBoolean("MENU_FRAGMENT_UI", true)
            bundle.putBoolean("IS_ONLY_MENU_LIST", false)
            var navController = Navigation.findNavController(storeViewHolder.binding.root)
            // findNavController throws when the row's root is not inside a navigation host.
            navController.navigate(R.id.prod_menu_nav, bundle)

        }

        private fun onDirectionsClick(storeViewHolder: StoreItemViewHolder, store: StoreModel, view:View) {
            storeViewHolder.openDirections(store,view)
        }

        private fun onDirectionsClickAlt(storeViewHolder: StoreItemViewHolder, store: StoreModel, view: View) {
            storeViewHolder.openDirections(store,view)
        }
    }
}
