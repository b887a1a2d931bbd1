/*
 * Shows pickup stores near a location and lets the user search places to move that location.
 * onCreateView builds the binding, view model, Places client and listeners once; onViewCreated
 * then starts a first search around the best known device location, and later views reuse the same
 * binding. Store pages arrive through the view model's store-list stream, where showStoreList
 * appends them to storeItems and the pagination counters decide whether scrolling fetches more.
 * Typing three or more characters asks the autocomplete adapter for predictions, and tapping one
 * fetches the place and restarts the store search at its coordinates. Tapping a store opens the
 * menu, first asking for confirmation when a different store is already saved.
 */
package com.telterio.order.stores.pickup.presentation.view.fragment

import app.ui2.LocationSearchAdapter
import app.ui2.OrderListAdapter
import app.analytics2.StoreAnalytics
import android.app.Activity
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
import app.core.OrderApp
import base.BaseFragment
import app.binding.SearchListBinding2
import com.telterio.address.presentation.view.others.LocationItemClickListener
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationInfo
import com.telterio.core.utils.location.LocationService
import com.telterio.order.core.util.alertdialog.ConfirmationDialog
import com.telterio.order.core.util.listener.LocationSearchCallback
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.CommonDataModel
import app.util2.PaginationScrollListener
import app4.AddressApp
import app.viewmodel.factory.ViewModelFactory
import app2.MainApplication
import java.util.Arrays
import javax.inject.Inject
import navigation.findNavController
import app.network3.AppInitConfig
import app.network3.ConnectivityChecker
import res.R
import snackbar.SnackbarHelper
import api.result.ApiResponse
import analytics.LocationSearchAnalytics
import app.order.viewmodel.StoreListViewModel

/**
 * Acts as the callback for three sources: CommonCallBackListener receives store taps from
 * OrderListAdapter, LocationItemClickListener receives prediction taps from LocationSearchAdapter,
 * and LocationSearchCallback receives that adapter's search-state changes.
 */
