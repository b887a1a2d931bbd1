/*
 * Shows reward history records in a vertical list, fetched in pages of 100 through
 * RewardsViewModel4.loadRangeCheck and appended as results arrive. onViewCreated attaches the
 * result observer, then initViews builds the RecyclerView and its scroll listener before reload
 * asks for page 0, so the adapter exists when the first result is appended. Scroll-triggered
 * requests and the result observer share the loading, offset, loadedCount, totalCount and
 * allLoaded fields. The observer's failure branches and its history success case clear loading so
 * the next page can be requested. The spinner, content, banner and other regions are shown or
 * hidden through LiveData fields on the view model bound to the layout.
 */
package com.telterio.loyalty.reward.presentation.view.fragment

import loyaltycore.LoyaltyApp
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ListLayoutBinding
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import com.telterio.loyalty.reward.data.datamodel.response.RewardHistory
import com.telterio.loyalty.reward.data.datamodel.response.RewardHistoryResModel
import com.telterio.loyalty.reward.presentation.view.adapter.RewardHistoryAdapter
import common.StringResources
import app.delivery.BaseFragment
import app.factory.RewardViewModelFactory
import app.ids2.LayoutIds
import app.ids2.StringIds
import app.injection2.AppContextHolder
import javax.inject.Inject
import navigation.findNavController
import app.rewards.RewardsViewModel4
import snackbar.SnackbarHelper
import app.util2.ActionType
import app.util2.PaginationScrollListener

class RewardsHistoryDetailsFragment : BaseFragment(), View.OnClickListener {
    /**
     * Created in onCreateView from viewModelFactory, which the injection in onCreate must have set
     * first.
     */
    lateinit var viewModel: RewardsViewModel4
    lateinit var hideBottomNavigation: HideBottomNavigation
    private var adapter: RewardHistoryAdapter? = null
    private var binding: ListLayoutBinding? = null
    private var historyResponse: RewardHistoryResModel? = null
    /**
     * Holds the items from every page since the last reload; the adapter is always given this
     * whole list, not just the newest page.
     */
    private var historyItems: MutableList<RewardHistory> = mutableListOf()
    /**
     * A page index, not an item offset: reload sets it to 0 and each scroll-triggered request adds
     * 1, so the third request overall calls loadRangeCheck(2, 100).
     */
    private var offset = 0
    /**
     * Set while a page request is pending so repeated scroll callbacks do not send duplicate
     * requests; the result observer clears it.
     */
    private var loading = false
    /**
     * Running count of items received since reload, compared with totalCount to decide when paging
     * is finished.
     */
    private var loadedCount = 0
    /**
     * Set once the last page is known to have arrived, either through a short page or through
     * loadedCount reaching totalCount.
     */
    private var allLoaded = false
    private var totalCount = 0
    private var initialLoad = true
    private var layoutManager: LinearLayoutManager? = null
    /**
     * The last result object handled, compared by identity so a value the LiveData delivers again
     * is not appended twice.
     */
    private var handledResult: Any? = null

    /**
     * Adds a PaginationScrollListener whose loadMoreItems asks for the next page; a null manager
     * adds nothing.
     */
    private fun attachPagination(manager: LinearLayoutManager?) {
        if (manager != null) {
            val scrollListener = object : PaginationScrollListener(manager) {

                override fun isLoading(): Boolean = this@RewardsHistoryDetailsFragment.allLoaded

                override fun loadMoreItems() {

                    // A request is already pending.
                    if (loading) return

                    loading = true

                    // buttonsLayout stays visible while the next page loads, and the observer
                    // branches that handle the result hide it again.
                    binding!!.buttonsLayout.visibility = View.VISIBLE

                    offset += 1
                    // currentPage is kept in step with offset so the listener sees the page just
                    // requested.
                    currentPage = offset

                    viewModel.loadRangeCheck(offset, 100)
                }
            }
            binding!!.itemsList.addOnScrollListener(scrollListener)
        }
    }

