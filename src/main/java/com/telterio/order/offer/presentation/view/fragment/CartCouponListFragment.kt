/*
 * Shows a store's coupons and applies one that the user types or taps, passing each request
 * through CouponViewModel and reacting to the responses that come back on its two LiveData
 * streams. onCreateView inflates the binding once and keeps it across view recreation. On the
 * first onViewCreated the fragment reads its arguments, asks for the coupon list, wires up the
 * list and listeners, and subscribes to both streams. COUPON_API results fill the adapter.
 * ITEM_SCAN_API success carries the stored couponCode forward through navigation. The initialized
 * flag and the kept binding decide which of these steps run again.
 */
package com.telterio.order.offer.presentation.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.StoreAnalytics
import app.binding.SearchResultsBinding
import app.core.OrderApp
import app.model.CouponViewModel
import app.res.ColorRes2
import app.res.ResourceIdBlockJ
import app.res.ViewIds
import api.result.ApiResponse
import api.result.LocationEvent
import snackbar.SnackbarHelper
import app.util2.ActionType
import app.util2.AppUtils
import app.viewmodel.factory.ViewModelFactory
import analytics.CartAnalytics
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.database.entity.order.OrderCoupon
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.data.model.CouponResponseModel
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.offer.presentation.view.adapter.CartCouponListAdapter
import javax.inject.Inject

