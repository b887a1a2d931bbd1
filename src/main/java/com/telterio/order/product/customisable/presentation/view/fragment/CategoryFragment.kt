/*
 * Shows a store's menu categories in a two-column grid, works out which store to use, asks
 * StoreMenuViewModel to load that store's menu, and opens a menu screen when a category is tapped.
 * onCreate reads the store, the mode flag, the brand and the chosen category from the arguments.
 * onViewCreated then resets the panel flags, attaches the observers, builds the grid adapter and
 * starts the load, in that order. Results come back on two LiveData streams. menuEvents fill the
 * adapter and pick the empty, error or success panels through showMenuState, while snackBarEvents
 * handle missing menus, lost connectivity, coming-soon stores and store changes. Panel visibility
 * is set through View.GONE or View.VISIBLE values written into view-model LiveData that the bound
 * layout reads.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import analytics.CatalogAnalytics
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.core.OrderApp
import app.binding.ShimmerTabsBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.apppref.AppPreferences2
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationListModel
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.network.LocationServiceCallback
import com.telterio.loyalty.offer.presentation.view.fragment.OfferFragment
import com.telterio.order.core.util.listener.OnMainCategoryCallback
import com.telterio.order.core.util.listener.OnNoStoreCallback
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.product.customisable.data.model.CategoryDisplayModel
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.telterio.order.product.customisable.data.model.MenuListModel
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.adapter.MainCategoryAdapter
import com.telterio.order.product.customisable.presentation.viewmodel.StoreMenuViewModel
import com.telterio.order.stores.allstores.presentation.view.fragment.AllStoreFragment
import com.google.gson.Gson
import app.delivery.BaseFragment
import api.result.ApiResponse
import app.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import navigation.findNavController
import res.LayoutIds
import res.StringIds
import app.res.ViewIds
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.FragmentUtil

/**
 * The adapter calls back into onMainCategorySelected through OnMainCategoryCallback, and the
 * header and action views report taps through onClick.
 */
