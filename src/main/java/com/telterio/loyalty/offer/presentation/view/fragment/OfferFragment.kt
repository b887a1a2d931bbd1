/*
 * Shows a store's offers as a list and opens a coupon's details when one is tapped. On view
 * creation it injects the view-model factory, reads store_id, store_data and from from the
 * arguments, and passes the store id to CouponViewModel as the keyword before asking for a coupon
 * refresh. Results come back through the view model's result LiveData; handleMessage turns them
 * into a mixed list of coupon tabs and menu-linked banners for OffersAdapter and sets the empty,
 * content and error visibility flags. The binding outlives the view, and initialized records
 * whether setup already ran on an earlier view.
 */
package com.telterio.loyalty.offer.presentation.view.fragment

import loyaltycore.LoyaltyApp
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EngagementEvents
import app.di.factories.CouponViewModel
import app.ids2.LayoutIds
import app.ids2.ResourceIds
import app.ids2.StringIds
import app.injection2.AppContextHolder
import app.network3.StatusPayload
import app.ui.binding3.OfferListBinding2
import app.util2.AppUtils
import app.util2.ActionType as ResultStatus
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.loyalty.offer.presentation.view.adapter.OffersAdapter
import com.google.gson.Gson
import coupon.model.Coupon
import coupon.model.CouponBanners
import javax.inject.Inject
import snackbar.SnackbarHelper
import app.factory.RewardViewModelFactory
import navigation.findNavController

/**
 * Serves as both the adapter's item-click callback and the back icon's click listener, so
 * onItemClick and onClick are the entry points for taps.
 */
