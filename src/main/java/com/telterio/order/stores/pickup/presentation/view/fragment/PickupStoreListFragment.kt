/*
 * Shows a list of pickup or curbside stores, loaded through StoreSelectViewModel, and reacts to
 * its storeState and noInternetEvent streams. On first creation, onCreateView inflates the
 * binding, injects the factory and builds the view model. It then calls initData, which reads
 * latitude and longitude arguments into viewModel.location, installs a fresh OrderAdapter and asks
 * the view model to load stores. A Success result with a non-empty list is filtered by StoreFilter
 * against that location and passed to updateStores, which keeps the list and feeds the adapter.
 * When the view is recreated, the cached binding is reused, and skipLoad decides whether initData
 * reloads.
 */
package com.telterio.order.stores.pickup.presentation.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.ShimmerListBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.entity.order.StoreModel2 as StoreItem
import com.telterio.core.utils.location.LocationInfo
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import app.core.OrderApp
import app.delivery.BaseFragment
import order.pickup.di.StoreMapFragment
import app.viewmodel.factory.ViewModelFactory
import store2.StoreFilter
import orders.OrderAdapter
import res.R
import api.result.ApiResponse
import api.result.ApiResponse.ApiResponseFailure
import api.result.ApiResponse.Failure
import api.result.ApiResponse.LoadingState
import api.result.ApiResponse.Success
import api.result.LocationEvent
import storelocation.StoreSelectViewModel
import app.util2.AppUtils
import app.util2.ActionType as ResultStatus
import java.io.Serializable
import javax.inject.Inject

/**
 * Must be hosted as a child of PickupHomeFragment, because openMapFragment casts parentFragment to
 * that type.
 */
class PickupStoreListFragment : BaseFragment() {
    @Inject
    lateinit var daggerViewModelFactory: ViewModelFactory

    lateinit var viewModel: StoreSelectViewModel
    /**
     * Kept after onDestroyView, so a later onCreateView returns the same root instead of inflating
     * again; it is null only before the first inflate.
     */
    private var binding: ShimmerListBinding? = null
    private var adapter: OrderAdapter? = null
    /**
     * Last filtered list given to updateStores; it stays null until the first non-empty Success
     * arrives.
     */
    private var storeList: List<StoreItem>? = null
    /**
     * When true, initData does nothing, so a recreated view keeps its current stores and adapter.
     */
    private var skipLoad = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        OrderHomeActivity.screenCode = 56
        if (binding != null) {
            // Reloads only if the parent reports a location reset; for example, isLocationReset
            // false gives skipLoad true, and initData returns at once.
            skipLoad = !PickupHomeFragment.isLocationReset
            initData()
            return binding!!.root
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.shimmer_list, container, false
        )

        // Injection must come before ViewModelProvider, because reading the lateinit
        // daggerViewModelFactory earlier would throw.
        OrderApp.instance.appComponent.inject(this)
        viewModel = ViewModelProvider(this, daggerViewModelFactory).get(StoreSelectViewModel::class.java)
        binding!!.lifecycleOwner = this
        binding!!.setItem(viewModel)

        initData()
        // Observers are attached only on the first-creation path, since the early return above
        // skips these calls when the binding is reused.
        observeStoreState()
        observeErrors()

        AppUtils.logScreenView(
            "Pickup & Curbside Store",
            PickupStoreListFragment::class.java.simpleName
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the kept root from its old parent, so the next onCreateView can hand it back to
        // a container that adds it again.
        if (binding != null) {
            if (binding!!.root != null) {
                val parent = binding!!.root.parent
                if (parent != null) {
                    val parentGroup = parent as? ViewGroup
                    parentGroup?.removeView(binding!!.root)
                }
            }
        }
    }

    private fun openMapFragment() {
        val fragment = parentFragment as PickupHomeFragment
        var mapFragment: Fragment = StoreMapFragment()

        val bundle = Bundle()
        // Coordinates are put only when a location is set; they are parsed back from the strings
        // written in initData.
        if (viewModel.location != null) {
            bundle.putDouble("latitude", viewModel.location?.latitude!!.toDouble())
            bundle.putDouble("longitude", viewModel.location?.longitude!!.toDouble())
        }
        // An empty list is passed if no stores have arrived yet, since storeList is only set by
        // updateStores.
        bundle.putSerializable("store_data", (storeList ?: emptyList<StoreItem>()) as Serializable)
        mapFragment.arguments = bundle

        fragment.replaceChildFragment(mapFragment)
    }


    private fun observeErrors() {
        viewModel.noInternetEvent.observeForever(Observer { eventWrapper: LocationEvent ->
            if (eventWrapper.status == ResultStatus.NO_INTERNET) {
                // Only NO_INTERNET events produce a snackbar; events with any other status are
                // ignored.
                AppUtils.showSnackbar(binding!!.root, eventWrapper.message as String)
            }
        })
    }

