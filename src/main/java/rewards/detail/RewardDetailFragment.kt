/*
 * Shows a reward's detail screen: onViewCreated reads the navigation arguments and either asks the
 * view model to load a rewards page (TARGET 1) or hands it a free-product summary decoded from
 * JSON (TARGET 2). Results come back on two LiveData streams, events and rewards, and both go
 * through handleRewardState. That method keeps the current RewardModel in the reward field and
 * pushes stamp cards or past rewards into the adapters. Terms are rendered as HTML in a WebView
 * inside a bottom sheet that opens from the empty layout and cannot be dragged. onCreate must
 * inject and build the view model before onCreateView binds it.
 */
package rewards.detail

import loyaltycore.LoyaltyApp
import analytics.LocationSearchAnalytics
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.factory.RewardViewModelFactory
import app.ids2.ColorIds
import app.ids2.LayoutIds
import app.ids2.StringIds
import app.injection2.AppContextHolder
import app.rewards.RewardsViewModel2 as RewardsViewModel
import app.stamps.RewardModel
import app.stamps.StampCard
import app.ui.binding3.AppBarBinding
import app.util2.ActionType
import app.util2.AppUtils
import app.util2.StatusResult
import app.util2.VideoChromeClient
import com.telterio.loyalty.reward.data.datamodel.model.FreeProductSummary
import com.telterio.loyalty.reward.presentation.view.adapter.CircleAdapter
import com.telterio.loyalty.reward.presentation.view.adapter.RewardValidityAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Passes itself to the RewardValidityAdapter built in setupRecycler as that adapter's
 * PaginationCallBack.
 */
class RewardDetailFragment : Fragment(), RewardValidityAdapter.PaginationCallBack {

    /**
     * Field-injected in onCreate through the app component, so it is set before ViewModelProvider
     * reads it.
     */
    @Inject
    lateinit var viewModelFactory: RewardViewModelFactory

    lateinit var viewModel: RewardsViewModel

    /**
     * Assigned in onCreateView and read with !! everywhere else, so every use assumes a view has
     * already been inflated.
     */
    var binding: AppBarBinding? = null
        private set
    private var wasBound = false
    /**
     * Holds the last RewardModel seen by handleRewardState; FILL_DOTS and the map link read it
     * with !!, so an earlier state must have set it.
     */
    private var reward: RewardModel? = null
    /**
     * Read from the From_Home_Barcode argument (default false) and used only to choose the
     * analytics label on REWARDS_DETAIL_SUCCESS.
     */
    private var fromHomeBarcode = false
    private var rewardAdapter: RewardValidityAdapter? = null
    /**
     * Keeps the dialog shown by a DIALOG true event so a later DIALOG false can dismiss it; the
     * safe call lets a hide arrive with no prior show.
     */
    private var dialog: AlertDialog? = null
    private var dotsAdapter: CircleAdapter? = null
    /**
     * Stays null until the empty layout is tapped, so until then the collapse handlers' safe calls
     * do nothing.
     */
    private var sheetBehavior: BottomSheetBehavior<*>? = null
    private var freeProduct: FreeProductSummary? = null


    private fun navigateBack() {
        requireActivity().onBackPressed()
    }

    private fun observeRewardState() {
        viewModel.events.observe(viewLifecycleOwner, Observer {
            handleRewardState(it)
        })
    }

    /**
     * Central dispatcher for both LiveData streams: each ActionType either updates the reward
     * field, fills an adapter, toggles the loading dialog or shows a snackbar, and unknown types
     * are ignored.
     */
    private fun handleRewardState(result: StatusResult) {
        when (result.status) {
            ActionType.LIST -> {
                reward = result.data as? RewardModel
            }

            ActionType.FILL_DOTS -> {
                // The payload must be an Int; it is passed along with the reward's total count, so
                // reward must already hold a model or the !! throws.
                val progress = result.data as Int
                dotsAdapter!!.setProgress(reward!!.totalNumber.toInt(), progress)
            }

            ActionType.REWARDS_SUCCESS -> {
                // A payload that is not a list becomes an empty list, so the adapter still
                // receives a call.
                val items = result.data as? List<StampCard> ?: emptyList()
                rewardAdapter!!.setData(items)
            }

            // Even on this error the payload's model, if any, is kept and its past rewards are
            // still shown.
            ActionType.NO_REWARDS_FOUND -> {
                viewModel.showError(false, "")
                AppUtils.showSnackbar(binding!!.root, requireActivity().getString(StringIds.noRewardsFound))
                reward = result.data as RewardModel?
                reward?.let {
                    viewModel.setRewardsModel(it)
                    rewardAdapter!!.setData(it.pastRewards)
                }

            }

            ActionType.NO_INTERNET_CONNECTION -> {
                viewModel.showError(false, "")
                AppUtils.showSnackbar(binding!!.root, requireActivity().getString(StringIds.noInternetConnection))
                reward = result.data as RewardModel?
                reward?.let {
                    viewModel.setRewardsModel(it)
                    rewardAdapter!!.setData(it.pastRewards)
                }
            }

            // Hides the error, stores the model, logs analytics, then shows past rewards; the let
            // skips the view model and adapter when the cast gave null.
            ActionType.REWARDS_DETAIL_SUCCESS -> {
                viewModel.showError(false, "")
                reward = result.data as? RewardModel
				// Analytics failures, including a null reward reaching burnRuleId, are caught so
				// they never block the adapter update below.
				try {
					if (fromHomeBarcode) {
						LocationSearchAnalytics.trackRule(activity, "Home_Barcode_Wallet", reward!!.burnRuleId)
					} else {
						LocationSearchAnalytics.trackRule(activity, "Home_Wallet", reward!!.burnRuleId)
					}
				} catch (ignored: Exception) {

				}
				reward?.let {
                    viewModel.setRewardsModel(it)
                    rewardAdapter!!.setData(it.pastRewards)
                }
            }

            ActionType.DIALOG -> {
                // The payload must be a Boolean: true builds and shows a new loading dialog, false
                // dismisses the one held.
                if (result.data as Boolean) {
                    dialog = AppUtils.createLoadingDialog(activity)
                    dialog!!.show()
                } else {
                    dialog?.dismiss()
                }
            }

            // Only a snackbar is shown; the adapter keeps whatever data it already had.
            ActionType.PAGINATION_NO_INTERNET -> {
                AppUtils.showSnackbar(binding!!.root, requireActivity().getString(StringIds.noInternetConnection))
            }

            else -> {}
        }
    }