class StoreListFragment :
    BaseFragment(), CommonCallBackListener, LocationItemClickListener, LocationSearchCallback {
    /**
     * Kept across view recreation: onCreateView returns the existing root instead of inflating
     * again, so every view reference below outlives a single onDestroyView.
     */
    private var binding: SearchListBinding2? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: StoreListViewModel
    private var placesClient: PlacesClient? = null
    private lateinit var sessionToken: AutocompleteSessionToken
    private var adapter: OrderListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Zero-based page number for the next request; 0 means the first page of a new location, and
     * the response handlers use it to tell first-page results from later ones.
     */
    private var pageIndex = 0
    /**
     * True while a store request is outstanding; loadMoreItems skips when it is set, and every
     * non-loading response branch clears it.
     */
    private var loading = false
    /**
     * Number of stores appended since the last searchStores reset; loadMoreItems divides it by the
     * page size to pick the next page.
     */
    private var loadedCount = 0
    /**
     * Set once a short page arrives or loadedCount reaches totalCount; the scroll listener reports
     * it as its loading state, so no more pages are requested.
     */
    private var allLoaded = false
    private var totalCount = 0
    private var autocompleteAdapter: LocationSearchAdapter? = null
    private var refreshing = false
    /**
     * Latest store-list response, read by updateTotalCount for the server's total.
     */
    private var lastResponse: StoreListResponse? = null
    /**
     * All stores shown for the current location, across pages; the adapter always gets a fresh
     * ArrayList copy of it.
     */
    private var storeItems: MutableList<StoreModel2> = ArrayList()
    private var selectedPrediction: AutocompletePrediction? = null
    /**
     * Read by loadMoreItems. It is set only in onViewCreated when a device location exists, and
     * after a place fetch succeeds.
     */
    private lateinit var searchedLatLng: LatLng
    /**
     * elapsedRealtime of the last accepted store tap, used by onCallback to ignore taps within
     * 1500 ms.
     */
    private var lastClickTime: Long = 0
    private lateinit var searchTextWatcher: TextWatcher
    /**
     * Set only when onCreateView reuses an existing binding, so onViewCreated does not restart the
     * store search and wipe the loaded pages.
     */
    private var bindingInitialized = false
    /**
     * Held in a field so onPause can pass the same lambda instance to
     * AppInitConfig.removeListener.
     */
    private var keyboardListener: ((Boolean) -> Unit)? = null


    /**
     * Captured at attach for building the confirmation dialog; the cast requires the fragment to
     * be attached to an Activity.
     */
    private var hostActivity: Activity? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as Activity
    }

    /**
     * Attaches pagination to the store list; the null check means nothing is attached when
     * setupRecyclerView has not created a layout manager.
     */
    private fun setupLoadMore(layoutManager: LinearLayoutManager?) {

        layoutManager?.let {
            val layout = binding!!.suggestionList
            layout.addOnScrollListener(object : PaginationScrollListener(it) {
                // Reports allLoaded, not the loading flag; loadMoreItems checks loading itself
                // before starting a request.
                override fun isLoading(): Boolean = allLoaded

                override fun loadMoreItems() {
                    if (!loading) {
                        loading = true
                        binding!!.footerLayout.setVisibility(View.VISIBLE)
                        // pageIndex is the page after the stores loaded so far (10 a page), so a
                        // failed page is asked for again. Errors are still handled as later pages
                        // because pageIndex is not 0.
                        pageIndex = loadedCount / 10

                        // Keeps the listener's shared page counter in step, e.g. 30 stores loaded
                        // gives pageIndex 3 and currentPage 3.
                        currentPage = pageIndex
                        refreshing = false
                        Log.d("ROCK", "loadMoreItems: $pageIndex")
                        // The trailing true and the coordinates are the same as in searchStores;
                        // only the page number differs.
                        viewModel.loadStores(
                            AllStoreReq(AllStoreReq.Order(" ", ""), pageIndex),
                            searchedLatLng, true
                        )
                    }
                }
            })
        }

    }


    /**
     * Builds the connectivity/keyboard listener and registers it with AppInitConfig; runs on each
     * onResume and pairs with the removal in onPause.
     */
    private fun observeKeyboard() {


        // After a 600 ms delay, an open keyboard with a snackbar present dismisses that
        // snackbar. Otherwise a no-connection snackbar is shown when the network is down.
        keyboardListener = { isOpen ->

            // Delay before checking the snackbar state
            Handler(Looper.getMainLooper()).postDelayed({

                // SnackbarHelper keeps one shared current snackbar, so this may be a snackbar
                // shown by another screen.
                val snackbarAvailable = SnackbarHelper.currentSnackbar != null

                if (snackbarAvailable && isOpen) {

                    SnackbarHelper.currentSnackbar!!.dismiss()

                } else {
                    if (!AppUtils.isNetworkConnected(AddressApp.getContext())) {
                        val message = resources.getString(R.string.no_internet_connection)
                        SnackbarHelper.showSnackbar(
                            view = binding!!.root, message = message
                        )

                    }
                }

            }, 600)
        }
        AppInitConfig.addListener(keyboardListener!!)
    }

    /**
     * Back press finishes the whole host activity instead of popping the fragment; the callback is
     * tied to this fragment's lifecycle, and any failure to register is ignored.
     */
    private fun registerBackCallback() {
        try {
            // Add a callback to handle the back press using OnBackPressedDispatcher
            requireActivity().onBackPressedDispatcher.addCallback(this, true) {
                // Close the current activity
                activity?.finish()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Takes the server total from the last response and marks the list complete when loadedCount
     * equals it; e.g. total 20 with two full pages of 10 sets allLoaded.
     */
    private fun updateTotalCount() {

        if (lastResponse != null) {
            lastResponse?.totalCount?.let {
                totalCount = it
            }
            // The shared pagination listener receives the total store count as its maximum page
            // value.
            PaginationScrollListener.maxPage = totalCount
            if (loadedCount == totalCount) {
                allLoaded = true
            }
        }

    }

    // Hides the soft keyboard for the given view
    private fun hideKeyboard(view: View?) {
        if (view != null) {
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Reacts only to LOCATION_SEARCH_INIT events on the view model's error-state stream by logging
     * the query and fetching predictions; every other status is ignored.
     */
    private fun observeLocationSearch() {
        viewModel.getErrorState().observeForever { tLocationEvent ->
            when (tLocationEvent!!.status) {
                ActionType.LOCATION_SEARCH_INIT -> {
                    try {
                        LocationSearchAnalytics
                            .trackSearchOrLocation(
                                OrderApp.getContext(),
                                "H_Location_Search",
                                "${tLocationEvent.data}",
                                true
                            )
                    } catch (e: Exception) {
                    }
                    // The event data is passed as CharSequence, or null when it is some other
                    // type.
                    autocompleteAdapter!!.fetchPredictions(tLocationEvent.data as? CharSequence, sessionToken)
                }

                else -> {
                }
            }

        }
    }

    /**
     * Routes every store-list result. Success draws rows, and each other outcome hides the footer
     * and shimmer and clears loading so the next scroll can ask again. The first-page check
     * (pageIndex 0) decides whether the empty state or a snackbar appears, or whether a failed
     * later page passes silently.
     */
    private fun observeStoreState() {
        viewModel.getStoreListStream().observeForever { tApiResponse ->
                when (tApiResponse) {
                    is ApiResponse.Failure -> {
                        binding!!.footerLayout.setVisibility(View.GONE)
                        binding!!.shimmerLayout.setVisibility(View.GONE)
                        AppUtil.hideProgress()
                        loading = false

                        if (pageIndex == 0) {
                            // An empty first page for a new location arrives here: the old rows go.
                            adapter?.updateItems(java.util.ArrayList(storeItems))
                            viewModel.eightCount.setValue(View.GONE)
                            viewModel.titleVisibility.setValue(View.GONE)
                            viewModel.getVisibilityState().setValue(View.VISIBLE)
                            binding!!.secondText.setVisibility(View.GONE)
                            binding!!.titleText.setVisibility(View.GONE)
                        }
                    }

                    is ApiResponse.Success -> {
                        // Only ALL_STORE successes are drawn; a success of any other type leaves
                        // the spinner, footer and loading flag as they were.
                        if (tApiResponse.type === ActionType.ALL_STORE) {
                            binding!!.suggestionList.setVisibility(View.VISIBLE)
                            binding!!.shimmerLayout.setVisibility(View.GONE)
                            viewModel.eightCount.setValue(View.VISIBLE)
                            viewModel.loadingVisibility.setValue(View.VISIBLE)
                            viewModel.titleVisibility.setValue(View.GONE)
                            binding!!.secondText.setVisibility(View.VISIBLE)
                            binding!!.titleText.setVisibility(View.VISIBLE)
                            showStoreList((tApiResponse.data) as StoreListResponse?)
                            AppUtil.hideProgress()
                            binding!!.footerLayout.setVisibility(View.GONE)
                            loading = false



                        }

                    }

                    is ApiResponse.ApiResponseFailure -> {
                        AppUtil.hideProgress()
                        binding!!.footerLayout.setVisibility(View.GONE)
                        binding!!.shimmerLayout.setVisibility(View.GONE)
                        loading = false

                        // Server error text is shown only for the first page; a failed later page
                        // just stops the footer.
                        if (pageIndex == 0) {
                            SnackbarHelper.showSnackbar(
                                view = binding!!.root, message = tApiResponse.data as String?
                            )
                        }

                    }

                    is ApiResponse.LoadingState -> {
                    }

                    is ApiResponse.ApiResponseLoading -> {
                        AppUtil.hideProgress()
                        binding!!.footerLayout.setVisibility(View.GONE)
                        binding!!.shimmerLayout.setVisibility(View.GONE)
                        loading = false

                        // ApiResponseLoading is treated here as the offline case and shows the
                        // no-connection message for a first page.
                        if (pageIndex == 0) {
                            SnackbarHelper.showSnackbar(
                                view = binding!!.root,
                                message = getString(R.string.no_internet_connection)
                            )
                        }

                    }
                    else -> {
                    }
                }
            }
    }

    /**
     * Builds the store list with an empty adapter; this fragment receives row taps through
     * onCallback. Pagination is wired last because it needs the layout manager.
     */
    private fun setupRecyclerView() {
        adapter = OrderListAdapter(null, this)
        layoutManager = LinearLayoutManager(OrderApp.getContext(), LinearLayoutManager.VERTICAL, false)
        binding!!.suggestionList.setLayoutManager(layoutManager)
        binding!!.suggestionList.setHasFixedSize(true)
        binding!!.suggestionList.setAdapter(adapter)
        setupLoadMore(layoutManager!!)
    }

    /**
     * Appends one page to storeItems and refreshes the adapter. A null response, null items or an
     * empty page change nothing, because the caller has already cleared loading.
     */
    private fun showStoreList(storeListResponse: StoreListResponse?) {
        lastResponse = storeListResponse
        lastResponse?.items?.let {
            if (lastResponse != null && it.isNotEmpty()) {
                if (adapter != null) {
                    storeItems.addAll(it)
                    // A page shorter than the page size of 10 is the last one, so allLoaded is set
                    // at once, e.g. 7 items after 20 gives loadedCount 27.
                    if (it.size < 10) {
                        loadedCount += it.size
                        adapter!!.updateItems(java.util.ArrayList(storeItems))
                        totalCount = storeItems.size / 10
                        allLoaded = true
                    } else {
                        loadedCount += it.size
                        adapter!!.updateItems(java.util.ArrayList(storeItems))
                        // A full page of 10 may still be the last, so the server total decides.
                        updateTotalCount() // Call updateTotalCount here after adding new items

                    }
                }
            }

        }


    }

    //To show the address list as suggestion when user types location
    private fun setupAutocompleteList() {

        // Must run after placesClient is created in onCreateView; this fragment is the adapter's
        // LocationSearchCallback and its item-click listener.
        autocompleteAdapter = LocationSearchAdapter(OrderApp.getContext(), placesClient, this)
        autocompleteAdapter!!.setItemClickListener(this)
        binding!!.resultList.setAdapter(autocompleteAdapter)
        val layoutManager = LinearLayoutManager(OrderApp.getContext())
        binding!!.resultList.setLayoutManager(layoutManager)
    }

    /**
     * Handles taps only for the "search_location" purpose, ignoring case, and a real position; any
     * other purpose or position -1 does nothing.
     */
    override fun onLocationItemClick(purpose: String?, position: Int) {
        if (position != -1 && purpose.equals("search_location", ignoreCase = true)) {
            hideKeyboard(binding!!.searchInput)
            selectedPrediction = autocompleteAdapter!!.getPrediction(position)

            if (selectedPrediction != null) {
                // Asks for id, display name, formatted address and location; only the location and
                // address are used below.
                val request = FetchPlaceRequest.newInstance(
                    selectedPrediction!!.placeId,
                    Arrays.asList(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION)
                )

                (placesClient!!.fetchPlace(request))
                    .addOnSuccessListener(OnSuccessListener { response: FetchPlaceResponse ->
                        val place: Place = response.getPlace()
                        try {
                            LocationSearchAnalytics
                                .trackSearchOrLocation(
                                    OrderApp.getContext(),
                                    "H_Location_Search",
                                    place.formattedAddress,
                                    false
                                )
                        } catch (e: Exception) {
                        }
                        Log.d("searchlocation", "" + place)
                        // Takes two decimal numbers inside parentheses from the location's text,
                        // e.g. "(24.71, 46.67)" gives 24.71 and 46.67. A number written without a
                        // decimal point does not match, and then no search starts.
                        val pattern = "\\((-?\\d+\\.\\d+),\\s*(-?\\d+\\.\\d+)\\)".toRegex()

                        val matchResult = pattern.find(place.location.toString())
                        matchResult?.let {
                            val (latitude, longitude) = it.destructured
                            val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
                            searchedLatLng = latLng
                            // fromSelection true keeps the current list visible instead of
                            // switching to the shimmer.
                            searchStores(searchedLatLng, true)

                        }
                        // The input shows the prediction's primary text with a plain NORMAL span.
                        // The text watcher is detached while the text is set, so no new
                        // autocomplete query starts.
                        binding!!.searchInput.removeTextChangedListener(searchTextWatcher)
                        binding!!.searchInput.setText(
                            selectedPrediction!!.getPrimaryText(styleSpan)
                        )
                        // When not resumed, onResume adds the watcher itself, so adding it here
                        // too would register it twice.
                        if (isResumed) {
                            binding!!.searchInput.addTextChangedListener(searchTextWatcher)
                        }
                        // Puts the cursor after the inserted place name.
                        binding!!.searchInput.setSelection(binding!!.searchInput.length())
                        viewModel.retryVisibility.setValue(View.VISIBLE)
                        AppUtil.dismissKeyboard(requireActivity())
                    })
                    .addOnFailureListener(object : OnFailureListener {
                        override fun onFailure(e: Exception) {
                            if (e is ApiException) {
                                val apiException: ApiException = e
                            }
                            // Any fetch failure, ApiException or not, ends in the same generic
                            // error snackbar.
                            SnackbarHelper.showSnackbar(
                                view = binding!!.root, message = getString(R.string.generic_error)
                            )
                        }
                    })
            }
        }
    }

    /**
     * Called by the autocomplete adapter. A pagerCounter of 0 hides the title, button and retry;
     * otherwise the button shows for empty search text, or else the title.
     */
    override fun onLocationSelected(visibility: Int, pagerCounter: Int, message: String?) {
        viewModel.progressVisibility.setValue(visibility)
        if (pagerCounter == 0) {
            viewModel.titleVisibility.setValue(View.GONE)
            viewModel.buttonVisibility.setValue(View.GONE)
            viewModel.pagerCounter.set(pagerCounter)
            viewModel.retryVisibility.setValue(View.GONE)

        } else {
            if (TextUtils.isEmpty(viewModel.getSearchText().getValue())) {
                viewModel.buttonVisibility.setValue((View.VISIBLE))
            } else {
                viewModel.titleVisibility.setValue(View.VISIBLE)
            }
            // pagerCounter is stored as View.GONE here, whatever value was passed in.
            viewModel.pagerCounter.set(View.GONE)
        }
    }

    /**
     * Starts a fresh store search at the given point by resetting every pagination counter to its
     * first-page state before requesting page 0. The old rows stay on screen until a response
     * replaces them.
     */
    fun searchStores(latLong: LatLng, fromSelection: Boolean) {
        loading = true
        storeItems.clear()
        // Reset with the local counters so the shared scroll listener starts again from page 0 as
        // well.
        PaginationScrollListener.currentPage = 0
        pageIndex = 0
        loadedCount = 0
        refreshing = true
        allLoaded = false
        viewModel.loadStores(
            AllStoreReq(AllStoreReq.Order(" ", ""), pageIndex),
            latLong, true
        )
        // A selection keeps the list visible; any other caller (the initial search) shows the
        // shimmer until the first response.
        if (!fromSelection) {
            binding!!.suggestionList.setVisibility(View.GONE)
            binding!!.shimmerLayout.setVisibility(View.VISIBLE)
        }
    }


    /**
     * Called once per inflated binding from onCreateView; it also creates searchTextWatcher, which
     * onResume, onPause and the destroy hooks require to be initialized.
     */
    override fun setupListeners() {
        setupRecyclerView()
        setupAutocompleteList()
        binding!!.leftIcon.setOnClickListener(View.OnClickListener { v: View? ->
            activity?.finish()
        })
        // Three states by text length: empty and 1–2 characters reset the screen to the search
        // prompt, and 3 or more logs the query and fetches predictions.
        searchTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(binding!!.searchInput.text.toString())) {
                    // Predictions are requested only from the third character on, e.g. "ca" resets
                    // and "caf" queries.
                    if (binding!!.searchInput.text.toString().length >= 3) {
                        try {
                            LocationSearchAnalytics
                                .trackSearchOrLocation(
                                    OrderApp.getContext(),
                                    "H_Location_Search",
                                    binding!!.searchInput.text.toString(),
                                    true
                                )
                        } catch (e: Exception) {
                        }
                        autocompleteAdapter!!.fetchPredictions(s, sessionToken)
                        viewModel.visibilityFlag.setValue(View.GONE)
                        viewModel.titleVisibility.setValue(View.VISIBLE)
                        viewModel.loadingVisibility.setValue(View.GONE)
                        viewModel.emptyVisibility.setValue(View.VISIBLE)
                        viewModel.getVisibilityState().setValue(View.GONE)
                        viewModel.visibilityFlag.setValue(View.GONE)
                        viewModel.pagerCounter.set(View.GONE)
                        viewModel.footerVisibility.setValue(View.GONE)
                        viewModel.visibilityFlag.setValue(View.GONE)
                        viewModel.buttonVisibility.setValue(View.GONE)
                    } else {
                        viewModel.titleVisibility.setValue(View.GONE)
                        viewModel.loadingVisibility.setValue(View.GONE)
                        viewModel.emptyVisibility.setValue(View.GONE)
                        viewModel.pagerCounter.set(View.GONE)
                        viewModel.getVisibilityState().setValue(View.GONE)
                        viewModel.retryVisibility.setValue(View.GONE)
                        viewModel.visibilityFlag.setValue((View.VISIBLE))
                        viewModel.buttonVisibility.setValue((View.VISIBLE))
                        viewModel.progressVisibility.setValue((View.GONE))
                        viewModel.footerVisibility.setValue((View.GONE))
                    }
                } else {
                    viewModel.titleVisibility.setValue(View.GONE)
                    viewModel.loadingVisibility.setValue(View.GONE)
                    viewModel.emptyVisibility.setValue(View.GONE)
                    viewModel.pagerCounter.set(View.GONE)
                    viewModel.getVisibilityState().setValue(View.GONE)
                    viewModel.retryVisibility.setValue(View.GONE)
                    viewModel.visibilityFlag.setValue((View.VISIBLE))
                    viewModel.buttonVisibility.setValue((View.VISIBLE))
                    viewModel.progressVisibility.setValue((View.GONE))
                    viewModel.footerVisibility.setValue((View.GONE))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // On clearing, this runs before afterTextChanged, whose empty branch then sets
            // visibilityFlag back to VISIBLE, so VISIBLE is the final state.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    viewModel.titleVisibility.setValue(View.GONE)
                    viewModel.retryVisibility.setValue(View.GONE)
                    viewModel.loadingVisibility.setValue(View.GONE)
                    viewModel.emptyVisibility.setValue(View.GONE)
                    viewModel.getVisibilityState().setValue(View.GONE)
                    viewModel.pagerCounter.set(View.GONE)
                    viewModel.visibilityFlag.setValue((View.GONE))
                    viewModel.buttonVisibility.setValue((View.VISIBLE))
                    viewModel.progressVisibility.setValue((View.GONE))
                    viewModel.footerVisibility.setValue((View.GONE))
                }
            }
        }
    }

    /**
     * On the first call it injects dependencies, inflates, creates the Places client, wires
     * listeners and subscribes to the view model. Later calls with a live binding skip all of that
     * and return the old root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
// ✅ Reuse existing binding
        if (binding != null) {
            bindingInitialized = true

            AppUtil.hideKeyboard(requireActivity())
            return binding!!.root
        }
        OrderApp.getInstance().appComponent.inject(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(
                StoreListViewModel::class.java
            )
        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_store_list, container, false
            )
        binding!!.setViewModel(viewModel)
        binding!!.setLifecycleOwner(this)

        // One session token is reused for every prediction query this fragment makes.
        sessionToken = AutocompleteSessionToken.newInstance()
        // Places is set up only once per process; later fragments reuse that setup and create just
        // a new client.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(OrderApp.getContext(), "YOUR_PLACES_API_KEY")
        }
        placesClient = Places.createClient(OrderApp.getContext())
        setupListeners()
        // Subscribes only when the stream has no observer yet. removeObservers(this) removes
        // observers bound to this fragment as owner, and observeForever observers are not bound to
        // any owner.
        if (viewModel!!.getStoreListStream().hasObservers()) {
            viewModel!!.getStoreListStream().removeObservers(this)
        } else {
            observeStoreState()
        }

        if (viewModel!!.getErrorState().hasObservers()) {
            viewModel!!.getErrorState().removeObservers(this)
        } else {
            observeLocationSearch()
        }
        return binding!!.root
    }

    /**
     * Removes the watcher again and restores pan mode; exceptions are ignored, e.g. when the
     * binding or watcher was never set.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            binding!!.searchInput.removeTextChangedListener(searchTextWatcher)
            val activity = activity
            if (activity != null) {
                val window = activity.window
                if (window != null) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                }
            }

        } catch (_: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            binding!!.searchInput.removeTextChangedListener(searchTextWatcher)

        } catch (ex: Exception) {
        }
    }

    /**
     * Restores pan resize with a hidden keyboard when leaving, undoing the always-visible input
     * mode set in onViewCreated. The keyboard listener that onResume added is removed again.
     */
    override fun onPause() {
        // Unlike onDestroy, this uses the binding and watcher without a guard, so both must exist
        // before the fragment is paused.
        super.onPause()
        keyboardListener?.let { AppInitConfig.removeListener(it) }
        binding!!.searchInput.removeTextChangedListener(searchTextWatcher)
        val activity = activity
        if (activity != null) {
            val window = activity.window
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }
        }
    }

    /**
     * Adds the watcher each time, paired with its removal in onPause.
     */
    override fun onResume() {
        super.onResume()
        // Each resume adds the keyboard listener to AppInitConfig again; onPause removes it.
        observeKeyboard()
        val isConnected = AppUtils.isNetworkConnected(AddressApp.getContext())
        if (isConnected) {
            // A snackbar left over from a lost connection is dismissed once the network is back.
            if (SnackbarHelper.currentSnackbar != null) {
                SnackbarHelper.currentSnackbar!!.dismiss()
            }
        }
        registerBackCallback()
        binding!!.searchInput.addTextChangedListener(searchTextWatcher)
    }

    /**
     * Sets the empty-result animation, keeps the keyboard open on entry, and starts the first
     * store search when a device location is known.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.animationView.setAnimation("couldnt_find_any_match_data.json")
        val activity = activity
        activity?.let {
            val window = it.getWindow()
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        // Search stores around the last known location
        val location: LocationInfo = LocationService.getBestLocation()!!
        //when location is empty or null we dont want to search stores
        if (location.latitude != null && location.latitude.length != 0) {
            val lat = OrderUseCase.parseDouble(location.latitude)
            val lng = OrderUseCase.parseDouble(location.longitude)
            searchedLatLng = LatLng(lat, lng)
            // Skipped when the view came from a reused binding, so returning to this screen keeps
            // its loaded pages.
            if (!bindingInitialized) {
                searchStores(searchedLatLng, false)
            }
        }
        AppUtil.showKeyboard(binding!!.searchInput, requireActivity())
    }


    /**
     * Handles store-row taps only (source 486 carrying a StoreModel2): it debounces, logs the tap,
     * then either asks before switching stores or clears a mismatched delivery type and opens the
     * menu.
     */
    override fun onCallback(model: CommonDataModel) {
        if (model.source == 486) {
            AppUtil.hideKeyboard(requireActivity())
            if (model.any is StoreModel2) {
                // Prevent rapid clicks
                if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                val getStoreData = model.any as? StoreModel2
                // The store id currently saved for this language and user; 0 is treated as no
                // saved store.
                val gson = DatabaseHolder.getDatabase().orderDao().getStoreId(
                    AppUtil2.getLanguageCode(), AppUtils.getUserId()
                )
                StoreAnalytics.INSTANCE.trackStoreDetail(
                    OrderApp.getContext(),
                    "pickup_store_click",
                    "search_cafe_listing_page",
                    StoreListFragment::class.java.simpleName,
                    AppPreferences.getString("DELIVERY_TYPE"),
                    getStoreData?.storeName,
                    getStoreData?.storeId.toString()
                )

                // E.g. saved id 12 and tapped id 15 shows the dialog; a saved id of 0, or the same
                // store, goes straight to the menu.
                if (gson != 0 && getStoreData?.storeId != gson) {
                    val alertMessage = OrderApp.getContext()
                        .getString(R.string.change_store_title)
                    val dialog = ConfirmationDialog(
                        hostActivity!!,
                        alertMessage,
                        OrderApp.getContext().getString(R.string.change_store_message),
                        OrderApp.getContext().getString(R.string.change_store_confirm),
                        OrderApp.getContext().getString(R.string.cancel)
                    )
                    dialog.setCallback(object : ConfirmationDialog.ConfirmationCallcack {
                        override fun onYesClicked() {
                            //Need remove stored item
                            DatabaseHolder.getDatabase().orderDao().deleteAll()
                            dialog.dismiss()
                            AppPreferences.setStringValue("TABLE_NUMBER", "")
                            val bundle = Bundle()
                            bundle.putParcelable("store_data", getStoreData)
                            bundle.putBoolean("MENU_FRAGMENT_UI", true)
                            bundle.putBoolean("FROM_MENU", true)
                            bundle.putBoolean("IS_ONLY_MENU_LIST", false)
                            findNavController(this@StoreListFragment)
                                .navigate(R.id.menuFragment, bundle)
                        }

                        override fun onNoClicked() {
                            dialog.dismiss()
                        }
                    })
                    dialog.setCancelable(false)
                    dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.show()
                } else {
                    // Saved order rows are cleared when the saved delivery type differs, ignoring
                    // case, from the DELIVERY_TYPE preference.
                    if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE") != null && DatabaseHolder.getDatabase() != null && DatabaseHolder.getDatabase()
                            .orderDao().getDeliveryType(
                                AppUtil2.getLanguageCode(), AppUtils.getUserId()
                            ) != null && !AppPreferences.getStringOrEmpty(
                            "DELIVERY_TYPE"
                        ).equals(
                            DatabaseHolder.getDatabase().orderDao().getDeliveryType(
                                AppUtil2.getLanguageCode(), AppUtils.getUserId()
                            ), ignoreCase = true
                        )
                    ) {
                        DatabaseHolder.getDatabase().orderDao().deleteAll()
                    }
                    val bundle = Bundle()
                    bundle.putParcelable("store_data", getStoreData)
                    AppPreferences.setStringValue("TABLE_NUMBER", "")
                    bundle.putBoolean("MENU_FRAGMENT_UI", true)
                    bundle.putBoolean("FROM_MENU", true)
                    bundle.putBoolean("IS_ONLY_MENU_LIST", false)
                    findNavController(this).navigate(R.id.menuFragment, bundle)
                }
            }
        }
    }

    /**
     * Watches connectivity once the search is dismissed: offline shows the filter layout, and
     * online shows the search-store message in the footer.
     */
    override fun onSearchDismissed() {
        try {
            val connectivityObservable = ConnectivityChecker.observe()
            val autoDisposable = connectivityObservable.subscribe { aBoolean: Boolean? ->
                if (!aBoolean!!) {
                    viewModel.progressVisibility.setValue(View.GONE)
                    binding!!.filterLayout.setVisibility(View.VISIBLE)
                    viewModel.titleVisibility.setValue(View.GONE)
                } else {
                    viewModel.progressVisibility.setValue(View.GONE)
                    viewModel.getMessageText().setValue(
                        MainApplication.appContext.getString(R.string.search_store_message)
                    )
                    viewModel.footerVisibility.setValue(View.VISIBLE)
                    viewModel.titleVisibility.setValue(View.GONE)
                }
            }
            if (autoDisposable.isDisposed) {
                autoDisposable.dispose()
            }
        } catch (_: Exception) {
        }
    }

    companion object {
        /**
         * One NORMAL StyleSpan shared by every instance to style the prediction's primary text.
         */
        private val styleSpan: CharacterStyle = StyleSpan(Typeface.NORMAL)
    }
}
