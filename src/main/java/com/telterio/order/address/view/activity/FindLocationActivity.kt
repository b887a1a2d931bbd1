/*
 * Lets the user pick a delivery location from three lists and hands the choice back. The lists are
 * Places autocomplete predictions, recent locations and saved addresses. The activity builds a
 * DeliveryAddressViewModel and binds it to the layout. It then registers observers on two LiveData
 * streams: resultEvent drives the search list, the recent list and current-location results, and
 * navigationEvent drives the saved-address list and loading snackbars. The adapters report taps
 * through onLocationItemClick, and search state through onLocationSelected and onSearchDismissed.
 * A pick is returned as a RESULT_OK bundle keyed location_result, place_id, place_name,
 * place_address, latitude and longitude, or, for a search pick without IS_FROM_ADDRESS, forwarded
 * to OrderHomeActivity.
 */
package com.telterio.order.address.view.activity

import app.location.ui.RecentLocationAdapter
import app.location.ui.SavedLocationAdapter
import app.location.ui.SearchLocationAdapter
import app.address.DeliveryAddress
import app.address.MapPlace
import app.analytics4.LocationEventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.OrderApp
import app4.AddressApp
import app.binding.OrderSummaryBinding
import com.telterio.address.data.model.AddressListResponse
import com.telterio.address.presentation.view.others.LocationItemClickListener
import com.telterio.core.utils.apppref.AppPreferences
import app.address.MapPlace as RecentLocation
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.order.core.util.listener.LocationSearchCallback
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import api.result.LocationEvent
import app.viewmodel.factory.ViewModelFactory
import io.reactivex.disposables.Disposable
import java.util.Arrays
import javax.inject.Inject
import app.network3.AddressAction
import app.network3.AppInitConfig
import app.network3.ConnectivityChecker
import app.res.AnimRes
import res.LayoutIds
import res.ArrayRes
import res.Strings
import snackbar.SnackbarHelper
import app.util2.ActionType
import app.util2.AppUtils
import app.util2.Logger2
import app.address2.DeliveryAddressViewModel

/**
 * Acts as its own click listener and search callback, so every adapter reports back to the methods
 * below rather than to separate listener objects.
 */
class FindLocationActivity: AppCompatActivity(), LocationItemClickListener, LocationSearchCallback {

