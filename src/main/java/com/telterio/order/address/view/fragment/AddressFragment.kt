/*
 * Shows the signed-in user's delivery addresses, lets a row be removed, and sends the user to a
 * map screen when the current location is requested. onCreate builds the AddressListViewModel,
 * reads the launch arguments into sourceType and registers a connectivity listener. onCreateView
 * binds the layout to the view model and attaches one observer each to addressResult and
 * locationEvent. Each address state stops the shimmer and then branches on whether it answers the
 * list load or a removal. A removal starts in onRemoveAddress, which keeps the tapped row's views;
 * the removal handlers reuse those views, so that call must come first.
 */
package com.telterio.order.address.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.DeliveryAddress
import app.address2.AddressListViewModel
import app.binding.DetailBinding
import app.core.OrderApp
import app.delivery.BaseFragment
import app4.AddressApp
import app.viewmodel.factory.ViewModelFactory
import app.network3.AddressAction
import app.network3.AppInitConfig
import res.R
import app.util2.ActionType
import app.util2.AppUtils
import com.telterio.address.presentation.view.others.CartCallback
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.constant.AppConstant
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog
import com.telterio.order.address.view.adapter.AddressAdapter
import com.telterio.order.address.view.callback.BackBundleData
import javax.inject.Inject

/**
 * Implements AddressAdapter.AddressRemoveListener so row remove taps come back to onRemoveAddress;
 * BackBundleData only asks for onCancel, which does nothing here.
 */
class AddressFragment : BaseFragment(), AddressAdapter.AddressRemoveListener, BackBundleData {

    /**
     * Filled by the inject call in onCreate, which must run before the ViewModelProvider is built
     * or this lateinit is read uninitialised.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the fragment, not to its view, so it keeps its state and observers when the view
     * is made again.
     */
    lateinit var viewModel: AddressListViewModel

    /**
     * This and the next two row views come from the adapter in onRemoveAddress and stay null until
     * the first removal; showErrorMessage and both apply methods dereference them with !!.
     */
    private var imageViewEnd: ImageView? = null

    private var loadingLayout: LinearLayout? = null

    private var imageView: ImageView? = null

    private var binding: DetailBinding? = null

    private var adapter: AddressAdapter? = null

    /**
     * onCreate sets only FROM_SOURCE or ADDRESS_SOURCE and leaves null when the arguments carry
     * neither key; the other constants are only compared.
     */
    private var sourceType: Int? = null

    /**
     * One-shot flag: the empty-address dialog clears it, so that dialog appears at most once per
     * fragment instance.
     */
    private var showEmptyWarning = false
    /**
     * The host activity when it implements CartCallback, otherwise null; the same reference goes
     * to the view model and to the adapter.
     */
    private var cartCallback: CartCallback? = null
    /**
     * Kept so onDestroy can remove the exact lambda that was registered.
     */
    private var connectivityListener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the provider below, since viewModelFactory is only set by this injection.
        OrderApp.instance.appComponent.inject(this)
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        viewModel = viewModelProvider.get(AddressListViewModel::class.java)
        // The host screen (the order screen) hears of a removed address, so its cart lets go of it.
        cartCallback = activity as? CartCallback
        viewModel.cartCallback = cartCallback

        val bundle = arguments
        // "from" is checked first, so arguments holding both keys give FROM_SOURCE; getString
        // returns null for a key whose value is not a String, so such a key counts as absent.
        bundle?.let {
            if (it.getString("from") != null) {
                sourceType = AppConstant.FROM_SOURCE
            } else if (it.getString("source") != null) {
                sourceType = AppConstant.ADDRESS_SOURCE
            }

        }