class OfferFragment : Fragment(), OffersAdapter.OnRecyclerItemClick, View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: RewardViewModelFactory
    private val logTag = OfferFragment::class.java.simpleName
    /**
     * Not cleared in onDestroyView, which is how onCreateView recognises a returning fragment and
     * reuses the old view hierarchy.
     */
    private var binding: OfferListBinding2? = null
    private var viewModel: CouponViewModel? = null
    private var context: Context? = null
    private var activity: Activity? = null
    private var hideBottomNavigation: HideBottomNavigation? = null
    /**
     * The values 134 and 688 change how details open and how back behaves; any other value uses
     * plain navigation.
     */
    private var from = DEFAULT_FROM
    /**
     * Becomes true only when onCreateView finds a kept binding; after that, initData skips
     * refreshCoupons and onViewCreated skips the first-time setup.
     */
    private var initialized = false

    private var offersAdapter: OffersAdapter? = null

    /**
     * initData overwrites this only when a store_id argument exists and turns null into an empty
     * string, so setKeyword always gets a non-null value.
     */
    private var storeId: String? = ""

    private var storeData: StoreModel2? = null

    /**
     * Makes the root focusable and focused so its key listener receives the hardware back key;
     * does nothing before the view exists.
     */
    private fun setupKeyListener() {
        if (view != null) {
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            requireView().setOnKeyListener { view, keyCode, event ->
                handleBackKey(
                    view,
                    keyCode,
                    event
                )
            }
        }
    }

    /**
     * Consumes only the release of the back key, so the press returns false and passes on; the
     * release runs the same navigateBack as the back icon.
     */
    private fun handleBackKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBack(view)
            return true
        }
        return false
    }

    /**
     * Needs binding to be set already, since every access uses !!; it runs from onCreateView or
     * onViewCreated, and ViewModelProvider with this fragment as owner returns the same
     * CouponViewModel each time.
     */
    private fun initData() {
        val holder = AppContextHolder
        LoyaltyApp.container.component().injectOfferFragment(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[CouponViewModel::class.java]

        binding!!.setOffer(viewModel)
        binding!!.lifecycleOwner = this
        binding!!.itemBinding.titleView.text = holder.appContext().getString(StringIds.offersTitle)
        // store_data is read only alongside store_id, so arguments holding store_data without
        // store_id leave storeData unchanged.
        if (arguments != null && requireArguments().getString("store_id") != null) {
            storeId = requireArguments().getString("store_id")
            storeData = requireArguments().getParcelable<StoreModel2>("store_data")
        }
        if (arguments != null && requireArguments().containsKey("from")) {
            from = requireArguments().getInt("from")
        }
        if (storeId == null) {
            storeId = ""
        }
        viewModel!!.setKeyword(storeId!!)
        // A kept binding means the list was already requested, so a rebuilt view reuses the view
        // model's data instead of refreshing.
        if (!initialized) viewModel!!.refreshCoupons()

        try {
            // If the host does not implement HideBottomNavigation, the cast throws
            // ClassCastException, which is swallowed and leaves the field null, so onResume skips
            // the call.
            hideBottomNavigation = getActivity() as HideBottomNavigation?
        } catch (ex: Exception) {
        }

        AppUtils.logScreenView("Offer", OfferFragment::class.java.getName())
    }

    private fun setupListeners() {
        binding!!.itemBinding.backIcon.setOnClickListener(this)
        setupKeyListener()
    }


    /**
     * Tied to viewLifecycleOwner, so each new view gets one fresh observer and, as LiveData does,
     * receives the latest result again.
     */
    private fun observeViewModel() {
        viewModel!!.getResult().observe(
            viewLifecycleOwner
        ) { message: StatusPayload -> this.handleMessage(message) }
    }

    /**
     * For SUCCESS with a value, FAIL, and any status not handled explicitly, exactly one of the
     * empty, content and error flags ends up VISIBLE; the layout reads these through data binding.
     */
    private fun handleMessage(messageNotify: StatusPayload) {
        when (messageNotify.type) {
            ResultStatus.SUCCESS -> {
                // A SUCCESS with a null value changes nothing, leaving the previous list and
                // visibility in place.
                if (messageNotify.value != null) {
                    binding!!.recyclerView.visibility = View.VISIBLE
                    // Order is all coupon tabs, then matching city banners, then matching country
                    // banners; for example, two tabs, a city banner linking to "menu" and a
                    // country banner linking elsewhere give three items.
                    val list: MutableList<Any> = mutableListOf()
                    val couponBanners: CouponBanners = messageNotify.value as CouponBanners
                    val couponTabs = couponBanners.couponTabs
                    if (couponTabs != null && couponTabs.isNotEmpty()) {
                        list.addAll(couponTabs)
                    }
                    // Only banners that link to the menu are listed
                    val cityBanners = couponBanners.cityBanner
                    if (cityBanners != null && cityBanners.isNotEmpty()) {
                        for (t2CityBanner in cityBanners) {
                            // The match is case-insensitive, and a null linkTo counts as no match.
                            if (t2CityBanner.linkTo?.contains("Menu", true) == true) {
                                list.add(t2CityBanner)
                            }
                        }
                    }
                    val countryBanners = couponBanners.countryBanner
                    if (countryBanners != null && countryBanners.isNotEmpty()) {
                        for (t2CountryBanner in countryBanners) {
                            if (t2CountryBanner.linkTo?.contains("Menu", true) == true) {
                                list.add(t2CountryBanner)
                            }
                        }
                    }
                    if (list.isNotEmpty()) {
                        viewModel!!.emptyVisibility.setValue(View.GONE)
                        viewModel!!.contentVisibility.setValue(View.VISIBLE)
                        viewModel!!.errorVisibility.setValue(View.GONE)
                        offersAdapter!!.setItems(list)
                    } else {
                        viewModel!!.emptyVisibility.setValue(View.VISIBLE)
                        viewModel!!.contentVisibility.setValue(View.GONE)
                        viewModel!!.errorVisibility.setValue(View.GONE)
                    }
                }
            }

            ResultStatus.NO_INTERNET_CONNECTION -> {
                // Visibility is left to resetState here, and the payload value is only shown as a
                // message.
                viewModel!!.resetState()
                SnackbarHelper.showMessageSnackbar(
                    view = binding!!.root,
                    msg = messageNotify.value.toString()
                )
            }

            ResultStatus.FAIL -> {
                viewModel!!.errorVisibility.setValue(View.VISIBLE)
                viewModel!!.emptyVisibility.setValue(View.GONE)
                viewModel!!.contentVisibility.setValue(View.GONE)
                SnackbarHelper.showMessageSnackbar(
                    view = binding!!.root,
                    msg = messageNotify.value.toString()
                )
            }

            else -> try {
                // Any exception while showing the empty state or the snackbar is swallowed.
                viewModel!!.emptyVisibility.setValue(View.VISIBLE)
                viewModel!!.contentVisibility.setValue(View.GONE)
                viewModel!!.errorVisibility.setValue(View.GONE)
                SnackbarHelper.showMessageSnackbar(
                    view = binding!!.root,
                    msg = messageNotify.value.toString()
                )
            } catch (ex: java.lang.Exception) {
                // Ignore.
            }
        }
    }

    /**
     * The recycler stays hidden until a SUCCESS with a value makes it visible in handleMessage.
     */
    private fun setupRecyclerView() {
        offersAdapter = OffersAdapter(null, this)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        binding!!.recyclerView.setAdapter(offersAdapter)
        binding!!.recyclerView.visibility = View.GONE
    }

    /**
     * Uses elapsedRealtime, which counts from boot and ignores wall-clock changes, so the starting
     * value of 0 lets the first tap through.
     */
    private var lastClickTime: Long = 0

    /**
     * Only Coupon items open details. For example, taps at 10,000 and 11,000 ms elapsed open
     * details once because 1,000 < 1,500, while a third tap at 11,600 ms opens again, since
     * lastClickTime was set only at 10,000.
     */
    override fun onItemClick(data: Any?) {
        try {
            if (data is Coupon) {
                // Ignore repeated taps within 1.5 seconds
                if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                val offersDetailsFragment: Fragment = OfferDetailsFragment()
                val bundle = Bundle()
                bundle.putString("store_id", storeId)
                // The bundle carries exactly one of couponId or COUPON_DATA, the whole coupon as
                // Gson JSON; a null isSpecificProduct counts as false.
                if (data.isSpecificProduct == true) bundle.putString(
                    "couponId",
                    data.couponId.toString()
                )
                else bundle.putString(
                    "COUPON_DATA",
                    Gson().toJson(data)
                )
                bundle.putParcelable("store_data", storeData)
                bundle.putInt("from", from)
                offersDetailsFragment.setArguments(bundle)
                try {
                    // Analytics failures are swallowed, so they cannot stop the navigation that
                    // follows.
                    EngagementEvents.INSTANCE.trackCouponView(
                        AppContextHolder.appContext(),
                        "offers_click",
                        "offer_listing_page",
                        OfferFragment::class.simpleName,
                        data.couponId.toString(), data.couponTitle
                    )
                } catch (ex: Exception) {
                }
                // When from is 134, details show as a dialog in this fragment's child fragment
                // manager with an empty tag; any other value navigates to offerDetails with the
                // same bundle.
                if (from != 134) findNavController().navigate(
                    ResourceIds.offerDetails, bundle
                )
                else {
                    val offerDetailsFragment = OfferDetailsFragment()
                    offerDetailsFragment.setArguments(bundle)
                    offerDetailsFragment.showsDialog = true
                    offerDetailsFragment.showNow(childFragmentManager, "")

                }
            } else {
                getActivity()
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Keeps the attached context and host activity; getActivity() is already non-null at this
     * point.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        this.activity = getActivity()
    }

    override fun onClick(view: View) {
        if (view.id == binding!!.itemBinding.backIcon.id) {
            navigateBack(view)
        }
    }

    /**
     * With from 134 or 688, the whole host activity finishes instead of popping the navigation
     * stack; nothing happens once the fragment is detached.
     */
    private fun navigateBack(view: View) {
        if (getActivity() != null) {
            if (from == 134 || from == 688) {
                getActivity()?.finish()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A kept binding means this fragment instance outlived its earlier view, so the old root
        // is returned and setup reruns here before onViewCreated.
        if (binding != null) {
            initialized = true
            initData()
            setupListeners()
            return binding!!.root
        }
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate<OfferListBinding2>(inflater, LayoutIds.fragmentOffer, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the full setup only on a fresh binding; when the binding was kept from an earlier
        // view, onCreateView has already re-run initData and setupListeners, and the recycler
        // view and adapter set up the first time are reused, while the observer is attached to
        // the new view lifecycle.
        if (!initialized) {
            initData()
            setupRecyclerView()
            setupListeners()
        }
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Tells the host on every resume, but only when the activity implements
        // HideBottomNavigation.
        if (hideBottomNavigation != null) hideBottomNavigation!!.onClose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports teardown under the same class name that initData passes to logScreenView.
        AppUtil.onScreenDestroyed(OfferFragment::class.java.getName())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Arguments are cleared on pause, so a later initData finds no store_id and falls back to
        // an empty keyword, while storeId, storeData and from keep their old values.
        if (arguments != null) {
            requireArguments().clear()
        }
    }

    companion object {
        // Default value for 'from'
        const val DEFAULT_FROM = 0
    }
}
