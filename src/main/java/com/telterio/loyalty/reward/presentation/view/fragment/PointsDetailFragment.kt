/*
 * Shows a points summary for one brand and region, with brand balances and terms text. The
 * view-model factory is injected in onCreate, RewardsViewModel is bound in onCreateView, and
 * onViewCreated reads brandOid and region from the arguments, registers the apiResult observer and
 * then calls viewModel.initialize. handleResult sends a successful summary result to the view
 * model, to the terms WebView and to a RecyclerView of balances, while each failure clears the
 * loading state and shows a single-button dialog. Tapping the title opens the bottom sheet that
 * holds the WebView, and the two tab buttons switch the message and the visibility flags.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.factory.RewardViewModelFactory
import app.ids2.ColorIds
import app.ids2.LayoutIds
import app.ids2.StringIds
import app.injection2.AppContextHolder
import app.result.ApiResult
import app.rewards.RewardsViewModel
import app.ui.binding3.PointsDetailFragmentBinding
import app.util2.ActionType
import app.util2.AppUtils
import app.util2.VideoChromeClient
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import app.stamps.StampCard as PastReward
import com.telterio.core.utils.dialog.SingleButtonDialog
import com.telterio.loyalty.reward.data.datamodel.response.BrandPointBalance
import com.telterio.loyalty.reward.data.datamodel.response.PointsSummeryDetails
import com.telterio.loyalty.reward.presentation.view.adapter.BrandPointBalanceAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

/**
 * Acts as the confirm callback for the error dialog and as the click listener for the tab views.
 */
class PointsDetailFragment : Fragment(), SingleButtonDialog.ConfirmationCallcack, View.OnClickListener {

