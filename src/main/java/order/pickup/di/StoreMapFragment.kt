/*
 * Shows pickup stores as pins on a map view alongside a horizontal list, and turns a store
 * selection into a details card with actions to pick the store or open directions. onViewCreated
 * starts the map asynchronously, asks the view model to load stores and observes its store state.
 * A successful all-store result flows through showStores into the list adapter and
 * addStoreMarkers. A pin tap clears and redraws the pins, then onMarkerClick matches the pin to a
 * store by coordinates and fills the card through showStoreDetails, while a list tap reaches the
 * same card through onItemClick and selectStore. The binding is kept across view destruction, so a
 * returning view is reused and set up only once, and the map view receives the fragment's
 * lifecycle calls.
 */
package order.pickup.di

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.ProductDetailBinding6
import app.core.OrderApp
import app.delivery.BaseFragment
import api.result.ApiResponse
import app.order.viewmodel.OrderViewModel
import app.res.R
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.viewmodel.factory.ViewModelFactory

import analytics.StoreAnalytics

import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2 as StoreModel
import com.telterio.core.utils.location.LocationInfo
import com.telterio.core.utils.location.LocationService
import com.telterio.order.product.customisable.domain.usecase.BogoOfferUseCase
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.stores.pickup.presentation.view.callbacks.CommonClickListener
import com.telterio.order.stores.pickup.presentation.view.fragment.PickupHomeFragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import javax.inject.Inject

import navigation.findNavController

import orders.StoreAdapter

import storelocation.StoreSelectViewModel

/**
 * Acts as the map-ready callback, as the marker-click handler called from the pin listener, and as
 * the click listener passed to StoreAdapter, whose onItemClick receives the tapped StoreModel.
 */
@SuppressLint("SetTextI18n")
class StoreMapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener, CommonClickListener {

    /**
     * Injected in onCreateView before the view model is created from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created once, together with the first binding; the same instance serves every reused view.
     */
    lateinit var viewModel: StoreSelectViewModel
    /**
     * Created in setupStoreList with an empty list and filled by showStores. It must exist before
     * the first successful store result arrives, because showStores dereferences it with !!.
     */
    private var adapter: StoreAdapter? = null
    /**
     * Kept across view destruction. A non-null binding makes onCreateView return the same root and
     * skip all setup.
     */
    private var binding: ProductDetailBinding6? = null
    /**
     * Null until onMapReady. Every method that draws pins or moves the camera dereferences it with
     * !!, so those methods must run after the map is ready.
     */
    private var map: GoogleMap? = null
    /**
     * Read only by onMapReady. A null value or -1.0 leaves the camera where the map starts.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Set when onCreateView returns the kept root. It stops onViewCreated from starting the map,
     * loading stores or adding observers a second time.
     */
    private var viewReused = false
    /**
     * Holds the most recently added pin, which is either a store pin or the enlarged selection
     * pin.
     */
    lateinit var marker: Marker
    /**
     * Assigned only from a non-empty result in showStores. Refresh and marker matching both read
     * it.
     */
    lateinit var storeList: List<StoreModel>
    private lateinit var context: Context
    /**
     * Set to the last valid store in addStoreMarkers and to the chosen store on each selection.
     */
    private lateinit var selectedLatLng: LatLng
    /**
     * Stays -1 when no store is selected or when the selected store has no id.
     */
    private var selectedStoreId = -1
    /**
     * Maps each drawn store's storeId to its pin. Stores with a null id share the null key, and a
     * later pin for the same key replaces the earlier one.
     */
    private var markersByStoreId = HashMap<Int?, Marker>()

    /**
     * Key of the nested bundle that carries the map view's saved state from onSaveInstanceState to
     * mapView.onCreate in onViewCreated.
     */
    private val mapViewBundleKey = "MapViewBundleKey"

