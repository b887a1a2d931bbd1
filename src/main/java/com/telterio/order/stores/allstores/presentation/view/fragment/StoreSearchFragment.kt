/*
 * Lets the user search for a place through Places autocomplete, turn it into coordinates and list
 * the stores near it in pages of ten, then pick one. Typing three or more characters in
 * searchInput feeds LocationSearchAdapter. A tapped prediction is fetched through PlacesClient,
 * its location is parsed into latLng, and reloadStores asks StoreListViewModel for page 0. Results
 * arrive on getStoreListStream, where handleStoreListResponse appends to storeItems and moves
 * loadedCount and allLoaded, which the scroll listener reads to request later pages. Tapping a
 * store opens store details, or, when opened from the menu arrow, hands the store back to the
 * previous screen, after a cart-clearing confirmation when the cart holds another store.
 */
package com.telterio.order.stores.allstores.presentation.view.fragment

import app.ui2.LocationSearchAdapter
import app.ui2.OrderListAdapter
import app4.AddressApp
import app.analytics2.EngagementEvents
import app2.MainApplication
import app.core.OrderApp
import base.BaseFragment
import app.binding.SearchResultsBinding2
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.CommonDataModel
import app.util2.PaginationScrollListener
import api.result.ApiResponse
import api.result.LocationEvent
import app.viewmodel.factory.ViewModelFactory
import app.util8.StringUtils
import navigation.findNavController
import app.network3.ConnectivityChecker
import res.Layouts
import res.Strings
import app.res.ViewIds
import snackbar.SnackbarHelper
import analytics.LocationSearchAnalytics
import app.order.viewmodel.StoreListViewModel
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterio.address.presentation.view.others.LocationItemClickListener
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.core.util.alertdialog.ConfirmationDialog
import com.telterio.order.core.util.listener.LocationSearchCallback
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import javax.inject.Inject

