/*
 * Lets the user pick a delivery location, either by typing a place search or by turning on GPS,
 * and then returns the choice to the previous navigation destination. Typed text reaches the
 * fragment as a resultEvent from DeliveryAddressViewModel and is passed to SearchLocationAdapter,
 * which works with the shared PlacesClient. A tapped prediction is fetched as a full Place, its
 * coordinates are stored through LocationService, and the Place is put on the previous back-stack
 * entry under "search_location" before navigating up. Tapping the search area starts a
 * GPS-settings check, and the GPS and permission callbacks end in goBackWithLocation, which sets
 * "Location" to true instead. All on-screen visibility is kept in the view model's LiveData
 * fields, which the layout binds to.
 */
package com.telterio.order.address.view.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.location.ui.RecentLocationAdapter
import app.location.ui.SavedLocationAdapter
import app.location.ui.SearchLocationAdapter
import analytics.LocationSearchAnalytics
import app.core.OrderApp
import app4.AddressApp
import app.delivery.BaseFragment
import app.binding.SearchBinding
import app.viewmodel.factory.ViewModelFactory
import app2.MainApplication
import app.network3.AddressAction
import app.network3.AppInitConfig
import app.network3.ConnectivityChecker
import core.permission.PermissionCallback
import core.permission.PermissionUtils
import res.R
import snackbar.SnackbarHelper
import app.util2.ActionType
import app.util2.AppUtils
import app.address2.DeliveryAddressViewModel

import com.telterio.address.data.model.AddressListResponse
import com.telterio.address.presentation.view.others.LocationItemClickListener
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.callbacks.GPSEnableCallback
import com.telterio.core.utils.common.callbacks.LocationPermissionDelegate
import app.address.MapPlace as RecentLocation
import com.telterio.core.utils.location.LocationService
import com.telterio.order.core.util.listener.LocationSearchCallback
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient

import javax.inject.Inject