    /**
     * Draws one pin per store and records it in markersByStoreId. Stores with a null or empty
     * latitude or longitude get no pin. Stores whose latitude or longitude fails to parse also
     * get no pin.
     */
    private fun addStoreMarkers(storeList: List<StoreModel>, enableBoundUpdate: Boolean) {
        // The builder accumulates every valid store seen so far, so the bounds built on each pass
        // cover all pins drawn up to that store.
        val builder = LatLngBounds.Builder()
        for (storeModel in storeList) {
            val strLatitude = storeModel.latitude
            val strLongitude = storeModel.longitude
            if (strLongitude == null || strLatitude == null) continue
            if (strLatitude.isEmpty()) continue
            if (strLongitude.isEmpty()) continue
            var latitude = 0.0
            var longitude = 0.0
            try {
                latitude = strLatitude.toDouble()
                longitude = strLongitude.toDouble()
            } catch (ignored: Exception) {
                continue
            }
            val storeLoc = LatLng(latitude, longitude)
            builder.include(storeLoc)
            val bounds = builder.build()
            marker = map!!.addMarker(MarkerOptions()
                .position(storeLoc)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_location)))!!
            markersByStoreId[storeModel.storeId] = marker
            // With bound updates on, the camera animates once per valid store, each time to the
            // wider bounds with 50 px padding. The last animation covers all valid stores.
            if (enableBoundUpdate) {
                map!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
            }
            selectedLatLng = storeLoc
            // The listener is replaced on each pass with the same behavior, and it is installed
            // only when at least one store has valid coordinates. A tap clears the map and redraws
            // all pins without moving the camera, then onMarkerClick adds the selection pin, so
            // only one selection pin is visible after a pin tap.
            map!!.setOnMarkerClickListener { markerClicked ->
                run {
                    map!!.clear()
                    addStoreMarkers(storeList, false)
                    onMarkerClick(markerClicked)
                }
            }
        }
    }

    private fun showStoreDetails(storeModel: StoreModel) {
        // The image loads only when a path is present; otherwise the icon keeps whatever it showed
        // before.
        if (storeModel.storeImagePath != null) {
            AppUtils.loadImageWithPlaceholder(
                binding!!.firstDetailIcon,
                storeModel.storeImagePath!!,
                OrderApp.getAppContext().getDrawable(R.drawable.burger_logo_1),
                true
            )
        }

        binding!!.firstDetailTitle.text = storeModel.brandName ?: ""
        // A missing mall name still leaves the separator: a null mall with the address "Main St"
        // shows ", Main St".
        binding!!.firstDetailSubtitle.text = (storeModel.mallName ?: "") + ", " + storeModel.storeAddress
        // The distance is formatted, parsed back to a number and formatted again as a decimal
        // before the unit string is appended. A null result from formatDistance throws at the !!.
        val distance = AppUtils.formatDistance(storeModel.distance)
        binding!!.captionText.text =
            AppUtils.formatDecimal(OrderUseCase.parseDouble(distance!!)) + " " +
                OrderApp.getAppContext().resources.getString(R.string.distance_unit)
        // The formatted hours are split on commas. The first part goes to statusValue and the
        // second to statusLabel, and any further parts are ignored. For example, "9-5, Sun closed"
        // gives "9-5" and " Sun closed".
        val formattedTime = OrderViewModel().formatDeliveryHours(storeModel)!!
        if (formattedTime.isNotEmpty()) {
            val hours = formattedTime.split(",").toTypedArray()
            if (hours.isNotEmpty()) binding!!.statusValue.text = hours[0]
            if (hours.size > 1) binding!!.statusLabel.text = hours[1]
        }
        // Both row listeners are replaced on each call, so they act on the most recently shown
        // store.
        binding!!.messageRow.setOnClickListener { onSelectStoreClick(storeModel, this, it) }
        binding!!.firstExtraRow.setOnClickListener { onStoreDirectionsClick(this, storeModel, it) }
    }

    private fun onSelectStoreClick(
        storeModel: StoreModel,
        fragment: StoreMapFragment,
        view: View,
    ) {
        // The cart's delivery type is compared with the saved one ignoring case. When the cart has
        // no delivery type, nothing is deleted.
        val prefshelper = AppPreferences
        val database = DatabaseHolder.database
        // Clear the saved cart when it belongs to another delivery type.
        if (prefshelper.getStringOrEmpty("DELIVERY_TYPE") != null
            && database?.cartDao()?.getDeliveryType(
                AppUtil2.getLanguageCode(),
                AppUtil2.getCountryCode()
            ) != null
            && !prefshelper.getStringOrEmpty("DELIVERY_TYPE")
                .equals(
                    database.cartDao().getDeliveryType(AppUtil2.getLanguageCode(), AppUtil2.getCountryCode()),
                    ignoreCase = true
                )
        ) {
            database.cartDao().deleteAll()
        }
        // The flags and the store go to the pickup container destination. Any navigation failure
        // is swallowed, and the user stays on the map.
        try {
            val bundle = Bundle()
            bundle.putBoolean("MENU_FRAGMENT_UI", true)
            bundle.putBoolean("PICKUP_FRAGMENT_UI", true)
            bundle.putParcelable("store_data", storeModel)
            fragment.findNavController().navigate(R.id.storePickupFragmentContainer, bundle)
        } catch (e: Exception) {
            // Ignore the exception
        }
    }

    private fun onStoreDirectionsClick(
        fragment: StoreMapFragment,
        storeModel: StoreModel,
        view: View,
    ) {
        fragment.openDirections(storeModel, view)
    }

    /**
     * Registered once per fragment instance from onViewCreated, with the fragment as lifecycle
     * owner. Both failure kinds hide progress through setProgressVisibility and show their message
     * in a snackbar. The loading state hides the no-data view. ApiResponseLoading and any other
     * state are ignored.
     */
    private fun observeStoreState() {
        viewModel.storeState.observe(this) {
            when (it) {
                is ApiResponse.Failure -> {
                    setProgressVisibility(View.GONE)
                    AppUtils.showSnackbar(binding!!.root, it.message)
                }

                is ApiResponse.ApiResponseFailure -> {
                    setProgressVisibility(View.GONE)
                    AppUtils.showSnackbar(binding!!.root, it.error as String?)
                }

                is ApiResponse.LoadingState -> {
                    viewModel.noDataVisibility.setValue(View.GONE)
                    setProgressVisibility(View.VISIBLE)
                }

                is ApiResponse.ApiResponseLoading -> return@observe
                is ApiResponse.Success -> {
                    // Successes for other action types are ignored. Data that is null, not a list
                    // or empty switches to the no-stores state; a non-empty list is filtered by
                    // filterActiveOffers and passed to showStores.
                    if (it.type !== ActionType.ALL_STORE) return@observe
                    val stores = it.data as? List<StoreModel>
                    if (!stores.isNullOrEmpty()) {
                        val response = BogoOfferUseCase.filterActiveOffers(stores)
                        setNoStoresVisible(false)
                        setProgressVisibility(View.GONE)
                        viewModel.noDataVisibility.setValue(View.VISIBLE)
                        showStores(response)
                    } else {
                        setProgressVisibility(View.GONE)
                        setNoStoresVisible(true)
                    }
                }
                else -> {}
            }
        }
    }

    private fun onBackClick(fragment: StoreMapFragment, view: View) {
        // Delegates to goBackToPickupHome, which needs a PickupHomeFragment parent.
        fragment.goBackToPickupHome()
    }

    private fun onRefreshClick(fragment: StoreMapFragment, view: View) {
        // Clears every pin, including the selection pin, returns to the list strip and redraws the
        // store pins with the camera fitted to them. Before the first non-empty result there is
        // nothing to redraw.
        map?.clear()
        toggleMapView(false)
        if (::storeList.isInitialized) addStoreMarkers(storeList, true)
    }

    private fun setupStoreList() {
        // The adapter starts with the empty list from createStoreList, and showStores later
        // supplies the stores through setItems. Items scroll horizontally.
        adapter = StoreAdapter(
            this,
            createStoreList(),
            null,
            this
        )
        binding!!.itemList.setAdapter(adapter)
        binding!!.itemList.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    private fun showStores(storeList: List<StoreModel>?) {
        // Pins are drawn before the empty check. storeList is only assigned for a non-empty list.
        // Until one non-empty result arrives, refresh draws no pins.
        addStoreMarkers(storeList!!, true)
        if (storeList.isNotEmpty()) {
            this.storeList = storeList
            adapter!!.setItems(this.storeList)
            if (AppPreferences.getString("DELIVERY_TYPE")
                    .equals("CURBSIDE", ignoreCase = false) && this.storeList != null
            ) {
                val res = this.storeList
                if (res!!.isEmpty()) {
                    viewModel.progressVisibility.setValue(View.VISIBLE)
                    viewModel.emptyVisibility.setValue(View.GONE)
                    viewModel.toastMessage.setValue(getString(R.string.curbside_stores_title))
                }
            }
        }
    }

    /**
     * One visibility drives three flags. VISIBLE shows error and content and hides retry; GONE
     * hides error and content and shows retry.
     */
    private fun setProgressVisibility(visibility: Int) {
        viewModel.errorVisibility.setValue(visibility)
        viewModel.contentVisibility.setValue(visibility)
        viewModel.retryVisibility.setValue(if (visibility == View.VISIBLE) View.GONE else View.VISIBLE)
    }

    /**
     * true shows the details card and hides the store list, and false does the reverse, so exactly
     * one of the two is visible.
     */
    private fun toggleMapView(mapToggle: Boolean) {
        if (mapToggle) {
            binding!!.listCard.visibility = View.VISIBLE
            binding!!.itemList.visibility = View.GONE
        } else {
            binding!!.itemList.visibility = View.VISIBLE
            binding!!.listCard.visibility = View.GONE
        }
    }

    /**
     * true sets progressVisibility to VISIBLE and emptyVisibility to GONE; false sets the opposite
     * pair.
     */
    private fun setNoStoresVisible(isNoStorePresent: Boolean) {
        if (isNoStorePresent) {
            viewModel.progressVisibility.setValue(View.VISIBLE)
            viewModel.emptyVisibility.setValue(View.GONE)
        } else {
            viewModel.progressVisibility.setValue(View.GONE)
            viewModel.emptyVisibility.setValue(View.VISIBLE)
        }
    }

    private fun selectStore(
        latLng: LatLng,
        informationBottomSheetDetail: StoreModel,
    ) {
        // Offline, no selection is made and the card stays as it was, but the camera still zooms
        // to the store. Online, the store becomes selected, gets the enlarged pin and fills the
        // card. The zoom-15 animation starts after the zoom-11 animation in addSelectedMarker.
        if (AppUtils.isNetworkConnected(OrderApp.getAppContext())) {
            selectedLatLng = latLng
            selectedStoreId = informationBottomSheetDetail.storeId ?: -1
            addSelectedMarker(latLng)
            showStoreDetails(informationBottomSheetDetail)
            toggleMapView(true)
        }
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0f)
        map!!.animateCamera(cameraUpdate)
    }

    /**
     * Adds a second, enlarged 160×160 copy of the pin image on top of the store pin and zooms to
     * level 11. Nothing happens when the fragment has no activity. The cast requires the pin
     * drawable to be a BitmapDrawable.
     */
    private fun addSelectedMarker(latLng: LatLng) {
        if (activity != null) {
            val bitmapdraw = requireActivity().resources.getDrawable(R.drawable.pin_location)
            val b = (bitmapdraw as BitmapDrawable).bitmap
            val smallMarker = Bitmap.createScaledBitmap(b, 160, 160, false)
            marker = map!!.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
            )!!
            map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11.0f))
        }
    }

    /**
     * Returns a new empty list on each call; the adapter's real items come from showStores.
     */
    fun createStoreList(): List<StoreModel>? {
        return ArrayList()
    }

    fun goBackToPickupHome() {
        // Requires a PickupHomeFragment parent: any other parent fails the cast, and a null parent
        // fails at the !!.
        val pickupHomeFragment = parentFragment as PickupHomeFragment?
        pickupHomeFragment!!.navigateBack()
    }

    fun openDirections(store: StoreModel, view: View) {
        // Analytics failures are swallowed, so directions still open. Every failure path below
        // shows a snackbar anchored to the savedAddressesList view, which is found from the tapped
        // view's root.
        try {
            StoreAnalytics.trackStore(
                view.context,
                "Store_Directions",
                store.storeId.toString()
            )
        } catch (e: Exception) {
            // Ignore the exception
        }
        // Both current coordinates are checked for emptiness before the route is built.
        val location = LocationService.locationData
        if (location != null) {
            val currentLatitude = location.latitude
            val currentLongitude = location.longitude
            if (currentLatitude != null && currentLatitude.isNotEmpty() && currentLongitude != null && currentLongitude.isNotEmpty()) {
                val storeLatitude = store.latitude
                val storeLongitude = store.longitude
                // Missing, empty or non-numeric store coordinates show the store-unavailable
                // message instead of a route.
                if (storeLatitude == null || storeLongitude == null || storeLatitude.isEmpty() || storeLongitude.isEmpty() ||
                    storeLatitude.toDoubleOrNull() == null || storeLongitude.toDoubleOrNull() == null) {
                    val mContext = OrderApp.getAppContext()
                    AppUtils.showSnackbar(
                        view.rootView.findViewById(R.id.savedAddressesList),
                        mContext.getString(R.string.store_location_unavailable)
                    )
                } else {
                    // Both store coordinates are known to be numeric here.
                    val storeLat = storeLatitude.toDouble()
                    val storeLng = storeLongitude.toDouble()
                    // The current coordinates go into saddr as their raw strings, while the
                    // store's coordinates are rendered again from doubles. For current
                    // "12.5","77.6" and store "12.90","77.5", the route runs from 12.5,77.6 to
                    // 12.9,77.5, and the chooser lets the user pick an app to view it.
                    val url =
                        "http://maps.google.com/maps?f=d&hl=en&saddr=$currentLatitude,$currentLongitude&daddr=$storeLat,$storeLng"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view.context.startActivity(
                        Intent.createChooser(
                            intent,
                            "Select an application"
                        )
                    )
                }
            } else {
                // Reached when either current coordinate is null or empty.
                val mContext = OrderApp.getAppContext()
                AppUtils.showSnackbar(
                    view.rootView.findViewById(R.id.savedAddressesList),
                    mContext.getString(R.string.current_location_unavailable)
                )
            }
        } else {
            // Reached when no location data is available at all.
            val mContext = OrderApp.getAppContext()
            AppUtils.showSnackbar(
                view.rootView.findViewById(R.id.savedAddressesList),
                mContext.getString(R.string.current_location_unavailable)
            )
        }
    }

    /**
     * A store whose coordinates are missing or non-numeric is not selected.
     */
    override fun onItemClick(extras: Any?) {
        // The cast throws for anything other than a StoreModel.
        val model = extras as StoreModel
        val storeLat = model.latitude?.toDoubleOrNull()
        val storeLong = model.longitude?.toDoubleOrNull()
        if (storeLat != null && storeLong != null) {
            val storeLatLong = LatLng(storeLat, storeLong)
            selectStore(storeLatLong, model)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        OrderHomeActivity.setScreenCode(57)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Set here on every view creation, including reuse, as well as in onCreate.
        OrderHomeActivity.setScreenCode(57)

        // A kept binding means the previous view is being reused. Its root was detached in
        // onDestroyView and is returned as is, and viewReused makes onViewCreated skip setup.
        if (binding != null) {
            viewReused = true
            return binding!!.root
        }

        // Inflate the layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_map, container, false)

        // Inject the dependencies.
        OrderApp.getInstance().appComponent.inject(this)

        // Get the view model.
        viewModel = ViewModelProvider(this, viewModelFactory).get(StoreSelectViewModel::class.java)

        // Set the view model.
        binding!!.setViewModel(viewModel)

        // Set the lifecycle owner.
        binding!!.lifecycleOwner = this

        // The store list strip shows first; the details card appears only after a selection.
        toggleMapView(false)

        AppUtils.logScreenView("Store Pickup", StoreMapFragment::class.java.simpleName)

        // Return the root view.
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding != null) {
            // The map view is destroyed with the fragment rather than with its view, because the
            // same view and map view are reused across view destruction.
            binding!!.mapView.onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the CURRENT_LOCATION_CALL preference to "FALSE" each time the view is torn down.
        AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "FALSE")
        // The kept root is detached from its parent so onCreateView can hand it to a new
        // container, because a view that already has a parent cannot be added to another.
        if (binding != null && binding!!.root != null && binding!!.root.parent != null) {
            (binding!!.root.parent as ViewGroup).removeView(binding!!.root)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding!!.mapView.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // Initialize the map.
        val uiSettings = googleMap.uiSettings
        uiSettings.isMapToolbarEnabled = true
        uiSettings.isZoomControlsEnabled = true
        uiSettings.isRotateGesturesEnabled = false

        // Set the default location.
        var defaultLatLng = LatLng(40.7143528, -74.0059731)
        // The camera moves to the stored position at zoom 11 only when both latitude and longitude
        // are non-null and not -1.0. Otherwise the map keeps its starting camera, and the
        // my-location layer is left unchanged.
        if (null != latitude && -1.0 != latitude) {
            if (null != longitude && -1.0 != longitude) {
                defaultLatLng = LatLng(latitude!!, longitude!!)
                val cameraPosition = CameraPosition.builder()
                    .target(defaultLatLng).zoom(11.0f).build()
                googleMap.maxZoomLevel
                map!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                // The my-location layer turns on when either fine or coarse location is granted.
                // Its button stays hidden in both cases.
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    map!!.isMyLocationEnabled = true
                } else {
                    map!!.isMyLocationEnabled = false
                }
                map!!.uiSettings.isMyLocationButtonEnabled = false
            }
        }
    }

    /**
     * Reached from the pin listener after the map has been cleared and redrawn. storeList is set
     * by then: the listener exists only after a list with a valid store was drawn, and such a list
     * is non-empty, so showStores assigned it. Offline, nothing is selected. Returning false lets
     * the map also run its default marker handling.
     */
    override fun onMarkerClick(mymarker: Marker): Boolean {
        if (AppUtils.isNetworkConnected(OrderApp.getAppContext())) {
            for (model in storeList) {
                // A store is matched by exact equality between its parsed coordinates and the
                // marker position. A store without numeric coordinates is skipped.
                val storeLat = model.latitude?.toDoubleOrNull() ?: continue
                val storeLong = model.longitude?.toDoubleOrNull() ?: continue
                val keyMap = LatLng(storeLat, storeLong)
                if (mymarker.position == keyMap) {
                    selectedLatLng = keyMap
                    selectedStoreId = model.storeId ?: -1
                    addSelectedMarker(keyMap)
                    showStoreDetails(model)
                    toggleMapView(true)
                    break
                }
            }
        }
        return false
    }

    override fun onPause() {
        // The map view receives each lifecycle call the fragment gets. Here it pauses before the
        // fragment does, while in the start, resume and stop methods it follows the fragment.
        binding!!.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding!!.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding!!.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view's state goes into a nested bundle, which is created on the first save and
        // reused if it is already present.
        var mapViewBundle = outState.getBundle(mapViewBundleKey)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(mapViewBundleKey, mapViewBundle)
        }
        binding?.mapView?.onSaveInstanceState(mapViewBundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only for a freshly inflated view; a reused view keeps its map, data and listeners.
        if (!viewReused) {
            var mapViewBundle: Bundle? = null
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle(mapViewBundleKey)
            }
            binding!!.mapView.onCreate(mapViewBundle)
            binding!!.mapView.getMapAsync(this)

            // Pass the location from the arguments to the view model.
            if (arguments != null) {
                // Bundle.getDouble gives 0.0 for a missing key, so an absent latitude becomes the
                // string "0.0" in the view model's location.
                val latitude = requireArguments().getDouble("latitude")
                val longitude = requireArguments().getDouble("longitude")
                val locationData = LocationInfo()
                locationData.latitude = latitude.toString()
                locationData.longitude = longitude.toString()
                viewModel.location = locationData
            }

            // The load starts before setupStoreList and observeStoreState. Results reach
            // showStores only through the observer added below, which also needs the adapter
            // created first.
            viewModel.loadPickupStores()

            setupStoreList()

            // The title choice is case-sensitive. "PICKUP" or a missing preference picks the
            // pickup title, "CURBSIDE" picks the curbside title, and any other value sets no
            // message.
            if (AppPreferences.getString("DELIVERY_TYPE") != null) {
                if (AppPreferences.getString("DELIVERY_TYPE")
                        .equals("PICKUP", ignoreCase = false)
                ) {
                    viewModel.toastMessage.setValue(
                        getString(R.string.pickup_stores_title)
                    )
                } else if (AppPreferences.getString("DELIVERY_TYPE")
                        .equals("CURBSIDE", ignoreCase = false)
                ) {
                    viewModel.toastMessage.setValue(
                        getString(R.string.curbside_stores_title)
                    )
                }
            } else {
                viewModel.toastMessage.setValue(getString(R.string.pickup_stores_title))
            }

            observeStoreState()

            // The header title acts as the back control, and the action icon below acts as
            // refresh.
            binding!!.headerTitle.setOnClickListener { onBackClick(this, it) }

            binding!!.actionIcon.setOnClickListener { onRefreshClick(this, it) }
        }
    }
}
