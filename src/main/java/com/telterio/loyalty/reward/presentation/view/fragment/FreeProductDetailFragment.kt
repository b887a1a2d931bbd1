/*
 * Shows one free product's detail screen: it reads the product summary and lookup keys from the
 * fragment arguments, shows the summary at once, then asks the view model to load rewards and
 * reacts to the results it posts. Each result is routed by its error field, either to the detail
 * data, which fills the screen and the terms HTML, or to the expiry list, which fills the
 * recycler. The terms sit in a WebView inside a bottom sheet whose behavior exists only after the
 * first open. Two tab labels swap a sliding indicator and the visibility values the layout binds
 * to. The factory is injected in onCreate before onCreateView uses it, and the observer is
 * attached in onViewCreated before loadRewards is called.
 */
package com.telterio.loyalty.reward.presentation.view.fragment

import loyaltycore.LoyaltyApp
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import com.telterio.core.utils.dialog.SingleButtonDialog
import com.telterio.home.core.common.AppConstant
import com.telterio.loyalty.reward.data.datamodel.model.FreeProductSummary
import com.telterio.loyalty.reward.data.datamodel.response.FreeProductDetailModelList
import com.telterio.loyalty.reward.data.datamodel.response.FreeProductExpiryModel
import com.telterio.loyalty.reward.data.datamodel.response.ProductExpiry
import com.telterio.loyalty.reward.presentation.view.adapter.ProductExpiryAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import app.ids2.ColorIds
import app.ids2.LayoutIds
import app.ids2.StringIds
import app.injection2.AppContextHolder
import app.factory.RewardViewModelFactory
import app.result.ApiResult
import app.ui.binding3.ContentBinding
import app.rewards.RewardDetailViewModel
import app.util2.ActionType as ResultStatus
import app.util2.AppUtils
import app.util2.VideoChromeClient
import java.util.ArrayList
import javax.inject.Inject

