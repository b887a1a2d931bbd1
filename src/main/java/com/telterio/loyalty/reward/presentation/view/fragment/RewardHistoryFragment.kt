/*
 * Shows a customer's reward history: a summary of savings, point values, discounts and tier, a
 * list of expiring points, an optional free-products list and a switch between two regions. Setup
 * runs in three steps: onCreate injects the factory, onCreateView builds the binding and view
 * model, and onViewCreated wires clicks, starts observing and calls reloadRegion for the current
 * region. Every result arrives on one LiveData. A successful summary calls loadRegion for the
 * expiry list while the expiry tab is shown, so the two requests run one after the other. The
 * fields selectedRegion and expiryListVisible are shared by the observer and onClick, and they
 * decide which region is requested and whether the expiry list shows.
 */
package com.telterio.loyalty.reward.presentation.view.fragment

import loyaltycore.LoyaltyApp
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.ids2.ColorIds
import app.ids2.DrawableIds
import app.ids2.LayoutIds
import app.ids2.StringIds
import app.injection2.AppContextHolder
import app.rewards.RewardsViewModel4 as RewardsViewModel
import app.ui.binding3.HomeScreenBinding
import app.util2.ActionType as ResultStatus
import app.util2.AppUtils
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import com.telterio.core.utils.dialog.SingleButtonDialog
import com.telterio.loyalty.reward.data.datamodel.response.FreeProducts
import com.telterio.loyalty.reward.data.datamodel.response.RewardDetailSummeryModel
import com.telterio.loyalty.reward.data.datamodel.response.RewardHistoryDetailModel
import com.telterio.loyalty.reward.presentation.view.adapter.ExpiringPointsAdapter
import com.telterio.loyalty.reward.presentation.view.adapter.FreeProductAdapter
import javax.inject.Inject
import app.factory.RewardViewModelFactory

/**
 * Also serves as the click listener for the tab, region, toggle and back views, and as the
 * callback of its own error dialog.
 */
class RewardHistoryFragment : Fragment(), SingleButtonDialog.ConfirmationCallcack, View.OnClickListener {

    /**
     * Filled by the component injection in onCreate, which runs before onCreateView reads it to
     * build the view model.
     */
    @Inject
    lateinit var viewModelFactory: RewardViewModelFactory
    lateinit var binding: HomeScreenBinding;
    lateinit var viewModel: RewardsViewModel
    lateinit var rewardDetailExpiry: RewardHistoryDetailModel
    /**
     * Region sent with each request. It starts as "All" and is replaced by the region the summary
     * reports or the region the user switches to.
     */
    private var selectedRegion = "All"