    private fun observeStoreState() {
        // Error results hide the loading state and show their message, and LoadingState hides the
        // no-data view. A null result matches no branch and changes nothing.
        viewModel.storeState.observeForever(Observer { result: ApiResponse? ->
            if (result is Failure) {
                setLoadingVisibility(View.GONE)
                AppUtils.showSnackbar(binding!!.root, result.message)
            } else if (result is ApiResponseFailure) {
                setLoadingVisibility(View.GONE)
                AppUtils.showSnackbar(binding!!.root, result.message as String)
            } else if (result is LoadingState) {
                viewModel.noDataVisibility.setValue(View.GONE)
                setLoadingVisibility(View.VISIBLE)
            } else if (result is Success) {
                val data = result.payload
                // A payload that is not a List, or is an empty list, takes the empty path and
                // leaves storeList and the adapter unchanged.
                if (data is List<*> && data.isNotEmpty()) {
                    setEmptyVisibility(false)
                    setLoadingVisibility(View.GONE)
                    viewModel.noDataVisibility.setValue(View.VISIBLE)
                    // Filtering uses viewModel.location, which initData sets only when the
                    // fragment has arguments.
                    updateStores(StoreFilter.filterAvailableStores(data as List<StoreItem>, viewModel.location))
                } else {
                    setLoadingVisibility(View.GONE)
                    setEmptyVisibility(true)
                }
            }
        })
    }

    private fun setupAdapter() {
        // The new adapter starts empty; stores reach it later through setItems in updateStores.
        adapter = OrderAdapter(this, emptyList(), null)
        binding!!.itemList.adapter = adapter
    }

    private fun updateStores(stores: List<StoreItem>) {
        storeList = stores

        adapter?.setItems(stores)

        val orderDeliveryType = AppPreferences.getString("DELIVERY_TYPE")
        // For curbside orders, an empty filtered list (for example, when filterAvailableStores
        // removes every store) switches to the empty state and sets the no-curbside message.
        if (orderDeliveryType.equals("CURBSIDE", false)) {
            if (storeList != null && storeList!!.isEmpty()) {
                // Any exception from these updates, such as getString without an attached context,
                // is caught and ignored.
                try {
                    viewModel.progressVisibility.setValue(View.VISIBLE)
                    viewModel.emptyVisibility.setValue(View.GONE)
                    viewModel.toastMessage.setValue(getString(R.string.no_curbside_available_message))
                } catch (ignored: Exception) {
                }
            }
        }
    }

    private fun setLoadingVisibility(visibility: Int) {
        viewModel.errorVisibility.setValue(visibility)
        viewModel.contentVisibility.setValue(visibility)
        // retryVisibility is set to the opposite of the passed value: VISIBLE gives GONE, and GONE
        // gives VISIBLE.
        viewModel.retryVisibility.setValue(if (visibility == View.VISIBLE) View.GONE else View.VISIBLE)
    }

    /**
     * The two flags always end up opposite; true is passed for an empty or non-list result, and
     * false for a non-empty list.
     */
    private fun setEmptyVisibility(bool: Boolean) {
        if (bool) {
            viewModel.progressVisibility.setValue(View.VISIBLE)
            viewModel.emptyVisibility.setValue(View.GONE)
        } else {
            viewModel.progressVisibility.setValue(View.GONE)
            viewModel.emptyVisibility.setValue(View.VISIBLE)
        }
    }

    protected fun initData() {
        if (!skipLoad) {
            if (arguments != null) {
                // getDouble returns 0.0 for a missing key, so arguments without coordinates give a
                // location of 0.0,0.0.
                val lat = requireArguments().getDouble("latitude")
                val lng = requireArguments().getDouble("longitude")

                val locationItem = LocationInfo()
                locationItem.latitude = lat.toString()
                locationItem.longitude = lng.toString()

                viewModel.location = locationItem

                Log.e("location store list", "$lat,$lng")
            }

            setupAdapter()
            // The stores around the place come through the pickup-store loader the map screen runs.
            viewModel.loadPickupStores()

            // The message is set before any result arrives and is compared case-sensitively:
            // PICKUP or a null value gives the pickup text, CURBSIDE gives the curbside text, and
            // any other value leaves it unchanged.
            val orderDeliveryType = AppPreferences.getString("DELIVERY_TYPE")
            if (orderDeliveryType != null) {
                if (orderDeliveryType.equals("PICKUP", false)) {
                    viewModel.toastMessage.setValue(getString(R.string.no_pickup_available_message))
                } else {
                    if (orderDeliveryType.equals("CURBSIDE", false)) {
                        viewModel.toastMessage.setValue(getString(R.string.no_curbside_available_message))
                    }
                }
            } else {
                viewModel.toastMessage.setValue(getString(R.string.no_pickup_available_message))
            }
        }
    }

    protected fun setupListeners() {
        binding!!.coverImage.setOnClickListener {
            // The back press is skipped when the fragment has no activity, since requireActivity
            // would throw.
            if (activity != null) requireActivity().onBackPressed()
        }
        binding!!.dateText.setOnClickListener { openMapFragment() }
    }

    protected fun onSetupComplete() {

    }

    /**
     * Listeners are set each time a view is created, including when the kept binding is reused.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSetupComplete()
        setupListeners()
    }
}