class EnterLocationFragment : BaseFragment(), LocationItemClickListener,
    LocationSearchCallback , OrderHomeActivity.PermissionResults, OrderHomeActivity.MicPermissionDeligate, LocationPermissionDelegate, GPSEnableCallback {
    /**
     * Used only by requestLocationPermission to run the runtime location permission request.
     */
    private val permissionHelper = PermissionUtils()
    private var locationAdapter: SavedLocationAdapter? = null
    private var searchAdapter: SearchLocationAdapter? = null
    private var recentAddressAdapter: RecentLocationAdapter?=null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Null until onCreateView creates it, and setupSearchList hands it to the search adapter, so
     * it must exist before setupListeners runs.
     */
    private var placesClient: PlacesClient? = null
    lateinit var binding: SearchBinding
    lateinit var viewModel: DeliveryAddressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        // Injection has to come first, because reading the lateinit viewModelFactory on the next
        // line would throw if it were still unset.
        OrderApp.instance.appComponent.inject(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[DeliveryAddressViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_location, container, false)
        binding.setViewModel(viewModel)
        // A lifecycle owner is needed so that LiveData expressions in the layout update the views
        // when the view model changes.
        binding.setLifecycleOwner(this)
        // Places may be initialized only once per process, so later view creations skip this and
        // just create a client.
        if (!Places.isInitialized()){
            val apiKey =  "YOUR_PLACES_API_KEY"
            Places.initializeWithNewPlacesApiEnabled(OrderApp.context, apiKey)
        }
        placesClient = Places.createClient(OrderApp.context)
        // Runs after placesClient is assigned, because setupSearchList passes placesClient
        // straight into the adapter's constructor.
        setupListeners()
        // Only one of the two branches runs, so observeAddressState attaches its observer only
        // when hasObservers() is false.
        if(viewModel.navigationEvent.hasObservers()){
            viewModel.navigationEvent.removeObservers(this)
        }else {
            observeAddressState()
        }
        // Same rule as above: observeSearchState attaches its observer only when hasObservers() is false.
        if(viewModel.resultEvent.hasObservers()){
            viewModel.resultEvent.removeObservers(this)
        }else {
            observeSearchState()
        }
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        MainApplication.hideBottomNavigation?.hide()

    }
    override fun onResume() {
        super.onResume()
        // Pairs with hide() in onDestroy, which MainApplication.hideBottomNavigation receives when
        // the fragment goes away.
        MainApplication.hideBottomNavigation?.onClose()
        // Logged-in users get the no-result view hidden, while guests see it shown and the clear
        // text hidden.
        if (AppPreferences.getPrefModel().isLogin) {
            viewModel.noResultVisibility.setValue(View.GONE)
        } else {
            viewModel.textClearVisibility.setValue(View.GONE)
            viewModel.noResultVisibility.setValue(View.VISIBLE)
        }
        // Any locale code containing "ar", in any case, flips the clear icon by 180 degrees so it
        // points the other way.
        if(AppUtils.getLocaleCode().contains("ar", ignoreCase = true)) {
            binding.clearIcon.rotation = 180f
        }
        // Registered again on every resume, so the global GPS listener always calls back into this
        // instance's binding.
        registerGpsListener()
        // A snackbar left from an earlier offline state is dismissed once the network is reachable
        // again.
        if(AppUtils.isNetworkConnected(AddressApp.context)) {
            if (SnackbarHelper.currentSnackbar != null) {
                SnackbarHelper.currentSnackbar!!.dismiss()
            }
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.footerBinding.animationView.setAnimation("no_stores_found.json")
    }

    private fun registerGpsListener() {
        // Each GPS status change is handled 600 ms later on the main thread. If a snackbar is
        // showing and showGps is true, it is dismissed. Otherwise, if there is no network, an
        // error snackbar is shown on this screen.
        AppInitConfig.setGpsStatusListener { showGps ->
            Handler(Looper.getMainLooper()).postDelayed({
                if( SnackbarHelper.currentSnackbar != null && showGps) {
                    SnackbarHelper.currentSnackbar!!.dismiss()
                }else if(!AppUtils.isNetworkConnected(AddressApp.context)) {
                    try {
                        val message = OrderApp.context.resources.getString(
                            R.string.network_error_check_internet_connectivity
                        )
                        SnackbarHelper.openErrorSnackBar(view = binding.root, message = message)
                    }catch (ex: java.lang.Exception) {

                    }
                }
            }, 600)
        }
    }

    private fun setupListeners() {
        setupSearchList()
        // Navigates up without setting anything on the previous entry, so that screen gets no
        // location result.
        binding.clearIcon.setOnClickListener { view ->
            findNavController().navigateUp()
        }
        // The container, filter icon and search icon all do the same thing: register this fragment
        // as the location-permission delegate, then check GPS settings, which reports back through
        // onGpsEnableChanged or onGpsResult.
        binding.searchContainer.setOnClickListener { view ->
            MainApplication.locationPermissionCallback?.onDelegateReady(this@EnterLocationFragment)
            LocationService.checkGpsSettings(requireActivity(),
                this@EnterLocationFragment)
        }
        binding.filterIcon.setOnClickListener { view ->
            MainApplication.locationPermissionCallback?.onDelegateReady(this@EnterLocationFragment)
            LocationService.checkGpsSettings(requireActivity(),
                this@EnterLocationFragment)
        }
        binding.searchIcon.setOnClickListener { view ->
            MainApplication.locationPermissionCallback?.onDelegateReady(this@EnterLocationFragment)
            LocationService.checkGpsSettings(requireActivity(),
                this@EnterLocationFragment)
        }
        // Enter and Search only hide the keyboard. Returning false leaves the key event
        // unconsumed, so the text field still handles it normally.
        binding.searchInput.setOnKeyListener { v, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_SEARCH -> hideKeyboard(binding.searchInput)
            }
            false
        }
    }

    private fun hideKeyboard(view: View?) {
        if (view != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the window token of the given view. Flags 0 means the keyboard is hidden
            // whatever way it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    private fun observeAddressState() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer {
            when(it) {
                is AddressAction.Failure -> {
                val error = it.error as AddressListResponse?
                if(error != null && !error.getAddress().isNullOrEmpty()) {
                    viewModel.textClearVisibility.setValue(View.VISIBLE)
                    locationAdapter!!.setItems(error.getAddress())

                }else {
                    viewModel.textClearVisibility.setValue(View.GONE)
                }
            }
            is AddressAction.Data -> {
                viewModel.textClearVisibility.setValue(View.GONE)
                AppUtils.applyCustomTextStyle(binding.root, it.data as String?)
            }
            is AddressAction.Empty ->{
                AppUtils.applyCustomTextStyle(binding.root,
                    OrderApp.context.getString(R.string.network_error_check_internet_connectivity)
                )
            }
            is AddressAction.Loading -> {
                viewModel.textClearVisibility.setValue(View.GONE)
                AppUtils.applyCustomTextStyle(binding.root,OrderApp.context.
                getString(R.string.fetching))
            }
            else -> {}

        }})
    }

    private fun observeSearchState() {
        viewModel.resultEvent.observe(viewLifecycleOwner, Observer { event ->
            when(event!!.status) {
                // The search text is logged for analytics first, and a failure there does not stop
                // the search. The safe cast passes null to the adapter when data is not a
                // CharSequence.
                ActionType.LOCATION_SEARCH_INIT ->{
                    try {
                        LocationSearchAnalytics.trackSearchOrLocation(OrderApp.context, "H_Location_Search", event.data.toString(),true)
                    }catch (e: Exception) {

                    }
                    searchAdapter!!.search(event.data as? CharSequence)
                }
                // Recent addresses arrive as a list of RecentLocation and go straight to the
                // recent-address adapter.
                ActionType.RECENT_ADDRESS -> recentAddressAdapter?.setItems(event.data as List<RecentLocation?>)
                else -> {}
            }
        })
    }

    private fun setupSearchList() {
        // The fragment is passed as the search callback, so onLocationSelected and
        // onSearchDismissed come back here. It is also the click listener for onLocationItemClick.
        searchAdapter = SearchLocationAdapter(OrderApp.context, placesClient, this)
        searchAdapter!!.setClickListener(this)
        binding.resultList.setAdapter(searchAdapter)
        binding.resultList.setLayoutManager(
            LinearLayoutManager(OrderApp.context)
        )
    }

    /**
     * Puts Location = true on the previous entry's SavedStateHandle before navigating up, so that
     * screen can read it once it is back on top. Navigation exceptions, such as no NavController
     * being found, are caught and the screen stays where it is.
     */
    private fun goBackWithLocation() {
        try {
            findNavController().previousBackStackEntry?.savedStateHandle
                ?.set("Location", true)
            findNavController().navigateUp()
        } catch (ex: Exception) {

        }
    }

    private fun saveSelectedPlace(place: Place, selectedLocation: String) {
        // The last-location update runs only when the Place has coordinates. cacheLocation and
        // saveUserSelectedLocation below are called even when the coordinates are null.
        place.getLocation()?.let { latLng ->
            LocationService.updateLocation(latLng.latitude, latLng.longitude)
        }
        LocationService.cacheLocation(place.getLocation())
        LocationService.saveUserSelectedLocation(place.getLocation()?.latitude, place.getLocation()?.longitude)
        try {
            // The whole Place object is returned under "search_location", separate from the
            // Location flag that goBackWithLocation sets.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("search_location", place)
            findNavController().navigateUp()
        }catch (exception: Exception) {

        }
    }
    override fun onLocationItemClick(
        tag: String?,
        tagPosition: Int
    ) {
        // A position of -1 means no valid item, so the click is ignored.
        if (tagPosition == -1) {
            return
        }
        // Only tags containing "search_location", in any case, trigger a place lookup. The tag
        // must not be null here.
        if (tag!!.contains("search_location", ignoreCase = true)) {
            hideKeyboard(binding.searchInput)
            val prediction = searchAdapter!!.getPrediction(tagPosition)
            prediction?.let {
                // LOCATION must be requested, because saveSelectedPlace reads getLocation() from
                // the fetched Place to store coordinates.
                val placeFields = listOf(
                    Place.Field.ID,
                    Place.Field.DISPLAY_NAME,
                    Place.Field.FORMATTED_ADDRESS,
                    Place.Field.LOCATION
                )

                val request =
                    FetchPlaceRequest.newInstance(it.getPlaceId(), placeFields)
                placesClient!!.fetchPlace(request)
                    .addOnSuccessListener { response ->
                        val place = response.place
                        try {
                            LocationSearchAnalytics.trackSearchOrLocation(OrderApp.context, "H_Location_Search", place.formattedAddress,false)
                        } catch (ex: Exception) {

                        }

                        // getSecondaryText applies plainStyleSpan to the matched parts, and
                        // toString then drops all styling, leaving plain text.
                        saveSelectedPlace(place, it.getSecondaryText(plainStyleSpan).toString())

                    }.addOnFailureListener { exception ->
                        // Place lookup failures are not reported
                        if (exception is ApiException) {
                        }
                    }
            }
        }
    }

    /**
     * When searchClearVisibility is VISIBLE, the clear text, loading and error views are all
     * hidden. Otherwise the clear text is hidden first, and then loading is shown if there is
     * search text. For example, GONE with searchText "caf" shows loading. With no search text, the
     * clear text and error views are shown instead. A null statusMessage leaves emptyMessage as it
     * was.
     */
    override fun onLocationSelected(
        searchEmptyVisibility: Int, searchClearVisibility: Int, statusMessage: String?
    ) {
        viewModel.searchResultVisibility.setValue(searchEmptyVisibility)
        viewModel.clearSearchVisibility.setValue(searchClearVisibility)
        if (searchClearVisibility == View.VISIBLE) {
            viewModel.textClearVisibility.setValue(View.GONE)
            viewModel.loadingVisibility.setValue(View.GONE)
            viewModel.errorVisibility.setValue(View.GONE)
        }else {
            viewModel.textClearVisibility.setValue(View.GONE)
            if(!TextUtils.isEmpty(viewModel.searchText.getValue())) {
                viewModel.loadingVisibility.setValue(View.VISIBLE)
            }else {
                viewModel.textClearVisibility.setValue(View.VISIBLE)
                viewModel.errorVisibility.setValue(View.VISIBLE)
            }
        }
        statusMessage?.let {
            viewModel.emptyMessage.setValue(it)
        }

    }

    override fun onMicResult(isMicEnable: Boolean) {

    }


    /**
     * Nothing happens unless arrowDegree is 783, which is the value onGpsEnableChanged passes.
     * Once the permission result arrives, it returns to the previous screen with Location = true,
     * whether or not the permission was granted.
     */
    fun requestLocationPermission(arrowDegree: Int) {
        if(arrowDegree == 783) {
            permissionHelper.requestLocationPermissions(activity, object : PermissionCallback() {
                override fun onDenied() {
                    super.onDenied()
                }

                override fun onResult(granted: Boolean) {
                    super.onResult(granted)
                    goBackAfterPermission()
                }
            }, true, AppConstant.REQUEST_CODE_OFFER)
        }
    }

    override fun onCameraResult(isCameraEnable: Boolean) {

    }

    /**
     * Turning GPS on moves on to the location permission request. Turning it off does nothing.
     */
    override fun onGpsEnableChanged(isGpsEnable: Boolean) {
        if(isGpsEnable) {
            requestLocationPermission(783)
        }
    }


    override fun onStorageResult(isStoragePermissionEnable: Boolean) {

    }

    /**
     * Only a granted permission sends the user back. A denial keeps them on the search screen.
     */
    override fun onPermissionResult(isLocationPermissionEnable: Boolean) {
        if(isLocationPermissionEnable) {
            goBackWithLocation()
        }
    }

    /**
     * Same as onPermissionResult, but driven by the result of the GPS settings check.
     */
    override fun onGpsResult(isLocationSettingEnable: Boolean) {
        if(isLocationSettingEnable) {
            goBackWithLocation()
        }
    }

    private fun goBackAfterPermission() {
        goBackWithLocation()
    }

    /**
     * Each connectivity emission rebuilds the empty state by calling updateEmptyState with the new
     * value.
     */
    override fun onSearchDismissed() {
        val disposable = ConnectivityChecker.observeConnectivity()
            .subscribe {
                isConnected: Boolean ->
                updateEmptyState(isConnected)
            }
        if (disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * Both branches hide results, loading and clear text and show the clear-search view. Only
     * emptyMessage differs: offline shows the network message, and online shows the prompt to log
     * in to search addresses.
     */
    private fun updateEmptyState(isConnected: Boolean) {
         when (isConnected) {
            false -> {
                viewModel.searchResultVisibility.setValue(View.GONE)
                viewModel.emptyMessage.setValue(OrderApp.context.getString(R.string.chceck_network_connectivity))
                viewModel.clearSearchVisibility.setValue(View.VISIBLE)
                viewModel.loadingVisibility.setValue(View.GONE)
                viewModel.textClearVisibility.setValue(View.GONE)
            }
            true -> {
                viewModel.searchResultVisibility.setValue(View.GONE)
                viewModel.emptyMessage.setValue(OrderApp.context.getString(R.string.order_login_to_continue_search_address))
                viewModel.clearSearchVisibility.setValue(View.VISIBLE)
                viewModel.loadingVisibility.setValue(View.GONE)
                viewModel.textClearVisibility.setValue(View.GONE)
            }
        }
    }

    companion object {
        /**
         * One normal-weight span is shared by all instances, since it is only passed to
         * getSecondaryText to style matched text.
         */
        private val plainStyleSpan: CharacterStyle = StyleSpan(Typeface.NORMAL)
    }
}
