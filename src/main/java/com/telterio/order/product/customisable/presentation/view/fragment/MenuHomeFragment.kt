/*
 * Shows the menu home screen and hosts a child MenuFragment, which it builds from the store,
 * brand, category and menu arguments in a fresh Bundle and places in its child container. It shows
 * and hides views by setting StoreLocationViewModel LiveData fields, which the data binding layout
 * reads, and it reacts to view model events through observers that are registered again for each
 * view. Location arrives through LocationHandlerCallback callbacks and FindLocationActivity
 * results; new place data is handed to the view model, cached outlet and menu rows are dropped,
 * and the child menu is rebuilt. The binding outlives its view, so a recreated view reuses it and
 * skips argument parsing. The current store id and the tooltip visibility flag live in the
 * companion object and are shared by all instances.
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
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.binding.ProductDetailBinding4
import app.model2.UserSession
import app.network3.ApiResult
import app.network3.StatusPayload
import res.LayoutIds
import res.StringIds
import app.res.ViewIds
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.FragmentUtil
import app.util2.Logger2
import app.core.OrderApp
import app.viewmodel.factory.ViewModelFactory
import analytics.CatalogAnalytics
import navigation.findNavController
import view.ViewUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationHandlerCallback
import com.telterio.core.utils.location.LocationInfo
import com.telterio.core.utils.location.LocationService
import com.telterio.loyalty.offer.presentation.view.fragment.OfferFragment
import com.telterio.order.address.view.activity.FindLocationActivity
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.core.util.listener.OnNoStoreCallback
import com.telterio.order.core.util.orderutil.CartSnackBar
import com.telterio.order.product.customisable.data.model.MenuListModel
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.callbacks.ViewCallbackDelegate
import com.telterio.order.product.customisable.presentation.viewmodel.StoreLocationViewModel
import com.telterio.util.tooltip.SimpleTooltip
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

/**
 * The host activity must be an OrderHomeActivity, because onViewCreated casts to it. The fragment
 * registers itself there to receive permission results, and with OrderUseCase to receive location
 * changes.
 */
