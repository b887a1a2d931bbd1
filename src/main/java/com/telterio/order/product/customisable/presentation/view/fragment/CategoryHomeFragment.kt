/*
 * Runs the ordering category screen. It inflates a data-bound layout over a StoreLocationViewModel
 * and watches that view model's LiveData streams. Each ActionType they emit becomes either a View
 * visibility value written back to the view model or a change to the child fragments. Child
 * screens, a CategoryFragment or a StoreMenuFragment, are added to one container and given back
 * stack entries named by their class; openCategory picks which one from arguments, preferences and
 * the current store. Location arrives through LocationHandlerCallback, the host activity's
 * permission callbacks and the location picker result. The shared OrderHomeActivity.screenCode,
 * set to 60 in onCreate, steers reset, reload and back navigation.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import android.app.Activity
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ProductDetailBinding4
import app.network3.ApiResult
import app.network3.StatusPayload
import app.res.ResourceIdBlockJ
import app.res.ResourceIdBlockL
import app.res.ViewIds
import api.result.ApiResponse
import api.result.LocationEvent
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.FragmentUtil
import app.viewmodel.factory.ViewModelFactory
import analytics.CatalogAnalytics
import analytics.PromoOrderAnalytics
import app.core.OrderApp
import app.delivery.BaseFragment
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationHandlerCallback
import com.telterio.core.utils.location.LocationService
import com.telterio.loyalty.offer.presentation.view.fragment.OfferFragment
import com.telterio.order.address.view.activity.FindLocationActivity
import com.telterio.order.core.util.listener.OnNoStoreCallback
import com.telterio.order.core.util.orderutil.CartSnackBar
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.callbacks.ViewCallbackDelegate
import com.telterio.order.product.customisable.presentation.viewmodel.StoreLocationViewModel
import com.telterio.order.stores.allstores.data.datasource.remote.StoreRemoteApi
import com.telterio.util.tooltip.SimpleTooltip
import view.ViewUtils
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

/**
 * Implements several callback interfaces so the host activity, the location handler, OrderUseCase
 * and the view callbacks can all call into it. Most visibility is set on the view model that the
 * binding receives, rather than on views directly.
 */
