/*
 * Shows the pickup or curbside store screen: it inflates a data-bound layout once and keeps it,
 * gets the user's location from GPS callbacks, the location picker or a cached curbside address,
 * passes it to StoreLocationViewModel, and swaps the store list, store map or menu in a child
 * container according to OrderHomeActivity's screen code. onCreateView sets screen code 56 and
 * builds the view model before onViewCreated loads the arguments, resets the status views and
 * starts observing, so most methods assume binding and viewModel already exist. A place chosen in
 * the picker comes back through onActivityResult, which hands it to the view model, clears the
 * cached stores, orders and cart, and rebuilds the child content. The companion fields
 * locationReset, tooltipVisibleState and storeId are shared by every instance for the life of the
 * process.
 */
package com.telterio.order.stores.pickup.presentation.view.fragment

import analytics.CatalogAnalytics
import analytics.PromoOrderAnalytics
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.core.OrderApp
import app.delivery.BaseFragment
import app.binding.ShimmerTabLayoutBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationHandlerCallback
import com.telterio.core.utils.location.LocationService
import com.telterio.loyalty.offer.presentation.view.fragment.OfferFragment
import com.telterio.order.core.util.listener.OnNoStoreCallback
import com.telterio.order.core.util.orderutil.CartSnackBar
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.callbacks.ViewCallbackDelegate
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment
import com.telterio.util.tooltip.SimpleTooltip
import app.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import app.network3.ApiResult
import app.network3.StatusPayload
import res.Layouts
import res.Strings
import app.res.ViewIds
import storelocation.StoreLocationViewModel
import order.pickup.di.StoreMapFragment
import view.ViewUtils
import app.util2.AppUtils
import app.util2.FragmentUtil
import app.util2.ActionType as ResultStatus
import java.util.Observable
import java.util.Observer

/**
 * Serves as the callback for its own location handler, GPS and permission results, clicks and
 * store availability; onCreateView registers it with a new OrderUseCase, and onViewCreated sets it
 * as the activity's permissionResults.
 */