@Suppress("TooManyFunctions", "CyclomaticComplexMethod", "LargeClass", "deprecation")
class MenuHomeFragment() : Fragment(),
    LocationHandlerCallback.LocationAddress,
    Observer,
    OrderHomeActivity.PermissionResults,
    OrderUseCase.userLocationChangedListner,
    ViewCallbackDelegate,
    View.OnClickListener,
    OnNoStoreCallback {

    /**
     * Injected only on the first inflation in onCreateView, where it creates the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Kept for the whole fragment instance; whether it is initialized tells onCreateView that a
     * view is being reused.
     */
    lateinit var binding: ProductDetailBinding4
    /**
     * Null until the first onCreateView; every later !! access relies on that call having run.
     */
    private var viewModel: StoreLocationViewModel? = null
    /**
     * Created in setupArguments on the first view and created again on each onActivityResult.
     */
    private var locationHandler: LocationHandlerCallback? = null
    /**
     * Read from the "store_data" argument. When it is null, startMenuFromArgs leaves the store and
     * store_id entries out of the child's arguments.
     */
    private var storeModel: StoreModel2? = null
    /**
     * Last fix from onLocationReceived, sent to FindLocationActivity as latitude and longitude
     * extras.
     */
    private var location: Location? = null
    private var tooltip: SimpleTooltip? = null
    /**
     * Set once per instance in showLocationTipIfNeeded, so the first-show preference is checked at
     * most once.
     */
    private var isTooltipShown = false
    /**
     * Gate for startMenuFromArgs in setupArguments and showMenuIfNeeded; the menu is built only
     * while it is 0.
     */
    private var sizeState = 0
    /**
     * Set when a location permission request starts from a click. The next fix then makes
     * showLocationTipIfNeeded click shareImage and close the tooltip.
     */
    private var isLocationRequested = false
    private var isViewReused = false
    /**
     * Defaults to 0 when the argument is missing; startMenuFromArgs uses it as the fallback brand.
     */
    private var argBrandOid: Long = 0
    private var argFrom: String? = null
    private var argSource: String? = null
    /**
     * Passed on unchanged to the child MenuFragment.
     */
    private var selectedCategory: String? = null
    private var menuListModel: MenuListModel? = null

    override fun onPermissionResult(isLoading: Boolean) {

    }

    /**
     * Content is GONE, not INVISIBLE, so it takes no layout space while no store is available.
     */
    override fun onStoreAvailabilityChanged(isAvailable: Boolean) {
        if (isAvailable) {
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.GONE
        }
    }

    override fun onCameraResult(isVisible: Boolean) {
    }

    override fun onStorageResult(isSelected: Boolean) {
    }

    /**
     * Sets the size state back to 0 (View.VISIBLE) and shows the no-location message as the title.
     */
    override fun onLocationSkipped() {
        viewModel!!.setSizeState(0)
        binding.titleView.text = getString(StringIds.noLocationMessage)
    }

    /**
     * With GPS off, a cached location that has a latitude still counts as a known location.
     * Otherwise the store status is checked with no location and the disabled-location text is
     * saved.
     */
    override fun onGpsResult(isEnabled: Boolean) {
        if (isEnabled) {
            applyStoreArguments()
        } else {
            val location: LocationInfo? = LocationService.cachedLocation
            // For example, a cached location whose latitude is "" fails the isNotEmpty check and
            // takes the else branch.
            if (location != null && location.latitude != null && location.latitude!!.isNotEmpty()) {
                applyStoreArguments()
            } else {
                viewModel!!.checkStoreStatus(null)
                viewModel!!.setSizeState(0)
                viewModel!!.saveLocationText(OrderApp.context.getString(StringIds.locationDisabledMessage))
            }
        }
    }

    /**
     * Hides the size group and, when arguments exist, reads the store again to update the shared
     * currentStoreId before asking the view model for store status.
     */
    private fun applyStoreArguments() {
        if (viewModel != null) {
            viewModel!!.setSizeState(HIDDEN_VISIBILITY)
            if (arguments != null) {
                storeModel = requireArguments().getParcelable("store_data")
                if (storeModel != null) {
                    if (storeModel!!.getStoreId() != null) {
                        // The appended "" turns the id into its string form, for example 42
                        // becomes "42".
                        currentStoreId = storeModel!!.getStoreId().toString() + ""
                    }
                }
            }
            viewModel!!.checkStoreStatus(null)
        }
    }

    /**
     * A place name saved in preferences takes priority over the request and result codes. Either
     * way, the place is handed to the view model as a Bundle, and then clearCache empties the
     * stores and rebuilds the menu.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationHandler = LocationHandlerCallback(requireActivity(), this)
        val prefModel: UserSession = AppPreferences.getPrefModel()
        // This branch rebuilds the Bundle from the saved preference fields: place_name,
        // place_address, latitude and longitude.
        if (prefModel.placeName != null) {
            val b = Bundle()

            b.putString("place_name", AppPreferences.getPrefModel().placeName)
            b.putString("place_address", AppPreferences.getPrefModel().placeAddress)
            b.putDouble("latitude", AppPreferences.getPrefModel().lattitude)
            b.putDouble("longitude", AppPreferences.getPrefModel().longitude)
            viewModel!!.handleIntentBundle(b)
            clearCache()
            b.clear()
        } else if (requestCode == 666 && resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            val bundle = data.extras

            viewModel!!.handleIntentBundle(bundle!!)
            clearCache()
            bundle.clear()
        }
    }

    /**
     * Runs after handleIntentBundle. It removes cached stores of the three typed lists, then all
     * outlet and menu rows. It sets placeName to null so the next result does not reuse the same
     * saved place, then restarts the child menu.
     */
    private fun clearCache() {
        if (DatabaseHolder.getDatabase() != null) {
            DatabaseHolder.getDatabase().outletStore.deleteByType("DELIVERABLE_STORES")
            DatabaseHolder.getDatabase().outletStore.deleteByType("PICKUP_STORE")
            DatabaseHolder.getDatabase().outletStore.deleteByType("CURBSIDE_STORE")
            DatabaseHolder.getDatabase().outletStore.clearAll()
            DatabaseHolder.getDatabase().menuStore.clearAll()
        }
        val userSession: UserSession = AppPreferences.getPrefModel()
        userSession.placeName = null
        AppPreferences.savePrefModel(userSession)
        startMenuFromArgs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Screen code and back target are set on every creation, including when the view is
        // reused.
        OrderHomeActivity.setScreenCode(1)
        OrderHomeActivity.setBackTarget(34)
        OrderUseCase().setLocationListener(this)
        // The old root is returned as is; onDestroyView already detached it from its former
        // parent.
        if (::binding.isInitialized) {
            isViewReused = true
            return binding.root
        } else {
            binding = DataBindingUtil.inflate<ProductDetailBinding4>(inflater, LayoutIds.fragmentMenuHome, container, false)
            setupKeyListener()
            OrderApp.instance.appComponent.orderComponent()
                .inject(this)
            // Scoped to this fragment, so the same view model survives view recreation.
            viewModel = ViewModelProvider(this, viewModelFactory)[StoreLocationViewModel::class.java]
            binding.lifecycleOwner = this
            binding.setViewModel(viewModel)
            // A banner tap goes back, the same as the back key.
            binding.bannerImage.setOnClickListener { view -> showFindAddressClick(this, view) }
            AppUtils.logScreenView("Home Menu", MenuHomeFragment::class.java.name)
            return binding.root
        }
    }

    /**
     * Does nothing once the fragment is detached, because goBack needs the activity.
     */
    private fun showFindAddressClick(fragment: MenuHomeFragment, view: View) {
        if (fragment.activity != null) {
            fragment.goBack()
        }
    }


    /**
     * Stops the view model timer. It also removes the root from its parent so that onCreateView
     * can return the same root again, since a View cannot be added to a second parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel!!.clearCacheAndStopTimer()
        if (binding != null) {
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        }
        tooltip?.dismiss()
    }

    override fun onError() {

    }

    /**
     * Posting null makes handleUiState ignore the value, so the last event is not delivered again
     * when observers attach to the next view.
     */
    override fun onPause() {
        super.onPause()
        viewModel!!.uiState.postValue(null)
        tooltip?.dismiss()
        // Arguments are emptied on pause, so a store passed in is not applied again. startMenuFromArgs
        // and isPickupSource fall back to the brandOid, "from" and source kept by setupArguments.
        if (arguments != null) {
            requireArguments().clear()
        }
    }

    override fun onResume() {
        super.onResume()
        tooltip?.dismiss()
        // For the Arabic language code the banner image is turned 180 degrees.
        if (AppUtils.getLanguageCode().equals("ar", ignoreCase = true)) {
            binding.bannerImage.rotation = 180f
        }

    }

    override fun onStop() {
        super.onStop()
        tooltip?.dismiss()
    }

    /**
     * The order matters. The fragment registers for permission results and requests permission
     * code 783, starts the shimmer, parses arguments, resets all visibility states, and allows the
     * tooltip. After that it observes the view model and updates the header. The reused-view
     * analytics call here matches the one setupArguments makes on a first view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupKeyListener()
        (activity as OrderHomeActivity).permissionResults = this
        (activity as OrderHomeActivity).requestPermission(783)
        binding.shimmerLayout.startShimmer()
        setupArguments()
        resetViewState()
        // Shared flag; showTooltip shows the tooltip only while it is true.
        tooltipVisible.value = true
        observeViewModel()
        updateStoreHeader()
        try {
            if (isViewReused && storeModel != null) {
                CatalogAnalytics.trackStoreView(
                    activity,
                    "Menu_Page",
                    storeModel!!.getStoreId()!!.toString()
                )
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Makes the root focusable in touch mode and gives it focus so it receives key events. Back is
     * then routed to goBack.
     */
    private fun setupKeyListener() {
        if (view != null) {
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            requireView().setOnKeyListener { v, keyCode, event ->
                handleBackKey(
                    this,
                    v,
                    keyCode,
                    event
                )
            }
        }
    }

    private fun handleBackKey(
        fragment: MenuHomeFragment,
        v: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Only the key release is handled, so one press calls goBack once, and returning true
        // consumes the event.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.goBack()
            return true
        }
        return false
    }

    /**
     * On a first view, it copies the arguments into fields, sets the store, may build the menu and
     * open the cart, and wires the location handler and click listeners. A reused view only
     * restarts the shimmer.
     */
    private fun setupArguments() {
        if (!isViewReused) {
            if (arguments != null) {
                argBrandOid = requireArguments().getLong("brandOid")
                argFrom = requireArguments().getString("from")
                argSource = requireArguments().getString("source")
                storeModel = requireArguments().getParcelable("store_data")
                if (storeModel != null) {
                    if (storeModel!!.getStoreId() != null) {
                       currentStoreId = storeModel!!.getStoreId().toString() + ""
                    }
                }
                // Analytics failures, including a null store id hitting !!, are caught so they
                // cannot stop setup.
                try {
                    if (storeModel != null) {

                        CatalogAnalytics.trackStoreView(
                            activity,
                            "Menu_Page",
                            storeModel!!.getStoreId()!!.toString()
                        )
                    }
                } catch (_: Exception) {
                }
                selectedCategory = requireArguments().getString("SELECTED_CATEGORY")
                storeModel = requireArguments().getParcelable("store_data")
                menuListModel = requireArguments().getParcelable("MENU_LIST_MODEL")
                storeModel = requireArguments().getParcelable("store_data")
                viewModel!!.setCurrentStore(storeModel)
                // With sizeState 0 the child menu is built and the size and page groups are
                // hidden.
                if (sizeState == 0) {
                    startMenuFromArgs()
                    viewModel!!.setSizeState(HIDDEN_VISIBILITY)
                    viewModel!!.setSizeState(HIDDEN_VISIBILITY)
                    viewModel!!.setPageState(HIDDEN_VISIBILITY)
                }
                // Opens the cart flow only when SHOW_CARD is set, the cart has items for the
                // current language and user, and the screen was not opened from a BOGO coupon
                // click. Navigation uses addressFormAction with source OFFER_DETAILS.
                if (requireArguments().getBoolean("SHOW_CARD") && DatabaseHolder.getDatabase().cartStore
                        .countItems(AppUtil2.getLanguageCode(), AppUtils.getUserId()) != 0 &&
                    !requireArguments().getBoolean("FROM_BOGO_COUPON_CLICK")
                ) {
                    val cartFragment: Fragment = CartFragment()
                    var args = Bundle()
                    args.putString("source", "OFFER_DETAILS")
                    cartFragment.setArguments(args)
                    findNavController(this)
                        .navigate(ViewIds.addressFormAction, args)
                }
            }
            locationHandler = LocationHandlerCallback(requireActivity(), this)
            // A pickup source has a fixed store, so the price text does not open location search.
            if (!isPickupSource) {
                binding.priceText.setOnClickListener { view -> openFindLocation() }
            }
        } else {
            binding.shimmerLayout.startShimmer()
        }
        // Click events on content go through onClick, which acts only on the offer button id.
        binding.contentLayout.setOnClickListener { view: View -> onClick(view) }
    }

    /**
     * The brand comes from the argument, or from argBrandOid when arguments were cleared, and a
     * multi-brand preference overrides it. Example: arguments emptied on pause, argBrandOid 12,
     * IS_MULTI_BRAND true with a saved brandOid of 7, gives 7. With no arguments at all, brand
     * stays 0 and from stays "".
     */
    private fun startMenuFromArgs() {
        var brandOid: Long = 0
        var from: String? = ""
        if (arguments != null) {
            brandOid = requireArguments().getLong("brandOid", argBrandOid)
            from = requireArguments().getString("from") ?: argFrom
        }
        if (AppPreferences.getBooleanValue("IS_MULTI_BRAND", false)) {
            brandOid = AppPreferences.getIntValue("brandOid").toLong()
        }
        if (storeModel != null) {
            // Pickup and curbside orders (CategoryFragment opens this screen for them) keep their
            // saved type; any other order is marked for delivery.
            val deliveryType = AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
            storeModel?.setDeliveryPickupStatus(if (deliveryType.equals("PICKUP", true) || deliveryType.equals("CURBSIDE", true)) deliveryType else "DELIVERY")
            // The store and store_id entries are added only when a store is known; the else branch
            // sends the same keys without them.
            val fragment = MenuFragment(this)
            val args = Bundle()
            args.putBoolean("MENU_FRAGMENT_UI", true)
            args.putLong("brandOid", brandOid)
            args.putString("from", from)
            args.putParcelable("store_data", storeModel)
            args.putString("SELECTED_CATEGORY", selectedCategory)
            args.putParcelable("MENU_LIST_MODEL", menuListModel)
            args.putString("store_id",if (storeModel!=null) storeModel!!.getStoreId().toString() + "" else "")
            fragment.setArguments(args)
            // Each call stacks another child transaction, which clearChildBackStack and goBack
            // later pop.
            replaceChildFragment(fragment)
        } else {
            val fragment = MenuFragment(this)
            val args = Bundle()
            args.putBoolean("MENU_FRAGMENT_UI", true)
            args.putLong("brandOid", brandOid)
            args.putString("from", from)
            args.putString("SELECTED_CATEGORY", selectedCategory)
            args.putParcelable("MENU_LIST_MODEL", menuListModel)
            fragment.setArguments(args)
            replaceChildFragment(fragment)
        }
    }

    /**
     * With more than one parent back-stack entry, the top child entry is popped and back is passed
     * to the activity; with one or none, the activity finishes.
     */
    private fun goBack() {

        if (parentFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStackImmediate()
            requireActivity().onBackPressed()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * True only for a "source" of SOURCE_PICKUP_FRAGMENT, in any case. It uses the saved argSource
     * once arguments have been cleared.
     */
    val isPickupSource: Boolean
        get() {
            val source = arguments?.getString("source") ?: argSource
            if (source != null) {
                if (source.equals("SOURCE_PICKUP_FRAGMENT", ignoreCase = true)) {
                    return true
                }
            }
            return false
        }

    /**
     * Observers are tied to the view lifecycle and are removed when the view is destroyed, so each
     * call registers them for the current view only.
     */
    private fun observeViewModel() {
        getTooltipVisible().observe(viewLifecycleOwner) { visible -> onTooltipVisibilityChanged(visible) }
        viewModel!!.uiState.observe(viewLifecycleOwner) { value -> handleUiState(this, value) }
        viewModel!!.getShimmerState().observe(viewLifecycleOwner) { value -> handleCommonUi(this, value) }
    }

    /**
     * Null values, such as the one onPause posts, are ignored. STORE_UPDATE rebuilds the menu only
     * when both the shimmer and media containers are GONE, and showMenuIfNeeded also requires
     * sizeState 0.
     */
    private fun handleUiState(fragment: MenuHomeFragment, value: ApiResult?) {
        Logger2.debug("AllStoreFragment", "observeResponse")
        if (value == null) return
        when (value.type) {
            ActionType.NO_STORE_FOUND -> fragment.handleStatus(ActionType.NO_STORE_FOUND)
            ActionType.NO_INTERNET_CONNECTION -> fragment.handleStatus(ActionType.NO_INTERNET_CONNECTION)
            ActionType.FAILED -> fragment.handleStatus(ActionType.FAILED)
            ActionType.CHECK_LOCATION -> fragment.locationHandler!!.requestLocation(false)
            ActionType.LOCATION_CHANGED -> fragment.showTooltip()
            ActionType.STORE_UPDATE -> {
                if (fragment.binding.shimmerContainer.visibility == View.GONE && fragment.binding.mediaContainer.visibility == View.GONE) {
                    fragment.showMenuIfNeeded()
                }
            }

            ActionType.SHIMMER_ENABLE -> {
                fragment.viewModel!!.primaryState.value = View.VISIBLE
            }

            ActionType.HIDE_PROGRESS -> {
                fragment.viewModel!!.offsetState.value = View.GONE
            }

            ActionType.UI_HANDLING -> {
                // On this stream UI_HANDLING carries a StatusPayload, while the shimmer stream
                // sends a Boolean under the same type. Each cast must match its stream.
                val status = value.data as StatusPayload
                fragment.handleDeliveryAction(status.type)
            }
            else -> {}
        }
    }


    /**
     * Handles the shimmer state stream: loading flag, shimmer off, error text, snack bar title and
     * page hiding.
     */
    private fun handleCommonUi(fragment: MenuHomeFragment, value: ApiResult?) {
        if (value == null) return
        when (value.type) {
            ActionType.UI_HANDLING -> {
                fragment.setLoadingState(value.data as Boolean)
            }

            ActionType.SHIMMER_DISABLE -> {
                fragment.viewModel!!.primaryState.value = View.GONE
            }

            ActionType.HANDLE_COMMON_UI -> fragment.showError(value.data as String?)
            ActionType.SNACK_BAR -> {
                fragment.binding.titleView.text = value.data as String?
            }
            ActionType.ERROR -> {
                fragment.viewModel!!.setPageState(HIDDEN_VISIBILITY)
            }


            else -> {}
        }
    }


    /**
     * Dismisses the tooltip when the shared visibility flag turns false; true does not show it
     * here.
     */
    private fun onTooltipVisibilityChanged(isVisible: Boolean) {
        if (!isVisible) {
            tooltip?.dismiss()
        }
    }

    /**
     * While loading, the size and position groups are hidden. When loading ends, the offset group
     * is shown only if both the shimmer and media containers are GONE.
     */
    private fun setLoadingState(isEnabled: Boolean) {
        if (isEnabled) {
            viewModel!!.sizeState.value = View.GONE
            viewModel!!.positionState.value = View.GONE
        } else {
            if (binding.shimmerContainer.visibility == View.GONE && binding.mediaContainer.visibility == View.GONE) {
                viewModel!!.offsetState.value = View.VISIBLE
            }
        }
    }


    /**
     * Shows the cart snack bar, then acts only once storesLoaded is true, which resetViewState
     * sets. With permission it opens FindLocationActivity; without it, it asks for location and
     * marks the request.
     */
    private fun openFindLocation() {
        CartSnackBar.INSTANCE.showCart(binding.root,false,1,null,null,null)
        if (viewModel!!.storesLoaded.value!!) {
            if (locationHandler!!.hasLocationPermission(activity)) {
                isLocationRequested = false
                try {
                    val intent = Intent(activity, FindLocationActivity::class.java)
                    if (location != null) {
                        intent.putExtra("latitude", location!!.latitude)
                        intent.putExtra("longitude", location!!.longitude)
                    }
                    // The result returns to onActivityResult with request code 666.
                    startActivityForResult(intent, 666)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            } else {
                isLocationRequested = true
                locationHandler!!.requestLocation(true)
            }
        }
    }

    /**
     * Pops each child entry immediately, which removes the stacked MenuFragment transactions.
     */
    private fun clearChildBackStack() {
        if (childFragmentManager.backStackEntryCount > 0) {
            for (i in 0 until childFragmentManager.backStackEntryCount)
                childFragmentManager.popBackStackImmediate();
        }
    }

    /**
     * Added to the back stack so the child can later be popped by clearChildBackStack or goBack.
     */
    private fun replaceChildFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(ViewIds.childContainer, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }


    /**
     * The message goes into messageState and the page group is shown in place of the size group.
     */
    private fun showError(msg: String?) {
        viewModel!!.messageState.value = msg
        viewModel!!.setSizeState(HIDDEN_VISIBILITY)
        viewModel!!.setPageState(View.VISIBLE)
    }

    /**
     * Every visibility group starts hidden. storesLoaded is set to true here so that
     * openFindLocation can act.
     */
    private fun resetViewState() {
        viewModel!!.offsetState.value = View.GONE
        viewModel!!.sizeState.value = View.GONE
        viewModel!!.positionState.value = View.GONE
        viewModel!!.primaryState.value = View.GONE
        viewModel!!.flagState.value = View.GONE
        viewModel!!.pageState.value = View.GONE
        viewModel!!.indexState.value = View.GONE
        viewModel!!.storesLoaded.value = true
    }

    /**
     * Must run after the tooltip is built; showTooltip calls it right after build.
     */
    private fun setupTooltipClick() {
        tooltip!!.findViewById<View>(ViewIds.tooltipChangeLocationButton)
            .setOnClickListener { view ->
                handleTooltipAction(this)
            }
    }

    /**
     * Does the same as openFindLocation, but without the storesLoaded check and without clearing
     * isLocationRequested, and then closes the tooltip.
     */
    private fun handleTooltipAction(fragment: MenuHomeFragment) {
        if (fragment.locationHandler!!.hasLocationPermission(fragment.activity)) {
            try {
                val intent = Intent(fragment.activity, FindLocationActivity::class.java)
                if (fragment.location != null) {
                    intent.putExtra("latitude", fragment.location!!.latitude)
                    intent.putExtra("longitude", fragment.location!!.longitude)
                }
                fragment.startActivityForResult(intent, 666)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        } else {
            fragment.isLocationRequested = true
            fragment.locationHandler!!.requestLocation(true)
        }
        if (fragment.tooltip!!.isShowing) {
            fragment.tooltip!!.dismiss()
        }
    }

    /**
     * NO_STORE_FOUND resets the child stack and rebuilds the menu only when both containers are
     * GONE. Offline and failure only reset the child stack.
     */
    private fun handleStatus(status: ActionType) {
        when (status) {
            ActionType.NO_STORE_FOUND -> {
                if (binding.shimmerContainer.visibility == View.GONE && binding.mediaContainer.visibility == View.GONE) {
                    clearChildBackStack()
                    showMenuIfNeeded()
                }
            }

            ActionType.NO_INTERNET_CONNECTION -> clearChildBackStack()

            ActionType.FAILED -> clearChildBackStack()

            else -> {}
        }
    }

    /**
     * Offline shows the flag group with size and page hidden. A failure shows the page group and
     * hides the flag.
     */
    private fun handleDeliveryAction(status: ActionType) {
        when (status) {
            ActionType.NO_INTERNET_CONNECTION -> {
                viewModel!!.setSizeState(HIDDEN_VISIBILITY)
                viewModel!!.setPageState(HIDDEN_VISIBILITY)
                viewModel!!.flagState.value = View.VISIBLE
            }

            ActionType.FAILED -> {
                viewModel!!.setPageState(View.VISIBLE)
                viewModel!!.setSizeState(HIDDEN_VISIBILITY)
                viewModel!!.flagState.value = HIDDEN_VISIBILITY
            }

            else -> {}
        }
    }

    /**
     * Acts only on the offer button and only when a current store id is known. It passes store_id,
     * store_data and from 2 to OfferFragment, and any exception is printed, not thrown.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.offerButton -> if (!TextUtils.isEmpty(currentStoreId)) {
                try {
                    val fragment: Fragment = OfferFragment::class.java.newInstance() as Fragment
                    val args = Bundle()
                    args.putString("store_id", currentStoreId)
                    args.putParcelable("store_data", storeModel)
                    args.putInt("from", 2)
                    fragment.setArguments(args)
                   FragmentUtil.replaceFragment(activity, fragment, ViewIds.offerContainer, 3)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * For a pickup source with a store, the header shows the pickup title and the store name and
     * address, and the share image is hidden.
     */
    private fun updateStoreHeader() {
        if (isPickupSource && storeModel != null) {
            binding.deliveryText.text = OrderApp.context.getString(StringIds.pickupTitle)
            binding.reviewText.text = storeModel!!.getStoreName()
                .toString() + " " + storeModel!!.getStoreAddress()
            binding.reviewText.visibility = View.VISIBLE
            binding.shareImage.visibility = View.GONE
        }
    }

    /**
     * A fix moves a size state of 0 (View.VISIBLE) to GONE (8), stores the location, tells the
     * view model and may show the tip. A null fix starts the view model's location timer.
     */
    override fun onLocationReceived(loc: Location?) {

        if (loc != null) {
            val state = viewModel!!.sizeState.value
            if (state != null && state.toInt() == 0) {
                viewModel!!.setSizeState(HIDDEN_VISIBILITY)
            }
            location = loc
            viewModel!!.onLocationChanged(loc)
            showLocationTipIfNeeded()
        } else {
            viewModel!!.startLocationTimer()
        }
    }

    /**
     * Runs only while this fragment is visible and is the last one in the parent manager.
     */
    private fun showLocationTipIfNeeded() {
        if (isVisible) {
            // Only when this fragment is the topmost one in the parent fragment manager
            val fragments = parentFragmentManager.fragments
            val topFragment = fragments[fragments.size - 1]
            val isAtTop = topFragment is MenuHomeFragment

            if (isAtTop) {
                if (!isTooltipShown) {
                    isTooltipShown = true
                    // The tip is shown only while the preference is null or empty; writing "true"
                    // stops it from showing again.
                    val shown: String? = AppPreferences.getString("change_location_tip")
                    if (shown == null || TextUtils.isEmpty(shown)) {
                        AppPreferences.setStringValue("change_location_tip", "true")
                        showTooltip()
                    }
                }
                // After a permission request started by a click, this fix clicks shareImage and
                // closes the tooltip; the flag stays set.
                if (isLocationRequested) {
                    binding.shareImage.performClick()
                    if (tooltip != null) {
                        if (tooltip!!.isShowing) {
                            tooltip!!.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * The tooltip is built once per instance, anchored below the header, and a touch inside or
     * outside does not close it. Only its close and change-location buttons act. It is shown only
     * while the shared flag is true, and any exception while building or showing is swallowed.
     */
    private fun showTooltip() {
        try {
            if (tooltip == null) {
                tooltip =
                    SimpleTooltip.Builder(activity)
                        .anchorView(binding.headerLayout)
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
                        .contentView(LayoutIds.tooltipChangeLocation)
                        .cancelable(false)
                        .build()
                tooltip!!.findViewById<View>(ViewIds.tooltipCloseButton)
                    .setOnClickListener { view ->
                        if (tooltip!!.isShowing) {
                            tooltip!!.dismiss()
                        }
                    }
                setupTooltipClick()
            }
            if (getTooltipVisible().value != null && getTooltipVisible().value!!) {
                tooltip!!.show()
            }
        } catch (_: Exception) {
        }

    }

    override fun onViewStateChanged(responseStatus: StatusPayload) {

    }

    /**
     * Called by java.util.Observable; the work is posted to the main looper so view changes run on
     * the main thread.
     */
    override fun update(o: Observable, arg: Any) {
        refreshStoreData()
    }

    fun refreshStoreData() {
        val handler = Handler(Looper.getMainLooper())
        handler.post { updateViewFromState(this) }
    }

    /**
     * Stops and hides the shimmer only if it is running, so repeated updates do nothing more.
     */
    private fun updateViewFromState(fragment: MenuHomeFragment) {

        if (fragment.binding.shimmerLayout.isShimmerStarted) {
            fragment.binding.shimmerLayout.stopShimmer()
            fragment.binding.shimmerLayout.visibility = View.GONE
        }
    }

    /**
     * The menu is rebuilt only while sizeState is 0.
     */
    private fun showMenuIfNeeded() {
        if (sizeState == 0) {
            startMenuFromArgs()
        }
    }



    /**
     * State here is shared by all instances of this fragment.
     */
    companion object {
        /**
         * View.GONE, which is 8.
         */
        private const val HIDDEN_VISIBILITY: Int = View.GONE
        /**
         * Read by onClick. It is written by setupArguments, applyStoreArguments and
         * setCurrentStoreId.
         */
        private var currentStoreId: String? = null
        /**
         * Observed per view in observeViewModel; setting it false dismisses an open tooltip.
         */
        private var tooltipVisible = MutableLiveData<Boolean>()

        fun getTooltipVisible(): MutableLiveData<Boolean> {
            return tooltipVisible
        }

        fun setCurrentStoreId(storeId: String?) {
            currentStoreId = storeId
        }
    }
}
