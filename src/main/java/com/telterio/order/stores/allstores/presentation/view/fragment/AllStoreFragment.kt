/*
 * Shows stores as map markers and in a horizontal, paged list, fetching each page through
 * StoreListViewModel once a user location is known. onCreateView builds the binding and the view
 * model and starts the observers, onViewCreated creates the MapView and asks for the map, and
 * onMapReady sets up the map, list and pagination before starting the location flow. The location
 * flow either asks for permission, requests a fresh fix, or goes to fetchCurrentLocation, which
 * centres the camera and calls resetAndLoad for page 0. Each response goes through
 * handleStoreState to handleStoreList, which appends stores, adds markers and updates the paging
 * fields shared with the scroll listener and with PaginationScrollListener's static currentPage
 * and maxPage. Tapping a marker finds the store at that position and opens StoreDetailFragment as
 * a dialog that reports back through onCallback.
 */
package com.telterio.order.stores.allstores.presentation.view.fragment

import app.analytics2.EngagementEvents
import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.StoreAdapter
import app.delivery.BaseFragment
import app.binding.MapScreenBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.apppref.AppPreferences2
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import com.telterio.core.utils.common.callbacks.LocationPermissionDelegate
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationHandlerCallback
import com.telterio.core.utils.location.LocationHelper
import com.telterio.core.utils.location.LocationInfo
import com.telterio.core.utils.location.LocationService
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.callbacks.OnBottomReachedListener
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import com.telterio.order.stores.allstores.presentation.view.adapter.PersistentSearchView
import com.telterio.util.search_view.SearchViewAnimation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.core.OrderApp
import app.viewmodel.factory.ViewModelFactory
import app2.MainApplication
import org.json.JSONObject
import core.permission.PermissionCallback
import core.permission.PermissionUtils
import app.res.DrawableRes2
import res.LayoutRes2
import snackbar.SnackbarHelper
import api.result.ApiResponse
import api.result.LocationEvent
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.CommonDataModel
import app.util2.Logger2
import app.util2.PaginationScrollListener
import app.order.viewmodel.StoreListViewModel
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * The fragment is itself the listener for map readiness, marker taps, permission and GPS results,
 * search touches, location fixes and the detail dialog's callback, so each of these arrives at a
 * method below.
 */