    /**
     * The root is made focusable and focused so it receives key events; only the release of the
     * back key is consumed and sent to navigateBack, and every other key passes through.
     */
    private fun setupBackKeyListener() {
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                navigateBack()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Copies totalCount from the last response when present and publishes it as
     * PaginationScrollListener.maxPage; a null totalCount keeps the previous value. Paging ends
     * when loadedCount equals it, e.g. a totalCount of 200 after two full pages of 100.
     */
    private fun syncTotalCount() {
        historyResponse?.let { response ->
            response.totalCount?.let {
                totalCount = it
            }

            PaginationScrollListener.maxPage = totalCount

            if (loadedCount == totalCount) {
                allLoaded = true
            }
        }
    }

    /**
     * Finishes the whole activity when the arguments carry source "notificationList"; otherwise it
     * pops this destination off the navigation stack.
     */
    private fun navigateBack() {
        if (arguments != null && requireArguments().getString("source") != null && requireArguments().getString(
                "source"
            ).equals("notificationList")
        ) {
            activity?.finish()
        } else {
            findNavController(this).navigateUp()
        }
    }

    private fun observeRewardHistory() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.getResultLiveData().observe(viewLifecycleOwner) { result ->
            // A view made again gets the last result again; one already handled is skipped.
            if (result === handledResult) return@observe
            handledResult = result
            // SUCCESS is acted on only when result.error equals REWARD_HISTORY; other successful
            // results change nothing here.
            when (result.status) {
                ActionType.SUCCESS -> {
                    if (result.error == ActionType.REWARD_HISTORY) {
                        viewModel.spinnerVisible.setValue(View.GONE)
                        viewModel.contentVisible.setValue(View.VISIBLE)
                        viewModel.historyVisible.setValue(View.GONE)
                        binding!!.buttonsLayout.visibility = View.GONE
                        // Data of any other type becomes null here, which appendHistory handles
                        // like an empty page.
                        val response = result.data as? RewardHistoryResModel
                        appendHistory(response)
                        if (response != null) {
                            showExpiredPoints(response.expiredPoints)
                        } else {
                            viewModel.retryVisible.setValue(View.GONE)
                        }
                        loading = false
                    }
                }

                ActionType.FAIL -> {
                    viewModel.spinnerVisible.setValue(View.GONE)
                    viewModel.historyVisible.setValue(View.VISIBLE)
                    viewModel.contentVisible.setValue(View.GONE)
                    binding!!.buttonsLayout.visibility = View.GONE
                    viewModel.bannerVisible.setValue(View.GONE)
                    loading = false
                }

                // A 400 status shows the string form of result.data as a snackbar message and
                // shows the banner.
                ActionType.FAIL_400 -> {
                    viewModel.spinnerVisible.setValue(View.GONE)
                    SnackbarHelper.show(view = binding!!.root, message = "${result.data}")
                    viewModel.bannerVisible.setValue(View.VISIBLE)
                    viewModel.historyVisible.setValue(View.GONE)
                    binding!!.buttonsLayout.visibility = View.GONE
                    loading = false
                }

                ActionType.NO_INTERNET -> {
                    loading = false
                    viewModel.bannerVisible.setValue(View.VISIBLE)
                    viewModel.spinnerVisible.setValue(View.GONE)
                    viewModel.historyVisible.setValue(View.GONE)
                    binding!!.buttonsLayout.visibility = View.GONE
                    SnackbarHelper.show(
                        message = resources.getString(StringResources.noInternetMessage),
                        view = binding!!.root
                    )

                }

                else -> {
                    // Any other status hides the spinner and shows the banner.
                    viewModel.spinnerVisible.setValue(View.GONE)
                    viewModel.historyVisible.setValue(View.GONE)
                    viewModel.bannerVisible.setValue(View.VISIBLE)
                    binding!!.buttonsLayout.visibility = View.GONE
                    loading = false
                }
            }
        }
    }

    /**
     * Must run before reload, because appendHistory dereferences adapter with !!.
     */
    private fun setupRecyclerView() {
        adapter = RewardHistoryAdapter()

        binding!!.itemsList.adapter = adapter

        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        binding!!.itemsList.layoutManager = layoutManager

        attachPagination(layoutManager!!)
    }