class StoreSearchFragment : BaseFragment(), LocationItemClickListener, LocationSearchCallback,
    CommonCallBackListener {

    companion object {
        /**
         * Passed to getPrimaryText so the chosen prediction's main text is written into
         * searchInput with a normal typeface style.
         */
        private val normalStyle: CharacterStyle =
            StyleSpan(Typeface.NORMAL)
    }

    private var orderListAdapter: OrderListAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: SearchResultsBinding2? = null
    private var viewRecreated = false
    private var lastClickTime = 0L
    /**
     * Set once in onCreateView; every observer and every text watcher callback goes through it, so
     * nothing may touch it before onCreateView has run.
     */
    lateinit var viewModel: StoreListViewModel

    private var placesClient: PlacesClient? = null
    private var locationSearchAdapter: LocationSearchAdapter? = null

    private var selectedPrediction: AutocompletePrediction? = null
    /**
     * A new autocomplete session token is made each time onCreateView inflates a fresh binding,
     * and it is shared by every fetchPredictions call from the text watcher and from location
     * events.
     */
    private lateinit var token: AutocompleteSessionToken


    /**
     * Zero-based page index sent in AllStoreReq; reloadStores resets it to 0, and the failure
     * branches use 0 to tell a first-page failure from a failed later page.
     */
    private var pageNumber: Int = 0
    /**
     * Guard against overlapping page requests: set before each loadStores call and cleared by
     * every non-loading branch of observeStoreListState.
     */
    private var loadingMore: Boolean = false
    private var firstPage: Boolean = true
    private var storeListResponse: StoreListResponse? = null
    private var latLng: LatLng? = null
    private lateinit var searchTextWatcher: TextWatcher
    private var layoutManager: LinearLayoutManager? = null
    private var attachedContext: Context? = null
    private var selectedStore: StoreModel2? = null
    /**
     * Every store row received since the last reloadStores, in arrival order; the adapter is
     * always given a copy of this list, never the list itself.
     */
    private val storeItems = mutableListOf<StoreModel2>()
    private var source: String = ""
    private var menuStoreId: String = ""
    /**
     * Number of store rows received since the last reload; loadMoreItems derives the next page
     * index from it, and updateTotalPages compares it with the response's totalCount.
     */
    private var loadedCount = 0
    /**
     * Becomes true once a short page (fewer than 10 rows) arrives or loadedCount reaches
     * totalCount; only reloadStores sets it back to false.
     */
    private var allLoaded = false

    private var totalPages = 0

    /**
     * Attaches a pagination listener to suggestionsList; nothing happens when the manager is null.
     */
    private fun setupPagination(manager: LinearLayoutManager?) {
        manager?.let { layoutManager ->
            val paginationListener =
                object : PaginationScrollListener(layoutManager) {
                    override fun isLoading(): Boolean {
                        // Reports allLoaded rather than loadingMore; the guard against a request
                        // already in flight is the loadingMore check in loadMoreItems.
                        return allLoaded // Return true if all items are loaded
                    }

                    override fun loadMoreItems() {
                        if (loadingMore) return

                        loadingMore = true
                        binding!!.chipPanel.visibility = View.VISIBLE
                        // The page after the stores loaded so far (10 a page), so a failed page is
                        // asked for again.
                        pageNumber = loadedCount / 10
                        // Kept in step with pageNumber, e.g. after 20 rows loadedCount / 10 gives
                        // 2, so both this and the request use page 2.
                        PaginationScrollListener.currentPage = pageNumber
                        Log.d("ROCK", "loadMoreItems: $pageNumber")
                        // Coordinates come from the last successfully parsed place, or are null
                        // when the list was opened from the menu arrow and no place has been
                        // picked yet.
                        viewModel.loadStores(
                            AllStoreReq(
                                order = AllStoreReq.Order(column = " ", dir = ""),
                                page = pageNumber
                            ), coordinate = latLng, isPickup = false
                        )
                    }
                }
            binding!!.suggestionsList.addOnScrollListener(paginationListener)
        }
    }

    private fun observeConnectivity() {
        // Each connectivity change is handled after a 600 ms delay on the main thread, where the
        // snackbar and binding may be touched.
        ConnectivityChecker.observeConnectivity { isConnected ->
            Handler(Looper.getMainLooper()).postDelayed({
                // When connected, any snackbar still showing is dismissed; otherwise the
                // no-internet snackbar is shown only if the network check also reports no
                // connection, so a connected state with no snackbar does nothing.
                if (SnackbarHelper.currentSnackbar != null && isConnected) {
                    SnackbarHelper.currentSnackbar!!.dismiss()
                } else {
                    if (!AppUtils.isNetworkConnected(AddressApp.appContext())) {
                        val message =
                            OrderApp.context.resources.getString(Strings.noInternetConnection)
                        SnackbarHelper.showSnackbar(view = binding!!.root, message = message)

                    }
                }
            }, 600)
        }
    }

    /**
     * The callback is tied to this fragment's lifecycle, so Back finishes the whole activity
     * instead of popping this fragment; any exception while registering is dropped.
     */
    private fun registerBackHandler() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(this, true) {
                activity?.finish()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Copies the response's totalCount into totalPages and publishes it as maxPage. For example,
     * with totalCount 25 and two full pages loaded, loadedCount is 20, so allLoaded stays false
     * until a third page arrives.
     */
    private fun updateTotalPages() {
        storeListResponse?.let {
            if (it.totalCount != null) {
                totalPages = storeListResponse!!.totalCount!!
            }
            PaginationScrollListener.maxPage = totalPages
            // Check if all items are loaded
            if (loadedCount == totalPages) {
                allLoaded = true
            }
        }
    }

    private fun hideKeyboard(view: View?) {
        if (view != null) {
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun observeLocationEvents() {
        // Only LOCATION_SEARCH_INIT events are acted on; event must be non-null here or the !!
        // throws.
        viewModel.getErrorState().observe(this) { event: LocationEvent? ->
            when (event!!.status) {
                ActionType.LOCATION_SEARCH_INIT -> {
                    try {
                        LocationSearchAnalytics.trackSearchOrLocation(
                            context = OrderApp.context,
                            eventName = "H_Location_Search",
                            value = event.data.toString(),
                            isSearch = true
                        )
                    } catch (e: Exception) {
                    }
                    // event.data becomes null when it is not a CharSequence; the shared session
                    // token is reused.
                    locationSearchAdapter!!.fetchPredictions(
                        event.data as? CharSequence, token
                    )
                }

                else -> {}
            }
        }
    }

    private fun observeStoreListState() {
        // Every non-loading branch clears loadingMore and hides chipPanel so that scrolling can
        // request again; messages and emptying of the list happen only when pageNumber is 0, so a
        // failed later page keeps the rows already shown.
        viewModel.getStoreListStream().observe(this) { store ->
            when (store) {
                is ApiResponse.Failure -> {
                    binding!!.chipPanel.visibility = View.GONE
                    AppUtil.dismissLoader()
                    loadingMore = false
                    if (pageNumber == 0) {
                        // An empty first page for a new location arrives here: the old rows go.
                        orderListAdapter?.updateItems(ArrayList(storeItems))
                        viewModel.eightCount.setValue(View.GONE)
                        viewModel.titleVisibility.setValue(View.GONE)
                        viewModel.getVisibilityState().setValue(View.VISIBLE)
                        binding!!.storeListLayout.visibility = View.GONE
                        binding!!.resultCount.visibility = View.GONE
                    }
                }

                is ApiResponse.Success -> {
                    // Success results of any other type are ignored here, and loadingMore then
                    // stays true.
                    if (store.type == ActionType.ALL_STORE) {
                        viewModel.eightCount.setValue(View.VISIBLE)
                        viewModel.loadingVisibility.setValue(View.VISIBLE)
                        viewModel.titleVisibility.setValue(View.GONE)
                        binding!!.storeListLayout.visibility = View.VISIBLE
                        binding!!.resultCount.visibility = View.VISIBLE
                        // The response must be a StoreListResponse or this cast throws.
                        handleStoreListResponse((store.data as StoreListResponse))
                        AppUtil.dismissLoader()
                        binding!!.chipPanel.visibility = View.GONE
                        loadingMore = false

                    }
                }

                is ApiResponse.ApiResponseFailure -> {
                    AppUtil.dismissLoader()
                    binding!!.chipPanel.visibility = View.GONE
                    loadingMore = false
                    if (pageNumber == 0) {
                        SnackbarHelper.showSnackbar(
                            view = binding!!.root, message = store.message as String
                        )
                    }
                }

                is ApiResponse.LoadingState -> {}
                is ApiResponse.ApiResponseLoading -> {
                    AppUtil.dismissLoader()
                    binding!!.chipPanel.visibility = View.GONE
                    loadingMore = false
                    if (pageNumber == 0) {
                        SnackbarHelper.showSnackbar(
                            view = binding!!.root, message = getString(Strings.noInternetConnection)
                        )
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupRecyclerView() {
        // The adapter starts with no items and reports store clicks back through onCallback, since
        // this fragment is passed as the listener.
        orderListAdapter = OrderListAdapter(null, this)
        layoutManager = LinearLayoutManager(OrderApp.context, LinearLayoutManager.VERTICAL, false)
        binding!!.suggestionsList.layoutManager = layoutManager
        binding!!.suggestionsList.setHasFixedSize(true)
        binding!!.suggestionsList.adapter = orderListAdapter
        // Pagination must be attached after layoutManager is set, because the listener is built on
        // that same manager.
        setupPagination(layoutManager!!)
    }

    /**
     * Appends a page to storeItems and redraws a copy of it. A page under 10 rows marks the end:
     * with 23 stores, pages of 10, 10 and 3 leave loadedCount 23, totalPages 23 / 10 = 2 and
     * allLoaded true. A full page defers to updateTotalPages. A null response changes nothing
     * beyond storeListResponse, and an empty or null item list only redraws what is already held.
     */
    private fun handleStoreListResponse(response: StoreListResponse?) {
        storeListResponse = response
        response?.let {
            if (!response.items.isNullOrEmpty() && orderListAdapter != null) {
                response.items?.let { items ->
                    storeItems.addAll(items)
                }
                if (response.items!!.size < 10) {
                    loadedCount += response.items!!.size
                    orderListAdapter!!.updateItems(ArrayList(storeItems))
                    totalPages = storeItems.size / 10
                    allLoaded = true
                } else {
                    loadedCount += response.items!!.size
                    orderListAdapter!!.updateItems(ArrayList(storeItems))
                    updateTotalPages()
                }
            } else {
                orderListAdapter?.updateItems(ArrayList(storeItems))
            }
        }
    }

    private fun setupLocationAdapter() {
        // Predictions come through placesClient, and the adapter calls back into this fragment
        // both as LocationSearchCallback (onLocationSelected) and as item click listener
        // (onLocationItemClick).
        locationSearchAdapter = LocationSearchAdapter(OrderApp.context, placesClient, this)
        locationSearchAdapter!!.setItemClickListener(this)
        binding!!.resultsList.adapter = locationSearchAdapter
        binding!!.resultsList.layoutManager = LinearLayoutManager(OrderApp.context)
    }

    /**
     * Uses attachedContext from onAttach, so it must only run while the fragment is attached. The
     * dialog cannot be cancelled, so only its two buttons close it.
     */
    private fun showConfirmationDialog() {
        val dialog = ConfirmationDialog(
            attachedContext!!,
            attachedContext!!.resources.getString(Strings.changeStoreTitle),
            attachedContext!!.getString(Strings.changeStoreMessage),
            attachedContext!!.getString(Strings.changeStoreConfirm),
            attachedContext!!.getString(Strings.changeStoreCancel)
        )
        dialog.setCallback(object : ConfirmationDialog.ConfirmationCallcack {
            // Confirming hands selectedStore to the previous screen under "store_data", empties
            // both cart tables so the cart no longer belongs to the old store, then navigates up.
            override fun onYesClicked() {
                val navController = findNavController(this@StoreSearchFragment)

                val previousBackStackEntry = navController.previousBackStackEntry
                previousBackStackEntry?.savedStateHandle?.set("store_data", selectedStore)

                DatabaseHolder.database.cartDao().clearCart()
                DatabaseHolder.database.cartItemDao().deleteAll()
                dialog.dismiss()
                findNavController(this@StoreSearchFragment).navigateUp()
            }

            override fun onNoClicked() {
                dialog.dismiss()
            }
        })
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Acts only on rows tagged "search_location" with a valid position; other clicks are ignored.
     */
    override fun onLocationItemClick(address: String?, position: Int) {
        if (position != RecyclerView.NO_POSITION && address.equals(
                "search_location", ignoreCase = true
            )
        ) {
            hideKeyboard(binding!!.searchInput)

            selectedPrediction = locationSearchAdapter!!.getPrediction(position)

            if (selectedPrediction != null) {
                // Create fetch place request
                val placeFields = listOf(
                    Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION
                )

                // Only the four listed fields are requested, and LOCATION is the one the
                // coordinates are read from.
                val request =
                    FetchPlaceRequest.newInstance(selectedPrediction!!.placeId, placeFields)

                // Fetch place details
                placesClient!!.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
                    val place = response.place

                    // This code runs when place details are fetched successfully

                    try {
                        LocationSearchAnalytics.trackSearchOrLocation(
                            OrderApp.context, "H_Location_Search",
                            value = place.formattedAddress, isSearch = false
                        )
                    } catch (_: Exception) {
                    }
                    Log.d("searchlocation", place.toString())
                    // Parses the two signed decimals inside the parentheses of the LatLng string
                    // form, e.g. "lat/lng: (12.97,77.59)" gives 12.97 and 77.59. A value without a
                    // decimal point in either number does not match, and latLng keeps its previous
                    // value with no reload.
                    val regex = """\((-?\d+\.\d+),\s*(-?\d+\.\d+)\)""".toRegex()
                    val matchResult = regex.find(place.location.toString())

                    if (matchResult != null) {
                        val (latitude, longitude) = matchResult.destructured
                        latLng = LatLng(latitude.toDouble(), longitude.toDouble())
                        reloadStores(latLng)
                    }
                    // The text watcher is detached while the text is set, so no new autocomplete
                    // query starts.
                    binding!!.searchInput.removeTextChangedListener(searchTextWatcher)
                    binding!!.searchInput.setText(selectedPrediction!!.getPrimaryText(normalStyle))
                    // onResume adds the watcher again, so it is only re-added here while resumed;
                    // otherwise it would be registered twice.
                    if (isResumed) {
                        binding!!.searchInput.addTextChangedListener(searchTextWatcher)
                    }
                    // Puts the cursor after the inserted place name.
                    binding!!.searchInput.setSelection(binding!!.searchInput.length())

                    viewModel.retryVisibility.setValue(View.VISIBLE)
                    AppUtil.clearFocus(requireActivity())

                }.addOnFailureListener { exception: Exception ->
                    if (exception is ApiException) {
                        // Failures are ignored
                    }
                }
            }
        }
    }

    /**
     * responseCount is written straight into progressVisibility, so callers pass it as a View
     * visibility constant.
     */
    override fun onLocationSelected(responseCount: Int, count: Int, text: String?) {
        viewModel.progressVisibility.setValue(responseCount)

        if (count == 0) {
            viewModel.titleVisibility.setValue(View.GONE)
            viewModel.buttonVisibility.setValue(View.GONE)
            // Here count is 0, which equals View.VISIBLE, so the result-count view is shown when
            // there are no predictions.
            viewModel.resultCountVisibility.setValue(count)
            viewModel.retryVisibility.setValue(View.GONE)
        } else {
            // With predictions present, a non-empty search text shows the title; otherwise the
            // button is shown.
            if (!TextUtils.isEmpty(viewModel.getSearchText().value)) {
                viewModel.titleVisibility.setValue(View.VISIBLE)
            } else {
                viewModel.buttonVisibility.setValue(View.VISIBLE)
            }
            viewModel.resultCountVisibility.setValue(View.GONE)
        }
    }

    /**
     * Starts a fresh listing for lng: clears rows, counters and flags, then requests page 0.
     * loadingMore is set first so a scroll during the request cannot ask for another page.
     */
    fun reloadStores(lng: LatLng?) {
        loadingMore = true
        storeItems.clear()
        PaginationScrollListener.currentPage = 0
        pageNumber = 0
        loadedCount = 0
        firstPage = true
        allLoaded = false
        viewModel.loadStores(
            AllStoreReq(order = AllStoreReq.Order(column = " ", dir = ""), page = pageNumber),
            coordinate = lng, isPickup = false
        )
    }

    protected fun setupViews() {
        // Missing arguments give the string "null" through toString, which does not match
        // "MENU_STORE_ARROW_CLICK".
        arguments?.let {
            source = requireArguments().getString("source").toString()
            menuStoreId = requireArguments().getString("menuStoreId").toString()
        }
        setupRecyclerView()
        setupLocationAdapter()
        binding!!.clearButton.setOnClickListener {
            // Opened from the menu arrow, clearing returns to the previous screen; from anywhere
            // else it closes the activity.
            if (source == "MENU_STORE_ARROW_CLICK") {
                findNavController(this@StoreSearchFragment).navigateUp()
            } else activity?.finish()

        }
        // The menu-arrow flow lists stores at once with null coordinates; other flows wait for a
        // place to be picked.
        if (source == "MENU_STORE_ARROW_CLICK") reloadStores(null)

        // The watcher is created here but only attached in onResume and removed in onPause, so it
        // reacts only while the fragment is resumed.
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field hides every result-related view and shows only the button.
                if (TextUtils.isEmpty(s.toString())) {
                    viewModel.titleVisibility.setValue(View.GONE)
                    viewModel.retryVisibility.setValue(View.GONE)
                    viewModel.loadingVisibility.setValue(View.GONE)
                    viewModel.emptyVisibility.setValue(View.GONE)
                    viewModel.getVisibilityState().setValue(View.GONE)
                    viewModel.resultCountVisibility.setValue(View.GONE)
                    viewModel.visibilityFlag.setValue(View.GONE)
                    viewModel.buttonVisibility.setValue(View.VISIBLE)
                    viewModel.progressVisibility.setValue(View.GONE)
                    viewModel.footerVisibility.setValue(View.GONE)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Predictions are fetched only from three characters on: "ca" takes the reset
                // branch, "caf" fetches.
                if (!TextUtils.isEmpty(binding!!.searchInput.text.toString()) && binding!!.searchInput.text.toString().length >= 3) {
                    try {
                        LocationSearchAnalytics.trackSearchOrLocation(
                            context = OrderApp.context,
                            eventName = "H_Location_Search",
                            value = binding!!.searchInput.text.toString(),
                            isSearch = true
                        )
                    } catch (_: Exception) {
                    }

                    // s is the Editable passed to the callback, and the shared session token is
                    // reused for each keystroke.
                    locationSearchAdapter!!.fetchPredictions(s, token)
                    viewModel.visibilityFlag.setValue(View.GONE)
                    viewModel.titleVisibility.setValue(View.VISIBLE)
                    viewModel.loadingVisibility.setValue(View.GONE)
                    viewModel.emptyVisibility.setValue(View.VISIBLE)
                    viewModel.getVisibilityState().setValue(View.GONE)
                    viewModel.visibilityFlag.setValue(View.GONE)
                    viewModel.resultCountVisibility.setValue(View.GONE)
                    viewModel.footerVisibility.setValue(View.GONE)
                    viewModel.visibilityFlag.setValue(View.GONE)
                    viewModel.buttonVisibility.setValue(View.GONE)
                } else {
                    viewModel.titleVisibility.setValue(View.GONE)
                    viewModel.loadingVisibility.setValue(View.GONE)
                    viewModel.emptyVisibility.setValue(View.GONE)
                    viewModel.resultCountVisibility.setValue(View.GONE)
                    viewModel.getVisibilityState().setValue(View.GONE)
                    viewModel.retryVisibility.setValue(View.GONE)
                    viewModel.visibilityFlag.setValue(View.VISIBLE)
                    viewModel.buttonVisibility.setValue(View.VISIBLE)
                    viewModel.progressVisibility.setValue(View.GONE)
                    viewModel.footerVisibility.setValue(View.GONE)

                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the confirmation dialog, which builds itself and reads its strings from this
        // context.
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A binding that already exists is reused as is, with no new injection, view model, Places
        // client or observers, and the keyboard is hidden instead.
        if (binding != null) {
            viewRecreated = true
            AppUtil.hideKeyboard(requireActivity())
            return binding!!.root
        }

        // Injection must happen before the ViewModelProvider call, since it supplies
        // viewModelFactory.
        OrderApp.instance.appComponent.inject(this)

        // Initialize ViewModel with ViewModelFactory
        viewModel = ViewModelProvider(this, viewModelFactory)[StoreListViewModel::class.java]

        // Inflate layout
        binding = DataBindingUtil.inflate<SearchResultsBinding2>(
            inflater, Layouts.fragmentStoreSearch, container, false
        )
        // Passes the view model into the layout's data binding as the search state, and the
        // lifecycle owner lets the layout follow its LiveData visibility values.
        binding!!.setSearchState(viewModel)
        binding!!.lifecycleOwner = this
        // Initialize location services
        token = AutocompleteSessionToken.newInstance()

        // Initialize Places if needed
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(OrderApp.context, "YOUR_PLACES_API_KEY")
        }
        // The client is created after the Places SDK is initialised, and it must exist before
        // setupViews builds LocationSearchAdapter.
        placesClient = Places.createClient(OrderApp.context)

        // setupViews runs before the observers are added, so a reloadStores it starts is handled
        // by the store list observer once that observer is registered.
        setupViews()
        // Observe the result
        if (viewModel.getStoreListStream().hasObservers()) {
            // Observers left from this owner are removed first so each result is handled only
            // once.
            viewModel.getStoreListStream().removeObservers(this)
        }
        observeStoreListState()

        // Observe location search events
        if (viewModel.getErrorState().hasObservers()) {
            viewModel.getErrorState().removeObservers(this)
        }
        observeLocationEvents()

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // searchTextWatcher is lateinit, so if setupViews never ran this throws, and the catch
            // absorbs it.
            binding!!.searchInput.removeTextChangedListener(searchTextWatcher)
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } catch (_: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            binding!!.searchInput.removeTextChangedListener(searchTextWatcher)
        } catch (_: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so the watcher is attached only between the two.
        binding!!.searchInput.removeTextChangedListener(searchTextWatcher)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onResume() {
        super.onResume()
        observeConnectivity()
        // A leftover snackbar is dismissed on return when the network is already up.
        if (AppUtils.isNetworkConnected(AddressApp.appContext())) {
            if (SnackbarHelper.currentSnackbar != null) {
                SnackbarHelper.currentSnackbar!!.dismiss()
            }
        }
        // Called again on every resume, each time adding a callback through registerBackHandler.
        registerBackHandler()
        binding!!.searchInput.addTextChangedListener(searchTextWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The asset name is loaded from the app's assets by the progress loader's animation view.
        binding!!.progressLoader.animationView.setAnimation("couldnt_find_any_match_data.json")
        // Asks for the keyboard to be shown and focuses the search field with the cursor at its
        // end.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        StringUtils.focusAndMoveCursorToEnd(binding!!.searchInput)
    }

    override fun onCallback(commonDataModel: CommonDataModel) {
        // 486: a store item was clicked
        if (commonDataModel.source == 486) {
            AppUtil.hideKeyboard(requireActivity())

            (commonDataModel.any as? StoreModel2)?.let { store ->
                // Prevent rapid consecutive clicks
                if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()

                // Remember the selected store
                selectedStore = commonDataModel.any as? StoreModel2

                // Create bundle with store data
                val bundle = Bundle().apply {
                    putParcelable("store_data", selectedStore)
                    putString("IS_FROM", "STORE_ADAPTER")
                    putString("from", "SEARCH_FLOW")
                }

                EngagementEvents.INSTANCE.trackStoreSelect(
                    OrderApp.context,
                    "view_store_click",
                    "search_cafe_listing_page",
                    StoreSearchFragment::class.simpleName,
                    selectedStore?.storeId?.toString() ?: "",
                    selectedStore?.storeName ?: ""
                )

                if (source == "MENU_STORE_ARROW_CLICK") {
                    // If clicking arrow in menu, just pop back with result
                    val currentCartId =
                        DatabaseHolder.database.cartDao().getCartStoreId(
                            AppUtil2.getLanguageCode(), AppUtils.getUserId()
                        )
                    // A cart store id of 0 skips the dialog; any other id asks for confirmation
                    // unless the picked store has that same id, and a store without an id always
                    // asks.
                    if (currentCartId != 0 && (selectedStore == null || selectedStore!!.storeId == null || selectedStore!!.storeId != currentCartId)) {
                        showConfirmationDialog()
                        return
                    }
                    // Store result in previous back stack entry before popping
                    val navController = findNavController(this@StoreSearchFragment)
                    val previousBackStackEntry = navController.previousBackStackEntry
                    // The store goes to the previous screen under "store_data" before this
                    // fragment is popped, so it is there when that screen reads it.
                    previousBackStackEntry?.savedStateHandle?.set("store_data", selectedStore)
                    // Now pop back to the previous fragment
                    findNavController(this@StoreSearchFragment).navigateUp()
                } else {
                    // Normal navigation from search flow
                    findNavController(this).navigate(
                        ViewIds.toStoreDetails, bundle
                    )
                }
            }
        }
    }

    override fun onSearchDismissed() {
        try {
            // With no connection, the no-internet layout is shown and the title hidden; with a
            // connection, the search message and footer are shown. The progress view is hidden in
            // both cases, and any exception here is dropped.
            val disposable = ConnectivityChecker.observe().subscribe { isConnected ->
                if (!isConnected) {
                    viewModel.progressVisibility.setValue(View.GONE)
                    binding!!.noInternetLayout.visibility = View.VISIBLE
                    viewModel.titleVisibility.setValue(View.GONE)
                } else {
                    viewModel.progressVisibility.setValue(View.GONE)
                    viewModel.getMessageText().setValue(
                        MainApplication.globals.appContext
                            .getString(Strings.searchMessage)
                    )
                    viewModel.footerVisibility.setValue(View.VISIBLE)
                    viewModel.titleVisibility.setValue(View.GONE)
                }
            }
            if (disposable.isDisposed) {
                disposable.dispose()
            }
        } catch (e: Exception) {
        }
    }
}