class CategoryFragment() : BaseFragment(), OnMainCategoryCallback,
    View.OnClickListener {

    /**
     * Kept across view recreation: onCreateView returns this binding's root when it already
     * exists. Every binding!! access assumes onCreateView has run at least once.
     */
    private var binding: ShimmerTabsBinding? = null
    /**
     * Created once in onCreateView, scoped to this fragment, so the same instance and its LiveData
     * values survive when the view is rebuilt.
     */
    private lateinit var  viewModel: StoreMenuViewModel
    private var adapter: MainCategoryAdapter? = null
    /**
     * Text form of store.storeId. It stays null until a store with an id is known, and that null
     * sends loadCategories down its store-lookup branch instead of loading a menu.
     */
    private var storeId: String? = null
    /**
     * Read from the arguments, 0 when the key is absent, and narrowed with toInt() whenever it is
     * passed to the view model.
     */
    private var brandOid: Long = 0
    private var from: String? = null
    /**
     * Filled from the arguments or from a successful MENU_API response, and forwarded unchanged in
     * both navigation bundles.
     */
    private var menuListModel : MenuListModel? = null
    private var menuDisplayModels: List<MenuDisplayModel>? = null
    private var categoryDisplayModels: List<CategoryDisplayModel>? = null
    /**
     * Starts as the SELECTED_CATEGORY argument, is overwritten by each category tap, and is passed
     * on as SELECTED_CATEGORY when navigating.
     */
    private var selectedCategory: String? = null
    private var categoryId: String? = null
    private var isDataLoaded = false
    private var isRootInflated = false
    /**
     * Chooses between two modes: which click listeners are wired, whether showLoader shows
     * anything, and which branch loadCategories takes.
     */
    private var isMenuFragmentUi = false
    private var store: StoreModel2? = null
    private var layoutManager: GridLayoutManager? = null
    private var categoryListMap: LinkedHashMap<String, String>? = null
    /**
     * Only set through the secondary constructor. A fragment built with the no-argument
     * constructor, which is also the one the platform uses to recreate fragments, has none, so
     * STORE_UPDATE then skips the availability callback.
     */
    private var noStoreCallback: OnNoStoreCallback? = null

    /**
     * Lets the parent CategoryHomeFragment receive onStoreAvailabilityChanged when a store update
     * arrives.
     */
    constructor(fragment: CategoryHomeFragment?) : this() {
        this.noStoreCallback = fragment

    }

    /**
     * Filled by the inject call in onCreate, which has to run before onCreateView builds the view
     * model from this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("TICK", "onCreate: Category Screen")
        // Injection has to come before onCreateView, which reads viewModelFactory.
        OrderApp.instance.appComponent.fragmentComponent().inject(this)
        OrderHomeActivity.setBackTarget(1)
        OrderHomeActivity.setScreenCode(50)

        // With no arguments every field keeps its default: store and storeId stay null and
        // brandOid stays 0.
        arguments?.let {
            store = it.getParcelable("store_data")
            isMenuFragmentUi =  it.getBoolean("MENU_FRAGMENT_UI")
            // storeId is only set when the parcel holds a store that has an id; otherwise it stays
            // null.
            if (store != null && store!!.storeId != null) {
                storeId = "" + store!!.storeId
            }
            brandOid = it.getLong("brandOid")
            from = it.getString("from")
            selectedCategory = it.getString("SELECTED_CATEGORY")
            store = it.getParcelable("store_data")
            menuListModel =  it.getParcelable("MENU_LIST_MODEL")
        }
    }

    /**
     * Runs again each time the view is recreated. The cached root can be handed back because
     * onDestroyView removed it from its old parent. The view model and binding are made only on
     * the first pass.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding != null) {
            isRootInflated = true
            return binding!!.root
        } else {
            // Scoping the provider to this fragment returns the existing StoreMenuViewModel on
            // later calls rather than a new one.
            viewModel =
                ViewModelProvider(this, viewModelFactory)[StoreMenuViewModel::class.java]
            binding = DataBindingUtil.inflate<ShimmerTabsBinding>(
                inflater, LayoutIds.shimmer_tabs, container, false
            ).apply {
                // Gives the layout the view model, so the visibility LiveData written below show
                // up in the views.
                setViewModel(this@CategoryFragment.viewModel)
            }
            Log.d("RTICK", "onCreateView CATEGORY -->: " + System.currentTimeMillis())
            AppUtils.logScreenView("Category", CategoryFragment::class.java.name)
            return binding!!.root
        }
    }

    /**
     * Order matters: setupViews creates the adapter before loadCategories can trigger a Success
     * event that calls adapter!!.updateCategories.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setClickListeners()
        loadCategories()


    }

    /**
     * Runs on every view creation. It puts panels back to their starting state, mirrors arrows for
     * Arabic, attaches observers and makes a fresh grid adapter.
     */
    protected fun setupViews() {
        isDataLoaded = false
        resetViews()
        // For the "ar" language code the start and end icons are turned 180 degrees so the arrows
        // point the right-to-left way. setRotation sets an absolute angle, so repeating this does
        // not add up.
        if (AppUtils.getLanguageCode().equals("ar", ignoreCase = true)) {
            binding!!.iconStart.rotation = 180f
            binding!!.iconEnd.rotation = 180f
        }
        // When menuEvents already reports true for hasObservers(), observers owned by this fragment are
        // removed and none is added back, so menu events are observed only when hasObservers() is false. The
        // snackBarEvents check below follows the same rule.
        if (!viewModel.menuEvents.hasObservers()) observeMenuState()
        else viewModel.menuEvents.removeObservers(this)

        if (!viewModel.snackBarEvents.hasObservers()) observeStoreState()
        else viewModel.snackBarEvents.removeObservers(this)

        // A new adapter replaces any earlier one, so categories reappear only once a later Success
        // event calls updateCategories on it.
        setupRecyclerView()
    }

    /**
     * Starting state before any result: the footer and every flag are GONE except spacing, which
     * stays VISIBLE.
     */
    private fun resetViews() {
        binding!!.footerLayout.visibility = View.GONE
        viewModel.quantity.setValue(View.GONE)
        viewModel.spacing.setValue(View.VISIBLE)
        viewModel.columnCount.setValue(View.GONE)
        viewModel.pointsCount.setValue(View.GONE)
        viewModel.dividerMargin.setValue(View.GONE)
        viewModel.maxQuantity.setValue(View.GONE)
        viewModel.distance.setValue(View.GONE)
        viewModel.badgeCount.setValue(View.GONE)
        viewModel.sortOrder.setValue(View.GONE)
        viewModel.loadingCount.setValue(View.GONE)
    }

    /**
     * Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and events
     * after that do not touch the binding.
     */
    private fun observeStoreState() {
        viewModel.snackBarEvents.observe(viewLifecycleOwner, Observer { event ->
            when (event.status) {
                // Shows the empty panel with the no-menu text.
                ActionType.NO_MENU_FOUND -> showMenuState(
                    event.status,
                    OrderApp.appContext.resources.getString(StringIds.noMenuFound)
                )

                // Only shows a snackbar and leaves the panels as they are.
                ActionType.NO_INTERNET -> AppUtils.showSnackbar(
                    binding!!.root,
                    OrderApp.appContext.getString(StringIds.noInternet)
                )

                // event.data must be a String here; any other payload throws on the cast. The
                // message reaches the snackbar, but showMenuState(FAILED) with a non-empty message
                // shows the generic menuLoadFailed text instead of it.
                ActionType.SNACK_BAR ->                     // Snack bar messages
                {
                    AppUtils.showSnackbar(binding!!.bottomLayout, event.data as String)
                    showMenuState(ActionType.FAILED, event.data as String)
                }

                // Hides quantity, shows the columnCount panel with the given text, and points its
                // change-store button at AllStoreFragment with from set to AppConstant.MENU. The
                // click listener is replaced each time this event arrives.
                ActionType.COMING_SOON_STORE -> {
                    viewModel.quantity.setValue(View.GONE)
                    viewModel.columnCount.setValue(View.VISIBLE)
                    binding!!.includedSummary.messageText.text =
                        event.data as String
                    binding!!.includedSummary.changeStoreButton.setOnClickListener {
                        val fragment: Fragment = AllStoreFragment()
                        val bundle = Bundle()
                        bundle.putInt("from", AppConstant.MENU)
                        fragment.setArguments(bundle)
                        FragmentUtil.replaceFragment(
                            getActivity(),
                            fragment,
                            ViewIds.allStoresDestination,
                            3
                        )
                    }
                }

                // The payload is cast as nullable. A null store, or one without an id, leaves
                // storeId unchanged. Otherwise the new id is copied into the static
                // CategoryHomeFragment.storeId so the parent sees the same store.
                ActionType.STORE_UPDATE -> {
                    store = event.data as StoreModel2?
                    if (store != null) {
                        if (store!!.storeId != null) {
                            storeId = "" + store!!.storeId
                            CategoryHomeFragment.storeId = storeId
                            // The parent is told a store is available only when it registered a
                            // callback and the NO_STORE_FOUND preference is false, which is also
                            // its default.
                            if (noStoreCallback != null && !AppPreferences.getBooleanValue("NO_STORE_FOUND", false)) {
                                noStoreCallback!!.onStoreAvailabilityChanged(true)
                            }
                        }

                    }
                }

                else -> {
                }
            }


        })
    }

    /**
     * Handles ApiResponse subtypes in turn. Failure and ApiResponseFailure change the UI only when
     * tagged MENU_API, while ApiResponseLoading shows the NO_MENU_FOUND panel with no message text
     * whatever its status.
     */
    private fun observeMenuState() {
        viewModel.menuEvents.observe(viewLifecycleOwner, Observer { event ->
            if (event is ApiResponse.Failure) {
                if (event.status === ActionType.MENU_API) {
                    // Failure carries its message in data, which FAILED turns into the generic
                    // load-failed text when it is non-empty.
                    showMenuState(ActionType.FAILED, event.data)
                }
            } else if (event is ApiResponse.ApiResponseFailure) {
                if (event.status === ActionType.MENU_API) {
                    // ApiResponseFailure shows the FAIL panel with the payload, cast to String?,
                    // as the message.
                    showMenuState(ActionType.FAIL, event.data as String?)
                }
            } else if (event is ApiResponse.LoadingState) {
                if (event.status === ActionType.MENU_FROM_DB) {
                }
            } else if (event is ApiResponse.ApiResponseLoading) {
                showMenuState(ActionType.NO_MENU_FOUND, null)
            } else if (event is ApiResponse.Success) {
                // A MENU_API success must carry a non-null MenuListModel, since menuListModel!!
                // would throw otherwise. The map and lists are cached so a later FAILED event can
                // tell whether categories are already on screen.
                if (event.status === ActionType.MENU_API) {
                    viewModel.loadingCount.setValue(View.GONE)
                    menuListModel = event.data as MenuListModel?
                    categoryListMap = menuListModel!!.categoryListMap
                    menuDisplayModels = menuListModel!!.menuDisplayModelList
                    categoryDisplayModels = menuListModel!!.categoryDisplayModels
                    adapter!!.updateCategories(categoryDisplayModels)
                    // The category count picks the panel. For example, 3 categories give
                    // MENU_SUCCESS and the grid, while an empty or null list gives NO_MENU_FOUND
                    // with the noMenuFound text.
                    if (categoryDisplayModels != null && !categoryDisplayModels!!.isEmpty()) {
                        showMenuState(ActionType.MENU_SUCCESS)
                    } else showMenuState(
                        ActionType.NO_MENU_FOUND,
                        OrderApp.appContext.resources.getString(StringIds.noMenuFound)
                    )
                }
            }

        })
    }

    /**
     * Works out country and city for the coordinates, saves them, and only then asks for nearby
     * stores. The request runs only from the result callback, so if no result arrives no
     * nearby-store load starts from here.
     */
    private fun fetchCountryAndCity(latitude: Double, longitude: Double) {
        LocationService.fetchLocationDetails(latitude, longitude, object : LocationServiceCallback {
            override fun onLocationResult(responseData: String, locationListModel: LocationListModel) {
                // The cache key is the two numbers joined as text. For example, latitude 25.2 and
                // longitude 55.3 give the key "25.255.3".
                AppPreferences2.putString("" + latitude + longitude, Gson().toJson(locationListModel))
                AppPreferences.setStringValue("COUNTRY", LocationService.getCountry(latitude, longitude))
                AppPreferences.setStringValue("CITY", LocationService.getCity(latitude, longitude))
                // Runs only after COUNTRY and CITY have been written, so the store lookup can read
                // the new values.
                viewModel.loadNearbyStores(brandOid.toInt(), isMenuFragmentUi)
            }
        })
    }

    /**
     * Picks one load path. With a known storeId, the menu-mode flag and the saved delivery type
     * decide how the store's data is loaded, then showLoader runs and the method returns. Without
     * a storeId it falls through to finding a store by saved deliverable stores, by a chosen
     * location or by nearby search.
     */
    private fun loadCategories() {
        if (storeId != null && !TextUtils.isEmpty(storeId)) {
            if (!TextUtils.isEmpty(
                    store!!.brandOid.toString()
                )
            ) {
                // In menu mode the path depends on the saved DELIVERY_TYPE. Pickup or curbside
                // shows the store address directly. Otherwise stored deliverable stores for the
                // current language are used, then a changed location, then a nearby search.
                if (isMenuFragmentUi) {
                    if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                            .equals("PICKUP", ignoreCase = true) ||
                        AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                            .equals("CURBSIDE", ignoreCase = true)
                    ) {
                        showStoreAddress()
                    } else if (DatabaseHolder.getDatabase().storeDao().countByKey(
                            AppUtil2.getLanguageCode(),
                            "DELIVERABLE_STORES"
                        ) > 0
                    ) {
                        viewModel.loadStoreByLocation(
                            brandOid.toInt(),
                            true, true
                        )
                    } else if (AppPreferences.getBooleanValue(
                            "FROM_CHANGE_LOCATION",
                            false
                        )
                    ) {
                        // Prefer the chosen location when it has a latitude, else the last known one
                        val locationInfo =
                            if (LocationService.getSelectedLocation() != null &&
                                LocationService.getSelectedLocation()?.latitude != null &&
                                !LocationService.getSelectedLocation()?.latitude.isNullOrEmpty()
                            ) LocationService.getSelectedLocation()
                            else LocationService.getLastKnownLocation()
                        // When neither location has a latitude, nothing is requested here, yet
                        // showLoader below still runs.
                        if (locationInfo != null && locationInfo.latitude != null &&
                            locationInfo.latitude.isNotEmpty()
                        ) {
                            val lat = OrderUseCase.parseDouble(locationInfo.latitude)
                            val lon = OrderUseCase.parseDouble(locationInfo.longitude)
                            fetchCountryAndCity(lat, lon)
                        }
                    } else {
                        viewModel.loadNearbyStores(brandOid.toInt(), isMenuFragmentUi)

                    }
                } else {
                    // Outside menu mode the known store goes straight to the view model, together
                    // with the saved veg and egg filter choices.
                    viewModel.setStoreAndLoadMenu(
                        store,
                        isMenuFragmentUi,
                        AppPreferences.getBooleanValue("IS_VEG_SELECED", false),
                        AppPreferences.getBooleanValue("IS_EGG_SELECTED", false)
                    )
                }
                // Reached from every branch of the known-store block. It only shows a loader
                // outside menu mode.
                showLoader()
                return
            }
        }
        // Reached only when no storeId is known. A count above 0 of stored deliverable stores for
        // the current language means a store can be chosen from those.
        if (DatabaseHolder.getDatabase().storeDao().countByKey(
                AppUtil2.getLanguageCode(),
                "DELIVERABLE_STORES"
            ) > 0
        ) {
            viewModel.loadStoreByLocation(
                brandOid.toInt(),
                true, false
            )
        } else if (DatabaseHolder.getDatabase().storeDao().countByKey(
                AppUtil2.getLanguageCode(),
                "DELIVERABLE_STORES"
            ) > 0
        ) {
            viewModel.loadStoreByLocation(
                brandOid.toInt(),
                isMenuFragmentUi, false
            )
        } else if (AppPreferences.getBooleanValue(
                "FROM_CHANGE_LOCATION",
                false
            )
        ) {
            // Prefer the chosen location when it has a latitude, else the last known one
            val locationInfo =
                if (LocationService.getSelectedLocation() != null &&
                    LocationService.getSelectedLocation()?.latitude != null &&
                    !LocationService.getSelectedLocation()?.latitude.isNullOrEmpty()
                ) LocationService.getSelectedLocation()
                else LocationService.getLastKnownLocation()
            // No request is made when neither the chosen nor the last known location has a
            // latitude.
            if (locationInfo != null && locationInfo.latitude != null &&
                locationInfo.latitude.isNotEmpty()
            ) {
                val lat = OrderUseCase.parseDouble(locationInfo.latitude)
                val lon = OrderUseCase.parseDouble(locationInfo.longitude)
                fetchCountryAndCity(lat, lon)
            }
        } else {
            // Last resort: search for nearby stores for the brand.
            viewModel.loadNearbyStores(brandOid.toInt(), isMenuFragmentUi)
        }
    }

    /**
     * Shows the address row as brandName, then mallName and storeAddress when present, each joined
     * with ", ". For example "Brand, Mall, Street", or "Brand, Street" when there is no mall. Then
     * it hands the store to the view model with the saved veg and egg choices.
     */
    private fun showStoreAddress() {
        binding!!.includedActions.addressRow.visibility = View.VISIBLE
        var storeAddress = store!!.brandName
        if (store!!.mallName != null) {
            storeAddress += ", " + store!!.mallName
        }
        if (store!!.storeAddress != null) {
            storeAddress += ", " + store!!.storeAddress
        }
        binding!!.includedActions.addressText.text = storeAddress
        viewModel.setStoreInfo(
            storeId, isMenuFragmentUi, store,
            AppPreferences.getBooleanValue("IS_VEG_SELECED", false),
            AppPreferences.getBooleanValue("IS_EGG_SELECTED", false), false, false
        )
    }

    /**
     * Two columns. The adapter starts empty, gets this fragment as its selection callback, and is
     * filled by updateCategories on a MENU_API success.
     */
    private fun setupRecyclerView() {
        layoutManager =
            GridLayoutManager(requireActivity(), 2)
        binding!!.itemsRecycler.layoutManager = layoutManager
        adapter = MainCategoryAdapter(ArrayList(), this)
        binding!!.itemsRecycler.adapter = adapter

    }

    /**
     * Records the tap, tries to send an analytics event, then routes by the saved DELIVERY_TYPE:
     * pickup or curbside goes to the delivery menu, anything else to the regular menu.
     */
    override fun onMainCategorySelected(categoryName: String, categoryId: String) {

        selectedCategory = categoryName
        this.categoryId = categoryId
        try {
            // Integer.parseInt(storeId!!) throws when storeId is null or not numeric. The catch
            // below then skips the analytics event and navigation still goes ahead.
            val selectedMenu = DatabaseHolder.getDatabase().menuCategoryDao()
                .findCategoryIdByName(
                    AppUtil2.getLanguageCode(),
                    Integer.parseInt(storeId!!),
                    AppUtils.getUserId(), categoryName
                )
            CatalogAnalytics.trackCategory(activity, "Menu_Category", selectedMenu)
        } catch (e: Exception) {
        }
        if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                .equals("PICKUP", ignoreCase = true) ||
            AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                .equals("CURBSIDE", ignoreCase = true)
        ) {
            navigateToMenuFromDelivery()
        } else {
            // The stored delivery status is read up to three times and must be non-null before it
            // is compared.
            if (DatabaseHolder.getDatabase() != null && DatabaseHolder.getDatabase().deliveryDao()
                    .deliveryStatus(
                        AppUtil2.getLanguageCode(),
                        AppUtils.getUserId()
                    ) != null && (
                        DatabaseHolder.getDatabase().deliveryDao().deliveryStatus(
                                AppUtil2.getLanguageCode(),
                                AppUtils.getUserId()
                            ).equals("PICKUP", ignoreCase = true)
                                || DatabaseHolder.getDatabase().deliveryDao().deliveryStatus(
                            AppUtil2.getLanguageCode(),
                            AppUtils.getUserId()
                        ).equals("CURBSIDE", ignoreCase = true))
            ) {
                // Runs only when the stored status is PICKUP or CURBSIDE in any case. Any other
                // stored value is left in place before going to the regular menu.
                DatabaseHolder.getDatabase().deliveryDao().clearAll()

            }
            navigateToMenu()
        }
    }

    /**
     * The local brandOid and from shadow the fields and are read again from arguments. Those
     * arguments are empty after onPause has cleared them, so the field values are used then.
     */
    private fun navigateToMenu() {
        // The local storeId starts empty and is filled from the store only when one is present.
        var storeId = ""
        var brandOid: Long = 0
        var from: String? = ""

        val args = arguments
        if (args != null) {
            brandOid = args.getLong("brandOid", this.brandOid)
            from = args.getString("from") ?: this.from
        }

        try {
            val params: MutableMap<String, String?> = HashMap()
            params["category_name"] = selectedCategory
            params["category_id"] = categoryId
        } catch (e: Exception) {
        }


        if (store != null) { 
            // The store is marked for delivery before it is passed on; pickup and curbside orders
            // go through navigateToMenuFromDelivery, which marks it with the saved type.
            store!!.setDeliveryPickupStatus("DELIVERY")
            // Apart from store_id, the keys match the ones onCreate reads, and MENU_FRAGMENT_UI is
            // always true.
            val bundle = Bundle().apply {
                putBoolean("MENU_FRAGMENT_UI", true)
                putLong("brandOid", brandOid)
                putString("from", from)
                putParcelable("store_data", store)
                putString("SELECTED_CATEGORY", selectedCategory)
                putParcelable("MENU_LIST_MODEL", menuListModel)
                if (store != null) {
                    // String concatenation turns a null storeId into the text "null".
                    storeId = "" + store!!.storeId
                }
                putString("store_id", storeId)

            }
            findNavController().navigate(ViewIds.menuFragmentDestination, bundle)
        } else {
            // Without a store the bundle has no store_data or store_id keys.
            val bundle = Bundle().apply {
                putBoolean("MENU_FRAGMENT_UI", true)
                putLong("brandOid", brandOid)
                putString("from", from)
                putString("SELECTED_CATEGORY", selectedCategory)
                putParcelable("MENU_LIST_MODEL", menuListModel)
            }

            findNavController().navigate(ViewIds.menuFragmentDestination, bundle)
        }
    }


        /**
         * Works like navigateToMenu, but tags the store with the saved DELIVERY_TYPE and opens
         * deliveryMenuDestination. It is only called when that type is PICKUP or CURBSIDE.
         */
        private fun navigateToMenuFromDelivery() {
            var storeId = ""
            var brandOid: Long = 0
            var from: String? = ""

            val args = arguments
            if (args != null) {
                brandOid = args.getLong("brandOid", this.brandOid)
                from = args.getString("from") ?: this.from
            }

            try {
                val params: MutableMap<String, String?> = HashMap()
                params["category_name"] = selectedCategory
                params["category_id"] = categoryId
            } catch (e: Exception) {
            }

            if (store != null) {
                // The value is stored as saved. A saved "pickup" stays lowercase, even though the
                // check that chose this path ignored case.
                store!!.setDeliveryPickupStatus(AppPreferences.getStringOrEmpty("DELIVERY_TYPE"))
                val bundle = Bundle().apply {
                    putBoolean("MENU_FRAGMENT_UI", true)
                    putLong("brandOid", brandOid)
                    putString("from", from)
                    putParcelable("store_data", store)
                    putString("SELECTED_CATEGORY", selectedCategory)
                    putParcelable("MENU_LIST_MODEL", menuListModel)
                    if (store != null) {
                        storeId = "" + store!!.storeId
                    }
                    putString("store_id", storeId)

                }
                findNavController().navigate(ViewIds.deliveryMenuDestination, bundle)
            } else {
                val bundle = Bundle().apply {
                    putBoolean("MENU_FRAGMENT_UI", true)
                    putLong("brandOid", brandOid)
                    putString("from", from)
                    putString("SELECTED_CATEGORY", selectedCategory)
                    putParcelable("MENU_LIST_MODEL", menuListModel)
                }

                findNavController().navigate(ViewIds.deliveryMenuDestination, bundle)
            }
        }

    /**
     * Outside menu mode this shows the distance indicator. In menu mode it does nothing.
     */
    private fun showLoader() {
        if (!isMenuFragmentUi) {
            viewModel.distance.setValue(View.VISIBLE)

        }
    }

    /**
     * Turns a status into panel flags. spacing carries the category grid, maxQuantity the message
     * panel and messageText its text. Statuses other than the four listed change nothing.
     */
    private fun showMenuState(status: ActionType, message: String? = null) {
        when (status) {
            // The message panel is shown with the given text, which may be null, as it is for
            // ApiResponseLoading events.
            ActionType.NO_MENU_FOUND -> {
                viewModel.quantity.setValue(View.GONE)
                viewModel.loadingCount.setValue(View.GONE)
                viewModel.spacing.setValue(View.GONE)
                viewModel.maxQuantity.setValue(View.VISIBLE)
                viewModel.loadingCount.setValue(View.GONE)
                binding!!.includedActions.actionButton.visibility = View.GONE
                viewModel.messageText.setValue(message)
            }

            // Shows the grid and hides the message panel, leaving messageText as it was.
            ActionType.MENU_SUCCESS -> {
                viewModel.spacing.setValue(View.VISIBLE)
                viewModel.maxQuantity.setValue(View.GONE)
                viewModel.quantity.setValue(View.GONE)
                viewModel.loadingCount.setValue(View.GONE)
            }

            // Same as NO_MENU_FOUND except that maxQuantity stays GONE, so the text is set while
            // that panel stays hidden.
            ActionType.FAIL -> {
                viewModel.quantity.setValue(View.GONE)
                viewModel.loadingCount.setValue(View.GONE)
                viewModel.spacing.setValue(View.GONE)
                viewModel.maxQuantity.setValue(View.GONE)
                viewModel.loadingCount.setValue(View.GONE)
                binding!!.includedActions.actionButton.visibility = View.GONE
                viewModel.messageText.setValue(message)
            }

            ActionType.FAILED -> {
                viewModel.quantity.setValue(View.GONE)
                viewModel.loadingCount.setValue(View.GONE)

                when {
                    // Any non-empty message is replaced by the generic menuLoadFailed text. For
                    // example, a snackbar message such as "Timeout" still shows menuLoadFailed
                    // here.
                    message != null && !TextUtils.isEmpty(message) -> {
                        viewModel.spacing.setValue(View.GONE)
                        viewModel.maxQuantity.setValue(View.VISIBLE)
                        viewModel.sortOrder.setValue(View.GONE)

                        viewModel.messageText.setValue(OrderApp.appContext.resources.getString(StringIds.menuLoadFailed))
                    }
                    // With no message but categories already loaded, the grid stays on screen. For
                    // example, a failure after a success with 5 categories keeps those 5 visible.
                    categoryDisplayModels != null && categoryDisplayModels!!.isNotEmpty() -> {
                        viewModel.spacing.setValue(View.VISIBLE)
                        viewModel.maxQuantity.setValue(View.GONE)
                    }
                    else -> {
                        viewModel.spacing.setValue(View.GONE)
                        viewModel.maxQuantity.setValue(View.VISIBLE)
                        viewModel.loadingCount.setValue(View.GONE)
                        binding!!.includedActions.actionButton.visibility = View.GONE
                        viewModel.messageText.setValue(OrderApp.appContext.resources.getString(StringIds.noMenuFound))
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Outside menu mode only the start and end icons get listeners. In menu mode the expand icon
     * and action button get them and the card is hidden. onClick acts only on the four ids it
     * checks; taps from views with other ids do nothing.
     */
    protected fun setClickListeners() {
        if (!isMenuFragmentUi) {
            binding!!.iconStart.setOnClickListener(this)
            binding!!.iconEnd.setOnClickListener(this)
        } else {
            binding!!.includedActions.expandIcon.setOnClickListener(this)
            binding!!.includedActions.actionButton.setOnClickListener(this)
            binding!!.cardView.visibility = View.GONE
        }
    }

    /**
     * Pops the navigation back stack.
     */
    fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Chooses by view id: the back, close and navigate-up ids all pop the back stack.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == ViewIds.back_button) {
            navigateBack()
        } else if (id == ViewIds.close_button) {
            navigateBack()
        } else if (id == ViewIds.navigate_up_button) {
            navigateBack()
        } else if (id == ViewIds.offerButton) {
            try {
                val fragment = OfferFragment::class.java.newInstance() as Fragment
                val bundle = Bundle()
                bundle.putString("store_id", storeId)
                bundle.putParcelable("store_data", store)
                bundle.putInt("from", 2)
                fragment.arguments = bundle
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    

    /**
     * Detaches the cached root from its parent so onCreateView can hand the same root back later.
     * A view that still has a parent cannot be added to a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
       
        if (binding!! != null) {
            val parent = binding!!.root.parent
            if (parent is ViewGroup) {
                parent.removeView(binding!!.root)
            }
        }
    }

    /**
     * Mirrors the expand icon and forward arrow for Arabic on every resume. Because rotation is
     * set, not added, repeated resumes keep them at 180 degrees.
     */
    override fun onResume() {
        super.onResume()
        
        if (AppUtils.getLanguageCode().equals("ar", ignoreCase = true)) {
            binding!!.includedActions.expandIcon.rotation = 180f
            binding!!.includedSummary.forwardArrow.rotation = 180f
        }
    }

    override fun onPause() {
        super.onPause()
      
        // Arguments are cleared on pause, so onCreate after a restore reads nothing;
        // navigateToMenu then falls back to the brandOid and from fields.
        arguments?.clear()
    }
}
