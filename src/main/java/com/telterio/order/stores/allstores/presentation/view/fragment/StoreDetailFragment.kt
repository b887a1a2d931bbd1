/*
 * The fragment injects its factory and builds a StoreOrderViewModel in onCreateView, binding the
 * name, address and hours text views to the view model's LiveData. onViewCreated takes a parcelled
 * store from the arguments. With only a numeric store id, it starts the view model's load and
 * waits for its states in onResult. showStore keeps the store and hands it to the view model, and
 * the call, directions and menu buttons read that kept store. Two listeners come from the caller:
 * callbackListener gets the menu bundle when navigation fails, and parentListener gets code 486 on
 * every dismiss.
 */
package com.telterio.order.stores.allstores.presentation.view.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.core.OrderApp
import app.network3.ApiResult
import app.order.viewmodel.StoreOrderViewModel
import app.res.ViewIds
import app.util2.CommonDataModel
import app.viewmodel.factory.ViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.order.stores.allstores.data.model.StoreModel
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationService
import app.util2.ActionType as ResultStatus
import com.telterio.main.R
import javax.inject.Inject

/**
 * Store details as a bottom sheet: name, address, hours and phone, with call, directions
 * and the store's menu. The store comes as "store_data", or is loaded by its "store_id".
 */
class StoreDetailFragment : BottomSheetDialogFragment() {

    // View model factory, set by StoreDetailFragmentMembersInjector
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: StoreOrderViewModel
    private var callbackListener: CommonCallBackListener? = null
    private var parentListener: CommonCallBackListener? = null
    /**
     * This stays null until showStore runs, and the call, directions and menu actions return early
     * while it is null.
     */
    private var store: StoreModel2? = null
    private var progressBar: ProgressBar? = null
    private var phoneText: TextView? = null

    /** The store list that opened this sheet. */
    fun setCallbackListener(listener: CommonCallBackListener?) {
        callbackListener = listener
    }