        // Registered in onCreate, so there is one connectivity listener per fragment instance
        // rather than one per view; onDestroy removes it.
        observeConnectivity()
        showEmptyWarning = true

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // A local binding is built here and only copied to the field at the end, so the field is
        // null until this method has run.
        val binding: DetailBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.manage_address_fragment,
                container,
                false
            )

        // ViewModel setup
        binding.setViewState(viewModel)
        // The fragment itself is the lifecycle owner, so binding expressions follow the fragment's
        // lifecycle rather than the view's.
        binding.setLifecycleOwner(this)
        this.binding = binding

        // The observers are owned by this fragment, so they are attached once and a view made
        // again doesn't get the last result again.
        if (!viewModel.addressResult.hasObservers()) {
            observeAddressState()
        }

        if (!viewModel.locationEvent.hasObservers()) {
            observeSelectedLocation()
        }


        return binding.root
    }

    /**
     * Clears the view model's disposables and drops its cartCallback so it no longer points at the
     * activity, then unregisters the connectivity listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (viewModel != null) {
            viewModel.clearDisposables()
            viewModel.cartCallback = null
        }
        connectivityListener?.let { AppInitConfig.removeListener(it) }
    }

    /**
     * Taking the root out of its parent lets the kept binding's root be attached to a container
     * again without already having a parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.let {
            // Detach the root view from its parent
            val parent = it.root.parent
            if (parent is ViewGroup) {
                parent.removeView(it.root)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // A locale code such as "ar" or "ar-SA" turns the icon half round; other codes leave its
        // rotation as it was.
        if (AppUtils.getLocaleCode().startsWith("ar", ignoreCase = true)) {
            binding!!.iconView.rotation = 180f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls read the binding field, which onCreateView has just set.
        setupToolbar()
        setupViews()
    }

    override fun onCancel() {
    }

    /**
     * Puts the screen into its loading state: full-opacity progress, shimmer running and the
     * list-visibility view hidden, until the first address state calls hideLoading.
     */
    protected fun setupViews() {
        viewModel.setProgressAlpha(1.0f)
        viewModel.setLoadingVisible(true)
        binding!!.footerLayout.shimmerLayout.startShimmer()
        viewModel.addressListVisibility.setValue(View.GONE)
        viewModel.observePermission()
        setupAdapter()
    }

    /**
     * Opened with "from", the adapter gets only the source type; otherwise it also gets store_id,
     * which is 0 when the arguments or key are missing, and sourceType may be null. Any exception
     * is only logged and leaves adapter null.
     */
    private fun setupAdapter() {
        try {
            if (sourceType != null && sourceType == AppConstant.FROM_SOURCE) {
                adapter = AddressAdapter(requireActivity(), sourceType!!, cartCallback)
                adapter!!.setRemoveListener(this)
                binding!!.footerLayout.addressList.adapter = adapter
                binding!!.footerLayout.addressList.layoutManager = LinearLayoutManager(activity)
            } else {
                adapter = AddressAdapter(
                    requireActivity(), arguments?.getInt("store_id") ?: 0, sourceType, cartCallback
                )
                adapter!!.setRemoveListener(this)
                binding!!.footerLayout.addressList.adapter = adapter
                binding!!.footerLayout.addressList.layoutManager = LinearLayoutManager(activity)
            }
        } catch (e: Exception) {
            Log.d(AddressFragment::class.java.name, e.message.toString())
        }
    }

    /**
     * Ends the removed row's spinner, shows its icons again and writes the message into the
     * content container; it relies on onRemoveAddress having stored those row views.
     */
    private fun showErrorMessage(message: String?) {
        loadingLayout!!.visibility = View.GONE
        imageView!!.visibility = View.VISIBLE
        imageViewEnd!!.visibility = View.VISIBLE
        AppUtils.applyCustomTextStyle(binding!!.footerLayout.contentContainer, message)
    }

    /**
     * isError comes in as true from Data and false from Failure. With true and a non-empty list,
     * the items are set and the given message shown; with false and an empty or null list, the
     * layout is hidden and the one-time dialog may open. Example: Failure with a null list hides
     * the layout and shows the dialog the first time only.
     */
    private fun showAddresses(
        addresses: List<DeliveryAddress>?, messageResId: Int, isError: Boolean
    ) {
        if (isError) {
            if (addresses != null && addresses.isNotEmpty()) {
                adapter?.setAddresses(addresses)
                AppUtils.applyCustomTextStyle(
                    binding!!.footerLayout.contentContainer, requireActivity().resources.getString(messageResId)
                )
                binding!!.footerLayout.addressLayout.visibility = View.VISIBLE
            } else {
                binding!!.footerLayout.addressLayout.visibility = View.GONE
            }

        } else {
            if (addresses != null && addresses.isNotEmpty()) {
                adapter?.setAddresses(addresses)
                binding!!.footerLayout.addressLayout.visibility = View.VISIBLE
            } else {
                binding!!.footerLayout.addressLayout.visibility = View.GONE
                if (showEmptyWarning) {
                    showEmptyWarning = false
                    val message = requireActivity().getString(R.string.lbl_empty_address)
                    showConfirmationDialog(message)
                }
            }
        }

    }

    private fun setupToolbar() {
        // Needs an AppCompatActivity host; any other host throws here.
        val activity = (getActivity() as AppCompatActivity?)!!
        // Set the Toolbar to act as ActionBar
        activity.setSupportActionBar(binding!!.toolbar)
        // Get the ActionBar
        val actionBar: ActionBar = activity.supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)

        // Handle back button click
        binding!!.iconView.setOnClickListener { view ->
            when (sourceType) {
                AppConstant.FROM_SOURCE -> {
                    requireActivity().onBackPressed()
                }

                AppConstant.ADDRESS_SOURCE -> {
                    Log.i("inside", "source")
                    try {
                        val bundle = Bundle()
                        bundle.putString("source", "address")
                        // Gives -1 when there are no arguments, but 0 when arguments exist without
                        // store_id, because getInt defaults to 0.
                        bundle.putInt("store_id", arguments?.getInt("store_id") ?: -1)
                        // Popping this screen first means the form is opened from the previous
                        // destination, so back from the form skips this list; failures such as an
                        // action unknown from that destination are only printed.
                        Navigation.findNavController(view).navigateUp()
                        Navigation.findNavController(view)
                            .navigate(R.id.address_form_action, bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                AppConstant.OTHER_SOURCE -> {
                    requireActivity().onBackPressed()
                }

            }
        }

        binding!!.toolbar.setNavigationOnClickListener { view ->
            if (arguments != null) {
                // When opened with "from", this fragment is removed by a direct transaction
                // through the activity's fragment manager, allowing state loss, instead of a back
                // press.
                if (requireArguments().getString("from") != null) {
                    for (f in activity.supportFragmentManager.fragments) {
                        if (f != null) {
                            if (f == this@AddressFragment) {
                                activity.supportFragmentManager.beginTransaction()
                                    .remove(f).commitAllowingStateLoss()
                            }
                        }
                    }
                } else {
                    activity.onBackPressed()
                }
            } else {
                activity.onBackPressed()
            }
        }
    }

    /**
     * Not cancelable, so only the confirm button, which dismisses it, closes the dialog; the
     * transparent window background lets the dialog's own layout show its shape.
     */
    private fun showConfirmationDialog(value: String) {
        val dialog = SingleButtonConfirmationDialog(
            activity, value, OrderApp.instance.getString(R.string.lbl_confirm),
            OrderApp.instance.getString(R.string.msg_address_required)
        )
        dialog.setConfirmationCallback(object :
            SingleButtonConfirmationDialog.ConfirmationCallcack {
            override fun onConfirm() {
                dialog.dismiss()
            }
        })
        dialog.setCancelable(false)
        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun observeAddressState() {
        // Every state stops the shimmer, shows the content container and hides the shimmer;
        // apiType then tells a list-load result from a removal result.
        viewModel.addressResult.observe(this, Observer { state ->
            when (state) {
                is AddressAction.Empty -> {
                    hideLoading()
                    binding!!.footerLayout.contentContainer.visibility = View.VISIBLE
                    binding!!.footerLayout.shimmerLayout.visibility = View.GONE
                    // An empty list load shows the list-visibility view, while an empty removal
                    // result shows the empty message on the removed row.
                    if (state.apiType == ActionType.DELIVERY_ADDRESS_LIST) {
                        viewModel.addressListVisibility.setValue(View.VISIBLE)
                    } else if (state.apiType == ActionType.REMOVE_DELIVERY_ADDRESS) {
                        showErrorMessage(OrderApp.appContext.getString(R.string.lbl_empty_message))
                    }
                }

                is AddressAction.Failure -> {
                    hideLoading()
                    binding!!.footerLayout.contentContainer.visibility = View.VISIBLE
                    binding!!.footerLayout.shimmerLayout.visibility = View.GONE

                    if (state.apiType == ActionType.DELIVERY_ADDRESS_LIST) {
                        // The safe cast yields null when the error is not a list, which sends
                        // showAddresses down its empty path.
                        val addresses: List<DeliveryAddress>? = state.error as? List<DeliveryAddress>
                        viewModel.addressListVisibility.setValue(View.GONE)
                        showAddresses(addresses, 0, false)
                    } else if (state.apiType == ActionType.REMOVE_DELIVERY_ADDRESS) {
                        AppUtils.applyCustomTextStyle(
                            binding!!.footerLayout.contentContainer, state.error as String?
                        )
                        // After a removal, the list is reloaded from the local address table
                        // filtered by the stored "mobile_number_code" preference; the DAO result
                        // may be null, in which case nothing is observed.
                        val liveData = DatabaseHolder.getDatabase().addressDao()
                            .observeAllByName(AppPreferences.getStringOrEmpty("mobile_number_code"))
                        // Bound to the view's lifecycle, so updates stop when the view is
                        // destroyed and arrive again whenever the table changes meanwhile.
                        liveData?.observe(
                            viewLifecycleOwner, Observer { addresses: List<DeliveryAddress> ->
                                applyAddressList(addresses)
                            }
                        )
                    }
                }

                is AddressAction.Data -> {
                    hideLoading()
                    binding!!.footerLayout.contentContainer.visibility = View.VISIBLE
                    binding!!.footerLayout.shimmerLayout.visibility = View.GONE
                    viewModel.addressListVisibility.setValue(View.GONE)
                    if (state.apiType == ActionType.DELIVERY_ADDRESS_LIST) {
                        // Unlike the Failure branch this is a hard cast, so data of another type
                        // throws here.
                        val listAddresses = state.data as List<DeliveryAddress>?
                        showAddresses(listAddresses, R.string.available_address, true)
                    } else if (state.apiType == ActionType.REMOVE_DELIVERY_ADDRESS) {
                        val temp = state.data as String
                        AppUtils.applyCustomTextStyle(binding!!.footerLayout.contentContainer, temp)
                        val liveData = DatabaseHolder.getDatabase().addressDao()
                            .observeAllByName(AppPreferences.getStringOrEmpty("mobile_number_code"))
                        liveData?.observe(
                            viewLifecycleOwner, Observer { addresses: List<DeliveryAddress> ->
                                applyAddressListFromRemoval(addresses)
                            }
                        )
                    }
                }

                is AddressAction.Message -> {
                    hideLoading()
                    binding!!.footerLayout.contentContainer.visibility = View.VISIBLE
                    binding!!.footerLayout.shimmerLayout.visibility = View.GONE
                    viewModel.addressListVisibility.setValue(View.GONE)
                    // A message for the list load goes into the content container; one for a
                    // removal also ends the row spinner via showErrorMessage.
                    if (state.apiType == ActionType.DELIVERY_ADDRESS_LIST) {
                        AppUtils.applyCustomTextStyle(binding!!.footerLayout.contentContainer, state.message)
                    } else if (state.apiType == ActionType.REMOVE_DELIVERY_ADDRESS) {
                        showErrorMessage(state.message)
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Used after a failed removal: ends the row spinner, hides the address layout when the table
     * is empty and replaces the adapter's items, which needs a non-null adapter.
     */
    private fun applyAddressList(addresses: List<DeliveryAddress>) {
        loadingLayout!!.visibility = View.GONE
        imageView!!.visibility = View.VISIBLE
        imageViewEnd!!.visibility = View.VISIBLE
        if (addresses.isEmpty()) {
            binding!!.footerLayout.addressLayout.visibility = View.GONE
        } else {
            binding!!.footerLayout.addressLayout.visibility = View.VISIBLE
        }
        adapter!!.setAddresses(addresses)
    }

    /**
     * Used after a successful removal and does the same steps as applyAddressList.
     */
    private fun applyAddressListFromRemoval(addresses: List<DeliveryAddress>) {
        loadingLayout!!.visibility = View.GONE
        imageView!!.visibility = View.VISIBLE
        imageViewEnd!!.visibility = View.VISIBLE
        if (addresses.isEmpty()) {
            binding!!.footerLayout.addressLayout.visibility = View.GONE
        } else {
            binding!!.footerLayout.addressLayout.visibility = View.VISIBLE
        }
        adapter!!.setAddresses(addresses)
    }

    /**
     * For CURRENT_LOCATION, cart sources open the map with "FROM_CART_ADDRESS_LIST" and the store
     * id, while every other source passes "ADDRESS_LIST_SCREEN" alone; requireArguments throws in
     * the cart case when there are no arguments.
     */
    private fun observeSelectedLocation() {
        viewModel.locationEvent.observe(
            this, Observer { locationEvent ->
                when (locationEvent.status) {
                    ActionType.CURRENT_LOCATION -> {
                        if (sourceType == AppConstant.CART_SOURCE || sourceType == AppConstant.CART_LIST_SOURCE) {
                            val bundle = Bundle()
                            bundle.putString("from", "FROM_CART_ADDRESS_LIST")
                            bundle.putInt("store_id", requireArguments().getInt("store_id"))
                            val navController = Navigation.findNavController(binding!!.root)
                            navController.navigate(
                                R.id.selectLocationMapFragment,
                                bundle
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putString("from", "ADDRESS_LIST_SCREEN")
                            val navController = Navigation.findNavController(binding!!.root)
                            navController.navigate(
                                R.id.selectLocationMapFragment,
                                bundle
                            )
                        }
                    }
                    else -> {}
                }
            })
    }

    /**
     * Called by the adapter when a row's remove is tapped; the row views are kept for the later
     * removal result, and a second tap before that result replaces them with the newer row's
     * views.
     */
    override fun onRemoveAddress(
        loadingLayout: LinearLayout?,
        address: DeliveryAddress?,
        imageView: ImageView?,
        imageViewEnd: ImageView?
    ) {
        this.loadingLayout = loadingLayout
        this.imageView = imageView
        this.imageViewEnd = imageViewEnd
        loadingLayout!!.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the icons' space, so the row does not change width
        // while the spinner shows.
        imageView!!.visibility = View.INVISIBLE
        imageViewEnd!!.visibility = View.INVISIBLE
        // Hands the chosen address to the view model; the removal outcome comes back through
        // addressResult.
        viewModel.selectedAddress = address

    }

    /**
     * Guarded by isShimmerStarted so repeated states do not stop an already stopped shimmer.
     */
    fun hideLoading() {
        if (binding!!.footerLayout.shimmerLayout.isShimmerStarted()) {
            binding!!.footerLayout.shimmerLayout.stopShimmer()
        }
    }

    private fun observeConnectivity() {
        // Online hides the list-visibility view and offline shows it, each applied 600 ms later on
        // the main thread; onDestroy unregisters the listener but does not cancel a delay already
        // posted.
        connectivityListener = { online: Boolean ->
            // delay 600ms then update UI
            Handler(Looper.getMainLooper()).postDelayed({
                if (online) {
                    viewModel.addressListVisibility.setValue(View.GONE)
                } else {
                    viewModel.addressListVisibility.setValue(View.VISIBLE)
                }
            }, 600)
        }
        AppInitConfig.addConnectivityListener(connectivityListener!!)
    }
}