class CartCouponListFragment : Fragment(), CartCouponListAdapter.OnRecyclerItemClick,
  View.OnClickListener {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  private var binding: SearchResultsBinding? = null
  lateinit var viewModel: CouponViewModel
  private var context: Context? = null
  private var activity: Activity? = null
  private var initialized = false
  private var adapter: CartCouponListAdapter? = null
  private var storeId: String? = null
  private var cartId: String? = null
  private var cartModel: CartModel? = null
  private var couponCode: String? = null
  private var tableNumber: String? = null
  private var storeName: String? = null
  private var apiResponseObserver: Observer<ApiResponse>? = null

  private val TAG =
    CartCouponListFragment::class.java.simpleName

  /**
   * Setup key listener
   */
  private fun setupKeyListener() {
    // getView() stays null until onCreateView has returned, so a call made from inside
    // onCreateView installs no key listener.
    if (view != null) {
      // The view has to be focusable and focused for key events to reach its OnKeyListener.
      requireView().isFocusableInTouchMode = true
      requireView().requestFocus()
      requireView().setOnKeyListener { v, keyCode, event ->
        if (event.action == KeyEvent.ACTION_UP) {
          // Only the key release of BACK is consumed, by returning true. ACTION_DOWN and every
          // other key return false and fall through to default handling.
          when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
              openCartScreen()
              return@setOnKeyListener true
            }
          }
        }
        return@setOnKeyListener false
      }
    }
  }

  /**
   * Inject dependencies, create the view model and read the arguments
   */
  private fun initViewModel() {
    OrderApp.appComponent.inject(
        this)
    viewModel = ViewModelProvider(this, viewModelFactory)[CouponViewModel::class.java]
    binding!!.lifecycleOwner = this
    binding!!.setItem(viewModel)
    // store_id, CartId and CART_MODEL are read only when store_id is present. storeName and
    // TABLE_NUMBER are read on their own, through requireArguments(), which throws if the fragment
    // has no arguments bundle.
    if (arguments != null && requireArguments().getString("store_id") != null) {
      storeId = requireArguments().getString("store_id")
      cartId = requireArguments().getString("CartId")
      cartModel = requireArguments().getParcelable("CART_MODEL")
    }
    if (requireArguments().getString("storeName") != null) {
      storeName = requireArguments().getString("storeName")
    }
    if (requireArguments().getString("TABLE_NUMBER") != null) {
      tableNumber = requireArguments().getString("TABLE_NUMBER")
    }
    // The list request is sent with storeId, which stays null when store_id was not passed.
    viewModel.applyCouponCode(storeId)
  }

  /**
   * Apply coupon code on submit button
   */
  private fun applyCoupon() {
    // The predicate trims leading and trailing characters whose code is at or below a space, so "
    // SAVE10\n" becomes "SAVE10".
    viewModel.onScanCode(binding!!.searchInput.text.toString().trim({ it <= ' ' }),
        cartModel)
    // The code is kept in a field so the ITEM_SCAN_API success branch can put it into the
    // navigation bundle and the analytics event.
    couponCode = binding!!.searchInput.text.toString()
      .trim({ it <= ' ' })
  }

  /**
   * Apply coupon on coupon item click
   */
  private fun applyCouponCode(code: String) {
    viewModel.onScanCode(code,
        cartModel)
    couponCode = code
  }

  /**
   * Open Cart Screen
   */
  private fun openCartScreen() {
    val fragment: Fragment = CartFragment()
    val bundle = Bundle()
    bundle.putString("source",
        "COUPON_LIST")
    bundle.putString("COUPON_CODE",
        "")
    bundle.putBoolean("isAPICall",
        false)
    bundle.putString("TABLE_NUMBER",
        tableNumber)
    fragment.arguments = bundle
    // Leaves by navigating up the nav graph.
    NavHostFragment.findNavController(this).navigateUp()
  }

  /**
   * Observer on ApiResponse MutableLive Data
   */
  private fun observeCoupons() {
    // observeForever is not tied to any lifecycle, so this observer outlives the view; it is removed
    // in onDestroy.
    apiResponseObserver = Observer<ApiResponse>(
        { apiResponse: ApiResponse ->
          if (apiResponse is ApiResponse.ApiResponseLoading) {
            // On loading, the global loader is hidden, and the view model's own progress is shown
            // only for the coupon list request.
            AppUtil.hideLoader()
            if (apiResponse.action == ActionType.COUPON_API) {
              viewModel.showProgress()
            }
          } else if (apiResponse is ApiResponse.LoadingState) {

          } else if (apiResponse is ApiResponse.Success) {
            AppUtil.hideLoader()
            if (apiResponse.action == ActionType.COUPON_API) {
              val response = apiResponse.data
              // A safe cast. Data of any other type, or a null couponTabs, leaves the list
              // unchanged.
              val couponResponseModel =
                (if (response is CouponResponseModel)
                  response
                else
                  null)
              if ((couponResponseModel != null) && couponResponseModel.couponTabs != null) {
                // The adapter and the view model are given the same couponTabs list, so both hold
                // the same coupons.
                adapter!!.setItems(couponResponseModel.couponTabs!!)
                viewModel.setCouponList(couponResponseModel.couponTabs)
              }
            } else if (apiResponse.action == ActionType.ITEM_SCAN_API) {
              AppUtil.hideLoader()
              val bundle = Bundle()
              bundle.putString("source",
                  "COUPON_LIST")
              bundle.putString("COUPON_CODE",
                  couponCode)
              bundle.putBoolean("isAPICall",
                  true)
              // storeId must be a numeric string: "42" becomes 42, while null or non-numeric text
              // throws here.
              bundle.putInt("store_id",
                  Integer.valueOf(storeId!!))
              bundle.putString("TABLE_NUMBER",
                  tableNumber)
              val context = OrderApp.appContext
              StoreAnalytics.INSTANCE.trackCoupon(context,
                  "apply_coupon",
                  "cart_screen",
                  CartCouponListFragment::class.java.simpleName,
                  if (tableNumber != null && tableNumber!!.isNotEmpty()) "DINE_IN" else AppPreferences.getString(
                      "DELIVERY_TYPE"),
                  storeName,
                  couponCode)
              // Pops every destination above couponFragment, keeping couponFragment itself, while
              // navigating to addressFormAction.
              val navOptions =
                NavOptions.Builder().setPopUpTo(ViewIds.couponFragment, false).build()
              NavHostFragment.findNavController(this).navigate(
                  ViewIds.addressFormAction, bundle, navOptions)
            }
          } else if (apiResponse is ApiResponse.Failure) {
            AppUtil.hideLoader()
            // The failure message is shown on the fragment's root view, so binding must still be
            // set when a failure arrives.
            SnackbarHelper.showSnackbar(
                view = binding!!.root,
                message = apiResponse.message)
          } else if (apiResponse is ApiResponse.ApiResponseFailure) {
            AppUtil.hideLoader()
            val errorResponse = apiResponse.error
            // Only a String error is shown as text. Any other error object is passed as a null
            // message.
            SnackbarHelper.showSnackbar(
                view = binding!!.root,
                message = (if (errorResponse is String)
                  errorResponse
                else
                  null))
          }
        })
    viewModel.apiResponseLiveData.observeForever(apiResponseObserver!!)
  }

  /**
   * Setup click listener of some custom views used in the fragment
   */
  private fun setupClickListeners() {
    binding!!.icon.setOnClickListener(this)
    binding!!.retryButton.setOnClickListener(this)
    setupKeyListener()
  }

  /**
   * Observe viewModel UI state
   */
  private fun observeUiEvents() {
    viewModel.uiStateLiveData
        .observe(viewLifecycleOwner, Observer({ event: LocationEvent ->
          when (event.action) {
            ActionType.COUPON_TEXT_CHANGED -> {
              // A non-empty code text enables the submit button and gives it the enabled colour.
              // Empty text disables it and greys it out.
              if (event.data.toString().length > 0) {
                binding!!.retryButton
                    .setTextColor(
                        OrderApp.appContext
                            .getColor(
                                ColorRes2.colorEnabled))
                binding!!.retryButton.setEnabled(true)
              } else {
                binding!!.retryButton
                    .setTextColor(
                        OrderApp.appContext
                            .getColor(
                                ColorRes2.colorDisabled))
                binding!!.retryButton.setEnabled(false)
              }
            }
            // NAME_CHANGE only recolours the button and leaves its enabled state alone. Only an
            // explicit false gives the disabled colour, so null or non-Boolean data gives the
            // enabled colour.
            ActionType.NAME_CHANGE -> if ((event.data as? Boolean) == false) {
              binding!!.retryButton
                  .setTextColor(
                      ContextCompat.getColor(OrderApp.appContext,
                          ColorRes2.colorDisabled))
            } else {
              binding!!.retryButton
                  .setTextColor(
                      ContextCompat.getColor(OrderApp.appContext,
                          ColorRes2.colorEnabled))
            }
            // showLoader needs the activity captured in onAttach.
            ActionType.ENABLE_LOADER -> if ((event.data as? Boolean) == true) {
              AppUtil.showLoader(activity!!)
            } else {
              AppUtil.hideLoader()
            }
            ActionType.REDEEM_REWARDS_DATA -> {
              // The event data's string form is applied through the same path as tapping a coupon,
              // so couponCode is updated as well.
              applyCouponCode(event.data
                  .toString())
            }
            else -> {
            }
          }
        }))
  }

  /**
   * Setup recyclerview
   */
  private fun setupRecyclerView() {
    // storeId from the arguments is converted to Int here, so it must be present and numeric
    // before the list is built.
    adapter = CartCouponListAdapter(context!!,
        this,
        Integer.valueOf(storeId!!))
    binding!!.resultsList.layoutManager = LinearLayoutManager(getActivity(),
        LinearLayoutManager.VERTICAL,
        false)
    binding!!.resultsList.adapter = adapter
  }

  /**
   *On item click of coupon get data and validate and redeem coupon code
   */
  override fun onItemClick(view: View?, coupon: OrderCoupon?) {
    try {
      // Analytics errors are swallowed so that a tap always goes on to apply or redeem the coupon.
      CartAnalytics.trackCoupon(getActivity(), "Cart_Coupon", coupon?.couponId.toString(), cartId)
    } catch (ignored: Exception) {
    }
    // A null coupon or an empty code goes to redeemCoupon. A coupon with isBogoCoupon set to true
    // leaves for the address form with the coupon attached. Any other coupon is applied by its
    // code.
    if (coupon?.couponCode == null || coupon.couponCode!!.isEmpty()) {
      viewModel.redeemCoupon(coupon)
    } else if (coupon.isBogoCoupon != null && coupon.isBogoCoupon!!) {
      val bundle = Bundle()
      bundle.putString("source",
          "COUPON_LIST_BOGO")
      bundle.putParcelable("BOGO_COUPON_DATA",
          coupon)
      bundle.putBoolean("isAPICall",
          false)
      // This fragment is popped first, so it is not left on the back stack under the destination.
      NavHostFragment.findNavController(this).popBackStack()
      NavHostFragment.findNavController(this)
          .navigate(ViewIds.addressFormAction, bundle)
    } else {
      applyCouponCode(coupon.couponCode ?: "")
    }
  }

  /**
   * The context is stored for setupRecyclerView. The activity is read at attach time for the
   * loader.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    this.context = context
    this.activity = getActivity()
  }

  override fun onClick(v: View) {
    // Both the icon and retryButton are routed here: the icon returns to the cart, and retryButton
    // submits the typed code.
    val id = v.id
    if (id == ViewIds.icon) {
      openCartScreen()
    } else if (id == ViewIds.retryButton) {
      applyCoupon()
    }
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    // A binding kept from an earlier view means the view is being recreated: the view model and
    // listeners are bound again, and onViewCreated only observes UI events again because
    // initialized is now true.
    if (binding != null) {
      // Recreation path. The view model and listeners are bound again on the kept binding, and the
      // list and API observer from the first pass are reused.
      initialized = true
      initViewModel()
      setupClickListeners()
      return binding!!.root
    } else {
      binding = DataBindingUtil.inflate(inflater,
          ResourceIdBlockJ.searchResults,
          container,
          false)
    }

    return binding!!.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // The observer was added with observeForever, so it is detached here explicitly.
    apiResponseObserver?.let { viewModel.apiResponseLiveData.removeObserver(it) }
    // Clears the view model's disposables when the fragment itself is destroyed, not merely its
    // view.
    viewModel.clearDisposables()
  }

  override fun onResume() {
    super.onResume()
    AppUtils.getLanguageCode().equals("ar", true)
  }

  override fun onViewCreated(view: View,
                             savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only the first view creation performs full setup. After that, only UI-state observation is
    // attached again, because it is bound to viewLifecycleOwner and ends with each view.
    if (!initialized) {
      initViewModel()
      setupRecyclerView()
      setupClickListeners()
      observeUiEvents()
      // If the API stream already has active observers, those owned by this fragment are removed
      // and no new one is added. Otherwise observeCoupons attaches the forever observer.
      if (viewModel.apiResponseLiveData.hasActiveObservers()) {
        viewModel.apiResponseLiveData
            .removeObservers(this)
      } else {
        observeCoupons()
      }
    } else {
      observeUiEvents()
    }
  }
}