@Suppress("DEPRECATION", "unused")
class CategoryHomeFragment : BaseFragment(), LocationHandlerCallback.LocationAddress, Observer,
    OrderHomeActivity.PermissionResults, OrderUseCase.userLocationChangedListner,
    ViewCallbackDelegate, View.OnClickListener, OnNoStoreCallback {

    // ===== DI =====
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject @JvmField var storeRemoteApi: StoreRemoteApi? = null

    /**
     * Assigned only on the first inflation in onCreateView, so any handler that runs before then
     * throws on this lateinit.
     */
    lateinit var viewModel: StoreLocationViewModel

    // ===== BINDING =====
    private var binding: ProductDetailBinding4? = null

    // ===== DATA =====
    private var location: Location? = null
    /**
     * Holds the store from the "store_data" argument, or the store passed to openCategory.
     * bindStoreInfo, the store-view analytics and the offer arguments read it.
     */
    private var storeData: StoreModel2? = null
    /**
     * These stay at 0 and null until initArguments finds an argument bundle.
     */
    private var argBrandOid: Long = 0
    private var argFrom: String? = null
    private var locationHandler: LocationHandlerCallback? = null

    // ===== FLAGS =====
    private var viewCreated = false
    /**
     * Set on the first location fix that reaches showLocationTooltip, so the first-run tooltip
     * check runs at most once per instance.
     */
    private var tipShown = false
    /**
     * Set when a location change is asked for without permission. The next location fix then
     * clicks shareImage and closes the tooltip.
     */
    private var tooltipPending = false
    /**
     * True only when screenCode was 51 before onCreate overwrote it. In that case a granted
     * permission does not call loadStores.
     */
    private var isLegacyFlow = false

    // ===== UI =====
    private var tooltip: SimpleTooltip? = null
    /**
     * Holds the most recently created CategoryFragment. Every openCategory call that doesn't show
     * the menu replaces it.
     */
    private var categoryFragment: CategoryFragment? = null

    /**
     * storeId is shared by all instances. onClick opens offers only when it is non-empty.
     */
    companion object {
        @JvmField var storeId: String? = null
        private const val GONE = View.GONE
    }

    // ===== UI HELPERS =====

    private fun hideProgressView(fragment: CategoryHomeFragment) {
        // Acts only while the shimmer runs, so repeated calls, such as several Observer updates,
        // do nothing after the first.
        if (fragment.binding!!.shimmerLayout.isShimmerStarted()) {
            fragment.binding!!.shimmerLayout.stopShimmer()
            fragment.binding!!.shimmerLayout.setVisibility(View.GONE)
        }
    }

    /**
     * Wired to the tooltip's close view at build time, so the tooltip always exists when this
     * runs.
     */
    private fun onTooltipClick(fragment: CategoryHomeFragment, v: View) {
        if (fragment.tooltip!!.isShowing) fragment.tooltip!!.dismiss()
    }

    private fun handleBackKey(
        fragment: CategoryHomeFragment,
        v: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Consumes only the key-up of BACK. The key-down and all other keys return false and pass
        // on to normal handling.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.navigateBack()
            return true
        }
        return false
    }

    private fun onLocationClick(fragment: CategoryHomeFragment, v: View) {
        fragment.onLocationClicked()
    }

    private fun onBackClick(fragment: CategoryHomeFragment, v: View) {
        // bannerImage is used as the back control; see setupListeners.
        if (fragment.activity != null) fragment.navigateBack()
    }

    /**
     * Follows the same flow as onLocationClicked but skips the storesLoaded check and the cart
     * snack bar. The tooltip is closed whether the picker opens or permission is requested.
     */
    private fun onTooltipLocationClick(fragment: CategoryHomeFragment, v: View) {
        if (fragment.locationHandler!!.hasLocationPermission(fragment.activity)) {
            try {
                val intent = Intent(fragment.activity, FindLocationActivity::class.java)
                if (fragment.location != null) {
                    intent.putExtra("latitude", fragment.location!!.latitude)
                    intent.putExtra("longitude", fragment.location!!.longitude)
                }
                // onActivityResult matches this request code, together with RESULT_OK and
                // non-empty extras.
                fragment.startActivityForResult(intent, 666)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            fragment.tooltipPending = true
            fragment.locationHandler!!.requestLocation(true)
        }
        if (fragment.tooltip!!.isShowing) fragment.tooltip!!.dismiss()
    }

    /**
     * Maps tooltip-state events from the view model. Casting data to Boolean? and comparing with
     * true treats a null payload as false.
     */
    private fun handleLocationEvent(fragment: CategoryHomeFragment, event: LocationEvent) {
        when (event.action) {
            ActionType.CHECK_LOCATION -> fragment.locationHandler!!.requestLocation(false)
            ActionType.LOCATION_CHANGED -> fragment.showTooltip()
            ActionType.NEAR_LOCATION_SUCCESS -> {
                fragment.setNearLocationVisible((event.data as Boolean?) == true)
                // A near-location result also hides the offset and primary views, ending the
                // loading display.
                fragment.viewModel.offsetState.value = GONE
                fragment.viewModel.primaryState.value = GONE
            }
            ActionType.CLOSE_TOOL_TIP ->
                if ((event.data as Boolean?) != true) fragment.tooltip?.dismiss()
            else -> Unit
        }
    }

    /**
     * Returns early on null, which onPause posts to uiState, so a cleared value triggers nothing.
     */
    private fun handleStoreStatus(fragment: CategoryHomeFragment, result: ApiResult?) {
        if (result == null) return

        when (result.type) {
            ActionType.NO_STORE_FOUND -> fragment.handleStoreError(ActionType.NO_STORE_FOUND)
            ActionType.NO_INTERNET_CONNECTION ->
                fragment.handleStoreError(ActionType.NO_INTERNET_CONNECTION)
            ActionType.FAILED -> fragment.handleStoreError(ActionType.FAILED)
            // Store updates rebuild the child screens only when both the shimmer container and the
            // media container are gone.
            ActionType.STORE_UPDATE ->
                if (fragment.binding!!.shimmerContainer.visibility == GONE &&
                    fragment.binding!!.mediaContainer.visibility == GONE
                ) {
                    fragment.resetChildFragments()
                }
            ActionType.SHIMMER_ENABLE ->
                fragment.viewModel.primaryState.value = View.VISIBLE
            ActionType.HIDE_PROGRESS ->
                fragment.viewModel.offsetState.value = GONE
            // The payload must be a non-null StatusPayload. Only its NO_INTERNET_CONNECTION and
            // FAILED types change anything in setViewModelState.
            ActionType.UI_HANDLING ->
                fragment.setViewModelState((result.data as StatusPayload?)!!.type)
            else -> Unit
        }
    }

    private fun handleUiEvent(fragment: CategoryHomeFragment, result: ApiResult?) {
        if (result == null) return

        when (result.type) {
            ActionType.UI_HANDLING -> {
                // On this stream data is cast to a non-null Boolean, so a null payload throws
                // here, unlike the tooltip stream.
                val c = result.data as Boolean
                fragment.setNearLocationVisible(c)
            }
            ActionType.HANDLE_COMMON_UI ->
                fragment.showErrorMessage(result.data as String?)
            ActionType.SHIMMER_DISABLE ->
                fragment.viewModel.primaryState.value = GONE
            ActionType.SNACK_BAR ->
                fragment.binding!!.titleView.text = result.data as String?
            ActionType.ERROR -> {
                fragment.viewModel.setIndexState(GONE)
            }
            else -> Unit
        }
    }

    /**
     * Reacts only to STORE_AND_BRAND_API events. ApiResponseLoading shows the page view and
     * empties the child back stack, LoadingState shows the primary view, and Success reopens the
     * category through refreshMultiBrand. Both failure types are ignored.
     */
    private fun handleStoreEvent(fragment: CategoryHomeFragment, event: ApiResponse) {
        when (event) {
            is ApiResponse.ApiResponseLoading -> {
                if (event.action == ActionType.STORE_AND_BRAND_API) {
                    fragment.setViewModelState(ActionType.NO_INTERNET_CONNECTION)
                    fragment.popAllChildFragments()
                }
            }
            is ApiResponse.LoadingState -> {
                if (event.action == ActionType.STORE_AND_BRAND_API) {
                    fragment.viewModel.primaryState.value = View.VISIBLE
                }
            }
            is ApiResponse.Success -> {
                if (event.action == ActionType.STORE_AND_BRAND_API) {
                    fragment.refreshMultiBrand()
                }
            }
            is ApiResponse.ApiResponseFailure,
            is ApiResponse.Failure -> Unit
            else -> {}
        }
    }

    private fun observeNearLocation() {
        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // removed, and each call adds another.
        viewModel.getToolTipState().observeForever { event ->
            handleLocationEvent(this, event as LocationEvent)
        }
    }

    private fun observeStoreStatus() {
        // Called from onViewCreated only while viewCreated is false, so a reused binding does not
        // register these a second time.
        viewModel.uiState.observeForever { result ->
            handleStoreStatus(this, result)
        }

        viewModel.getShimmerState().observeForever { result ->
            handleUiEvent(this, result)
        }
    }

    private fun observeStoreEvents() {
        viewModel.getStoreResult().observeForever { response ->
            handleStoreEvent(this, response as ApiResponse)
        }
    }

    /**
     * True hides the position and index views. False shows the size view, but only when both the
     * shimmer and media containers are gone.
     */
    private fun setNearLocationVisible(z: Boolean) {
        if (z) {
            viewModel.positionState.value = GONE
            viewModel.indexState.value = GONE
        } else if (binding!!.shimmerContainer.visibility == GONE && binding!!.mediaContainer.visibility == GONE) {
            viewModel.setSizeState(View.VISIBLE)
        }
    }


    /**
     * A missing store rebuilds the children only when the content area is idle. Connection and
     * generic failures just empty the child back stack and leave the error views to
     * setViewModelState.
     */
    private fun handleStoreError(t: ActionType) {
        when (t) {
            ActionType.NO_STORE_FOUND ->
                if (binding!!.shimmerContainer.visibility == GONE &&
                    binding!!.mediaContainer.visibility == GONE
                ) {
                    popAllChildFragments()
                    resetChildFragments()
                }
            ActionType.NO_INTERNET_CONNECTION -> popAllChildFragments()
            ActionType.FAILED -> popAllChildFragments()
            else -> Unit
        }
    }


    /**
     * Reopens the category only when screenCode is 60. The IS_MULTI_BRAND preference decides
     * between the menu and the category screen.
     */
    private fun refreshMultiBrand() {
        if (OrderHomeActivity.screenCode == 60) {
            openCategory(AppPreferences.getBooleanValue("IS_MULTI_BRAND", false), null)
        }
    }

    /**
     * Rebuilds the children by screenCode. For 60 nothing is removed first, so the new child is
     * added above the existing ones. For 50 and 59 every child is removed synchronously before
     * openCategory adds the next one.
     */
    private fun resetChildFragments() {
        val screen = OrderHomeActivity.screenCode

        when (screen) {
            60 -> {
                val isMultiBrand =
                    AppPreferences.getBooleanValue("IS_MULTI_BRAND", false)
                openCategory(isMultiBrand, null)
            }

            50 -> {
                childFragmentManager.fragments.forEach { f ->
                    childFragmentManager.beginTransaction().remove(f).commitNow()
                }
                openCategory(false, null)
            }

            59 -> {
                childFragmentManager.fragments.forEach { f ->
                    childFragmentManager.beginTransaction().remove(f).commitNow()
                }
                openCategory(true, null)
            }

            else -> {
                // A plain remove leaves backStackEntryCount unchanged, so the check gives the same
                // answer on every pass. With exactly one entry nothing is removed, because return
                // leaves the whole method; otherwise every child is removed.
                childFragmentManager.fragments.forEach { f ->
                    if (childFragmentManager.backStackEntryCount == 1) return
                    childFragmentManager.beginTransaction().remove(f).commitNow()
                }
            }
        }
    }


    private fun onLocationClicked() {
        CartSnackBar.INSTANCE.showCart(binding!!.getRoot(), false, 1, null, null, null)
        // storesLoaded must be non-null here. hideAllViews sets it to true during setupScreen, and
        // until then a location click does nothing.
        if (
            viewModel.storesLoaded.value!!
        ) {
            // With permission, the picker opens with the last fix as extras and tooltipPending is
            // cleared. Without it, the flag is set and the handler asks for location, and
            // onLocationReceived later acts on the flag.
            if (locationHandler!!.hasLocationPermission(activity)) {
                tooltipPending = false
                try {
                    val intent = Intent(activity, FindLocationActivity::class.java)
                    if (location != null) {
                        intent.putExtra("latitude", location!!.latitude)
                        intent.putExtra("longitude", location!!.longitude)
                    }
                    startActivityForResult(intent, 666)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                tooltipPending = true
                locationHandler!!.requestLocation(true)
            }
        }
    }

    /**
     * Builds the tooltip once, anchored below headerLayout, and reuses it on every later call. Any
     * exception while building or showing is swallowed, so a failure simply leaves no tooltip.
     */
    private fun showTooltip() {
        try {
            if (tooltip == null) {
                tooltip = SimpleTooltip.Builder(getActivity())
                    .anchorView(binding!!.headerLayout)
                    .showArrow(true)
                    .dismissOnOutsideTouch(false)
                    .dismissOnInsideTouch(false)
                    .gravity(Gravity.BOTTOM)
                    .animated(true)
                    .padding(ViewUtils.dpToPx(10f))
                    .focusable(false)
                    .backgroundColor(Color.parseColor("#5087C9"))
                    .animated(true)
                    .padding(ViewUtils.dpToPx(10f))
                    .contentView(ResourceIdBlockJ.tooltipLayout)
                    .cancelable(false)
                    .build()
                // Click listeners are attached only when the tooltip is built, so a reused tooltip
                // keeps its original handlers.
                tooltip!!.findViewById<View>(ViewIds.tooltipClose)
                    .setOnClickListener { v -> onTooltipClick(this, v) }
                setupTooltipClick()
            }
            tooltip!!.show()
        } catch (e: Exception) {
        }
    }


    /**
     * Reads the entry count once and pops that many entries immediately, leaving the child back
     * stack empty. Exceptions, such as popping after state has been saved, are swallowed.
     */
    private fun popAllChildFragments() {
        try {
            if (childFragmentManager.backStackEntryCount > 0) {
                val manager = childFragmentManager
                val count = manager.backStackEntryCount

                for (i in 0 until count) {
                    manager.popBackStackImmediate()
                }
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Shows the message through the view model: the position view goes away and the index view
     * becomes visible.
     */
    private fun showErrorMessage(message: String?) {
        viewModel.messageState.value = message
        viewModel.setPositionState(View.GONE)
        viewModel.setIndexState(View.VISIBLE)
    }

    /**
     * Resets every state view to GONE and marks storesLoaded true, which unlocks
     * onLocationClicked.
     */
    private fun hideAllViews() {
        viewModel.offsetState.value = View.GONE
        viewModel.positionState.value = View.GONE
        viewModel.indexState.value = View.GONE
        viewModel.primaryState.value = View.GONE
        viewModel.pageState.value = View.GONE
        viewModel.sizeState.value = View.GONE
        viewModel.flagState.value = View.GONE
        viewModel.storesLoaded.value = true
    }

    private fun setupTooltipClick() {
        tooltip!!.findViewById<View>(ViewIds.tooltipChangeLocation)
            .setOnClickListener { v -> onTooltipLocationClick(this, v) }
    }


    /**
     * No internet shows the page view only; a failure shows the index view only. Any other type
     * changes nothing.
     */
    private fun setViewModelState(t: ActionType) {
        when (t) {
            ActionType.NO_INTERNET_CONNECTION -> {
                viewModel.setPositionState(View.GONE)
                viewModel.setIndexState(View.GONE)
                viewModel.setPageState(View.VISIBLE)
            }

            ActionType.FAILED -> {
                viewModel.setIndexState(View.VISIBLE)
                viewModel.setPositionState(View.GONE)
                viewModel.setPageState(View.GONE)
            }
            else -> Unit
        }
    }

    private fun bindStoreInfo() {
        // Applies only to a pickup source with a known store. The delivery line then reads as
        // pickup, shows the store name and address, and hides shareImage.
        if (isPickupSource && storeData != null) {
            binding!!.deliveryText.text =
                OrderApp.context.getString(ResourceIdBlockL.pickupTitle)
            // Setting the store name + address
            binding!!.reviewText.text = storeData!!.storeName + " " + storeData!!.storeAddress
            binding!!.reviewText.visibility = View.VISIBLE
            binding!!.shareImage.visibility = View.GONE
        }
    }

    /**
     * Posts to the main looper so the shimmer is touched on the UI thread even when update() is
     * called from another thread.
     */
    fun hideProgressDelayed() {
        val fragment = this
        Handler(Looper.getMainLooper())
            .post { hideProgressView(fragment) }
    }

    private fun openMenuFragment() {
        val currentStore = viewModel.getCurrentStore()
        val stores = viewModel.getStores()
        // The current store is switched to the DELIVERY order type before it is passed on.
        currentStore?.setOrderType("DELIVERY")
        val fragment: Fragment = StoreMenuFragment(this)
        val args = Bundle()
        args.putBoolean("MENU_FRAGMENT_UI", true)
        args.putParcelable("store_data", currentStore)
        // The store list must be an ArrayList or null for this cast to succeed.
        args.putParcelableArrayList("store_list", stores as ArrayList<StoreModel2>?)
        // store_id is "" when there is no current store. A store whose storeId is null gives the
        // text "null" through toString.
        val storeIdText =
            if (viewModel.getCurrentStore() != null) viewModel.getCurrentStore()?.storeId.toString() else ""
        args.putString("store_id", storeIdText)
        fragment.setArguments(args)
        showChildFragment(fragment)
    }

    /**
     * brandId is resolved in order: the argument brandOid, then a passed store's brandOid, then
     * the saved brandOid preference when IS_MULTI_BRAND is set. For example, an argument of 12 and
     * a store with brandOid 7 give 7, and multi-brand then reads the 7 just saved.
     */
    fun openCategory(showMenu: Boolean, store: StoreModel2?) {
        var brandId: Long = 0
        var from: String? = ""
        if (arguments != null) {
            // Each call replaces storeData and the current store with the argument value. After
            // onPause clears the bundle, this yields null and the store-less branch below is taken
            // unless a store is passed.
            storeData = requireArguments().getParcelable("store_data")
            viewModel.setCurrentStore(storeData)
            brandId = requireArguments().getLong("brandOid", argBrandOid)
            from = requireArguments().getString("from") ?: argFrom
        }
        if (showMenu) {
            openMenuFragment()
        } else {
            if (store != null) {
                AppPreferences.setIntValue("brandOid", 0)
                storeData = store
                viewModel.setCurrentStore(storeData)
                brandId = store.brandOid!!.toLong()
                AppPreferences.setIntValue("brandOid", store.brandOid!!.toInt())
            }
            if (AppPreferences.getBooleanValue("IS_MULTI_BRAND", false)) {
                brandId = AppPreferences.getIntValue("brandOid").toLong()
            }
            val localStoreData = viewModel.getCurrentStore()
            // With a current store, the child receives store_data and store_id. Without one, it
            // receives only brandOid and from.
            if (localStoreData != null) {
                localStoreData.setOrderType("DELIVERY")
                categoryFragment = CategoryFragment(this)
                val args = Bundle()
                args.putBoolean("MENU_FRAGMENT_UI", true)
                args.putLong("brandOid", brandId)
                args.putString("from", from)
                args.putParcelable("store_data", localStoreData)
                val storeIdText =
                    if (viewModel.getCurrentStore() != null) viewModel.getCurrentStore()?.storeId.toString() else ""
                args.putString("store_id", storeIdText)
                categoryFragment!!.setArguments(args)

                showChildFragment(categoryFragment!!)
            } else {
                categoryFragment = CategoryFragment(this)
                val args = Bundle()
                args.putBoolean("MENU_FRAGMENT_UI", true)
                args.putLong("brandOid", brandId)
                args.putString("from", from)
                categoryFragment!!.setArguments(args)

                showChildFragment(categoryFragment!!)
            }
        }
    }

    /**
     * Order matters: isLegacyFlow must read screenCode before it is overwritten with 60.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = OrderApp.instance.appComponent
        appComponent.orderComponent().inject(this)

        isLegacyFlow = OrderHomeActivity.screenCode == 51

        OrderHomeActivity.screenCode = 60

        OrderHomeActivity.setBackTarget(50)

        OrderUseCase().setLocationListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the binding already exists, the same root, view model and observers are reused.
        // viewCreated tells onViewCreated and initArguments to skip their first-time setup.
        if (binding != null) {
            viewCreated = true
            return binding!!.getRoot()
        }

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(StoreLocationViewModel::class.java)

        val b: ProductDetailBinding4 = DataBindingUtil.inflate(
            inflater,
            ResourceIdBlockJ.fragmentCategoryHome,
            container,
            false
        )

        b.setLifecycleOwner(this)
        b.setViewModel(viewModel)

        binding = b

        Log.d("RTICK", "onCreateView HOME -->: " + System.currentTimeMillis())

        // The primary view starts visible while data loads. hideAllViews in setupScreen later
        // resets it to GONE.
        viewModel.primaryState.value = View.VISIBLE

        setupListeners()

        AppUtils.logScreenView(
            "Home Category",
            CategoryHomeFragment::class.java.getName()
        )

        return binding!!.getRoot()
    }

    /**
     * Clicks on contentLayout reach onClick, which acts only on the offer button id. bannerImage
     * works as a back button.
     */
    protected fun setupListeners() {

        val fragment = this

        binding!!.bannerImage.setOnClickListener(View.OnClickListener { v ->
            onBackClick(fragment, v)
        })

        binding!!.contentLayout.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the view model's timer and cache here, while the binding is kept for reuse.
        viewModel.clearCacheAndStopTimer()

        // Detaches the kept root from its old parent so the next onCreateView can return it
        // without a parent conflict.
        if (binding != null) {
            val parent = binding!!.getRoot().getParent()
            if (parent is ViewGroup) {
                parent.removeView(binding!!.getRoot())
            }
        }
        if (tooltip != null) {
            tooltip!!.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()

        // Posting null makes handleStoreStatus return early, so no stale status is handled when
        // the screen returns.
        viewModel.uiState.setValue(null)

        if (tooltip != null) {
            // The tooltip is dismissed on pause, resume and stop, so it never survives a lifecycle
            // change.
            tooltip!!.dismiss()
        }

        if (arguments != null) {
            // The arguments are cleared on pause. Later calls to openCategory fall back to the
            // brandOid and from kept by initArguments; isPickupSource falls back to false.
            requireArguments().clear()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks the view model to update location with no fix.
        viewModel.updateLocation(null)
        if (tooltip != null) {
            tooltip!!.dismiss()
        }

        // For Arabic, the banner image is rotated 180 degrees to point the other way, since it
        // acts as the back control.
        if (AppUtils.getLanguageCode().equals("ar", ignoreCase = true)) {
            binding!!.bannerImage.rotation = 180f
        }
    }

    override fun onStop() {
        super.onStop()
        if (tooltip != null) {
            tooltip!!.dismiss()
        }
    }

    private fun showLocationTooltip() {
        // Acts only while this fragment is visible and is the last fragment in its parent manager.
        // That list always contains this fragment, so the index is never negative.
        if (isVisible && requireFragmentManager().getFragments()
                .get(requireFragmentManager().fragments.size - 1) is CategoryHomeFragment
        ) {
            if (!tipShown) {
                tipShown = true
                // The "change_location_tip" preference makes the first-run tooltip appear once
                // while preferences persist. Any non-empty value suppresses it.
                if (AppPreferences.getString("change_location_tip") == null || TextUtils.isEmpty(
                        AppPreferences.getString("change_location_tip")
                    )
                ) {
                    AppPreferences.setStringValue("change_location_tip", "true")
                    showTooltip()
                }
            }
            if (tooltipPending) {
                binding!!.shareImage.performClick()
                if (tooltip != null && tooltip!!.isShowing) {
                    tooltip!!.dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupScreen needs the view (for requireView) and the view model, so it runs here after
        // onCreateView.
        setupScreen()
        if (!viewCreated) {
            observeStoreStatus()
        }

        loadStoreData()

        if (storeData != null) {
            CatalogAnalytics.trackStoreView(
                activity,
                "Menu_Page",
                storeData?.storeId?.toString() ?: "0"
            )
        }
    }

    /**
     * Deletes cached deliverable, pickup and curbside stores, all brands and menus, and the saved
     * placeName, then reloads stores by screenCode.
     */
    private fun clearStoreCache() {
        if (DatabaseHolder.getDatabase() != null) {
            DatabaseHolder.getDatabase().storeDao().deleteStoresByType("DELIVERABLE_STORES")

            DatabaseHolder.getDatabase().storeDao().deleteStoresByType("PICKUP_STORE")
            DatabaseHolder.getDatabase().storeDao().deleteStoresByType("CURBSIDE_STORE")

            DatabaseHolder.getDatabase().brandDao().deleteAll()
            DatabaseHolder.getDatabase().menuDao().deleteAll()
        }

        var model = AppPreferences.getPrefModel()
        // Clearing placeName matters because onActivityResult checks it first. If it stayed set,
        // every later result would take that branch.
        model.placeName = null
        AppPreferences.savePrefModel(model)

        if (OrderHomeActivity.screenCode == 50) {

            if (AppPreferences.getBooleanValue(
                    "IS_MULTI_BRAND",
                    false
                )
            ) {

                // In multi-brand mode the children are removed before stores are loaded for the
                // saved brandOid.
                childFragmentManager.fragments.forEach { f ->
                    childFragmentManager
                        .beginTransaction()
                        .remove(f)
                        .commitNow()
                }

                loadStores(
                    AppPreferences.getIntValue("brandOid")
                        .toString()
                )

            } else {
                loadStores("")
            }

        } else if (OrderHomeActivity.screenCode == 59) {

            loadStores("")
        }
    }

    /**
     * Does nothing while the fragment has an argument bundle, even one emptied in onPause.
     * Otherwise it loads nearby stores when deliverable stores are cached for the language, or
     * else selects the given brand, with null treated as "".
     */
    private fun loadStores(id: String?) {
        viewModel.setPositionState(View.GONE)

        if (arguments == null) {
            if (DatabaseHolder.getDatabase().storeDao()
                    .getStoreCount(
                        AppUtil2.getLanguageCode(),
                        "DELIVERABLE_STORES"
                    ) > 0
            ) {

                viewModel.loadNearbyStores()

            } else {
                viewModel.selectBrand(id ?: "")
            }
        }
    }


    protected fun setupScreen() {
        setupBackKeyListener()

        val host = activity as OrderHomeActivity?
        host?.permissionResults = this

        // Request necessary permissions
        (activity as OrderHomeActivity?)?.requestPermission(783)

        hideAllViews()
        initArguments()

        viewModel.setToolTipClosed(true)

        // Store and tooltip observers are registered only when none exist. If some exist, those
        // owned by this fragment are removed instead and nothing new is registered.
        if (viewModel.getStoreResult().hasObservers()) {
            viewModel.getStoreResult().removeObservers(this)
        } else {
            observeStoreEvents()
        }

        if (viewModel.getToolTipState().hasObservers()) {
            viewModel.getToolTipState().removeObservers(this)
        } else {
            observeNearLocation()
        }
    }


    private fun setupBackKeyListener() {
        // The root must be focusable in touch mode and hold focus to receive the key events that
        // handleBackKey reads.
        requireView().setFocusableInTouchMode(true)
        requireView().requestFocus()

        val fragment = this

        requireView().setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            handleBackKey(fragment, v, keyCode, event)
        })
    }

    /**
     * For screenCode 59 the activity is finished. For 50 the child back stack is unwound, and
     * otherwise the activity's back handling runs.
     */
    private fun navigateBack() {
        if (activity != null) {
            if (OrderHomeActivity.screenCode == 59) {
                requireActivity().finish()

            }else if (OrderHomeActivity.screenCode == 50) {

                if (childFragmentManager.backStackEntryCount > 1) {

                    // Walks from the top and pops until the entry below is a StoreMenuFragment.
                    // For entries [Menu, Category, Category], i=3 sees Category and pops, then i=2
                    // sees Menu, sets i to 1, pops and stops, leaving Menu on top.
                    var i = childFragmentManager.backStackEntryCount

                    while (i > 1) {

                        val tag =
                            childFragmentManager.getBackStackEntryAt(i - 2).name

                        if (tag.equals(
                                StoreMenuFragment::class.java.name,
                                ignoreCase = true
                            )
                        ) {
                            i = 1
                        }

                        childFragmentManager.popBackStack()
                        i--
                    }

                } else {
                    requireActivity().onBackPressed()
                }

            } else {
                requireActivity().onBackPressed()
            }
        }
    }


    /**
     * Runs the full setup only on the first view creation. A reused binding only has the view
     * model's disposables set up again.
     */
    private fun initArguments() {
        if (!viewCreated) {

            val bundle = getArguments()

            if (bundle != null) {
                storeData = bundle.getParcelable<StoreModel2?>("store_data")
                viewModel.setCurrentStore(storeData)
                argBrandOid = bundle.getLong("brandOid")
                argFrom = bundle.getString("from")
            }

            // getActivity()!! requires the fragment to be attached; the handler reports back
            // through onLocationReceived and onLocationSkipped.
            locationHandler = LocationHandlerCallback(getActivity()!!, this)

            // The location click on priceText is wired only when the fragment is not opened from
            // the pickup screen.
            if (!isPickupSource) {

                binding!!.priceText.setOnClickListener(
                    View.OnClickListener { v ->
                        onLocationClick(this, v)
                    }
                )
            }
        } else {

            viewModel.initDisposables()
        }
    }

    /**
     * True only when the "source" argument equals SOURCE_PICKUP_FRAGMENT, ignoring case. A missing
     * or cleared bundle gives false.
     */
    val isPickupSource: Boolean
        get() {
            if (arguments != null &&
                requireArguments().getString("source") != null &&
                requireArguments().getString("source")
                    .equals("SOURCE_PICKUP_FRAGMENT", ignoreCase = true)
            ) {
                return true
            }
            return false
        }

    override fun onLocationSkipped() {
        // With no location, the position view shows with the no-store message.
        viewModel.setPositionState(View.VISIBLE)

        binding!!.titleView.text = getString(ResourceIdBlockL.noStoreMessage)
    }

    /**
     * The tag and the back stack name are both the class name, and navigateBack compares against
     * that name. The commit is asynchronous, and any exception, such as committing after state
     * save, is swallowed.
     */
    fun showChildFragment(fragment: Fragment) {
        try {
            val childFragmentManager = getChildFragmentManager()
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(
                ViewIds.childContainer,
                fragment,
                fragment.javaClass.getName()
            )
            transaction.addToBackStack(fragment.javaClass.getName())
            transaction.commit()
        } catch (ignored: Exception) {
        }
    }

    protected fun loadStoreData() {
        bindStoreInfo()
    }

    override fun onError() {
    }

    override fun onViewStateChanged(responseStatus: StatusPayload) {
    }

    override fun onStoreAvailabilityChanged(flag: Boolean) {
        // Shows contentLayout only while the flag is true.
        if (flag) binding!!.contentLayout.visibility = View.VISIBLE
        else binding!!.contentLayout.visibility = View.GONE
    }

    override fun onLocationReceived(v1: Location?) {
        // A real fix hides the position view, reaches the view model and may show the tooltip. A
        // null fix starts the view model's location timer instead.
        if (v1 != null) {
            if (viewModel.positionState.value == View.VISIBLE) {
                viewModel.setPositionState(View.GONE)
            }

            location = v1
            viewModel.onLocationChanged(v1)

            showLocationTooltip()
        } else {
            viewModel.startLocationTimer()
        }
    }

    override fun onPermissionResult(result: Boolean) {
        // A grant loads stores unless the legacy flow is active. A denial still loads stores when
        // a cached location has a non-empty latitude, and otherwise shows the location-off
        // message.
        if (result) {
            if (!isLegacyFlow) {
                loadStores("")
            }
        } else {
            val cached = LocationService.getCachedLocation()

            if (cached == null ||
                cached.latitude == null ||
                cached.latitude.length == 0
            ) {

                viewModel.updateLocation(null)

                viewModel.setPositionState(View.VISIBLE)

                viewModel.saveLocationText(
                    OrderApp.context.getString(ResourceIdBlockL.locationOffMessage)
                )

            } else {
                loadStores("")
            }
        }
    }

    override fun onStorageResult(result: Boolean) {
    }

    /**
     * Any notification from the observed Observable just hides the shimmer on the main thread.
     */
    override fun update(o: Observable, arg: Any) {
        hideProgressDelayed()
    }

    override fun onCameraResult(result: Boolean) {
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // A fresh LocationHandlerCallback replaces the old one on every result.
        locationHandler = LocationHandlerCallback(activity!!, this)

        val prefModel = AppPreferences.getPrefModel()

        // A saved placeName takes priority over the request code, so any activity result with a
        // saved place feeds it to the view model and reloads stores.
        if (prefModel.placeName != null) {

            val bundle = Bundle()

            bundle.putString(
                "place_name",
                AppPreferences
                    .getPrefModel().placeName
            )

            bundle.putString(
                "place_address",
                AppPreferences
                    .getPrefModel().placeAddress
            )

            bundle.putDouble(
                "latitude",
                AppPreferences
                    .getPrefModel().lattitude
            )

            bundle.putDouble(
                "longitude",
                AppPreferences
                    .getPrefModel().longitude
            )

            viewModel.handleIntentBundle(bundle)

            clearStoreCache()

        } else if (requestCode == 666 &&
            resultCode == Activity.RESULT_OK &&
            data != null &&
            data.extras != null
        ) {

            // Otherwise only a successful picker result with extras is used. Its extras go to the
            // view model before the caches are cleared.
            val bundle = data.extras
            viewModel.handleIntentBundle(bundle ?: Bundle())
            clearStoreCache()
        }
    }

    override fun onGpsResult(result: Boolean) {
        // The 783 location request that setupScreen makes answers here.
        onPermissionResult(result)
    }

    override fun onClick(v: View) {
        var parentFragment: Fragment? = null
        // Only the offer button acts. The cart is cleared when the DELIVERY_TYPE preference
        // differs, ignoring case, from the cart's stored delivery type, and the offers screen
        // opens only when storeId is non-empty.
        if (v.id == ViewIds.offerButton) {
            if (AppPreferences.getString("DELIVERY_TYPE") !=
                null &&
                DatabaseHolder.getDatabase() !=
                null &&
                DatabaseHolder.getDatabase().cartDao()
                    .getDeliveryType(
                        AppUtil2.getLanguageCode(),
                        AppUtils.getUserId()
                    ) !=
                null &&
                !AppPreferences.getString("DELIVERY_TYPE")
                    .equals(
                        DatabaseHolder.getDatabase().cartDao().getDeliveryType(
                            AppUtil2.getLanguageCode(),
                            AppUtils.getUserId()
                        ),
                        ignoreCase = true
                    )
            ) {
                DatabaseHolder.getDatabase().cartDao().clearCart()
            }


            try {
                PromoOrderAnalytics
                    .trackDateTime(
                        activity,
                        "H_Coupon_Offer"
                    )
            } catch (ignored: Exception) {
            }

            if (!TextUtils.isEmpty(storeId)) {
                try {
                    parentFragment = OfferFragment::class.java
                        .newInstance()
                    val args = Bundle()

                    args.putString("store_id", storeId)
                    args.putParcelable("store_data", storeData)
                    args.putInt("from", 131)
                    parentFragment!!.setArguments(args)
                    FragmentUtil.replaceFragment(
                        activity,
                        parentFragment,
                        ViewIds.offerContainer,
                        3
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
