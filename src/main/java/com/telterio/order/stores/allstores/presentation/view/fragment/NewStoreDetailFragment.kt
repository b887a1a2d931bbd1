package com.telterio.order.stores.allstores.presentation.view.fragment

import base.BaseFragment
import analytics.StoreAnalytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding2
import app.core.OrderApp
import app.network3.ApiResult
import app.order.viewmodel.StoreOrderViewModel
import res.LayoutIds
import res.StringIds
import app.res.ViewIds
import app.util2.AppUtils
import app.util2.Logger2
import app.util2.ActionType as ResultStatus
import app.viewmodel.factory.ViewModelFactory
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationService
import com.telterio.order.product.customisable.presentation.view.adapter.CartItemAdapter
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment
import com.telterio.order.stores.allstores.data.model.StoreModel
import javax.inject.Inject
import navigation.findNavController

/**
 * NewStoreDetailFragment - Store detail screen
 *
 * Features:
 * - Shows store information
 * - Menu button to view the store menu (opens MenuFragment)
 * - Directions button to open in Google Maps
 */
class NewStoreDetailFragment: BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: CardItemBinding2
    private lateinit var viewModel: StoreOrderViewModel
    private lateinit var adapter: CartItemAdapter
    private var store: StoreModel2? = null
    private var context: Context? = null
    private var storeId :  String? = null

    override fun getLayoutId(): Int {
        return LayoutIds.newStoreDetail
    }

    /**
     * initBindings - Initialize data binding and ViewModel
     *
     * Sets up:
     * - Injects dependencies
     * - binding.setCardData(viewModel)
     * - Sets up RecyclerView
     */
    override fun initBindings() {
        // Injection must run before ViewModelProvider, since viewModelFactory is lateinit.
        OrderApp.getAppComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(StoreOrderViewModel::class.java)
        // Needed so that LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.setCardData(viewModel)

        // Handle the store (or its storeId) from arguments
        if (arguments != null) {
           store = arguments?.getParcelable("store_data")
           storeId = arguments?.getString("store_id")
            if( storeId != null)
                // The argument must be a numeric string, because toInt throws on anything else.
                viewModel.getTimeSlotLiveData().value = storeId!!.toInt()
        }

        setupRecyclerView()

        AppUtils.logScreenView("New Store", NewStoreDetailFragment::class.java.name)
    }

    fun setMenuClickListener(store: StoreModel2){
        binding.rightActionPanel.setOnClickListener { view ->
            try { StoreAnalytics.trackStore(view.context, "Store_Menu", store.storeId!!.toString()) } catch (_: Exception) {}

            // Create bundle with all needed data and navigate to MenuFragment
            val bundle = Bundle().apply {
                // StoreModel2 travels as a Parcelable in the navigation bundle.
                putParcelable("store_data", store)         // Pass store object
                putBoolean("MENU_FRAGMENT_UI", true)       // Show menu-specific UI
                putBoolean("IS_ONLY_MENU_LIST", false)     // Show full menu
            }
            val authFlowCommPlugFragment = MenuFragment()
            authFlowCommPlugFragment.setArguments(bundle)

            // Navigate to MenuFragment with bundle
            findNavController(this).navigate(
                ViewIds.actionToMenu, bundle      // Navigation ID and bundle
            )
        }
    }

    fun setDirectionsClickListeners(store: StoreModel2){
        binding.centerActionBar.setOnClickListener { view -> openDirections(store, view) }
        binding.centerActionIcon.setOnClickListener { view ->  openDirections(store, view) }
    }

    /**
     * openDirections - Open Google Maps with directions
     *
     * Process:
     * 1. Check user location available (if not, show message and return)
     * 2. Check store location available (if not, show message and return)
     * 3. Create Google Maps URI with source and destination
     * 4. Launch app chooser with the route
     *
     * @param store StoreModel2 with latitude/longitude
     * @param view Button view (for context)
     */
    fun openDirections(store: StoreModel2, view: View) {
        // Wrapped in a try so that a null storeId or a tracking error never stops the directions
        // from opening.
        try { StoreAnalytics.trackStore(view.context, "Store_Directions", store.storeId!!.toString()) } catch (_: Exception) {}

        val userLocation = LocationService.locationData

        // Check user location available
        if (userLocation == null || userLocation.longitude == null || userLocation.longitude!!.isEmpty()) {
            val msg = OrderApp.getAppContext().getString(StringIds.locationUnavailable)
            showSnackBar(msg)
            return
        }

        val lat = store.latitude
        val lng = store.longitude

        // Check store location available
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) {
            val msg = OrderApp.getAppContext().getString(StringIds.storeLocationUnavailable)
            showSnackBar(msg)
            return
        }

        // Create Google Maps navigation URL
        // maps.google.com/maps?f=d&hl=en&saddr=origin&daddr=destination
        val latDouble: Double = java.lang.Double.valueOf(lat)
        val lngDouble: Double = java.lang.Double.valueOf(lng)
        // saddr is the origin and daddr the destination. For example, a user at 12.9,77.6 and a
        // store at "13.0","77.5" give ...saddr=12.9,77.6&daddr=13.0,77.5.
        val uri = "http://maps.google.com/maps?f=d&hl=en&saddr=" +
                userLocation.latitude + "," + userLocation.longitude +
                "&daddr=" + latDouble + "," + lngDouble
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // The chooser lets the user pick any app that handles this URL. It is started from the
        // clicked view's context.
        view.getContext().startActivity(Intent.createChooser(intent, "Select an application"))
    }

    // ========== RECYCLERVIEW SETUP ==========

    /**
     * setupRecyclerView - Setup horizontal RecyclerView with its adapter
     */
    private fun setupRecyclerView() {
        binding.favouriteList.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(OrderApp.getAppContext())
        // Store options scroll horizontally in a single row.
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.favouriteList.layoutManager = linearLayoutManager
        adapter = CartItemAdapter(context, null)
        binding.favouriteList.adapter = adapter
    }

    /**
     * setupBackButton - back button finishes the host activity
     */
    override fun setupBackButton() {
        // Back finishes the whole host activity rather than popping the navigation stack.
        binding.leftActionIcon.setOnClickListener { requireActivity().finish() }
    }

    // ========== LIFECYCLE ==========

    /**
     * onCreateView - Called when fragment's view is created
     *
     * Inflates the binding once and reuses it afterwards.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated once per fragment instance. When the view is recreated, the same
        // root is returned and initBindings, the back button and the observer are not set up a
        // second time.
        if(::binding.isInitialized) {
            return binding.root
        }

        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initBindings()
        setupBackButton()
        observeStoreState()
        return binding.root
    }

    private fun observeStoreState() {
        // This observer is not tied to a lifecycle. It is only registered once because of the
        // guard in onCreateView.
        viewModel.getStateLiveData().observeForever(object : Observer<ApiResult?>{
            override fun onChanged(response: ApiResult?) {
                Logger2.log("NewsFragment", "observeResponse")
                when (response!!.type) {
                    ResultStatus.HIDE_PROGRESS, ResultStatus.NO_INTERNET_CONNECTION, ResultStatus.FAILED, ResultStatus.SNACK_BAR, ResultStatus.LOADING, ResultStatus.SHIMMER_ENABLE -> updateState(
                        response.type!!,
                        response.data as String?
                    )
                ResultStatus.SUCCESS -> {
                    val stores: StoreModel? = (response.data as StoreModel?)
                    val storeList: List<StoreModel2>? = stores?.stores
                    // A null payload or an empty store list is shown as FAILED with the
                    // no-store-found header, not as an error view.
                    if (stores == null || storeList.isNullOrEmpty()) {
                        updateState(
                            ResultStatus.FAILED,
                            OrderApp.getAppContext()
                                .getString(StringIds.noStoreFound)
                        )
                    } else {
                        // Only the first store in the list is bound. Both click listeners and the
                        // adapter get that same entry.
                        setDirectionsClickListeners(storeList[0])
                        setMenuClickListener(storeList[0])
                        viewModel.bindStore(storeList[0])
                        adapter.updateCart(storeList[0])
                    }
                }
                else -> {}
            }
        }
    })
    }

    private fun updateState(state: ResultStatus, message: String?) {
        when (state) {
            ResultStatus.HIDE_PROGRESS -> {
                viewModel.shimmerVisibility.value = View.GONE
                viewModel.errorVisibility.value = View.GONE
                viewModel.contentVisibility.value = View.GONE
                viewModel.progressVisibility.value = View.VISIBLE
            }

            ResultStatus.NO_INTERNET_CONNECTION -> {
                viewModel.shimmerVisibility.value = View.GONE
                viewModel.progressVisibility.value = View.GONE
                viewModel.contentVisibility.value = View.GONE
                viewModel.errorVisibility.setValue(View.VISIBLE)
            }

            ResultStatus.FAILED -> {
                viewModel.shimmerVisibility.value = View.GONE
                viewModel.errorVisibility.value = View.GONE
                viewModel.progressVisibility.value = View.GONE
                // FAILED shows the content area with the message as its header, while
                // NO_INTERNET_CONNECTION shows the error view.
                viewModel.contentVisibility.setValue(View.VISIBLE)
                viewModel.bindHeader(message)
            }

            ResultStatus.SHIMMER_ENABLE -> {
                viewModel.shimmerVisibility.value = View.VISIBLE
                viewModel.progressVisibility.value = View.GONE
                viewModel.errorVisibility.value = View.GONE
                viewModel.contentVisibility.value = View.GONE
            }

            ResultStatus.SNACK_BAR -> {
                // SNACK_BAR changes no visibility; it only shows the message on the root view.
                AppUtils.applyCustomTextStyle(binding.getRoot(), message)
            }

            else -> {}
        }
    }

        /**
     * onViewCreated - Called after view is created
     *
     * Binds the store if one is set, otherwise starts the internet check.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
 
         // When a store is already held, it is bound directly. Otherwise loading starts from the
         // internet check.
         val currentStore = store
         if (currentStore != null) {
             setDirectionsClickListeners(currentStore)
             setMenuClickListener(currentStore)
             viewModel!!.bindStore(currentStore)
             adapter!!.updateCart(currentStore)
             viewModel.shimmerVisibility.value = View.GONE
             viewModel.errorVisibility.value = View.GONE
             viewModel.contentVisibility.value = View.GONE
             viewModel.progressVisibility.value = View.VISIBLE
         } else {
             viewModel.observeInternet()
         }
         setupBackKey()
     }

    private fun setupBackKey() {
        view?.let { view ->
            // Focus on root view to receive key events
            view.isFocusableInTouchMode = true
            // The root view must hold focus to receive hardware key events.
            view.requestFocus()
            // Set key listener for hardware back button
            view.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // finish the host activity
                    requireActivity().finish()
                    // Handled on ACTION_UP only, so a single press finishes the activity once.
                    true // Event consumed
                } else {
                    false // Event not handled
                }
            }
        }
    }

    /**
     * showSnackBar - Shows a message on the root view if the binding exists
     */
    private fun showSnackBar(message: String?) {
        // openDirections is public and may run before the view is inflated, so the message is
        // dropped until the binding exists.
        if(::binding.isInitialized)
            AppUtils.applyCustomTextStyle(binding.root, message)
    }
}