class AllStoreFragment : BaseFragment(),
    OnMapReadyCallback, OnBottomReachedListener,
    OrderHomeActivity.PermissionResults, PersistentSearchView.SearchTouchListner,
    GoogleMap.OnMarkerClickListener, LocationPermissionDelegate, CommonCallBackListener,
    LocationHandlerCallback.LocationAddress {

    /**
     * Assigned in onCreateView after injection; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StoreListViewModel
    /**
     * Read from the "from" argument in onViewCreated (default 0), passed to the activity's
     * updatePendingCode and compared with VIEW_TYPE_FOOTER to set isFromHome.
     */
    private var sourceType = 0

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Kept when the view is destroyed; onCreateView returns the same root if this is not null, so
     * every binding!! below relies on onCreateView having run at least once.
     */
    private var binding: MapScreenBinding? = null
    /**
     * Captured in onAttach and used with !! by enableMyLocation for permission checks.
     */
    private var activity: Activity? = null
    private var googleMap: GoogleMap? = null
    /**
     * Set from the live or cached location in fetchCurrentLocation; setupMap and onLocateClick
     * treat null or -1.0 as no location.
     */
    private var latitude: Double? = null
    /**
     * Becomes true only when onCreateView reuses an existing binding; onViewCreated then skips
     * creating the MapView and wiring listeners, which were already done for that view.
     */
    private var isViewInitialized = false
    private var longitude: Double? = null
    /**
     * Holds the most recently added marker, not the one the user tapped.
     */
    private var selectedMarker: Marker? = null
    /**
     * The items of the latest page handled by handleStoreList.
     */
    private var lastItems: List<StoreModel2>?=null
    /**
     * Every store received since the last reset, across pages; it feeds the adapter, the search
     * view and the marker-to-store lookup in onMarkerClick.
     */
    private val stores: MutableList<StoreModel2> = ArrayList()
    private var response: StoreListResponse? = null
    private var bottomNavigation: HideBottomNavigation? = null
    private var storeAdapter: StoreAdapter? = null
    private val permissionHelper = PermissionUtils()
    private val locationTracker = LocationHelper
    /**
     * Page number sent with the next paged request, recomputed from loadedCount before each
     * scroll-triggered load.
     */
    private var page = 0
    /**
     * Guards against a second request while one is in flight; set by resetAndLoad and
     * loadMoreItems, cleared by every response state in handleStoreState.
     */
    private var isPageLoading = false
    /**
     * Count of stores received since resetAndLoad; zero marks the next page as the first of a new
     * load.
     */
    private var loadedCount = 0
    /**
     * Overwritten either with the response's totalCount or, on a short page, with stores.size /
     * 10.
     */
    private var totalPages = 0
    /**
     * Once true, the scroll listener's isLoading reports true and no more pages are requested
     * until resetAndLoad clears it.
     */
    private var isReachedEnd = false
    private var isFirstLoad = true
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Created in onViewCreated only while the fragment is added; fetchLocationUpdate does nothing
     * while it is null.
     */
    private var locationHandler: LocationHandlerCallback? = null
    /**
     * Every marker placed on the map, so onResume can remove them before the reload adds new ones.
     */
    private val markers = arrayListOf<Marker>();

    /**
     * Wires the search view: touch listener, reset, an empty item list and the expand and close
     * animations, then initialize; real items arrive later through bindSearchItems as pages load.
     */
    private fun setupSearch() {
        binding!!.includedEmpty.searchView.setTouchSearchListener(this)
        binding!!.includedEmpty.searchView.resetView()
        setupClickListeners()
        bindSearchItems(emptyList(), this)
        binding!!.includedEmpty.searchView.setSearchListener(object :
            PersistentSearchView.SearchListener {
            override fun onCollapsed() {
                // Collapsing hides the suggestion list only when it is showing.
                if (binding!!.includedEmpty.recyclerView.visibility == View.VISIBLE) {
                    binding!!.includedEmpty.recyclerView.visibility = View.GONE
                }
            }

            override fun onExpanded() {
                // The divider is made visible first, then faded in over 300 ms.
                binding!!.includedEmpty.divider.visibility = View.VISIBLE
                binding!!.includedEmpty.divider.animate().alpha(1F).setDuration(300)
                    .setListener(SearchViewAnimation.AnimationListener()).start()
            }

            override fun onTextChanged(query: String) {
            }

            override fun onQuerySubmitted(query: String) {
            }

            override fun onBackIntercepted(): Boolean {
                return false
            }

            override fun onClosed() {
                // The divider fades out over 300 ms; SearchAnimationEndListener sets it to GONE
                // only when the fade ends, so it stays laid out during the fade.
                binding!!.includedEmpty.divider.animate().alpha(0F).setDuration(300)
                    .setListener(SearchAnimationEndListener(this@AllStoreFragment)).start()
            }

        })
        binding!!.includedEmpty.searchView.initialize()
    }

    /**
     * Stops updates from LocationHelper and drops its last fix; called once a permission request
     * finishes.
     */
    private fun stopLocationTracking() {
        locationTracker.stopLocationUpdates()
        locationTracker.clearLastLocation()
    }

    /**
     * Places one scaled marker per store with usable coordinates; stores must not be null, and
     * markers are added only while the fragment has an activity and the map is ready.
     */
    private fun addStoreMarkers(stores: List<StoreModel2>?) {
        val bounds = LatLngBounds.Builder()
        for (store in stores!!) {
            // TextUtils.isEmpty is true for null as well as "", so both coordinates are non-null
            // inside this block and the !! below cannot fail.
            if (!TextUtils.isEmpty(store.longitude) && !TextUtils.isEmpty(store.latitude)) {
                // A store whose coordinate fails to parse gets no marker.
                var storeLongitude = 0.0
                val storeLatitude = try {
                    // Latitude is parsed first; if the longitude then fails, the exception skips
                    // the whole store, so a half-parsed store never gets a marker.
                    val parsedLatitude = store.latitude!!.toDouble()
                    storeLongitude = store.longitude!!.toDouble()
                    parsedLatitude
                } catch (e: Exception) {
                    continue
                }
                val latLng = LatLng(storeLatitude, storeLongitude)
                // Every placed coordinate is collected into the bounds builder.
                bounds.include(latLng)
                if (getActivity() != null) {
                    // The marker drawable is cast to BitmapDrawable, so a drawable of any other
                    // type would throw ClassCastException here.
                    val currentDrawable = requireActivity().getResources()
                        .getDrawable(DrawableRes2.markerIcon)
                    val currentBitmap: Bitmap = (currentDrawable as BitmapDrawable).getBitmap()
                    // The marker icon is scaled to 120 by 140 pixels.
                    val newSize = Bitmap.createScaledBitmap(
                        currentBitmap,
                        120,
                        140, false
                    )
                    if (googleMap != null) {
                        // The new marker is recorded in markers so onResume can remove it from the
                        // map later.
                        selectedMarker = googleMap!!.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromBitmap(newSize))
                        )
                        markers.add(selectedMarker!!)
                        selectedMarker!!.setIcon(BitmapDescriptorFactory.fromBitmap(newSize))
                        // The listener is set again for each marker; every assignment routes taps
                        // to onMarkerClick, so only the last one matters.
                        googleMap!!.setOnMarkerClickListener { marker ->
                            onMarkerClick(
                                marker
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding!!.includedEmpty.divider.setOnClickListener { view: View -> this.onClearClick(view) }
    }

    private fun onClearClick(view: View) {}

    private fun setupPlaceholder() {}

    /**
     * Starts the adapter with an empty list and a horizontal layout, then attaches pagination; it
     * runs from onMapReady, so until the map is ready storeAdapter is null and handleStoreList
     * ignores responses.
     */
    private fun setupRecycler() {
        storeAdapter =
            StoreAdapter(this, this.createStoreList(), null, this)
        binding!!.recyclerView.adapter = storeAdapter
        layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerView.layoutManager = layoutManager
        setupPagination(layoutManager!!)
    }

    /**
     * Returns a new, empty list each call.
     */
    fun createStoreList(): List<StoreModel2> {
        return ArrayList<StoreModel2>()
    }

    private fun onBackClick(view: View) {
        this.goBack()
    }

    /**
     * Pops the parent fragment manager's back stack, which removes this screen if it was added
     * with a back-stack entry.
     */
    fun goBack() {
        val fragmentManager = getParentFragmentManager()
        fragmentManager.popBackStack()
    }

    /**
     * Opens OrderHomeActivity with fragment_name set to "STORE_SEARCH".
     */
    private fun onSearchClick(view: View) {
        startActivity(
            Intent(getContext(), OrderHomeActivity::class.java).putExtra(
                "fragment_name",
                "STORE_SEARCH"
            )
        )
    }

    /**
     * A grant restarts the location flow; a denial does nothing here.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            requestLocationIfPermitted()
        }
    }

    /**
     * Always applies the UI settings; the camera move, the page reset and the my-location layer
     * happen only when a real location is known, so on the first onMapReady, before any fix, only
     * the settings take effect.
     */
    private fun setupMap(googleMap: GoogleMap) {
        googleMap.getUiSettings().setMapToolbarEnabled(true)
        googleMap.getUiSettings().setZoomControlsEnabled(true)
        googleMap.getUiSettings().setRotateGesturesEnabled(false)
        val newYork = LatLng(40.7143528, -74.0059731)
        if (latitude != null && latitude != -1.0 && longitude != null && longitude != -1.0) {
            viewModel.onPageChanged(0)

            val position = LatLng(latitude!!, longitude!!)

            // Zoom 11 is the level every centring in this class uses, except onLocateClick, which
            // zooms to 18.
            val targetZoom = 11

            val targetZoom4 = googleMap.maxZoomLevel

            // Define target and zoom
            val builder = CameraPosition.builder()
            builder.target(position)
            builder.zoom(targetZoom.toFloat())

            val cameraPosition = builder.build()

            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

            enableMyLocation()

            googleMap.getUiSettings().setMyLocationButtonEnabled(false)
        }
    }

    /**
     * Either fine or coarse permission is enough; GoogleMap.setMyLocationEnabled(true) throws
     * SecurityException without one, so the check keeps that call safe from throwing. Callers
     * check googleMap before calling.
     */
    private fun enableMyLocation() {
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                activity!!, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap!!.setMyLocationEnabled(true)
        } else {
            googleMap!!.setMyLocationEnabled(false)
        }
    }

    /**
     * Jumps the camera without animation to the stored location at zoom 11, using 0.0 for a
     * missing coordinate.
     */
    private fun moveToDefaultLocation(view: View) {
        val position = LatLng(
            if (latitude != null) latitude!! else 0.0,
            if (longitude != null) longitude!! else 0.0
        )
        val targetZoom = 11

        // Define target and zoom
        val builder = CameraPosition.builder()
        builder.target(position)
        builder.zoom(targetZoom.toFloat())

        val cameraPosition = builder.build()
        googleMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Called once for each newly inflated binding; the observers use observeForever, so they stay
     * active outside the view's lifecycle.
     */
    protected fun setupViews() {
        observeStoreState()
        observeErrors()
        setupLocateButton()
        AppUtils.logScreenView("All Store", AllStoreFragment::class.java.name)
    }

    protected fun setupLocateButton() {
        binding!!.imageView1.setOnClickListener { view: View -> this.moveToDefaultLocation(view) }
    }

    private fun observeErrors() {
        // A null error event would throw at it!!.
        viewModel.getErrorState().observeForever { handleErrorState(it!!) }
    }

    private fun observeStoreState() {
        viewModel.getStoreListStream().observeForever(this::handleStoreState)
    }

    /**
     * Only NO_INTERNET is handled: the progress views are hidden and the event's message is shown;
     * any other status is ignored.
     */
    private fun handleErrorState(event: LocationEvent) {
        when (event.status) {
            ActionType.NO_INTERNET -> {
                setProgressVisibility(View.GONE, false)
                SnackbarHelper.showSnackbar(
                    view = binding!!.getRoot(),
                    message = event.message
                )
            }

            else -> {}
        }
    }

    /**
     * Maps each response state onto progress, the map and list views, and the isPageLoading guard;
     * every branch except the empty else clears isPageLoading so the next scroll can load again.
     */
    private fun handleStoreState(apiResponse: ApiResponse) {
        when (apiResponse) {
            is ApiResponse.LoadingState -> {
                viewModel.eightCount.setValue(8)
                setProgressVisibility(View.VISIBLE, false)
            }

            is ApiResponse.Success  -> {
                // Success of any other action type is ignored, and isPageLoading stays set.
                if (apiResponse.type == ActionType.ALL_STORE) {
                    setProgressVisibility(View.GONE, false)
                    viewModel.eightCount.setValue(View.VISIBLE)
                    // On success the map view is shown and the empty container is hidden before
                    // the list is handled.
                    binding!!.mapView.visibility = View.VISIBLE
                    binding!!.mapContainer.visibility = View.GONE
                    handleStoreList(apiResponse.data as StoreListResponse?)
                    isPageLoading = false
                }
            }

            is ApiResponse.Failure -> {
                setProgressVisibility(View.GONE, false)
                // Only a failure on page 0 swaps to the empty container; if, say, page 2 fails,
                // the stores already loaded stay on screen and only the progress is hidden.
                if (page == 0) {
                    binding!!.mapContainer.visibility = View.VISIBLE
                    binding!!.mapView.visibility = View.GONE
                    SnackbarHelper.showSnackbar(
                        view = binding!!.getRoot(),
                        message = apiResponse.message as String?
                    )
                }
                isPageLoading = false
            }

            is ApiResponse.ApiResponseLoading -> isPageLoading = false
            is ApiResponse.ApiResponseFailure -> {
                setProgressVisibility(View.GONE, false)
                SnackbarHelper.showSnackbar(
                    view = binding!!.getRoot(),
                    message = apiResponse.message as String?
                )
                isPageLoading = false
            }

            else -> {}
        }
    }

    /**
     * Stores the response even when null; a null response, an empty page or a missing adapter
     * leaves stores, markers and paging unchanged, so an empty page never sets isReachedEnd.
     */
    private fun handleStoreList(response: StoreListResponse?) {
        this.response = response
        if (response != null) {
            val items = response.items
            if (items != null && !items.isEmpty() && storeAdapter != null) {
                binding!!.recyclerView.visibility = View.VISIBLE
                // loadedCount is 0 only right after resetAndLoad, so this drops the stores of the
                // previous load before the first new page is added.
                if (loadedCount == 0) {
                    stores.clear()
                }
                val newItems = response.items
                if (newItems != null) {
                    stores.addAll(newItems)
                }
                // Markers are added only for the stores of the page that just arrived.
                addStoreMarkers(items)
                lastItems = response.items
                // A page with fewer than 10 stores is the last one
                if (response.items!!.size < 10) {
                    loadedCount += response.items!!.size
                    bindSearchItems(stores, this)
                    // The adapter gets a copy, so later appends to stores do not change the list
                    // it holds.
                    storeAdapter!!.updateStores(ArrayList(stores), null)
                    // Example: pages of 10, 10 and 4 stores give loadedCount 24, stores.size 24
                    // and totalPages 24 / 10 = 2, and the end is reached.
                    totalPages = stores.size / 10
                    isReachedEnd = true
                } else {
                    loadedCount += response.items!!.size
                    bindSearchItems(stores, this)
                    storeAdapter!!.updateStores(ArrayList(stores), null)
                    // For a full page the end is decided by comparing loadedCount with the
                    // server's totalCount.
                    updateLastPageState()
                }
            }
        }
    }

    /**
     * Takes totalCount into totalPages when present, otherwise keeps the old value, publishes it
     * as the listener's maxPage and marks the end when loadedCount equals it exactly. Example:
     * totalCount 20 after two full pages gives loadedCount 20 and isReachedEnd true.
     */
    private fun updateLastPageState() {
        if (response != null) {
            if (response?.totalCount != null) {
                totalPages = response!!.totalCount!!
            }
            PaginationScrollListener.maxPage = totalPages
            if (loadedCount == totalPages) {
                isReachedEnd = true
            }
        }
    }

    /**
     * zeroCount always takes the given visibility; zeroCountAlt takes it too unless add is true,
     * when it is forced GONE, so a paged load shows only the zeroCount indicator.
     */
    private fun setProgressVisibility(i: Int, add: Boolean) {
        viewModel.zeroCount.setValue(i)
        if (add) viewModel.zeroCountAlt.setValue(View.GONE)
        else viewModel.zeroCountAlt.setValue(i)
    }

    /**
     * A null list is skipped, leaving the search view's previous items.
     */
    private fun bindSearchItems(items: List<StoreModel2>?, fragment: AllStoreFragment) {
        if (items != null) {
            binding!!.includedEmpty.searchView.setItems(items, fragment)
        }
    }

    private fun setupPagination(layoutManager: LinearLayoutManager) {
        if (layoutManager != null) {
            val scrollListener =
                object : PaginationScrollListener(layoutManager) {
                    // The listener treats "loading" as "reached end", so it stops asking for more
                    // only once the last page is known; isPageLoading below guards against
                    // overlapping requests.
                    override fun isLoading(): Boolean {
                        return isReachedEnd
                    }

                    override fun loadMoreItems() {
                        if (!isPageLoading) {
                            isPageLoading = true
                            // add is true here, so only one progress indicator shows for a paged
                            // load.
                            setProgressVisibility(View.VISIBLE, true)
                            // The page number and the shared currentPage are the page after the
                            // stores loaded so far (10 a page), so a failed page is requested again.
                            page = loadedCount / 10
                            PaginationScrollListener.currentPage = page
                            // Each paged request uses the same order values as resetAndLoad and
                            // asks for non-pickup results.
                            viewModel.loadStores(
                                AllStoreReq(
                                    AllStoreReq.Order(" ", ""),
                                    page
                                ), isPickup = false
                            )
                        }
                    }
                }
            binding!!.recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Hides the list and does nothing until the map is ready. When the stored info is not enabled,
     * it requests permission with code 783 if neither location permission is granted or GPS is
     * off, and otherwise asks for a fresh fix; when it is enabled it goes straight to
     * fetchCurrentLocation.
     */
    private fun requestLocationIfPermitted() {
        binding!!.recyclerView.visibility = View.GONE

        if (googleMap != null) {
            if (!AppPreferences2.getStoredInfo().isEnabled) {
                if (ContextCompat.checkSelfPermission(
                        MainApplication.globals.mainAppContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        MainApplication.globals.mainAppContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) requestLocationPermission(783)
                else if (!LocationService.isGpsEnabled) requestLocationPermission(
                    783
                )
                else {
                    // The fix is requested 100 ms later on the main thread, not inline.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { this.fetchLocationUpdate() }, 100
                    )
                }
            } else {
                fetchCurrentLocation()
            }
        }
    }

    @SuppressLint
    fun fetchCurrentLocation() {
        if (googleMap != null) {
            setupMap(googleMap!!)
        }
        val info: LocationInfo? = LocationService.locationData

        if (info != null) {
            if (info.latitude != null && !info.latitude!!.isEmpty()) {
                latitude = info.latitude!!.toDouble()
                longitude = info.longitude!!.toDouble()

                if (googleMap != null) {
                    enableMyLocation()
                    googleMap!!.getUiSettings().setMyLocationButtonEnabled(false)

                    val currentLatLng = LatLng(
                        if (latitude != null) latitude!! else 0.0,
                        if (longitude != null) longitude!! else 0.0
                    )
                    val targetZoom = 11

                    // Define target and zoom
                    val builder = CameraPosition.builder()
                    builder.target(currentLatLng)
                    builder.zoom(targetZoom.toFloat())

                    val position = builder.build()

                    googleMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(position))

                    viewModel.onPageChanged(0)

                    resetAndLoad()
                }
            } else {
                // The live fix has no latitude, so the cached one is tried instead.
                val cachedInfo = cachedLocation

                if (cachedInfo.latitude != null && !cachedInfo.latitude!!.isEmpty()) {
                    latitude = cachedInfo.latitude!!.toDouble()
                    longitude = cachedInfo.longitude!!.toDouble()

                    if (googleMap != null) {
                        enableMyLocation()
                        googleMap!!.getUiSettings().setMyLocationButtonEnabled(false)

                        val currentLatLng = LatLng(
                            if (latitude != null) latitude!! else 0.0,
                            if (longitude != null) longitude!! else 0.0
                        )
                        val targetZoom = 11

                        // Define target and zoom
                        val builder = CameraPosition.builder()
                        builder.target(currentLatLng)
                        builder.zoom(targetZoom.toFloat())

                        val position = builder.build()

                        googleMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(position))
                        viewModel.onPageChanged(0)

                        resetAndLoad()
                    }
                }
            }
        } else {
            // No live fix exists at all, so the cached one is tried instead.
            val cachedInfo = cachedLocation

            if (cachedInfo.latitude != null && !cachedInfo.latitude!!.isEmpty()) {
                latitude = cachedInfo.latitude!!.toDouble()
                longitude = cachedInfo.longitude!!.toDouble()

                if (googleMap != null) {
                    enableMyLocation()
                    googleMap!!.getUiSettings().setMyLocationButtonEnabled(false)

                    val currentLatLng = LatLng(
                        if (latitude != null) latitude!! else 0.0,
                        if (longitude != null) longitude!! else 0.0
                    )
                    val targetZoom = 11

                    // Define target and zoom
                    val builder = CameraPosition.builder()
                    builder.target(currentLatLng)
                    builder.zoom(targetZoom.toFloat())

                    val position = builder.build()

                    googleMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(position))
                    viewModel.onPageChanged(0)

                    resetAndLoad()
                }
            }
        }
    }

    /**
     * Built fresh on every read from the JSON stored under CACHED_LOCATION_DATA; if parsing or a
     * key lookup throws, the error is logged and the partly filled LocationInfo is returned.
     * Example: JSON with only latitude gives a LocationInfo whose latitude is set and whose
     * longitude was never assigned.
     */
    val cachedLocation: LocationInfo
        get() {
            val loc = AppPreferences.getString("CACHED_LOCATION_DATA")

            val info = LocationInfo()
            val jObj: JSONObject
            try {
                jObj = JSONObject(loc)
                info.latitude = jObj.getString("latitude")
                info.longitude = jObj.getString("longitude")
            } catch (e: Exception) {
                Logger2.log(
                    AppUtil2::class.java.simpleName,
                    e.message
                )
            }

            return info
        }

    /**
     * Resets paging state before reloading page 0; isPageLoading is set so a scroll cannot fire a
     * second request while the first page loads.
     */
    fun resetAndLoad() {
        binding!!.recyclerView.visibility = View.GONE
        isPageLoading = true
        PaginationScrollListener.currentPage = 0

        page = 0
        // Zero makes handleStoreList clear stores when the first page arrives.
        loadedCount = 0
        isFirstLoad = true
        isReachedEnd = false

        viewModel.loadStores(AllStoreReq(AllStoreReq.Order(" ", ""), page), isPickup = false)
    }

    /**
     * The received location itself is not used; fetchCurrentLocation re-reads LocationService and
     * the cache.
     */
    override fun onLocationReceived(location: Location?) {
        fetchCurrentLocation()
    }

    /**
     * GPS being switched on restarts the location flow; switching it off does nothing.
     */
    override fun onGpsResult(enabled: Boolean) {
        if (enabled) requestLocationIfPermitted()
    }

    /**
     * The fix requested here comes back through onLocationReceived.
     */
    private fun fetchLocationUpdate() {
        if (locationHandler != null) {
            locationHandler!!.requestLocation(true)
        }
    }

    /**
     * Removes the previous markers before requestLocationIfPermitted triggers a reload, so
     * resuming does not stack a second set; it also shows progress, sets screen code 4 and hides
     * the bottom navigation.
     */
    override fun onResume() {
        super.onResume()
        if (markers.size > 0) for (i in markers.indices) {
            markers[i].remove()
        }

        setProgressVisibility(View.VISIBLE, false)

        OrderHomeActivity.setScreenCode(4)

        try {
            // If the activity does not implement HideBottomNavigation the cast throws, and a null
            // activity fails at !!; both are swallowed, leaving the navigation as it was.
            bottomNavigation = getActivity() as HideBottomNavigation?
            bottomNavigation!!.hide()
        } catch (ignored: Exception) {
        }

        // For the "ar" language, compared without case, the back icon is rotated 180 degrees to
        // mirror it for right-to-left text.
        if (AppUtils.getUserLanguage().equals("ar", true)) binding!!.imageView2.rotation = 180f

        requestLocationIfPermitted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity = getActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        OrderHomeActivity.setScreenCode(4)
    }

    /**
     * Returns the retained root when a binding already exists, setting isViewInitialized so
     * onViewCreated skips one-time setup; otherwise it starts a location fetch, inflates, injects,
     * builds the view model and runs setupViews. CURRENT_LOCATION_CALL is set to "TRUE" on both
     * paths.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding != null) {
            isViewInitialized = true
            AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "TRUE")
            return binding!!.getRoot()
        }

        AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "TRUE")
        LocationService.fetchLocation(getActivity())

        binding = DataBindingUtil.inflate(inflater, LayoutRes2.layoutLoading, container, false)
        // Injection must come before ViewModelProvider, which needs the lateinit viewModelFactory.
        OrderApp.getComponent().inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(StoreListViewModel::class.java)

        // Setting the lifecycle owner lets the layout's bindings to the view model's LiveData
        // update.
        binding!!.setLifecycleOwner(this)
        binding!!.setViewModel(viewModel)

        setupViews()
        try {
            bottomNavigation = getActivity() as HideBottomNavigation?
            bottomNavigation!!.hide()
        } catch (ignored: Exception) {
        }


        return binding!!.getRoot()
    }

    /**
     * Destroys the MapView and detaches the retained root from any parent.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (binding != null) {
            binding!!.mapView.onDestroy()
            if (binding!!.getRoot().getParent() is ViewGroup) (binding!!.getRoot().getParent() as ViewGroup).removeView(binding!!.getRoot())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Marks that the location call flag no longer applies once the view is gone.
        AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "FALSE")

        if (binding != null) {
            // The root is detached so it can be returned again by onCreateView; a view that still
            // has a parent cannot be added to a new container.
            if (binding!!.getRoot().getParent() is ViewGroup) (binding!!.getRoot().getParent() as ViewGroup).removeView(binding!!.getRoot())
        }
    }

    override fun onError() {}

    /**
     * MapView needs each lifecycle event forwarded by hand; onCreate is forwarded in
     * onViewCreated, and onStart, onStop, onPause, onLowMemory and onDestroy here and below.
     */
    override fun onStart() {
        super.onStart()

        binding!!.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()

        binding!!.mapView.onStop()
    }

    override fun onPause() {
        // The map is paused before super.onPause.
        binding!!.mapView.onPause()

        super.onPause()

        hideKeyboard()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        binding!!.mapView.onLowMemory()
    }

    /**
     * With no focused view the !! throws and is swallowed, so nothing happens.
     */
    private fun hideKeyboard() {
        try {
            val inputManager =
                OrderApp.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                requireActivity().getCurrentFocus()!!.getWindowToken(),
                0
            )
        } catch (ignored: Exception) {
        }
    }

    override fun onStorageResult(enabled: Boolean) {}

    override fun onCameraResult(enabled: Boolean) {
    }

    /**
     * For request code 363 with the first permission granted, the adapter's searchQuery is used as
     * the phone number and dialled with ACTION_CALL, after CALL_PHONE is checked again; a null
     * storeAdapter would throw at !!.
     */
    @SuppressLint
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 363 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val phoneNumber = storeAdapter!!.searchQuery
            if (phoneNumber != null && !TextUtils.isEmpty(phoneNumber)) {
                val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) return

                requireActivity().startActivity(callIntent)
            }
        }
    }

    /**
     * The map must be stored before requestLocationIfPermitted, which does nothing while googleMap
     * is null, and setupRecycler must run first so handleStoreList has an adapter when the first
     * page arrives.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        setupMap(googleMap)

        setupRecycler()

        requestLocationIfPermitted()
    }

    /**
     * Only code 783 starts a request; any other code is ignored.
     */
    fun requestLocationPermission(code: Int) {
        if (code == 783) {
            permissionHelper.requestLocationPermissions(
                getActivity(),
                object : PermissionCallback() {
                    override fun onDenied() {
                        super.onDenied()
                    }

                    // The flow ends the same way whether permission was granted or not: location
                    // tracking is stopped.
                    override fun onResult(granted: Boolean) {
                        super.onResult(granted)
                        onPermissionFlowDone()
                    }
                },
                true,
                AppConstant.REQUEST_CODE_OFFER
            )
        }
    }

    fun onPermissionFlowDone() {
        stopLocationTracking()
    }

    override fun onLocationSkipped() {}

    /**
     * Forwards to onPermissionResult, so a grant restarts the location flow.
     */
    fun onLocationPermissionResult(success: Boolean) = onPermissionResult(success)

    /**
     * Acts only when the network is connected: the first store whose parsed coordinates equal the
     * marker position is opened in StoreDetailFragment. Every path returns false, which with
     * GoogleMap leaves the default tap behaviour of centring on the marker and showing its info
     * window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (AppUtils.isNetworkConnected(OrderApp.getAppContext())) {
            var store: StoreModel2? = null

            for (candidate in stores) {
                // Stores are matched to the clicked marker by exact LatLng equality, so the
                // coordinates must parse the same way as in addStoreMarkers; a missing or
                // unparseable coordinate skips the store here.
                val candidateLatLng = LatLng(
                    candidate.latitude?.toDoubleOrNull() ?: continue,
                    candidate.longitude?.toDoubleOrNull() ?: continue
                )

                if (marker.position == candidateLatLng) {
                    store = candidate

                    val myLatLng = LatLng(
                        store.latitude!!.toDouble(),
                        store.longitude!!.toDouble()
                    )

                    binding!!.recyclerView.visibility = View.GONE

                    val storeDetailFragment = StoreDetailFragment()
                    // The store is changed before it is parcelled, so the detail screen receives
                    // the pickup status and source 108.
                    store.deliveryPickupStatus = "PICKUP"
                    store.setSource(108)
                    val bundle = Bundle()
                    bundle.putBoolean("MENU_FRAGMENT_UI", false)
                    bundle.putBoolean("FROM_MENU", true)
                    bundle.putParcelable("store_data", store)
                    bundle.putString("IS_FROM", "ALL_STORE")
                    storeDetailFragment.setArguments(bundle)
                    // The detail fragment reports back to onCallback below.
                    storeDetailFragment.setParentListener(this)
                    storeDetailFragment.setShowsDialog(true)
                    val storeId = store.storeId?.toString()
                    val storeName = store.storeName
                    // Missing store id or name is sent as an empty string.
                    EngagementEvents.INSTANCE.trackStoreSelect(
                        OrderApp.getAppContext(),
                        "view_store_click",
                        "map_cafe_listing_screen",
                        AllStoreFragment::class.simpleName,
                        storeId ?: "",
                        storeName ?: ""
                    )
                    // requireFragmentManager throws if the fragment is not attached; showNow adds
                    // the dialog before returning.
                    val fragmentManager: FragmentManager = this.requireFragmentManager()
                    storeDetailFragment.showNow(fragmentManager, "store_details")

                    return false
                }
            }
        }

        return false
    }

    /**
     * Source 486 shows the list again, recentres on the stored location at zoom 11, resets the
     * view model page and hides the bottom navigation; source 487 only hides the navigation; other
     * sources are ignored. googleMap!! throws if the map is not ready.
     */
    override fun onCallback(model: CommonDataModel) {
        if (model.source == 486) {
            binding!!.recyclerView.visibility = View.VISIBLE

            val currentLatLng = LatLng(
                if (latitude != null) latitude!! else 0.0,
                if (longitude != null) longitude!! else 0.0
            )
            val targetZoom = 11

            // Define target and zoom
            val builder = CameraPosition.builder()
            builder.target(currentLatLng)
            builder.zoom(targetZoom.toFloat())

            val position = builder.build()

            googleMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(position))
            viewModel.onPageChanged(0)

            try {
                bottomNavigation = getActivity() as HideBottomNavigation?
                bottomNavigation!!.hide()
            } catch (ignored: Exception) {
            }
        } else if (model.source == 487) {
            try {
                bottomNavigation = getActivity() as HideBottomNavigation?
                bottomNavigation!!.hide()
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onSearchTouchChanged(touchExact: Boolean) {
    }

    override fun onSearchFocusChanged(focused: Boolean) {
    }

    /**
     * Runs on every view creation: builds the location handler, registers this fragment as the
     * global location permission delegate, sets back target 4 and DELIVERY_TYPE "PICKUP". The
     * MapView and listeners are set up only for a newly inflated binding, and arguments update
     * sourceType and isFromHome.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded) locationHandler = LocationHandlerCallback(
            requireActivity(),
            this
        )

        val take =
            MainApplication.globals.locationPermissionCallback
        // The global callback is told only when it exists.
        if (take != null) take!!.onDelegateReady(this)

        OrderHomeActivity.setBackTarget(4)

        AppPreferences.setStringValue("DELIVERY_TYPE", "PICKUP")

        if (!isViewInitialized) {
            // The MapView's saved state is read from "MapViewBundleKey" when a saved bundle is
            // present.
            val mapViewBundle: Bundle? = if (savedInstanceState != null) {
                savedInstanceState.getBundle("MapViewBundleKey")
            } else {
                null
            }
            binding!!.mapView.onCreate(mapViewBundle)
            // The map arrives in onMapReady, which drives the rest of loading.
            binding!!.mapView.getMapAsync(this)

            setupPlaceholder()
            binding!!.imageView2.setOnClickListener { view1: View ->
                this.onBackClick(
                    view1
                )
            }
            binding!!.emptyText.setOnClickListener { view1: View ->
                this.onSearchClick(
                    view1
                )
            }
            binding!!.imageView3.setOnClickListener { view1: View ->
                this.onLocateClick(
                    view1
                )
            }
            setupSearch()
        }

        if (arguments != null) {
            val mArgs = requireArguments()
            sourceType = mArgs.getInt("from", 0)

            if ((getActivity() is OrderHomeActivity)) (getActivity() as OrderHomeActivity?)!!.updatePendingCode(
                sourceType
            )

            // isFromHome is static, so it holds for every instance; without arguments it keeps
            // whatever value was set before.
            isFromHome =
                (sourceType == AppConstant.VIEW_TYPE_FOOTER)
        }
    }

    /**
     * Animates, unlike the other camera moves, to zoom 18 on the stored location, only when both
     * coordinates are set and not -1.0.
     */
    private fun onLocateClick(view: View) {
        if (latitude != null && latitude != -1.0 && longitude != null && longitude != -1.0) {
            val currentLatLng = LatLng(
                if (latitude != null) latitude!! else 0.0,
                if (longitude != null) longitude!! else 0.0
            )

            googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 18f))
        }
    }

    /**
     * A nested, not inner, class, so it takes the fragment explicitly; Kotlin lets it read the
     * fragment's private binding to hide the divider once the fade-out ends.
     */
    class SearchAnimationEndListener(val fragment: AllStoreFragment) :
        SearchViewAnimation.AnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            fragment.binding!!.includedEmpty.divider.visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        var isFromHome = false
    }
}