    /** The map screen that opened this sheet; it shows its list again when the sheet closes. */
    fun setParentListener(listener: CommonCallBackListener?) {
        parentListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        OrderApp.instance.appComponent.injectStoreDetailFragment(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(StoreOrderViewModel::class.java)
        val root = inflater.inflate(R.layout.store_detail_bottom_sheet, container, false)
        progressBar = root.findViewById(R.id.progressBar)
        bindText(root.findViewById(R.id.store_name_text)!!, viewModel.storeName)
        bindText(root.findViewById(R.id.store_address_text)!!, viewModel.address)
        bindText(root.findViewById(R.id.time_text)!!, viewModel.timeRangeText)
        // The store's phone is its contact's number (viewModel.phone holds the store's image path).
        phoneText = root.findViewById(R.id.phone_text)
        root.findViewById<View>(R.id.call_button)!!.setOnClickListener { callStore() }
        root.findViewById<View>(R.id.store_end_icon)!!.setOnClickListener { openDirections() }
        root.findViewById<View>(R.id.category_menu_button)!!.setOnClickListener { openMenu() }
        return root
    }

    private fun bindText(view: TextView, data: androidx.lifecycle.LiveData<String?>) {
        // This is called from onCreateView, before the view's lifecycle owner is published, so the
        // fragment itself becomes the owner and the observers follow the fragment's lifecycle.
        data.observe(viewLifecycleOwnerLiveData.value ?: this, Observer { view.text = it ?: "" })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // store_data is tried first, then storeDetail. A storeDetail value that is not a
        // StoreModel2 counts as no store.
        val passed: StoreModel2? = arguments?.getParcelable("store_data")
            ?: arguments?.getParcelable("storeDetail") as? StoreModel2
        if (passed != null) {
            showStore(passed)
        } else {
            // The id is read as a string and must parse as an Int. For example, "42" loads store
            // 42, while "abc" or a missing id shows no_store_found.
            val storeId = arguments?.getString("store_id")?.toIntOrNull()
            if (storeId != null) {
                // The state observer is attached first; then the id is put in the time-slot
                // LiveData and observeInternet is called, and onResult handles whatever the view
                // model posts.
                viewModel.getStateLiveData().observe(viewLifecycleOwner, Observer { onResult(it) })
                viewModel.getTimeSlotLiveData().value = storeId
                viewModel.observeInternet()
            } else {
                toast(getString(R.string.no_store_found))
            }
        }
    }

    private fun onResult(result: ApiResult?) {
        // SHIMMER_ENABLE goes out with the store's call (none offline); its answer posts the next state.
        progressBar?.visibility = if (result?.type == ResultStatus.SHIMMER_ENABLE) View.VISIBLE else View.GONE
        // Only the first store of a successful answer is shown. An empty or missing list, or data
        // that is not a StoreModel, shows no_store_found.
        if (result?.type == ResultStatus.SUCCESS) {
            val stores = (result.data as? StoreModel)?.stores
            if (!stores.isNullOrEmpty()) showStore(stores[0])
            else toast(getString(R.string.no_store_found))
        } else if (result?.type == ResultStatus.FAILED || result?.type == ResultStatus.NO_INTERNET_CONNECTION) {
            // FAILED and NO_INTERNET_CONNECTION show the posted data when it is a String, and
            // generic_error otherwise. Any other type only sets the progress bar.
            toast(result.data as? String ?: getString(R.string.generic_error))
        }
    }

    private fun showStore(store: StoreModel2) {
        this.store = store
        viewModel.bindStore(store)
        // A store with no contact, or a contact with no number, leaves the phone text empty.
        phoneText?.text = store.contactPerson?.phoneNumber ?: ""
    }

    private fun callStore() {
        val phone = store?.contactPerson?.phoneNumber
        // Without a number the button does nothing. ACTION_DIAL opens the dialler with the number
        // filled in and does not place the call itself.
        if (phone.isNullOrEmpty()) return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /** Opens map directions from the current location to the store. */
    private fun openDirections() {
        val store = store ?: return
        val location = LocationService.locationData
        // Both ends need non-empty coordinates, and the user's location is checked first, so when
        // both are missing only location_unavailable shows.
        if (location == null || location.latitude.isNullOrEmpty() || location.longitude.isNullOrEmpty()) {
            toast(getString(R.string.location_unavailable))
            return
        }
        if (store.latitude.isNullOrEmpty() || store.longitude.isNullOrEmpty()) {
            toast(getString(R.string.store_location_unavailable))
            return
        }
        // Coordinates are joined as text, source first and then destination; for example,
        // saddr=12.9,77.6&daddr=13.0,77.7. The untitled chooser lets the user pick which app opens
        // the link.
        val uri = "http://maps.google.com/maps?f=d&hl=en&saddr=" + location.latitude + "," +
                location.longitude + "&daddr=" + store.latitude + "," + store.longitude
        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(uri)), null))
    }

    /** Opens the store's menu. */
    private fun openMenu() {
        val store = store ?: return
        // The menu gets the same store under store_data, the key this sheet reads first.
        val bundle = Bundle().apply {
            putParcelable("store_data", store)
            putBoolean("MENU_FRAGMENT_UI", true)
            putBoolean("FROM_MENU", true)
            putBoolean("IS_ONLY_MENU_LIST", false)
        }
        try {
            // The order activity's nav host is not its primary navigation fragment (no
            // defaultNavHost), so it is looked up among the activity's fragments.
            val host = parentFragment ?: activity?.supportFragmentManager?.fragments?.firstOrNull { it is NavHostFragment }
            // Dismissing before navigating runs onDismiss, so the map screen gets 486 even when
            // the navigation below then fails.
            dismiss()
            (host ?: this).findNavController().navigate(ViewIds.actionToMenu, bundle)
        } catch (e: Exception) {
            // Any failure to navigate hands the same bundle to the store list with code 2.
            callbackListener?.onCallback(CommonDataModel(2, null, bundle))
        }
    }

    private fun toast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 486: the map screen shows its store list again.
        parentListener?.onCallback(CommonDataModel(486))
    }
}