    /**
     * Set by the injection call in onCreate, which must run before onCreateView reads it, or the
     * lateinit access throws.
     */
    @Inject lateinit var viewModelFactory: RewardViewModelFactory
    lateinit var binding: PointsDetailFragmentBinding
    lateinit var viewModel: RewardsViewModel
    /**
     * Holds the most recent successful summary result and stays null until one arrives.
     */
    private var summaryDetails: PointsSummeryDetails? = null
    /**
     * Rebuilt on every showBrandBalances call, and onClick reads its item count to choose the
     * loading visibility.
     */
    private var adapter: BrandPointBalanceAdapter? = null
    lateinit var hideBottomNavigation: HideBottomNavigation
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * MapLinkClient sends it as the "brand_id" extra, and it is 0 when no arguments were given.
     */
    var brandOid: Long = 0
        private set
    lateinit var confirmationDialog: SingleButtonDialog
    /**
     * Starts as "IND" but is overwritten from the arguments, so a missing "region" key leaves
     * null, which initialize then receives as "".
     */
    private var region: String? = "IND"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoyaltyApp.container.component().injectPointsDetailFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.POINTS_DETAIL_FRAGMENT, container, false)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(RewardsViewModel::class.java)
        // Without a lifecycle owner the binding would not observe LiveData fields such as
        // noDataVisibility.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation.onClose()
        // Mirrors the back arrow for the Arabic locale, and because rotation is absolute, repeated
        // resumes leave it at 180.
        if (AppUtils.getLocaleCode().equals("ar", ignoreCase = true)) {
            binding.arrowIcon.rotation = 180f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement HideBottomNavigation: a null activity fails at !! and
        // any other activity fails the cast.
        hideBottomNavigation = (activity as HideBottomNavigation?)!!
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        observeSummary()
        if (arguments != null) {
            binding.shimmerLayout.isShimmerVisible()
            // getLong gives 0 when the key is absent.
            brandOid = requireArguments().getLong("brandOid")
            region = requireArguments().getString("region")
            summaryDetails?.termsAndConditions?.let { loadTermsAndConditions(it) }
        }
        viewModel.initialize(region ?: "", "-1")
        // JavaScript is enabled for the terms HTML, and the plain client here is replaced by
        // MapLinkClient once the sheet opens.
        binding.instructionsBinding.webView.settings.javaScriptEnabled = true
        binding.instructionsBinding.webView.webViewClient = WebViewClient()
        binding.instructionsBinding.webView.webChromeClient = VideoChromeClient(this)
        setupClickListeners()
        // The root must be focusable and focused to receive the key events that onBackKeyPressed
        // handles.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            onBackKeyPressed(v, keyCode, event)
        }
        bindTabListeners()
    }
    private fun navigateBack() {
        requireActivity().onBackPressed()
    }

    private fun setupClickListeners() {
        binding.arrowIcon.setOnClickListener { onBackClick(it) }
        binding.instructionsBinding.collapseButton.setOnClickListener { onCollapseClick(it) }
        binding.instructionsBinding.handleView.setOnClickListener { onHandleClick(it) }
        binding.titleText.setOnClickListener { setupBottomSheet(it) }
    }

    private fun onBackClick(view: View) = navigateBack()

    private fun onCollapseClick(view: View) {
        // The isInitialized check avoids an UninitializedPropertyAccessException before the first
        // title tap.
        if (::behavior.isInitialized) behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun onHandleClick(view: View) {
        if (::behavior.isInitialized) behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun setupBottomSheet(view: View) {
        // The behavior is only created on the first title tap, so collapse and handle taps before
        // that do nothing.
        behavior = BottomSheetBehavior.from(binding.linearLayout)
        binding.instructionsBinding.webView.webViewClient = MapLinkClient(this)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A new callback is made on each title tap, and setBottomSheetCallback replaces the
        // previous one.
        behavior.setBottomSheetCallback(SheetStateCallback(this))
    }

    /**
     * Consumes both the down and the up events of BACK so the system does not handle the key as
     * well, and navigates only on up so one press leaves once; all other keys return false.
     */
    private fun onBackKeyPressed(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) navigateBack()
            return true
        }
        return false
    }

    /**
     * A null currency becomes "" before it reaches the adapter.
     */
    private fun showBrandBalances(currency: String?, brandPointBalance: List<BrandPointBalance>) {
        adapter = BrandPointBalanceAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter?.setBalances(currency ?: "", brandPointBalance)
    }

    private fun bindTabListeners() {
        // The fragment itself receives these clicks, and onClick dispatches by view id; the
        // indicator id has no branch there.
        binding.tabsBinding.tabIndicator.setOnClickListener(this)
        binding.tabsBinding.firstTab.setOnClickListener(this)
        binding.tabsBinding.secondTab.setOnClickListener(this)
    }

    fun observeSummary() {
        viewModel.apiResult.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
    }

    /**
     * status picks the outcome and, within it, result.error names the request. For example,
     * SUCCESS with POINTS_SUMMERY_DETAIL casts data to PointsSummeryDetails, and the cast throws
     * if data has another type.
     */
    private fun handleResult(result: ApiResult) {
        when (result.status) {
            ActionType.SUCCESS -> {
                viewModel.setLoadingState(false)
                when (result.error) {
                    ActionType.POINTS_SUMMERY_DETAIL -> {
                        viewModel.setLoadingState(false)
                        summaryDetails = result.data as PointsSummeryDetails
                        viewModel.bindRewards(summaryDetails!!)
                        summaryDetails?.termsAndConditions?.let { loadTermsAndConditions(it) }
                        summaryDetails?.brandPointBalance?.let {
                            showBrandBalances(
                                summaryDetails?.currency,
                                it
                            )
                        }
                    }

                    ActionType.FREE_PRODUCT_SUMMERY_EXPIRY -> {
                        val dateList = result.data as ArrayList<PastReward>
                    }

                    else -> {
                    }
                }
            }

            ActionType.FAIL -> {
                viewModel.setLoadingState(false)
                // The dialog shows data.toString(), and priceText is revealed only when the failed
                // request was the summary.
                showErrorDialog(result.data.toString())
                if(result.error == ActionType.POINTS_SUMMERY_DETAIL) binding.priceText.visibility = View.VISIBLE
            }

            ActionType.AUTH_FAIL -> {
                viewModel.setLoadingState(false)
                showErrorDialog(result.data.toString())
                if(result.error == ActionType.POINTS_SUMMERY_DETAIL) binding.priceText.visibility = View.VISIBLE
            }

            ActionType.FAIL_400 -> {
                viewModel.setLoadingState(false)
                showErrorDialog(result.data.toString())
                if(result.error == ActionType.POINTS_SUMMERY_DETAIL) binding.priceText.visibility = View.VISIBLE
            }

            // Like the other failure branches, the loading state is cleared here.
            ActionType.NO_INTERNET -> {
                viewModel.setLoadingState(false)
                showErrorDialog(result.data.toString())
            }

            else -> {
            }
        }
    }


    /**
     * A null content loads nothing, and a null base URL means the HTML has no origin for relative
     * links.
     */
    private fun loadTermsAndConditions(content: String?) {
        content?.let {
            // Arabic content is rendered right-to-left
            val finalContent = if (AppUtils.getLocaleCode().equals("ar", ignoreCase = true)) {
                // Only an exact "<body>" tag is rewritten, so "<body class=x>" stays unchanged.
                it.replace("<body>", "<body dir=\"rtl\">")
            } else it
            binding.instructionsBinding.webView.loadDataWithBaseURL(null, finalContent, "text/html", "UTF-8", null)
        }
    }

    /**
     * showErrorDialog replaces this field each time, so only the most recently shown dialog is
     * dismissed here.
     */
    override fun onConfirm() {
        confirmationDialog.dismiss()
    }

    private fun showErrorDialog(message: String) {
        confirmationDialog =
            SingleButtonDialog(
                activity,
                message,
                AppContextHolder.appContext().getString(StringIds.dialog_title),
                AppContextHolder.appContext().getString(StringIds.dialog_button)
            )
        confirmationDialog.setConfirmationCallback(this)
        confirmationDialog.show()
    }

    /**
     * Returns true for every URL, so the WebView never navigates by itself. A tap on the one
     * matching URL starts an activity that is looked up by class name, and a missing class is
     * silently ignored.
     */
    class MapLinkClient(private val fragment: PointsDetailFragment) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url == "http://www.abc.com/") {
                try {
                    // activity is null once the fragment is detached, and no intent is built then.
                    if (fragment.activity != null) {
                        val i = Intent(
                            fragment.activity,
                            Class.forName("com.appemirates.clubapparel.store_activity.MapsMarkerActivity")
                        )
                        i.putExtra("brand_id", fragment.brandOid)
                        i.putExtra("from_rewards", true)
                        i.putExtra("from_fnb", true)
                        fragment.startActivity(i)
                    }
                } catch (cl: ClassNotFoundException) {
                }
            }
            return true
        }
    }

    /**
     * Reads the fragment's private behavior, which is always assigned before setupBottomSheet
     * registers this callback.
     */
    class SheetStateCallback(private val fragment: PointsDetailFragment) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dragging the sheet snaps it back to fully expanded
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                fragment.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Example: if secondTab is 200px wide, a tap on it moves the indicator to x = 200 and a tap on
     * firstTab moves it back to x = 0. The animations start on the next frame without an explicit
     * start call.
     */
    override fun onClick(v: View?) {
        val vId = v?.id
        when (vId) {
            binding.tabsBinding.firstTab.id -> {
                binding.tabsBinding.tabIndicator.animate().x(0f).setDuration(100)
                binding.tabsBinding.firstTab.setTextColor(AppContextHolder.appContext().resources.getColor(ColorIds.white))
                binding.tabsBinding.secondTab.setTextColor(AppContextHolder.appContext().resources.getColor(ColorIds.red_text))
                viewModel.noDataVisibility.setValue(View.VISIBLE)
                binding.priceText.text = AppContextHolder.appContext().getString(StringIds.first_tab_message)
                // On the first tab, loading is hidden only when an adapter exists with at least
                // one balance, and otherwise it is shown.
                if (adapter!= null && adapter!!.itemCount > 0)
                    viewModel.loadingVisibility.setValue(View.GONE)
                else
                    viewModel.loadingVisibility.setValue(View.VISIBLE)
            }

            binding.tabsBinding.secondTab.id -> {
                binding.tabsBinding.firstTab.setTextColor(AppContextHolder.appContext().resources.getColor(ColorIds.red_text))
                binding.tabsBinding.secondTab.setTextColor(AppContextHolder.appContext().resources.getColor(ColorIds.white))
                binding.tabsBinding.tabIndicator.animate()?.x(binding.tabsBinding.secondTab.width.toFloat())?.setDuration((100))
                viewModel.noDataVisibility.setValue(View.GONE)
                binding.priceText.text = AppContextHolder.appContext().getString(StringIds.second_tab_message)
                viewModel.loadingVisibility.setValue(View.VISIBLE)
            }
        }
    }
}