class FreeProductDetailFragment : Fragment(), SingleButtonDialog.ConfirmationCallcack,
    View.OnClickListener {
    /**
     * Filled by the component call in onCreate; onCreateView reads it, so injection must finish
     * first.
     */
    @Inject
    lateinit var viewModelFactory: RewardViewModelFactory
    lateinit var viewModel: RewardDetailViewModel
    lateinit var binding: ContentBinding
    /**
     * Stays null until an expiry list arrives; the first tab uses null to mean nothing has been
     * loaded yet.
     */
    private var adapter: ProductExpiryAdapter? = null
    lateinit var hideBottomNavigation: HideBottomNavigation
    /**
     * Set only by a successful detail result; the map link in the terms checks it before starting
     * an activity.
     */
    private var detailModelList: FreeProductDetailModelList? = null
    private lateinit var behavior: BottomSheetBehavior<*>
    private var summary: FreeProductSummary? = null

    /**
     * Replaced by each showErrorDialog call, so onConfirm dismisses only the most recent dialog.
     */
    lateinit var confirmationDialog: SingleButtonDialog
    override fun onConfirm() {
        confirmationDialog.dismiss()
    }

    /**
     * These defaults are sent to loadRewards when no arguments are given, with brandOid sent as
     * the string "0".
     */
    private var freeProductType: String = ""
    private var brandOid: Long = 0
    private var fromHomeBarcode: Boolean = false
    private var region: String = "All"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoyaltyApp.container.component().injectFreeProductDetailFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.freeProductDetail, container, false)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RewardDetailViewModel::class.java)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Assigned in onViewCreated, which runs before onResume, so it is ready here each time the
        // screen returns.
        hideBottomNavigation.onClose()
        // For an Arabic locale the back icon and the seek bar are turned 180 degrees so they point
        // the right-to-left way.
        if (AppUtils.getLocaleCode().equals("ar", ignoreCase = true)) {
            binding.iconThree.rotation = 180f
            binding.seekBar.rotationY = 180f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        hideBottomNavigation = activity as HideBottomNavigation
        binding.seekBar.setIsTouchEnabled(false);
        if (arguments != null) {
            binding.shimmerTwo.isShimmerVisible()
            // The keys freeProductType and region must be present in the arguments, or the
            // double-bang throws a NullPointerException.
            freeProductType = requireArguments().getString("freeProductType")!!
            brandOid = requireArguments().getLong("brandOid")
            region = requireArguments().getString("region")!!
            // The stored object is turned into text with toString and parsed as JSON; if the key
            // is missing, null.toString() gives "null", Gson returns null, and the summary branch
            // is skipped.
            summary = Gson().fromJson(
                requireArguments().getSerializable("FREE_PROD_MODEL")
                    .toString(), FreeProductSummary::class.java
            )
            fromHomeBarcode = requireArguments().getBoolean("From_Home_Barcode", false)
            if (summary != null) {
                val currencyFormat =
                    requireArguments().getString(AppConstant.logoKey)!!
                viewModel.showProductSummary(summary!!, currencyFormat)
                loadTermsHtml(summary!!.termsAndConditions)
            }
        }

        // Runs even without arguments, so the request then goes out with the default type, brand
        // and region.
        viewModel.loadRewards(region, freeProductType, brandOid.toString())
        binding.toolbarBinding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link loads inside the WebView until the first sheet open
        // swaps in the interceptor.
        binding.toolbarBinding.webView.webViewClient = WebViewClient()
        binding.toolbarBinding.webView.webChromeClient = VideoChromeClient(this)
        binding.seekBar.setIsTouchEnabled(false)

        bindClickListeners()

        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Both key-down and key-up of Back return true so the press is consumed, but only key-up
        // navigates, which gives one back action per press.
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) navigateBack()
                true
            } else false
        }
        bindTabListeners()
    }

    private fun navigateBack() {
        requireActivity().onBackPressed()
    }

    /**
     * The error field marks which request the result answers, not a failure: a summary result
     * fills the detail, and an expiry result fills the list.
     */
    private fun handleDetailResult(result: ApiResult) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                if (result.error == ResultStatus.FREE_PRODUCT_SUMMERY) {
                    viewModel.setLoadingVisible(false)
                    // The cast throws a ClassCastException if the data is not a
                    // FreeProductDetailModelList.
                    detailModelList = result.data as FreeProductDetailModelList
                    viewModel.showRewardDetail(detailModelList!!)
                    // Loads the terms again from the server detail, replacing any terms loaded
                    // from the argument summary.
                    loadTermsHtml(detailModelList?.termsAndConditions)
                    viewModel.refreshRewardDetail()

                } else if (result.error == ResultStatus.FREE_PRODUCT_EXPIRY) {
                    viewModel.setContentVisible(false)
                    val freeProdExpModel = result.data as FreeProductExpiryModel
                    // An empty or null expiry list sets refreshVisibility to VISIBLE, and no
                    // adapter is made, so adapter stays null.
                    if (freeProdExpModel.productExpiry.isNullOrEmpty()) {
                        viewModel.refreshVisibility.setValue(View.VISIBLE)
                    }
                    freeProdExpModel.productExpiry?.let { showProductExpiry(it) }
                }
            }
            // FAIL, AUTH_FAIL and FAIL_400 all hide loading and content, show the message text,
            // and show the bottom label for a failed expiry request.
            ResultStatus.FAIL -> {
                viewModel.setLoadingVisible(false)
                viewModel.setContentVisible(false)
                showErrorDialog(result.data.toString())
                if (result.error == ResultStatus.FREE_PRODUCT_EXPIRY) {
                    binding.bottomLabelThree.visibility = View.VISIBLE
                }
            }
            ResultStatus.AUTH_FAIL -> {
                viewModel.setLoadingVisible(false)
                viewModel.setContentVisible(false)
                showErrorDialog(result.data.toString())
                if (result.error == ResultStatus.FREE_PRODUCT_EXPIRY) {
                    binding.bottomLabelThree.visibility = View.VISIBLE
                }
            }
            ResultStatus.FAIL_400 -> {
                viewModel.setLoadingVisible(false)
                viewModel.setContentVisible(false)
                showErrorDialog(result.data.toString())
                if (result.error == ResultStatus.FREE_PRODUCT_EXPIRY) {
                    binding.bottomLabelThree.visibility = View.VISIBLE
                }
            }
            // Unlike the other failures, loading and content visibility are left as they were.
            ResultStatus.NO_INTERNET -> {
                showErrorDialog(result.data.toString())}
            else -> {
                /*no implementation*/
            }
        }
    }

    private fun bindClickListeners() {
        binding.iconThree.setOnClickListener { navigateBack() }
        // The isInitialized check guards the lateinit behavior, which is only set by the first tap
        // on bottomLabelTwo.
        binding.toolbarBinding.image.setOnClickListener { if (::behavior.isInitialized) behavior.setState(BottomSheetBehavior.STATE_COLLAPSED) }
        binding.toolbarBinding.container.setOnClickListener { if (::behavior.isInitialized) behavior.setState(BottomSheetBehavior.STATE_COLLAPSED) }
        binding.bottomLabelTwo.setOnClickListener {
            // The behavior is created only on this first tap, so the close and collapse buttons
            // do nothing before the sheet has been opened once.
            behavior = BottomSheetBehavior.from(binding.bottomContainer)
            // From here on every link tap goes to UrlInterceptClient, which returns true for all
            // URLs, so no link loads inside the WebView.
            binding.toolbarBinding.webView.webViewClient = UrlInterceptClient(this)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // The listener reads fragment.behavior, which was assigned above before this
            // registration.
            behavior.setBottomSheetCallback(SheetStateListener(this))
        }
    }

    // Keeps the sheet expanded whenever the user starts dragging it.
    private class SheetStateListener(
        private val fragment: FreeProductDetailFragment
    ) : BottomSheetBehavior.BottomSheetCallback(){

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only the dragging state is caught; setting it back to expanded stops the user from
            // pulling the sheet down.
            if (newState== BottomSheetBehavior.STATE_DRAGGING) {
                fragment.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    // Opens the store map for the brand when the placeholder link in the terms is tapped.
    private class UrlInterceptClient(
        private val fragment: FreeProductDetailFragment
    ): WebViewClient(){
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Only this exact URL string opens the map; any other URL is still consumed by the
            // return true below.
            if(url == "http://www.abc.com/"){
                try {
                    if (fragment.activity!=null && fragment.detailModelList!=null){
                        // The activity class is looked up by name at run time; if it is not found,
                        // the ClassNotFoundException is caught and the tap does nothing.
                        val activity = Class.forName("com.appemirates.clubapparel.store_activity.MapsMarkerActivity")
                        val intent = Intent(fragment.activity, activity)
                        // Relies on the detail response having arrived; before that
                        // detailModelList is null and the tap does nothing.
                        intent.putExtra("brand_id", fragment.detailModelList!!.brandOid);
                        intent.putExtra("from_rewards", true);
                        intent.putExtra("from_fnb", true);
                        fragment.startActivity(intent)
                    }
                }catch (e: ClassNotFoundException){
                }
            }
            return true
        }
    }

    private fun showProductExpiry(productExpiries: ArrayList<ProductExpiry>) {
        // A new adapter and layout manager are made on each call, so a later expiry result
        // replaces the whole list instead of adding to it.
        adapter = ProductExpiryAdapter()
        binding.itemList.layoutManager = LinearLayoutManager(activity)
        binding.itemList.adapter = adapter
        adapter?.setExpiries(productExpiries)
    }

    private fun bindTabListeners() {
        binding.itemBinding.detailText.setOnClickListener(this)
        binding.itemBinding.titleText.setOnClickListener(this)
        binding.itemBinding.bodyText.setOnClickListener(this)
    }

    /**
     * The indicator moves along x: the first tab moves it to 0, and the second moves it to the
     * second tab's width, so a 300-pixel-wide label puts it at x = 300, over 100 ms.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.itemBinding.titleText.id -> {
                binding.bottomLabelThree.text = AppContextHolder.appContext().getString(
                    StringIds.firstTabMessage
                )
                binding.itemBinding.detailText.animate().x(0f)
                    .setDuration(100)
                binding.itemBinding.titleText.setTextColor(
                    AppContextHolder.appContext().resources.getColor(
                        ColorIds.tabSelected
                    )
                )
                binding.itemBinding.bodyText.setTextColor(
                    AppContextHolder.appContext().resources.getColor(
                        ColorIds.tabUnselected
                    )
                )
                viewModel.errorVisibility.setValue(View.GONE)
                viewModel.progressVisibility.setValue(View.VISIBLE)
                // Refresh is hidden only when an adapter exists and holds at least one item; a
                // null adapter or zero items keep it visible.
                if (adapter != null) {
                    if (adapter!!.getItemCount() > 0) {
                        viewModel.refreshVisibility.setValue(View.GONE)
                    } else {
                        viewModel.refreshVisibility.setValue(View.VISIBLE)
                    }
                } else {
                    viewModel.refreshVisibility.setValue(View.VISIBLE)
                }
            }

            binding.itemBinding.bodyText.id -> {
                val width: Int = binding.itemBinding.bodyText.width
                binding.itemBinding.titleText.setTextColor(
                    AppContextHolder.appContext().resources.getColor(
                        ColorIds.tabUnselected
                    )
                )
                binding.itemBinding.bodyText.setTextColor(
                    AppContextHolder.appContext().resources.getColor(
                        ColorIds.tabSelected
                    )
                )
                binding.itemBinding.detailText.animate().x(width.toFloat())
                    .setDuration(100)
                // The second tab shows the error view and hides progress, the reverse of the first
                // tab, and always shows refresh.
                viewModel.errorVisibility.setValue(View.VISIBLE)
                viewModel.progressVisibility.setValue(View.GONE)
                binding.bottomLabelThree.text = AppContextHolder.appContext().getString(
                    StringIds.secondTabMessage
                )
                viewModel.refreshVisibility.setValue(View.VISIBLE)
            }
        }
    }
    /**
     * A null terms string leaves the WebView as it is.
     */
    private fun loadTermsHtml(termsHtml: String?) {
        if (termsHtml != null) {
            var modifiedHtml = termsHtml
            modifiedHtml = if (AppUtils.getLocaleCode()
                    .equals("ar", ignoreCase = true)
            ) {
                // The match is exact and case-sensitive, so only a bare "<body>" gets dir="rtl"; a
                // body tag with attributes, such as "<body class=x>", is left unchanged.
                modifiedHtml.replace(
                    "<body>",
                    "<body dir=\"rtl\">",
                    false
                )
            } else {
                modifiedHtml
            }
            // The base URL is null, so relative links in the terms resolve against no origin.
            binding.toolbarBinding.webView
                .loadDataWithBaseURL(null, modifiedHtml, "text/html", "UTF-8", null)
        }
    }

    private fun showErrorDialog(message: String){
        confirmationDialog = SingleButtonDialog(
            activity, message, AppContextHolder.appContext().getString(
                StringIds.dialogTitle
            ), AppContextHolder.appContext().getString(
                StringIds.dialogButton
            )
        )
        // The fragment itself is the callback, so confirming runs onConfirm and dismisses this
        // dialog.
        confirmationDialog.setConfirmationCallback(this)
        confirmationDialog.show()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
        // handleDetailResult never touches a binding from a view that is gone.
        viewModel.rewardsLiveData.observe(
            viewLifecycleOwner,
            Observer<ApiResult> { result -> handleDetailResult(result) }
        )
    }
}