    private fun observeEvents() {
        viewModel.rewards.observe(viewLifecycleOwner, Observer {
            // Wraps each value as a StatusResult so one dispatcher handles both streams the same
            // way.
            handleRewardState(StatusResult(it.status, it.data))
        })
    }

    private fun setupToolbar() {
        val activity = getActivity() as AppCompatActivity
        activity.setSupportActionBar(binding!!.toolbar)
        val actionBar = activity.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding!!.toolbar.setNavigationOnClickListener { view -> onNavigationClick(view) }
        binding!!.termsInclude.backButton.setOnClickListener(View.OnClickListener { view -> onBackButtonClick(view) })

        // Tints the navigation icon set by setDisplayHomeAsUpEnabled; the !! assumes the toolbar
        // has that icon.
        binding!!.toolbar.navigationIcon!!.setColorFilter(
            resources.getColor(ColorIds.toolbarTint),
            PorterDuff.Mode.SRC_ATOP
        )

        binding!!.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(
                appBarLayout,
                verticalOffset
            )
        })
        binding!!.termsInclude.sheetHandle.setOnClickListener(View.OnClickListener { view ->
            collapseSheet(
                view
            )
        })
        binding!!.termsInclude.collapseSheetButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        })

        binding!!.rewardsInclude.emptyLayout.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // The sheet behavior is attached only on this tap, which is why the collapse
                // handlers must tolerate a null sheetBehavior.
                sheetBehavior = BottomSheetBehavior.from(binding!!.linearLayout)
                binding!!.termsInclude.webView.setWebViewClient(object : WebViewClient() {
                    // Only the store link is handled (it opens the brand's map screen); no link loads in the sheet
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        if (url == "http://www.abc.com/") {
                            try {
                                // With no attached activity, the tap is swallowed and nothing
                                // opens.
                                this@RewardDetailFragment.activity?.let { act ->
                                    val intent = Intent(
                                        act, Class.forName(
                                            "com.appemirates.clubapparel.store_activity.MapsMarkerActivity"
                                        )
                                    )
                                    // brandOid is narrowed to Int for the extra, and reward must
                                    // be non-null here.
                                    intent.putExtra("brand_id", reward!!.brandOid.toInt())
                                    intent.putExtra("from_rewards", true)
                                    intent.putExtra("from_fnb", true)
                                    startActivity(intent)
                                }

                            } catch (e: ClassNotFoundException) {

                            }
                        }
                        return true
                    }
                })
                sheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                // The callback re-expands the sheet as soon as it enters STATE_DRAGGING, so only
                // the handle and collapse button close it.
                sheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(view: View, v: Float) {
                    }

                    override fun onStateChanged(bottomSheet: View, state: Int) {
                        // Dragging is not allowed: the sheet snaps back to expanded
                        if (state == BottomSheetBehavior.STATE_DRAGGING) {
                            sheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                        }
                    }
                })
            }
        })
        binding!!.rewardsInclude.secondaryButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // Acts as the retry action: the view model re-checks connectivity, and its result
                // comes back through the observed streams.
                viewModel.observeConnectivity()
            }
        })
    }

    private fun onNavigationClick(view: View) {
        navigateBack()
    }

    private fun onBackButtonClick(view: View) {
        navigateBack()
    }

    //customizing text color on toolbar on collapsed state of toolbar
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Matches only the fully collapsed position, for example an offset of -300 with a total
        // scroll range of 300.
        if (Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
            binding!!.collapsingToolbar.setCollapsedTitleTextColor(resources.getColor(ColorIds.toolbarTint))
        }
    }

    private fun collapseSheet(view: View) {
        sheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    // Measures the remaining scroll distance; the result is not used
    private fun onScrollChanged() {
        // The last child's bottom minus the viewport height is the maximum scroll: a bottom of
        // 1200 and height of 800 give 400, and scrollY 150 leaves 250.
        val scrollViewHeight = binding!!.termsInclude.scrollView.getChildAt(
            binding!!.termsInclude.scrollView.childCount - 1
        ).bottom - binding!!.termsInclude.scrollView.height
        val scrollDiff = scrollViewHeight - binding!!.termsInclude.scrollView.scrollY
    }

    /**
     * Consumes only the back key and routes it to the same back path as the toolbar; every other
     * key returns false and passes on.
     */
    private fun onKeyBack(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBack()
            return true
        }
        return false
    }

    private fun setupRecycler() {
        rewardAdapter = RewardValidityAdapter(this)
        dotsAdapter = CircleAdapter(requireActivity())
        // Sixteen columns, so dots wrap to a new row after every sixteenth.
        val layoutManager = GridLayoutManager(activity, 16)
        binding!!.rewardsInclude.itemList.setLayoutManager(layoutManager)
        binding!!.rewardsInclude.itemList.setAdapter(dotsAdapter)
    }

    /**
     * For an Arabic locale, only an exact "<body>" tag gains dir="rtl"; a body tag with attributes
     * is left as is. A null base URL loads the HTML with no origin.
     */
    private fun loadTerms(terms: String?) {
        var terms = terms
        if (terms != null) {
            if (AppUtils.getLocaleCode().equals("ar", ignoreCase = true)) {
                terms = terms.replace(
                    "<body>", "<body dir=\"rtl\">"
                )
            }
            binding!!.termsInclude.webView.loadDataWithBaseURL(
                null,
                terms,
                "text/html",
                "UTF-8",
                null
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the next line reads viewModelFactory.
        LoyaltyApp.container.component().injectRemoteTarget(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RewardsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (binding != null) {
            wasBound = true
            binding!!.root
        }
        // The binding receives the view model as its info variable and this fragment as lifecycle
        // owner, so its LiveData expressions update the layout.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragmentRewardDetail, container, false) as AppBarBinding?
        binding!!.setInfo(viewModel)
        binding!!.setLifecycleOwner(this)
        // Registers the observers against the view's lifecycle, so they are removed when the
        // view is destroyed and a repeated view creation does not stack duplicate observers.
        observeEvents()
        observeRewardState()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // The locale check ignores case, and the rotations are absolute values, so repeated
        // resumes do not accumulate.
        if (AppUtils.getLocaleCode()
                .equals("AR", ignoreCase = true)
        ) {
            binding!!.termsInclude.backButton.rotation = 180f
            binding!!.rewardsInclude.progressDial.rotationY = 180f
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.rewardsInclude.progressDial.setIsTouchEnabled(false)
        val ARG_PARAM1 = "freeProductType"
        val ARG_PARAM2 = "brandOid"


        if (arguments != null) {
            binding!!.rewardsInclude.shimmerContainer.isShimmerVisible()
            // The adapters are created only when arguments exist; without arguments, any state
            // that reaches them with !! throws.
            setupRecycler()
            val freeProdType = requireArguments().getString(ARG_PARAM1)
            val brandOid = requireArguments().getLong(ARG_PARAM2)
            // A missing TARGET defaults to 0, which matches neither branch, so nothing is loaded.
            val TARGET = requireArguments().getInt("TARGET", 0)
            // A missing FREE_PROD_MODEL turns into the string "null", which Gson parses to null,
            // so TARGET 2 then skips its branch.
            freeProduct = Gson().fromJson(
                requireArguments().getSerializable("FREE_PROD_MODEL")
                    .toString(), FreeProductSummary::class.java
            )
            fromHomeBarcode = requireArguments().getBoolean("From_Home_Barcode", false)
            when (TARGET) {
                1 -> viewModel.loadRewardsPage(freeProdType, brandOid)
                2 -> if (freeProduct != null) {
                    viewModel.showError(false, "")
                    viewModel.setFreeProduct(
                        freeProduct,
                        requireArguments().getString("BRAND_LOGO")
                    )
                    loadTerms(freeProduct!!.termsAndConditions)
                }

            }
        }
        // JavaScript is enabled and a plain WebViewClient is set here; tapping the empty layout
        // later replaces that client with the link-intercepting one.
        binding!!.termsInclude.webView.getSettings().setJavaScriptEnabled(true)
        binding!!.termsInclude.webView.setWebViewClient(WebViewClient())
        binding!!.termsInclude.webView.setWebChromeClient(VideoChromeClient(this))
        binding!!.rewardsInclude.progressDial.setIsTouchEnabled(false)
        setupToolbar()
        // Runs onScrollChanged on every scroll of the terms view.
        binding!!.termsInclude.scrollView.getViewTreeObserver()
            .addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener { onScrollChanged() })
        // The root view must be focusable and focused, or the key listener never receives the back
        // key.
        view.setFocusableInTouchMode(true)
        view.requestFocus()
        view.setOnKeyListener(View.OnKeyListener { view, i, keyEvent ->
            onKeyBack(
                view,
                i,
                keyEvent
            )
        })
    }
}