    /**
     * Created in onCreate before setupListeners runs, because setupSearchList hands this client to
     * the search adapter; it is also used directly for fetchPlace when a prediction is tapped.
     */
    private var placesClient: PlacesClient? = null
    /**
     * Set from the IS_FROM_ADDRESS extra only when that extra is present, so it stays false when
     * the caller does not send it.
     */
    private var isFromAddress: Boolean = false
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: DeliveryAddressViewModel
    private var searchAdapter: SearchLocationAdapter? = null
    private var recentAddressAdapter: RecentLocationAdapter? = null
    private var savedAdapter: SavedLocationAdapter? = null
    /**
     * Kept so onPause can remove the same lambda instance that onResume registered; a freshly
     * built lambda would not match the registered one.
     */
    private var keyboardListener: ((Boolean) -> Unit)? = null
    lateinit var binding: OrderSummaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because viewModelFactory is a lateinit field and the next
        // line reads it.
        OrderApp.getAppComponent().activityComponent().inject(this)
        this.viewModel = ViewModelProvider(this, this.viewModelFactory).get(
            DeliveryAddressViewModel::class.java)
        // The binding field is assigned only after the view model is bound, and every setup call
        // below reads binding, so these lines must stay ahead of them.
        val dataBinding = DataBindingUtil.setContentView<OrderSummaryBinding>(this, LayoutIds.activity_find_location)
        dataBinding.setItem(this.viewModel)
        // Without a lifecycle owner, LiveData values bound in the layout would not refresh the
        // views.
        dataBinding.setLifecycleOwner(this)
        this.binding = dataBinding
        if (!Places.isInitialized())
            // Places is initialized at most once per process; later creations of this activity
            // skip this and only create a new client.
            Places.initializeWithNewPlacesApiEnabled(getApplicationContext(), "YOUR_PLACES_API_KEY")
        this.placesClient = Places.createClient(this)
        this.setupListeners()
        this.readFromAddressExtra()
        // savedAdapter is created here, before the observers are registered, because
        // handleSearchState dereferences it with !! as soon as a Data action arrives.
        this.setupSavedList()
        // Drop this owner's existing observers before registering
        if (this.viewModel.navigationEvent.hasObservers())
            this.viewModel.navigationEvent.removeObservers(this)
        this.observeLocationState()
        if (this.viewModel.resultEvent.hasObservers())
            this.viewModel.resultEvent.removeObservers(this)
        this.observeLocationEvents()
    }

    private fun observeLocationEvents() {
        val resultEvent = this.viewModel.resultEvent
        // A null event throws at the !! here rather than reaching handleLocationEvent.
        resultEvent.observe(this, FunctionObserver<LocationEvent?> { event -> this.handleLocationEvent(event!!) })
    }

    private fun observeLocationState() {
        val navigationEvent = this.viewModel.navigationEvent
        navigationEvent.observe(this, FunctionObserver<AddressAction?> { action -> this.handleSearchState(action!!) })
    }

    /**
     * Routes view-model events by status; any status other than the three handled ones is ignored.
     */
    private fun handleLocationEvent(event: LocationEvent) {
        when (event.status) {
            ActionType.LOCATION_SEARCH_INIT ->
            {
                try {
                    // Analytics is wrapped in a try so a tracking failure never stops the search
                    // from running.
                    LocationEventTracker.logSearchOrLocation(this@FindLocationActivity, "H_Location_Search", event.data.toString(), true)
                } catch (e: Exception) { }
                // If the event data is not a CharSequence, the safe cast passes null to the
                // adapter's search.
                this.searchAdapter!!.search(event.data as? CharSequence)
            }
            ActionType.RECENT_ADDRESS ->
                this.recentAddressAdapter!!.setItems(event.data as List<RecentLocation?>)

            ActionType.CURRENT_LOCATION -> {
                val intent: Intent = this.getIntent()
                // The current-location bundle is merged into the launching intent, which goes back
                // to the caller as the RESULT_OK data.
                intent.putExtras(event.data as Bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
                overridePendingTransition(AnimRes.enter_anim, AnimRes.exit_anim)
            }
            else -> {

            }
        }
    }

    /**
     * Turns the saved-address request state into UI: loading and message states hide the clear
     * control and show a snackbar, Empty shows the disconnected message, and Data fills the saved
     * list.
     */
    private fun handleSearchState(action: AddressAction) {
        if (action is AddressAction.Loading) {
            this.viewModel.textClearVisibility.setValue(HIDDEN_VISIBILITY)
            AppUtils.showSnackbar(
                this.binding.root,
                this@FindLocationActivity.getString(Strings.order_loading)
            )
        } else if (action is AddressAction.Message) {
            this.viewModel.textClearVisibility.setValue(HIDDEN_VISIBILITY)
            AppUtils.showSnackbar(this.binding.root, action.message as String?)
        } else if (action is AddressAction.Empty) {
            AppUtils.showSnackbar(this.binding.root, this@FindLocationActivity.getString(Strings.order_network_disconnected))
        } else if (action is AddressAction.Data) {
            val response: AddressListResponse? = action.data as AddressListResponse?
            if (response != null) {
                val addressList = response.getAddress()
                // A null or empty address list hides the clear control and leaves the saved
                // adapter untouched. A non-empty list shows the control and replaces the adapter's
                // items.
                if (addressList.isNullOrEmpty()) {
                    this.viewModel.textClearVisibility.setValue(HIDDEN_VISIBILITY)
                } else {
                    this.viewModel.textClearVisibility.setValue(View.VISIBLE)
                    this.savedAdapter!!.setItems(response.getAddress())
                }
            } else {
                this.viewModel.textClearVisibility.setValue(HIDDEN_VISIBILITY)
            }
        }
    }

    private fun setupSavedList() {
        binding.primaryList.layoutManager = LinearLayoutManager(this)
        this.savedAdapter = SavedLocationAdapter(this)
        binding.primaryList.isNestedScrollingEnabled = false
        binding.primaryList.setHasFixedSize(true)
        binding.primaryList.adapter = savedAdapter
    }

    private fun readFromAddressExtra() {
        // hasExtra being true means the extras bundle exists, which the !! below relies on.
        if (this.intent.hasExtra("IS_FROM_ADDRESS"))  {
            val extras: Bundle? = this.intent.extras
            this.isFromAddress = extras!!.getBoolean("IS_FROM_ADDRESS")
        }
    }

    private fun setupRecentList() {
        recentAddressAdapter = RecentLocationAdapter(this)
        binding.secondaryList.isNestedScrollingEnabled = false
        binding.secondaryList.setHasFixedSize(true)
        binding.secondaryList.adapter = recentAddressAdapter
        binding.secondaryList.layoutManager = LinearLayoutManager(this)
    }

    private fun setupListeners() {
        setupSearchList()
        setupRecentList()
        // The back icon runs the same path as the system back button, so both return
        // RESULT_CANCELED.
        binding.iconOne.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        binding.iconTwo.setOnClickListener(View.OnClickListener {
            // Logged-in users go to the add-address screen; guests are sent to login first.
            if (AppPreferences.getPrefModel().isLogin) {
                try {
                    val intent = Intent(this, OrderHomeActivity::class.java)
                    intent.putExtra("fragment_name", "Add_Address")
                    startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                try {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                } catch (e: ClassNotFoundException) {
                    Logger2.logError(FindLocationActivity::class.java.simpleName, e.message)
                }
            }
        })
        // Always opens login, tagged so the login screen knows the request came from CartLogin,
        // whatever the current login state.
        binding.labelFour.setOnClickListener(View.OnClickListener {
            try {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("COMING_FROM", "CartLogin")

                startActivity(intent)
            } catch (e: ClassNotFoundException) {
                Logger2.logError(FindLocationActivity::class.java.simpleName, e.message)
            }
        })
        binding.labelOne.setOnClickListener(View.OnClickListener {
            // Same as the second icon, but it also tells OrderHomeActivity the request came from
            // add_search_location.
            if (AppPreferences.getPrefModel().isLogin) {
                try {
                    val intent = Intent(this, OrderHomeActivity::class.java)
                    intent.putExtra("from", "add_search_location")
                    intent.putExtra("fragment_name", "Add_Address")
                    startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                try {
                    startActivity(Intent(this, LoginActivity::class.java))
                } catch (e: ClassNotFoundException) {
                    Logger2.logError(FindLocationActivity::class.java.simpleName, e.message)
                }
            }
        })
        binding.titleText.setOnKeyListener(View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent? ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_SEARCH -> {
                    hideKeyboard(this.binding.titleText)
                }
            }
            // Returning false leaves the key event unconsumed, so the text field still gets its
            // default Enter and Search handling after the keyboard is hidden.
            false
        })
    }

    /**
     * A null view is ignored; otherwise the keyboard is hidden using that view's window token.
     */
    private fun hideKeyboard(view: View?) {
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun setupSearchList() {
        // The activity is passed in and set as click listener, so prediction taps arrive at
        // onLocationItemClick, whose search branch reads predictions back from this adapter by
        // index.
        this.searchAdapter = SearchLocationAdapter(this, this@FindLocationActivity.placesClient, this)
        searchAdapter!!.setClickListener(this)
        binding.tagList.adapter = searchAdapter
        binding.tagList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Resolves a tap in one of the three lists into a result; from picks the list and index is the
     * position in it. A null from matches no branch, so nothing happens.
     */
    override fun onLocationItemClick(from: String?, index: Int) {
        // An index of -1 carries no position and is dropped before any adapter is read.
        if (index == -1) return
        if (from.equals("search_location", ignoreCase = true)) {
            hideKeyboard(this.binding.titleText)
            val prediction: AutocompletePrediction? = this.searchAdapter!!.getPrediction(index)
            if (prediction != null) {
                // These four fields are exactly what returnPlaceResult reads; dropping LOCATION
                // would make its place.location!! throw.
                val placeFields: List<Place.Field> = Arrays.asList(
                    Place.Field.ID, Place.Field.DISPLAY_NAME,
                    Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION
                )
                val request = FetchPlaceRequest.newInstance(prediction.getPlaceId(), placeFields)
                this.placesClient!!.fetchPlace(request).addOnSuccessListener { resp: FetchPlaceResponse ->
                    try {
                        LocationEventTracker.logSearchOrLocation(this@FindLocationActivity, "H_Location_Search", resp.place.formattedAddress, false)
                    } catch (e : Exception) { }
                    // getSecondaryText styles matches with the shared normal span, and toString
                    // keeps only the plain text, which becomes place_address on the address path.
                    this.returnPlaceResult(resp.place, prediction.getSecondaryText(normalStyleSpan).toString())
                }.addOnFailureListener { e: Exception -> ignorePlaceError(e) }
            }
        } else if (from.equals("recent_location", ignoreCase = true)) {
            // Recent and saved picks clear the stored placeAddress preference before returning;
            // search picks do not.
            clearPlaceAddress()
            val place = this.recentAddressAdapter!!.getItems()[index] as MapPlace
            val resultIntent = intent
            val bundle = Bundle()
            // Recent picks use the same keys as the other result paths, so the caller reads all
            // sources the same way, and they add a source key taken from the place's title.
            bundle.putString("location_result", "SEARCH")
            bundle.putString("place_id", place.getPlaceName())
            bundle.putString("place_name", place.getAddress())
            bundle.putString("place_address", place.getCity())
            bundle.putDouble("latitude", place.getLatitude().toDouble())
            bundle.putDouble("longitude", place.getLongitude().toDouble())
            bundle.putString("source", place.getTitle())
            resultIntent.putExtras(bundle)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else if(from.equals("saved_location", ignoreCase = true)) {
            clearPlaceAddress()
            val addr = this.savedAdapter!!.getItems()[index] as DeliveryAddress

            val resultIntent = intent
            val bundle = Bundle()

            bundle.putString("location_result", "SEARCH")
            bundle.putString("place_id", "")
            bundle.putString("place_name", addr.getAddressType())

            // Picks the label for the address: HOME maps to addressTypes[0] and OFFICE to [1],
            // both compared case-insensitively, so "office" also gives [1]. Any other type uses
            // the other-address details when non-empty, else [2].
            var addressType: String? = addr.getAddressType()
            var addressTypeName: String?

            if (addressType.equals("HOME", ignoreCase = true)) {
                addressTypeName = AddressApp.getAppContext().resources.getStringArray(ArrayRes.addressTypes)[0]
            } else if (addressType.equals("OFFICE", ignoreCase = true)) {
                addressTypeName = AddressApp.getAppContext().resources.getStringArray(ArrayRes.addressTypes)[1]
            } else {

                addressTypeName = if (!TextUtils.isEmpty(addr.getOtherAddressDetails())) {
                    addr.getOtherAddressDetails()
                } else {
                    AddressApp.getAppContext().resources.getStringArray(ArrayRes.addressTypes)[2]
                }
            }

            // The label, house number, address, landmark, city and country are joined in that
            // order and formatted into one place_address string.
            bundle.putString(
                "place_address",
                AppUtils.formatAddress(AppUtils.nonNull(addressTypeName) + AppUtils.nonNull (
                        addr.getHouseNo()
                    ) + AppUtils.nonNull (
                        addr.getAddress()
                    ) + AppUtils.nonNull (
                        addr.getLandMark()
                    ) + AppUtils.nonNull (
                        addr.getCityName()
                    ) + AppUtils.nonNull (addr.getCountryName()))
            )

            // Coordinates are written only when both are non-null; otherwise the bundle carries no
            // latitude or longitude key at all.
            if (addr.getLongitude() != null && addr.getLatitude() != null) {
                bundle.putDouble("latitude", addr.getLatitude()!!.toDouble())
                bundle.putDouble("longitude", addr.getLongitude()!!.toDouble())
            }
            bundle.putString("source", "saved_location")
            resultIntent.putExtras(bundle)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun clearPlaceAddress() {
        val prefModel = AppPreferences.getPrefModel()
        prefModel.placeAddress = null
        AppPreferences.savePrefModel(prefModel)
    }

    /**
     * Applies the search adapter's state to the view model. visibility goes to the result list,
     * and listCount is stored as the clear-search value.
     */
    override fun onLocationSelected(visibility: Int, listCount: Int, label: String?) {
        viewModel.searchResultVisibility.setValue(visibility)
        viewModel.clearSearchVisibility.setValue(listCount)
        // With no results, the clear, loading and error views are all hidden.
        if (listCount == 0) {
            viewModel.textClearVisibility.setValue(HIDDEN_VISIBILITY)
            viewModel.loadingVisibility.setValue(HIDDEN_VISIBILITY)
            viewModel.errorVisibility.setValue(HIDDEN_VISIBILITY)
        } else {
            viewModel.textClearVisibility.setValue(HIDDEN_VISIBILITY)
            // Example: listCount 5 with empty search text shows the clear control and error view;
            // with text typed, only loading is shown.
            if (!TextUtils.isEmpty(viewModel.searchText.getValue() as CharSequence?)) {
                viewModel.loadingVisibility.setValue(View.VISIBLE)
            } else {

                viewModel.textClearVisibility.setValue(View.VISIBLE)
                viewModel.errorVisibility.setValue(View.VISIBLE)
            }

        }
        // A null label keeps the previous empty message.
        if (label != null) {
            viewModel.emptyMessage.setValue(label)
        }
    }

    private fun ignorePlaceError(e: Exception): Unit {
        val isApiException: Boolean = e is ApiException
        // Shows the exception's own message, falling back to the generic error string when it has
        // none.
        AppUtils.showSnackbar(this.binding.root, e.message ?: getString(Strings.something_went_wrong))
    }

    /**
     * Finishes a search pick in one of two ways, chosen by the IS_FROM_ADDRESS extra read straight
     * from the intent.
     */
    private fun returnPlaceResult(place: Place, address: String?) {
        // With the extra set, the pick goes back to the caller as a result, passing through any
        // from value it sent. place_address is the prediction's secondary text, or an empty
        // string.
        if(intent != null && intent.getBooleanExtra("IS_FROM_ADDRESS", false)) {
            val resultIntent = intent
            val bundle = Bundle()

            if (intent != null && intent.getStringExtra("from") != null) {
                bundle.putString("from", intent.getStringExtra("from"))
            }

            bundle.putString("location_result", "SEARCH")
            bundle.putString("place_id", place.getId())
            bundle.putString("place_name", place.displayName.toString())
            bundle.putString("place_address", address ?: "")
            // The LOCATION field requested in onLocationItemClick is what keeps these !! reads
            // from failing.
            bundle.putDouble("latitude", place.location!!.latitude)
            bundle.putDouble("longitude", place.location!!.longitude)
            resultIntent.putExtras(bundle)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
            overridePendingTransition(AnimRes.enter_anim, AnimRes.exit_anim)
        } else {
            try {
                // Without the extra, the pick opens OrderHomeActivity on its SEARCH_ADDRESS
                // fragment with the formatted address. from defaults to search_location when the
                // caller sent none.
                val intent = Intent(this, Class.forName("com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity"))
                intent.putExtra("fragment_name", "SEARCH_ADDRESS")
                if(this.intent != null && this@FindLocationActivity.intent.getStringExtra("from") != null){
                    intent.putExtra("from", this@FindLocationActivity.intent.getStringExtra("from"))
                } else{
                    intent.putExtra("from", "search_location")
                }
                intent.putExtra("place_id", place.getId())
                intent.putExtra("place_name", place.displayName)
                intent.putExtra("place_address", place.formattedAddress)
                intent.putExtra("latitude", place.location!!.latitude)
                intent.putExtra("longitude", place.location!!.longitude)

                startActivity(intent)
                finish()
                overridePendingTransition(AnimRes.enter_anim, AnimRes.exit_anim)
            } catch (e: Exception) {
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        try {
            val intent = Intent(this, OrderHomeActivity::class.java)
            setResult(Activity.RESULT_CANCELED, intent)
            overridePendingTransition(AnimRes.enter_anim, AnimRes.exit_anim)
            finish()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged-in users get their saved addresses loaded (when online) and the no-result view
        // hidden; guests see the no-result view instead.
        if(AppPreferences.getPrefModel().isLogin){
            this.viewModel.checkConnectivity()
            this.viewModel.noResultVisibility.setValue(HIDDEN_VISIBILITY)
        }
        else{
            this.viewModel.textClearVisibility.setValue(HIDDEN_VISIBILITY)
            this.viewModel.noResultVisibility.setValue(View.VISIBLE)
        }
        if(AppUtils.getLocaleCode().equals("ar", ignoreCase = true)){
            // The back icon is turned 180 degrees for the ar locale so its arrow points the right
            // way in right-to-left layout.
            binding.iconOne.rotation = 180f
        }

        // A keyboard listener is added on every resume and removed on pause.
        this.observeKeyboard()
        // Once online, any leftover snackbar, such as a disconnected message, is dismissed.
        if (AppUtils.isNetworkConnected(AddressApp.getAppContext())) {
            if (SnackbarHelper.currentSnackbar() != null) {
                SnackbarHelper.currentSnackbar()!!.dismiss()
            }
        }
    }

    private fun observeKeyboard() {
        keyboardListener = { vis: Boolean -> onKeyboardChanged(this, vis) }
        AppInitConfig.addListener(keyboardListener!!)
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener stored in onResume keeps resume/pause cycles from stacking
        // listeners that each post snackbar updates.
        keyboardListener?.let { AppInitConfig.removeListener(it) }

        if(this.intent != null) {
            if(this.intent.extras != null) {
                this.intent.extras!!.clear()
            }
        }
    }

    /**
     * Subscribes to connectivity and shows a no-network or login prompt in place of search
     * results.
     */
    override fun onSearchDismissed() {
        val subscribe = ConnectivityChecker.observeConnectivity()
        val disposable: Disposable = subscribe.subscribe { isNetworkConnected: Boolean -> updateLoginPrompt(this, isNetworkConnected) }
        if (disposable.isDisposed) {
            disposable.dispose()
        }
    }

    companion object {
        /**
         * GONE rather than INVISIBLE, so hidden views also give up their layout space.
         */
        private const val HIDDEN_VISIBILITY = View.GONE
        /**
         * One shared span, used only to style prediction secondary text before it is turned into
         * plain text.
         */
        private val normalStyleSpan: CharacterStyle = StyleSpan(Typeface.NORMAL)

        /**
         * Waits 600 ms on the main thread before updating the snackbar, and holds the activity
         * reference until then.
         */
        private fun onKeyboardChanged(activity: FindLocationActivity, vis: Boolean) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ updateNetworkSnackbar(activity, vis) }, 600L)
        }

        private fun updateNetworkSnackbar(activity: FindLocationActivity, visible: Boolean) {
            // With the keyboard shown, an existing snackbar is dismissed; otherwise a disconnected
            // message is shown only while offline.
            if(SnackbarHelper.currentSnackbar() != null && visible){
                SnackbarHelper.currentSnackbar()!!.dismiss()
            } else{
                if(!AppUtils.isNetworkConnected(AddressApp.getAppContext())){
                    val resourceText = activity.resources.getString(Strings.order_network_disconnected)
                    SnackbarHelper.showSnackbar(
                        view = activity.binding.root,
                        message = resourceText
                    )
                }
            }
        }

        /**
         * Both branches hide the results, loading and clear views and zero the clear-search value;
         * they differ only in the message, no-network when offline and login-to-continue when
         * online.
         */
        private fun updateLoginPrompt(activity: FindLocationActivity, isNetworkConnected: Boolean) {
            if (!isNetworkConnected) {
                activity.viewModel.searchResultVisibility.setValue(HIDDEN_VISIBILITY)
                activity.viewModel.emptyMessage.setValue(activity.getString(Strings.order_no_network_connected))
                activity.viewModel.clearSearchVisibility.setValue(0)
                activity.viewModel.loadingVisibility.setValue(HIDDEN_VISIBILITY)
                activity.viewModel.textClearVisibility.setValue(HIDDEN_VISIBILITY)
            } else {
                activity.viewModel.searchResultVisibility.setValue(HIDDEN_VISIBILITY)
                activity.viewModel.emptyMessage.setValue(activity.getString(Strings.order_login_to_continue_search_address))
                activity.viewModel.clearSearchVisibility.setValue(0)
                activity.viewModel.loadingVisibility.setValue(HIDDEN_VISIBILITY)
                activity.viewModel.textClearVisibility.setValue(HIDDEN_VISIBILITY)
            }
        }
    }

    /**
     * Adapts a Kotlin lambda to an Observer so the event streams can be subscribed with observeForever().
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        /**
         * Forwards each value unchanged to the lambda; the callers' !! turns a null value into an
         * exception there.
         */
        override fun onChanged(value: T) = function(value)
    }
}