class PickupHomeFragment : BaseFragment(), LocationHandlerCallback.LocationAddress, Observer,
    OrderHomeActivity.PermissionResults, OrderUseCase.userLocationChangedListner, ViewCallbackDelegate,
    View.OnClickListener, OnNoStoreCallback {

    /**
     * Filled by the fragment component injection in onCreateView; it must be set before
     * ViewModelProvider reads it there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Outlives onDestroyView so that the next onCreateView can return the same root; it is null
     * only before the first inflation, and every later access uses !!.
     */
    private var binding: ShimmerTabLayoutBinding? = null
    private var viewModel: StoreLocationViewModel? = null

    /**
     * Created in loadStoreArguments on the first inflation and created again in onActivityResult;
     * openLocationPicker and the tooltip button both dereference it with !!.
     */
    private var locationHandler: LocationHandlerCallback? = null

    /**
     * Created once, when a store arrives in the arguments; a later store goes to updateStore on
     * this instance instead of a new transaction.
     */
    private var menuFragment: MenuFragment? = null

    private var storeData: StoreModel2? = null

    /**
     * Holds the last non-null fix from onLocationReceived; when set, its coordinates go to the
     * location picker as latitude and longitude extras.
     */
    private var lastLocation: Location? = null

    private var tooltip: SimpleTooltip? = null
    /**
     * Limits the preference check in checkLocationTip to one pass per instance.
     */
    private var tipShown = false

    /**
     * Read only in loadStoreArguments, where 0 sends a passed store to the menu-fragment path.
     */
    private var sourceMode = 0
    /**
     * Set when the location permission had to be requested instead of opening the picker;
     * checkLocationTip reads it when the next fix arrives.
     */
    private var locationRequested = false
    /**
     * Becomes true when onCreateView returns the kept binding; loadStoreArguments then skips all
     * argument handling and only re-initialises the view model's disposables.
     */
    private var viewInflated = false
    private val logTag = PickupHomeFragment::class.java.simpleName
    /**
     * onViewCreated appends "1" to "4" on each call, so the list gains four entries every time a
     * view is created.
     */
    private var pageIds: MutableList<String> = ArrayList()
    private var responseSubject: io.reactivex.subjects.PublishSubject<List<String>> = io.reactivex.subjects.PublishSubject.create()
    /**
     * Taken from the "IS_FROM" argument; "FIXED_PRODUCT_OFFER" in any letter case makes
     * navigateBack pop the activity's back stack instead of following the screen code.
     */
    private var fromSource: String? = ""

    /**
     * Set by onGpsResult when GPS failed and no cached latitude exists, and cleared at the start
     * of each onGpsResult; while it is true, onResume does not ask LocationService for a fix.
     */
    private var locationUnavailable = false

    /**
     * Runs the curbside address retries on the main thread; onDestroy removes every callback
     * posted to it.
     */
    private val retryHandler = Handler(Looper.getMainLooper())

    /**
     * Acts only when the fragment is visible and is the last entry in the parent manager's
     * fragment list. The tooltip appears only if the "change_location_tip" preference is missing
     * or empty, and the value is written before showing, so the tip appears once for as long as
     * that preference stays set.
     */
    private fun checkLocationTip() {
        if (isVisible
            && requireFragmentManager().fragments[requireFragmentManager().fragments.size - 1] is PickupHomeFragment
        ) {
            if (!tipShown) {
                tipShown = true

                val lastTip: String? = AppPreferences.getString("change_location_tip")
                if (lastTip == null || TextUtils.isEmpty(lastTip)
                ) {
                    //remember that the tip has been shown
                    AppPreferences.setStringValue(
                        "change_location_tip",
                        "true"
                    )
                    //display tooltip
                    showChangeLocationTooltip()
                }
            }
            // locationRequested is not cleared here, so every later fix that arrives while this
            // fragment is on top repeats the click until something else resets the flag.
            if (locationRequested) {
                //trigger click event for selecting loaction and dismiss the tip
                binding!!.textFour.performClick()
                if (tooltip != null) {
                    if (tooltip!!.isShowing) tooltip!!.dismiss()
                }
            }
        }
    }

    /**
     * Runs after a new place has been applied. It empties the three cached store lists, orders and
     * cart when a database exists, then rebuilds the child content for the current screen code.
     */
    private fun clearStoreCache() {
        if (DatabaseHolder.getDatabase() != null) {
            DatabaseHolder.getDatabase().storeDao().resetStoreCache("DELIVERABLE_STORES")
            DatabaseHolder.getDatabase().storeDao().resetStoreCache("PICKUP_STORE")
            DatabaseHolder.getDatabase().storeDao().resetStoreCache("CURBSIDE_STORE")

            DatabaseHolder.getDatabase().orderDao().resetOrders()

            DatabaseHolder.getDatabase().cartDao().clear()
        }
        val preferenceModel = AppPreferences.getPrefModel()
        // onActivityResult only applies the saved place while placeName is non-null, so clearing
        // it keeps the same place from being applied again on the next activity result.
        preferenceModel.placeName = null
        AppPreferences.savePrefModel(preferenceModel)

        // Other classes read this through isLocationReset; nothing in this class sets it back to
        // false.
        locationReset = true

        if (viewModel!!.shimmerVisibility.value != null && viewModel!!.shimmerVisibility.value == View.VISIBLE) {
            viewModel!!.setShimmerVisibility(View.GONE)
        }
        val screenCode: Int = OrderHomeActivity.getScreenCode()
        // Screen code 56 removes every child and opens the store list; 57 opens the map; any other
        // code leaves the children untouched.
        if (screenCode == 56) {
            for (fragment in childFragmentManager.fragments) {
                childFragmentManager.beginTransaction().remove(fragment).commit()
            }
            openPickupMenu()
        } else if (screenCode == 57) {
            for (fragment in childFragmentManager.fragments) {
                // The removals are not added to the back stack and commit() runs later, so the
                // count stays the same through the loop: with exactly one entry nothing is
                // removed, and otherwise every child is removed.
                if (childFragmentManager.backStackEntryCount == 1) break
                childFragmentManager.beginTransaction().remove(fragment).commit()
            }
            openAlternateMenu()
        }
    }

    /**
     * onPause empties the argument bundle but leaves it attached, so after the first pause
     * arguments is non-null and the location reset here is skipped.
     */
    private fun hideLoadingState() {
        viewModel!!.setShimmerVisibility(View.GONE)
        if (arguments == null) {
            viewModel!!.updateLocation(null)
        }
    }

    /**
     * The tooltip is built once, below dividerOne, with its close and change-location buttons
     * wired at that time. It is shown only while tooltipVisibleState holds true, and any exception
     * during building or showing ends the method with no tooltip shown.
     */
    private fun showChangeLocationTooltip() {
        try {
            if (tooltip == null) {
                val builder: SimpleTooltip.Builder = SimpleTooltip.Builder(
                    getActivity()
                )
                tooltip = builder.anchorView(binding!!.dividerOne)
                    .dismissOnOutsideTouch(true)
                    .showArrow(false)
                    .focusable(false)
                    .gravity(Gravity.BOTTOM)
                    .animated(true)
                    .margin(ViewUtils.dpToPx(10f))
                    .transparentOverlay(false)
                    .backgroundColor(Color.parseColor("#5087C9"))
                    .animated(true)
                    .margin(ViewUtils.dpToPx(10f))
                    .contentView(Layouts.changeLocationTooltip)
                    .cancelable(false)
                    .build()
                tooltip!!.findViewById<View>(ViewIds.tooltipClose).setOnClickListener(View.OnClickListener { v ->
                    if (tooltip != null
                        && tooltip!!.isShowing
                    ) {
                        tooltip!!.dismiss()
                    }
                })

                setupTooltipAction()
            }
            // onViewCreated sets this companion live data to true, and observeViewModel dismisses
            // the tooltip when it turns false.
            if (tooltipVisibleState.value != null) {
                if (tooltipVisibleState.value!!) {
                    tooltip!!.show()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The root view must be focusable in touch mode and hold focus to receive key events. Back is
     * handled on ACTION_UP and consumed; every other key and action returns false and passes on.
     */
    private fun setupKeyListener() {
        requireView().setFocusableInTouchMode(true)
        requireView().requestFocus()
        requireView().setOnKeyListener(View.OnKeyListener setOnKeyListener@{ v: View?, keyCode: Int, event: KeyEvent ->
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    navigateBack()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        })
    }

    /**
     * Does anything only in CURBSIDE mode. A usable address is stored as "OLD ADDRESS", sent to
     * the view model together with LocationService's coordinates, and used to save country and
     * city before the child content is refreshed; if the delivery type changes, the retry chain
     * stops at the next run.
     */
    private fun loadCurbsideAddress() {
        val address: String? = OrderUseCase.getCurrentAddress()
        if (AppPreferences.getStringOrEmpty(
                "DELIVERY_TYPE"
            ).equals("CURBSIDE", ignoreCase = true)
        ) {
            // The default location text counts as no address, so the placeholder never starts the
            // curbside flow.
            if (!TextUtils.isEmpty(address) && address != null && address.length != 0
                && !address.equals(
                    OrderApp.api.getString(Strings.defaultLocationText),
                    ignoreCase = true
                )
            ) {
                AppPreferences.setStringValue("OLD ADDRESS", address)
                viewModel!!.locationText.setValue(address)
                viewModel!!.setUserLatLng(LocationService.getLatLng())
                LocationService.cacheLocation(
                    LocationService.getLatLng()
                )

                // With no coordinates from LocationService, both lookups here receive latitude 0.0
                // and longitude 0.0.
                AppPreferences.setStringValue(
                    "COUNTRY", LocationService.getCountry(
                        LocationService.getLatLng()?.latitude ?: 0.0,
                        LocationService.getLatLng()?.longitude ?: 0.0
                    )
                )

                AppPreferences.setStringValue(
                    "CITY", LocationService.getLocality(
                        LocationService.getLatLng()?.latitude ?: 0.0,
                        LocationService.getLatLng()?.longitude ?: 0.0
                    )
                )
                refreshLocationView()
            } else {
                // The retry is posted on a main-thread Handler and keeps repeating until an
                // address arrives or the fragment is destroyed.
                retryHandler.postDelayed({ this.loadCurbsideAddress() }, 3000)
            }
        }
    }

    /**
     * Opens the store list with the user's coordinates, or 0.0 for each missing value. It goes
     * through replaceChildFragment, so it sits on the child back stack under its class name, which
     * navigateBack searches for.
     */
    private fun openPickupMenu() {
        val menuAdaptarFragment = PickupStoreListFragment()
        val bundle = Bundle()
        bundle.putDouble(
            "latitude",
            viewModel!!.getUserLatLng()?.latitude ?: 0.0
        )
        bundle.putDouble(
            "longitude",
            viewModel!!.getUserLatLng()?.longitude ?: 0.0
        )
        bundle.putBoolean("MENU_FRAGMENT_UI", true)
        menuAdaptarFragment.setArguments(bundle)
        replaceChildFragment(menuAdaptarFragment)
    }

    /**
     * Same as openPickupMenu, but opens the store map.
     */
    private fun openAlternateMenu() {
        val menuAdaptarFragment = StoreMapFragment()
        val bundle = Bundle()
        bundle.putDouble(
            "latitude",
            viewModel!!.getUserLatLng()?.latitude ?: 0.0
        )
        bundle.putDouble(
            "longitude",
            viewModel!!.getUserLatLng()?.longitude ?: 0.0
        )
        bundle.putBoolean("MENU_FRAGMENT_UI", true)
        menuAdaptarFragment.setArguments(bundle)
        replaceChildFragment(menuAdaptarFragment)
    }

    /**
     * On the first inflation it picks one source in order: a passed store opens the menu;
     * otherwise known user coordinates refresh the child content; otherwise curbside mode polls
     * for an address; otherwise the location is reset and the content refreshes one second later.
     * The offers click listener is set on every call.
     */
    private fun loadStoreArguments() {
        if (!viewInflated) {
            if (arguments != null && requireArguments()
                    .getString("IS_FROM") != null
            ) {
                fromSource = requireArguments().getString("IS_FROM")
            }
            if (arguments != null && requireArguments().getParcelable<StoreModel2>(
                    "store_data"
                ) != null
            ) {
                storeData = requireArguments().getParcelable(
                    "store_data"
                )
                // storeId lives in the companion, so a store chosen here is still used by onClick
                // in later instances.
                storeId = "" + storeData!!.storeId

                viewModel!!.setStoreSelected(storeData)
                // With sourceMode 0, a passed store either goes to the existing menu fragment by
                // id or opens a new menu fragment on that store.
                if (sourceMode == 0) {
                    if (menuFragment == null) {
                        viewModel!!.setShimmerVisibility(View.GONE)
                        viewModel!!.setSnackBarVisibility(View.GONE)
                        menuFragment = MenuFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("store_data", storeData)
                        bundle.putBoolean("MENU_FRAGMENT_UI", true)
                        menuFragment!!.setArguments(bundle)
                        replaceChildFragment(menuFragment)
                    } else {
                        menuFragment!!.updateStore("" + storeData!!.storeId)
                    }
                }
            } else if (viewModel!!.getUserLatLng() != null) {
                refreshLocationView()
            } else {
                if (AppPreferences.getStringOrEmpty(
                        "DELIVERY_TYPE"
                    ).equals("CURBSIDE", ignoreCase = true)
                ) {
                    loadCurbsideAddress()
                } else {
                    viewModel!!.updateLocation(null)
                    // The no-argument Handler posts to the calling thread's looper, and this
                    // callback is not on retryHandler, so onDestroy does not cancel it.
                    Handler().postDelayed({ this.refreshLocationView() }, 1000)
                }
            }

            // Passing this fragment makes it the receiver of the handler's location callbacks.
            locationHandler = LocationHandlerCallback(getActivity()!!, this)
            // The location row opens the picker only when the delivery type is exactly "PICKUP",
            // compared with letter case.
            binding!!.containerTextOne.setOnClickListener(View.OnClickListener { v: View? ->
                if (AppPreferences.getStringOrEmpty(
                        "DELIVERY_TYPE"
                    ) == "PICKUP"
                ) {
                    openLocationPicker()
                }
            })
        } else {
            viewModel!!.initDisposables()
        }
        binding!!.textSix.setOnClickListener(this)
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop with each view and are added
     * again whenever onViewCreated runs. The status results are ignored when null and otherwise
     * switched on their type.
     */
    private fun observeViewModel() {
        tooltipVisibleState.observe(viewLifecycleOwner) { visible: Boolean? ->
            if (!visible!!) {
                if (tooltip != null) {
                    tooltip!!.dismiss()
                }
            }
        }
        viewModel!!.getStatusFlow().observe(viewLifecycleOwner) { response: ApiResult? ->
            if (response == null) return@observe
            when (response.type) {
                ResultStatus.HANDLE_COMMON_UI -> {
                    showError(response.data as String?)
                }

                // Each branch casts data to the type it expects, so a payload of another type
                // throws ClassCastException.
                ResultStatus.UI_HANDLING -> updateEmptyState(response.data as Boolean)

                ResultStatus.SHIMMER_DISABLE -> viewModel!!.noStoreVisibility
                    .setValue(View.GONE)

                ResultStatus.SNACK_BAR -> AppUtils.showSnackbar(
                    binding!!.relativeContent,
                    response.data as String?
                )

                ResultStatus.ERROR -> viewModel!!.setSnackBarVisibility(View.GONE)

                else -> {}
            }
        }
    }

    /**
     * Does nothing unless the view model's store-update flag is true, which resetViews sets; a
     * null flag throws at the !!. With the location permission it opens the picker by class name,
     * and a ClassNotFoundException is only logged; without it, the location is requested, and
     * checkLocationTip picks up the flag later.
     */
    private fun openLocationPicker() {
        CartSnackBar.INSTANCE.showCart(binding!!.getRoot(), false, 1, null, null, null)
        val locationChanged: Boolean? = viewModel!!.getStoreUpdateFlag().value
        if (locationChanged!!) {
            if (locationHandler!!.hasLocationPermission(activity)) {
                locationRequested = false
                try {
                    val intent = Intent(
                        getActivity(),
                        Class.forName(
                            "com.telterio.order.address.view.activity.FindLocationActivity"
                        )
                    )

                    if (lastLocation != null) {
                        intent.putExtra("latitude", lastLocation!!.latitude)
                        intent.putExtra(
                            "longitude",
                            lastLocation!!.longitude
                        )
                    }
                    // 666 is the request code that onActivityResult checks before applying the
                    // picker's extras.
                    startActivityForResult(intent, 666)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            } else {
                locationRequested = true
                locationHandler!!.requestLocation(true)
            }
        }
    }

    /**
     * Known coordinates with screen code 56 rebuild the store list, and unknown coordinates with
     * 57 open the map; the other two combinations, such as coordinates with 57, do nothing.
     */
    private fun refreshLocationView() {
        if (viewModel!!.getUserLatLng() != null) {
            val screenCode: Int = OrderHomeActivity.getScreenCode()
            if (screenCode == 56) {
                try {
                    for (fragment in childFragmentManager.fragments) {
                        childFragmentManager.beginTransaction().remove(fragment).commit()
                    }
                } catch (e: Exception) {
                }
                openPickupMenu()
            }
        } else {
            val screenCode: Int = OrderHomeActivity.getScreenCode()
            if (screenCode == 57) {
                openAlternateMenu()
            }
        }
    }


    /**
     * The error text is shown through storeNameText, next to the snack bar view.
     */
    private fun showError(errorMessage: String?) {
        viewModel!!.storeNameText.setValue(errorMessage)
        viewModel!!.setShimmerVisibility(View.GONE)
        viewModel!!.setSnackBarVisibility(View.VISIBLE)
    }

    /**
     * Called in onViewCreated after loadStoreArguments, so it overrides any visibility set there.
     * It also sets the store-update flag to true, which openLocationPicker requires.
     */
    private fun resetViews() {
        viewModel!!.loadingVisibility.setValue(View.GONE)
        viewModel!!.shimmerVisibility.setValue(View.GONE)
        viewModel!!.snackBarVisibility.setValue(View.GONE)
        viewModel!!.noStoreVisibility.setValue(View.GONE)
        viewModel!!.checkLocationVisibility.setValue(View.GONE)
        viewModel!!.storeCount.setValue(View.GONE)
        viewModel!!.emptyStateVisibility.setValue(View.GONE)
        viewModel!!.getStoreUpdateFlag().setValue(true)
    }

    /**
     * Takes the same permission branch as openLocationPicker but without the store-update flag
     * check, and dismisses the tooltip after either branch.
     */
    private fun setupTooltipAction() {
        tooltip!!.findViewById<View>(ViewIds.tooltipChangeLocation)
            .setOnClickListener(View.OnClickListener { v: View? ->
                if (locationHandler!!.hasLocationPermission(activity)) {
                    try {
                        val intent = Intent(
                            getActivity(),
                            Class.forName(
                                "com.telterio.order.address.view.activity.FindLocationActivity"
                            )
                        )

                        if (lastLocation != null) {
                            intent.putExtra("latitude", lastLocation!!.latitude)
                            intent.putExtra(
                                "longitude",
                                lastLocation!!.longitude
                            )
                        }

                        startActivityForResult(intent, 666)
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    }
                } else {
                    locationRequested = true
                    locationHandler!!.requestLocation(true)
                }

                if (tooltip!!.isShowing) {
                    tooltip!!.dismiss()
                }
            })
    }

    /**
     * true hides the shimmer and the snack bar; false sets the store count to 0 only when both
     * containerMiddle and containerTop are gone.
     */
    private fun updateEmptyState(allowStoreError: Boolean) {
        if (allowStoreError) {
            viewModel!!.shimmerVisibility.setValue(View.GONE)
            viewModel!!.snackBarVisibility.setValue(View.GONE)
        } else if (binding!!.containerMiddle.getVisibility() == View.GONE
            && binding!!.containerTop.getVisibility() == View.GONE
        ) {
            viewModel!!.setStoreCount(0)
        }
    }

    /**
     * With screen code 57, the child back stack is popped one entry at a time and stops once the
     * new top is the store list. For example, with [A, StoreList, Map, X], i=4 reads Map and pops
     * X, then i=3 reads StoreList and pops Map, which leaves [A, StoreList]. Other screen codes do
     * nothing.
     */
    fun navigateBack() {
        if (activity != null) {
            if (fromSource != null && fromSource.equals(
                    "FIXED_PRODUCT_OFFER",
                    ignoreCase = true
                )
            ) {
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                val screenCode: Int = OrderHomeActivity.getScreenCode()
                if (screenCode == 56) {
                    requireActivity().onBackPressed()
                } else if (screenCode == 57) {
                    // walk back until the entry above the store list has been taken off
                    for (i in childFragmentManager.backStackEntryCount downTo 2) {
                        val backEntry: String? =
                            childFragmentManager.getBackStackEntryAt(i - 2).getName()
                        childFragmentManager.popBackStackImmediate()
                        if (backEntry.equals(
                                PickupStoreListFragment::class.java.getName(),
                                ignoreCase = true
                            )
                        ) {
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * The tag and the back-stack name are both the class name, which navigateBack compares
     * against. commitAllowingStateLoss does not throw after state is saved, but such a commit can
     * be lost on restore. A null fragment fails at the !! inside the try, so nothing is committed.
     */
    fun replaceChildFragment(fragment: Fragment?) {
        try {
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            transaction.replace(ViewIds.childContainer, fragment!!, fragment.javaClass.getName())
            transaction.addToBackStack(fragment.javaClass.getName())
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    /**
     * A null fix does not change lastLocation; it starts the view model's location timer instead.
     */
    override fun onLocationReceived(location: Location?) {
        if (location != null) {
            Log.e("data", "getLocation = $location")
            if (viewModel!!.shimmerVisibility.value != null && viewModel!!.shimmerVisibility.value == View.VISIBLE) viewModel!!.setShimmerVisibility(
                View.GONE
            )
            lastLocation = location
            viewModel!!.onLocationChanged(location)
            checkLocationTip()
        } else {
            Log.e("data", "getLocation = ")
            viewModel!!.startLocationTimer()
        }
    }

    /**
     * Shows or hides the offers button (textSix) as the store availability changes.
     */
    override fun onStoreAvailabilityChanged(visible: Boolean) {
        if (visible) {
            binding!!.textSix.setVisibility(View.VISIBLE)
        } else {
            binding!!.textSix.setVisibility(View.GONE)
        }
    }

    override fun onPermissionResult(isChanged: Boolean) {
    }

    override fun onCameraResult(isSuccess: Boolean) {
    }

    override fun onStorageResult(isSuccess: Boolean) {
    }

    /**
     * Keeps the shimmer visible and tells the user that GPS was cancelled.
     */
    override fun onLocationSkipped() {
        Log.e("data", "gpsCanceled = ")
        viewModel!!.setShimmerVisibility(View.VISIBLE)
        AppUtils.showSnackbar(binding!!.relativeContent, getString(Strings.gpsCanceledMessage))
    }

    /**
     * Failure in CURBSIDE mode shows the default location text. In other modes, a cached non-empty
     * latitude counts as success; an empty one, such as "", sets locationUnavailable, which stops
     * onResume from fetching again.
     */
    override fun onGpsResult(isSuccess: Boolean) {
        locationUnavailable = false
        Log.e("data", " onLo9cationResultReceived = " + isSuccess)
        if (isSuccess) {
            hideLoadingState()
        } else if (AppPreferences.getStringOrEmpty(
                "DELIVERY_TYPE"
            ) == "CURBSIDE"
        ) {
            viewModel!!.updateLocation(null)
            viewModel!!.setShimmerVisibility(View.VISIBLE)
            viewModel!!.setLocationText(OrderApp.api.getString(Strings.defaultLocationText))
        } else {
            val cachedLocation = LocationService.getCachedLocation()
            if (cachedLocation != null && cachedLocation.latitude != null) {
                val latitude: CharSequence = cachedLocation.latitude
                if (latitude.length != 0) {
                    hideLoadingState()
                    return
                }
            }
            locationUnavailable = true
            viewModel!!.updateLocation(null)
            viewModel!!.setShimmerVisibility(View.VISIBLE)
            viewModel!!.setLocationText(OrderApp.api.getString(Strings.defaultLocationText))
        }
    }

    /**
     * Runs for every request code, and the location handler is created again first. A saved
     * placeName is applied and then cleared by clearStoreCache. If the picker also returns OK with
     * extras, the view model handles arguments and clears the caches a second time, so the
     * picker's extras are applied last.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationHandler = LocationHandlerCallback(getActivity()!!, this)
        if (AppPreferences.getPrefModel().placeName != null) {
            val bundle = Bundle()
            bundle.putString(
                "place_name",
                AppPreferences.getPrefModel().placeName
            )
            bundle.putString(
                "place_address",
                AppPreferences.getPrefModel().placeAddress
            )
            bundle.putDouble(
                "latitude",
                AppPreferences.getPrefModel().lattitude
            )
            bundle.putDouble(
                "longitude",
                AppPreferences.getPrefModel().longitude
            )

            viewModel!!.handleArguments(bundle)

            clearStoreCache()
        }
        if (requestCode == 666) {
            if (resultCode == AppCompatActivity.RESULT_OK && data != null
                && data.getExtras() != null
            ) {
                viewModel!!.handleArguments(data.getExtras())

                clearStoreCache()
            }
        }
    }

    /**
     * Acts only on the offers button, and only when the shared storeId is non-empty. OfferFragment
     * is created by reflection and placed in the activity's main container, and any failure is
     * only logged.
     */
    override fun onClick(v: View) {
        if (v.getId() == ViewIds.offersButton) {
            try {
                PromoOrderAnalytics.trackDateTime(getActivity(), "H_Coupon_Offer")
            } catch (e1: Exception) {
            }

            if (!TextUtils.isEmpty(storeId)) {
                try {
                    val offerFragment: Fragment =
                        OfferFragment::class.java.newInstance() as Fragment
                    val bundle = Bundle()
                    bundle.putString("store_id", storeId)
                    bundle.putParcelable("store_data", storeData)
                    bundle.putInt("from", 131)
                    offerFragment.setArguments(bundle)
                    FragmentUtil.replaceFragment(
                        getActivity(), offerFragment,
                        ViewIds.mainContainer, 3
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each view creation sets the back target to 55 and the screen code to 56, even if the screen
     * code was 57 before. A kept binding is returned as it is, which skips injection, view model
     * creation and the screen analytics.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        OrderHomeActivity.setBackTarget(55)
        OrderHomeActivity.setScreenCode(56)
        OrderUseCase().setLocationListener(this)
        if (binding != null) {
            // the view was already inflated, reuse it
            viewInflated = true
            return binding!!.getRoot()
        }
        binding = DataBindingUtil.inflate<ShimmerTabLayoutBinding>(
            inflater, Layouts.pickupHome, container, false
        )

        // Must come before ViewModelProvider, which needs the injected factory.
        OrderApp.getAppComponent().getFragmentComponent().inject(this)

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(StoreLocationViewModel::class.java)

        // The binding's lifecycle owner is the fragment, not the view lifecycle, which fits a
        // binding that is kept across views.
        binding!!.setLifecycleOwner(this)
        binding!!.setViewModel(viewModel)
        AppPreferences.setBooleanValue("NO_STORE_FOUND", false)
        // In CURBSIDE mode the background image is hidden and textFour loses its drawables.
        if (AppPreferences.getStringOrEmpty(
                "DELIVERY_TYPE"
            ) == "CURBSIDE"
        ) {
            binding!!.imageBackground.setVisibility(View.GONE)
            binding!!.textFour.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        binding!!.imageThree.setOnClickListener(View.OnClickListener { v: View? -> navigateBack() })
        AppUtils.logScreenView("Home Pickup", PickupHomeFragment::class.java.name)

        if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                .equals("PICKUP", ignoreCase = true)
        ) {
            PromoOrderAnalytics.trackScreenView(getActivity(), "Home_Pickup")
        } else if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                .equals("CURBSIDE", ignoreCase = true)
        ) {
            PromoOrderAnalytics.trackSessionOpen(getActivity(), "Home_Curbside")
        }

        // Return the View for the fragment's UI
        return binding!!.getRoot()
    }

    /**
     * Detaching the kept root from its old parent lets the next onCreateView return it into a new
     * container, since a view that still has a parent cannot be added again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "TRUE")
        viewModel!!.clearCache()
        if (binding != null) {
            val parent = binding!!.getRoot().getParent()
            if (parent is ViewGroup) parent.removeView(binding!!.getRoot())
        }
        if(tooltip != null){
            tooltip!!.dismiss()
        }
    }

    /**
     * Stops any pending curbside address retries so that none run after destruction.
     */
    override fun onDestroy() {
        retryHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onError() {
    }


    /**
     * Empties the argument bundle in place: arguments stays non-null, while "IS_FROM" and
     * "store_data" read as null from then on.
     */
    override fun onPause() {
        super.onPause()
        viewModel!!.getStatusLiveData().postValue(null)
        if(tooltip != null){
            tooltip!!.dismiss()
        }
        if (arguments != null) {
            requireArguments().clear()
        }
    }


    /**
     * Dismisses any tooltip, and for the "ar" user language turns the back arrow 180 degrees.
     * CURRENT_LOCATION_CALL becomes "false" here and "TRUE" in onStop and onDestroyView. A fix is
     * requested unless the last GPS result left locationUnavailable set.
     */
    override fun onResume() {
        super.onResume()
        if(tooltip != null){
            tooltip!!.dismiss()
        }
        if (AppUtils.getUserLanguage().equals("ar", ignoreCase = true)) {
            binding!!.imageThree.setRotation(180f)
        }
        viewModel!!.updateLocation(null)
        AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "false")

        if (!locationUnavailable) LocationService.fetchLocation(getActivity())
    }


    override fun onStop() {
        super.onStop()
        AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "TRUE")
        if(tooltip != null){
            tooltip!!.dismiss()
        }
    }


    /**
     * loadStoreArguments has to follow the binding and the view model from onCreateView, and
     * resetViews has to follow loadStoreArguments. The key listener is attached to the view for
     * each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupKeyListener()
        (getActivity() as OrderHomeActivity?)!!.permissionResults = this
        (getActivity() as OrderHomeActivity?)!!.requestPermission(783)
        binding!!.shimmerLayout.startShimmer()
        loadStoreArguments()
        pageIds.add("1")
        pageIds.add("2")
        pageIds.add("3")
        pageIds.add("4")
        resetViews()
        tooltipVisibleState.setValue(true)
        observeViewModel()


        try {
            if (storeData != null) {
                CatalogAnalytics.trackStoreView(
                    getActivity(),
                    "Menu_Page",
                    storeData!!.storeId.toString()
                )
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Posts to the main looper so the shimmer is stopped and hidden on the UI thread, whichever
     * thread update is called from.
     */
    fun scheduleRefresh() {
        Handler(Looper.getMainLooper()).post {
            if (binding!!.shimmerLayout.isShimmerStarted()) {
                binding!!.shimmerLayout.stopShimmer()
                binding!!.shimmerLayout.setVisibility(View.GONE)
            }
        }
    }

    override fun onViewStateChanged(responseStatus: StatusPayload) {
    }

    /**
     * A notification from any Observable that this instance is registered with ends the shimmer.
     */
    override fun update(observable: Observable, arg: Any) {
        scheduleRefresh()
    }

    /**
     * Holds state shared by every instance and kept until the process ends.
     */
    companion object {
        private var locationReset = false
        val isLocationReset: Boolean
            get() = locationReset

        /**
         * A single live data shared by all instances; onViewCreated sets it to true, and each
         * view's observer dismisses the tooltip when it turns false.
         */
        private var tooltipVisibleState = MutableLiveData<Boolean>()

        /**
         * Set from a passed store in loadStoreArguments; onClick needs it to be non-empty before
         * opening offers.
         */
        private var storeId: String? = null
    }
}