    lateinit var rewardResponse: RewardDetailSummeryModel
    /**
     * True while the expiry tab is chosen. The observer requests the expiry list after a summary
     * only while this is true.
     */
    private var expiryListVisible = true
    lateinit var expiryPointsAdapter: ExpiringPointsAdapter
    lateinit var freeProductProgramAdapter: FreeProductAdapter
    /**
     * Assigned in onViewCreated and read in onResume, which the lifecycle calls later.
     */
    lateinit var hideBottomNavigation: HideBottomNavigation
    lateinit var confirmationDialog: SingleButtonDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads viewModelFactory.
        LoyaltyApp.container.component().injectRewardHistoryFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragmentRewardHistory, container, false)
        // Passing this fragment as the owner scopes the view model to the fragment, not to the
        // activity.
        viewModel = ViewModelProvider(this, viewModelFactory)[RewardsViewModel::class.java]
        binding.lifecycleOwner = this
        binding.setHomeInfo(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the bottom navigation is hidden again each
        // time.
        hideBottomNavigation.onClose()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement HideBottomNavigation, or this cast throws
        // ClassCastException.
        hideBottomNavigation = activity as HideBottomNavigation
        bindClickListeners()
        observeViewModel()
        // Uses the field's current value, which is "All" on first creation; the summary branch of
        // the observer then leads to the expiry request.
        viewModel.reloadRegion(selectedRegion)

    }


    private fun observeViewModel() {
        // Both the summary and the expiry results arrive on this one stream; result.error tells
        // them apart.
        viewModel.getResultLiveData().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    viewModel.setLoadingState(false)
                    if (result.error == ResultStatus.REWARD_DETAIL_SUMMERY) {
                        // The tag in result.error decides the cast, so the data type must match
                        // the tag or this throws ClassCastException.
                        rewardResponse = result.data as RewardDetailSummeryModel
                        bindRewardSummary(rewardResponse)
                        updateExpiryVisibility()
                        if (expiryListVisible) {
                            // Runs after bindRewardSummary, so the expiry request uses any region
                            // the summary has just set in selectedRegion.
                            viewModel.loadRegion(selectedRegion)
                            binding.gridRecyclerView.visibility = View.VISIBLE

                        }


                    } else if (result.error == ResultStatus.REWARD_DETAIL_EXPIRY) {
                        rewardDetailExpiry = result.data as RewardHistoryDetailModel
                        bindExpiryPoints(rewardDetailExpiry)
                        updateExpiryVisibility()
                        // Only the expiry branch clears the fetch state; the summary branch clears
                        // only the loading state.
                        viewModel.setFetchState(false)
                    }


                }

                ResultStatus.FAIL -> {
                    viewModel.setFetchState(false)
                    viewModel.setLoadingState(false)
                    // The dialog text is whatever toString gives for result.data.
                    showErrorDialog(result.data.toString())

                    // A failed expiry request reveals the date text; a failed summary leaves it as
                    // it was.
                    if (result.error == ResultStatus.REWARD_DETAIL_EXPIRY) binding.dateText.visibility =
                        View.VISIBLE
                }

                ResultStatus.AUTH_FAIL -> {
                    viewModel.setFetchState(false)
                    viewModel.setLoadingState(false)
                    showErrorDialog(result.data.toString())
                    if (result.error == ResultStatus.REWARD_DETAIL_EXPIRY) binding.dateText.visibility =
                        View.VISIBLE

                }

                ResultStatus.FAIL_400 -> {
                    viewModel.setFetchState(false)
                    viewModel.setLoadingState(false)
                    showErrorDialog(result.data.toString())
                    if (result.error == ResultStatus.REWARD_DETAIL_EXPIRY) binding.dateText.visibility =
                        View.VISIBLE
                }

                // Unlike the three failure branches above, this one never changes the date text.
                ResultStatus.NO_INTERNET -> {
                    viewModel.setFetchState(false)
                    viewModel.setLoadingState(false)
                    showErrorDialog(result.data.toString())
                }
                else -> {}

            }

        }

    }

    private fun bindRewardSummary(respponse: RewardDetailSummeryModel?) {
        respponse?.let { model ->
            binding.buttonText.text = model.lifeTimeSavings.toString()
            // The same currency string labels all four amounts below, and a null currency gives an
            // empty label.
            binding.hintText.text = model.currency ?: ""

            setCustomerTierIcon(model.customerTier)

            // The selector is shown only when there is at least one region and the summary names a
            // selected region; otherwise the run branch hides it.
            model.regions?.takeIf { it.isNotEmpty() && !TextUtils.isEmpty(model.selectedRegion) }
                ?.let {
                    binding.countryTagsInclude.containerLayout.visibility = View.VISIBLE
                    binding.separatorTop.visibility = View.VISIBLE
                    setupRegionSelector(it, model.selectedRegion ?: "")
                    binding.iconThird.visibility = View.INVISIBLE

                }
                ?: run {
                    // With the selector hidden, the summary's region is still kept for later
                    // requests, but an empty one leaves the previous value.
                    if (!TextUtils.isEmpty(model.selectedRegion)) {
                        selectedRegion = model.selectedRegion ?: ""
                    }
                    binding.countryTagsInclude.containerLayout.visibility = View.GONE
                    binding.separatorTop.visibility = View.GONE
                    binding.iconThird.visibility = View.VISIBLE
                }

            binding.statusText.text = model.totalPointsWorth.toString()
            binding.codeText.text = model.currency ?: ""

            binding.nameText.text = model.totalDiscounts.toString()
            binding.labelText.text = model.currency ?: ""

            binding.pointsText.text = model.currentPointBalanceWorth.toString()
            binding.titleText.text = model.currency ?: ""
            // A response with no value for productProgram hides the free-products row.
            viewModel.rowThreeVisible.setValue(
                if (model.productProgram == true) View.VISIBLE else View.GONE
            )
            // Bound on every summary, whether or not the free-products row is visible.
            setupFreeProducts(model.freeProducts)
        }
    }

    private fun bindExpiryPoints(respponse: RewardHistoryDetailModel?) {
        // A new adapter is built per result, so it captures selectedRegion as it stands at that
        // moment.
        respponse?.let { model ->
            expiryPointsAdapter = ExpiringPointsAdapter(
                mContext = AppContextHolder.context,
                mListExpPoints = model.expiringPoints,
                mStrCurrency = model.currency ?: "",
                mRegion = selectedRegion
            )
            // A fresh layout manager is set on every bind because the adapter is replaced each
            // time.
            binding.gridRecyclerView.layoutManager = LinearLayoutManager(activity)
            binding.gridRecyclerView.adapter = expiryPointsAdapter
            binding.gridRecyclerView.clearOnScrollListeners()
            // Turning nested scrolling off makes the list scroll together with the enclosing
            // scrolling layout instead of on its own.
            binding.gridRecyclerView.isNestedScrollingEnabled = false
            expiryPointsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Every view sends its clicks to onClick, which tells them apart by view id.
     */
    private fun bindClickListeners() {
        binding.historyTabsInclude.detailText.setOnClickListener(this)
        binding.historyTabsInclude.titleText.setOnClickListener(this)
        binding.historyTabsInclude.bodyText.setOnClickListener(this)
        binding.iconFifth.setOnClickListener(this)
        binding.countryTagsInclude.cancelButton.setOnClickListener(this)
        binding.iconFirst.setOnClickListener(this)

    }

    private fun setupFreeProducts(freeProducts: java.util.ArrayList<FreeProducts>?) {
        // With a null or empty list nothing changes, and any adapter from an earlier summary stays
        // attached.
        if (freeProducts.isNullOrEmpty().not()) {
            freeProductProgramAdapter =
                FreeProductAdapter(
                    AppContextHolder.context, freeProducts!!
                )

            binding.listRecyclerView.layoutManager = LinearLayoutManager(activity)


            binding.listRecyclerView.adapter = freeProductProgramAdapter

            binding.listRecyclerView.isNestedScrollingEnabled = false
        }
    }

    /**
     * Handles up to two regions: with one entry there is no other region to switch to, so the
     * switch text is left as it is. Matching ignores case.
     */
    private fun setupRegionSelector(regions: List<String>?, selectedRegion: String) {
        // Overwrites the fragment field, so later requests use the region the summary chose.
        this.selectedRegion = selectedRegion
        binding.countryTagsInclude.confirmButton.text = selectedRegion
        // The switch option shows whichever of the two regions is not selected
        regions?.run {
            // Example: regions ["North", "South"] with selected "north" sets the switch text to
            // "South"; with selected "East" neither branch runs and the earlier text stays.
            if (!TextUtils.isEmpty(regions[0]) && selectedRegion.equals(regions[0], true)) {
                if (!TextUtils.isEmpty(regions.getOrNull(1))) {
                    binding.countryTagsInclude.cancelButton.text = regions[1]
                }
            }

            if (!TextUtils.isEmpty(regions.getOrNull(1)) && selectedRegion.equals(regions[1], true)) {
                if (!TextUtils.isEmpty(regions[0])) {
                    binding.countryTagsInclude.cancelButton.text = regions[0]
                }
            }

        }
    }

    /**
     * Hides the list entirely when expiryListVisible is false, instead of leaving an empty space.
     */
    private fun updateExpiryVisibility() {

        if (expiryListVisible) binding.gridRecyclerView.visibility = View.VISIBLE
        else binding.gridRecyclerView.visibility = View.GONE
    }

    /**
     * Matching ignores case. A null or unknown tier matches no branch and leaves the current icon.
     */
    private fun setCustomerTierIcon(customerTier: String?) {
        when {
            customerTier.equals("GOLD", true) -> {
                // The locale code "ar" picks the Arabic variant of each tier icon.
                if (AppUtils.getLocaleCode()
                        .equals("ar", true)
                ) binding.iconFourth.setImageResource(DrawableIds.goldTierArabic)
                else binding.iconFourth.setImageResource(DrawableIds.goldTier)
            }

            customerTier.equals("SILVER", true) ->
                if (AppUtils.getLocaleCode().equals("ar", true)) binding.iconFourth.setImageResource(
                    DrawableIds.silverTierArabic
                )
                else binding.iconFourth.setImageResource(DrawableIds.silverTier)

            customerTier.equals("BLACK", true) ->
                if (AppUtils.getLocaleCode().equals("ar", true)) binding.iconFourth.setImageResource(
                    DrawableIds.blackTierArabic
                )
                else binding.iconFourth.setImageResource(DrawableIds.blackTier)
        }
    }

    private fun showErrorDialog(message: String) {

        // Each call builds a new dialog and overwrites the stored one, so onConfirm dismisses the
        // dialog created last.
        confirmationDialog = SingleButtonDialog(
            activity, message, AppContextHolder.context.getString(StringIds.dialogTitle), AppContextHolder.context.getString(
                StringIds.dialogButton
            )
        )
        confirmationDialog.setConfirmationCallback(this)
        confirmationDialog.show()

    }

    override fun onConfirm() {
        confirmationDialog.dismiss()
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            // Expiry tab.
            binding.historyTabsInclude.titleText.id -> {

                // Slides the indicator back to x = 0 under the first tab over 100 ms.
                binding.historyTabsInclude.detailText.animate().x(0f).setDuration(100)
                binding.historyTabsInclude.titleText.setTextColor(
                    AppContextHolder.context
                        .resources.getColor(ColorIds.tabSelected)
                )
                binding.historyTabsInclude.bodyText.setTextColor(
                    AppContextHolder.context
                        .resources.getColor(ColorIds.tabUnselected)
                )

                // Requests the expiry list right away for the current region instead of waiting
                // for a new summary.
                viewModel.loadRegion(selectedRegion)
                expiryListVisible = true
                binding.dateText.text = AppContextHolder.context
                    .getString(StringIds.expiryTabMessage)
                // Empty state only when the expiry list was already loaded without items
                if (this::expiryPointsAdapter.isInitialized) {
                    if (expiryPointsAdapter.itemCount <= 0) viewModel.emptyStateVisible.setValue(View.VISIBLE)
                    else viewModel.emptyStateVisible.setValue(View.GONE)
                } else {
                    viewModel.emptyStateVisible.setValue(View.GONE)
                }
            }
            // History tab.
            binding.historyTabsInclude.bodyText.id -> {
                binding.historyTabsInclude.titleText.setTextColor(
                    AppContextHolder.context
                        .resources.getColor(ColorIds.tabUnselected)
                )
                binding.historyTabsInclude.bodyText.setTextColor(
                    AppContextHolder.context
                        .resources.getColor(ColorIds.tabSelected)
                )

                var width = binding.historyTabsInclude.bodyText.width
                // Slides the indicator to an x equal to bodyText's width.
                binding.historyTabsInclude.detailText.animate().x(width.toFloat()).setDuration(100)
                binding.gridRecyclerView.visibility = View.GONE
                expiryListVisible = false
                binding.dateText.text = AppContextHolder.context.getString(StringIds.historyTabMessage)
                // The history tab always shows the empty state.
                viewModel.emptyStateVisible.setValue(View.VISIBLE)
            }

            binding.countryTagsInclude.cancelButton.id -> {

                // The cancel button shows the region not currently selected, as set by
                // setupRegionSelector, so its text becomes the new region.
                selectedRegion = binding.countryTagsInclude.cancelButton.text.toString()

                // Repeats the request from onViewCreated for the new region, so a new summary
                // follows and then, if the expiry tab is open, a new expiry list.
                viewModel.reloadRegion(selectedRegion)
            }

            binding.iconFifth.id -> {
                // Toggles the section; the arrow is turned 180 degrees while the section is open.
                if (binding.ctaRoot.visibility == View.GONE) {
                    binding.iconFifth.rotation = 180F
                    binding.ctaRoot.visibility = View.VISIBLE
                } else {
                    binding.iconFifth.rotation = 0F
                    binding.ctaRoot.visibility = View.GONE
                }

            }
            binding.iconFirst.id -> {
                // Finds the nav controller from the icon's view tree and goes up one destination.
                Navigation.findNavController(binding.iconFirst).navigateUp()

            }
        }
    }
}