    /**
     * A null response or an empty page switches to historyVisible and hides the spinner, content,
     * banner and footer without touching the stored items.
     */
    private fun appendHistory(response: RewardHistoryResModel?) {
        if (response == null || response.rewardHistoryList.isNullOrEmpty()) {
            viewModel.historyVisible.setValue(View.VISIBLE)
            viewModel.spinnerVisible.setValue(View.GONE)
            viewModel.contentVisible.setValue(View.GONE)
            viewModel.bannerVisible.setValue(View.GONE)
            binding!!.buttonsLayout.visibility = View.GONE
            return
        }

        historyResponse = response
        response.rewardHistoryList?.let { historyItems.addAll(it) }

        // A page shorter than 100 is taken as the last one: after 100 + 37 items, loadedCount
        // becomes 137 and allLoaded is set, and totalCount becomes 137 / 100 = 1 through integer
        // division.
        if (historyResponse!!.rewardHistoryList!!.size < 100) {
            loadedCount += historyResponse!!.rewardHistoryList!!.size
            adapter!!.setHistories(historyItems)
            totalCount = historyItems.size / 100
            allLoaded = true
        } else {
            // A full page of 100 may have more after it, so syncTotalCount decides from the server
            // total whether paging ends.
            loadedCount += historyResponse!!.rewardHistoryList!!.size
            adapter!!.setHistories(historyItems)
            syncTotalCount()
        }
    }

    /**
     * Shows retryVisible, with the text as errorMessage, only when the text parses as an integer
     * above zero: "25" is shown, while "0", "-3", "2.5", "abc" and null hide it.
     */
    private fun showExpiredPoints(s: String?) {
        var isShow = false
        s?.let {
            it.takeIf { it.toIntOrNull()?.let { it > 0 } == true }?.let {
                isShow = true
                viewModel.retryVisible.setValue(View.VISIBLE)
                viewModel.errorMessage.setValue(it)
            }
        }

        if (isShow == false) {
            viewModel.retryVisible.setValue(View.GONE)
        }
    }

    /**
     * Resets paging to the first page and starts a new request. Items already in historyItems are
     * cleared here.
     */
    fun reload() {
        // Setting loading first keeps scroll callbacks from requesting a page while the reset is
        // under way.
        loading = true
        historyItems.clear()
        adapter?.notifyDataSetChanged()
        // currentPage is reset through the PaginationScrollListener class itself, together with
        // offset.
        PaginationScrollListener.currentPage = 0
        offset = 0
        loadedCount = 0
        initialLoad = true
        allLoaded = false
        viewModel.spinnerVisible.setValue(View.VISIBLE)
        viewModel.loadRangeCheck(offset, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView reads viewModelFactory.
        LoyaltyApp.container.component().injectRewardsHistoryDetailsFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<ListLayoutBinding>(
            inflater,
            LayoutIds.fragmentRewardsHistoryDetails, container, false
        )

        // Scoped to the fragment rather than its view, so the same view model and its last result
        // survive view recreation, which is why handledResult exists.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(RewardsViewModel4::class.java)
        // Lets the layout observe the view model's LiveData visibility fields.
        binding!!.lifecycleOwner = this
        binding!!.setViewModel(viewModel)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has set hideBottomNavigation, and calls onClose on every
        // resume.
        hideBottomNavigation?.let { it.onClose() }
    }

    /**
     * The list and adapter are created before reload sends the first request.
     */
    protected fun initViews() {

        setupRecyclerView()

        reload()

        setupBackKeyListener()

        setToolbarTitle()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the host activity does not implement
        // HideBottomNavigation.
        hideBottomNavigation = activity as HideBottomNavigation

        setupClickListeners()

        if (viewModel.getResultLiveData().hasObservers()) {
            viewModel.getResultLiveData().removeObservers(this)
        } else {
            observeRewardHistory()
        }

        initViews()
    }

    protected fun setupClickListeners() {
        binding!!.emptyBinding.backIcon.setOnClickListener(this)
    }

    protected fun setToolbarTitle() {
        binding!!.emptyBinding.titleView.text =
            AppContextHolder.getContext().getText(StringIds.rewardsHistoryTitle)
    }

    @Inject
    lateinit var viewModelFactory: RewardViewModelFactory

    /**
     * Only the back icon in emptyBinding is handled, and it goes through navigateBack like the
     * hardware back key.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding?.emptyBinding?.backIcon?.id -> {
                navigateBack()
            }

            else -> {

            }
        }
    }
}
