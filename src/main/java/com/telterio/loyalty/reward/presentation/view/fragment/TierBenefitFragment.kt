/*
 * Shows a fixed set of three loyalty tiers, each with a spend range, earn rate, bean value and
 * list of benefit items, built in code and handed to TierBenefitsAdapter. onViewCreated reads the
 * "source" argument, a step that also builds the list, then sets up the close icon and the note
 * text. The source value decides whether closing finishes the activity or navigates up. The
 * fragment passes itself to the adapter as its CommonCallBackListener.
 */
package com.telterio.loyalty.reward.presentation.view.fragment

import loyaltycore.LoyaltyApp
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding3.OfferDetailsBinding
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import com.telterio.core.utils.tooltip.ToolTipsManager
import com.telterio.loyalty.reward.data.datamodel.model.TierBenefitsDataModel
import com.telterio.loyalty.reward.data.datamodel.model.TierRewardsDataList
import com.telterio.loyalty.reward.presentation.view.adapter.TierBenefitsAdapter
import app.delivery.BaseFragment
import app.ids2.DrawableIds
import app.ids2.LayoutIds
import app.ids2.StringIds
import app.injection2.AppContextHolder
import navigation.findNavController
import app.util2.CommonDataModel

class TierBenefitFragment : BaseFragment(), ToolTipsManager.TipListener, CommonCallBackListener {
    private var binding: OfferDetailsBinding? = null
    /**
     * Set in onCreate from the host activity, which must implement HideBottomNavigation or the
     * cast throws.
     */
    lateinit var hideBottomNavigation: HideBottomNavigation


    /**
     * Empty, so dismissing a tooltip has no effect on this screen.
     */
    override fun onTipDismissed(view: View?, anchorViewId: Int, byUser: Boolean) {
    }

    /**
     * Copied from the "source" argument, and stays null when that argument is absent.
     */
    private var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoyaltyApp.container.component().injectTierBenefitFragment(this)
        // The activity is already attached when onCreate runs, so the cast can happen here rather
        // than in onViewCreated.
        hideBottomNavigation = activity as HideBottomNavigation

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<OfferDetailsBinding>(
            inflater,
            LayoutIds.fragmentTierBenefit, container, false
        )
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // onClose runs each time the screen resumes.
        hideBottomNavigation?.let { it.onClose() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readArguments()

        setupListeners()

        setupTitle()


    }

    /**
     * Reads "source" and then builds the tier list, so the list is built even when there are no
     * arguments.
     */
    protected fun readArguments() {

        if (arguments != null) {
            arguments?.getString("source")?.let { source = it }
        }
        buildTierList()

    }

    /**
     * Builds the cards in the order red, silver, gold, with 1, 2 and 5 benefit items. Each bean
     * value line joins "1 bean = 1" with the unit string from resources. The adapter is set only
     * when binding is not null.
     */
    private fun buildTierList() {

        /* static data for tier benefits */
        var goldTierItems = mutableListOf<TierRewardsDataList>()

        //gold tier
        goldTierItems.add(TierRewardsDataList(image = DrawableIds.birthdayBeverageIcon, title = "Birthday Beverage"))
        goldTierItems.add(TierRewardsDataList(DrawableIds.specialHamperIcon, "Special Hamper"))
        goldTierItems.add(
            TierRewardsDataList(
                DrawableIds.highEndCoffeeIcon,
                "High End coffee at same price"
            )
        )
        goldTierItems.add(
            TierRewardsDataList(
                DrawableIds.exclusiveOffersIcon,
                "Exclusive and member-only offers ( Merchandise & Food )"
            )
        )
        goldTierItems.add(
            TierRewardsDataList(
                DrawableIds.seasonalDrinksIcon,
                "Discounts on Seasonal Drinks"
            )
        )

        //red tier
        var redTierItems = mutableListOf<TierRewardsDataList>()
        redTierItems.add(
            TierRewardsDataList(
                DrawableIds.beansIcon,
                "Earn 5% of Beans on each transaction."
            )
        )

        //silver tier
        val silverTierItems = mutableListOf<TierRewardsDataList>()
        silverTierItems.add(TierRewardsDataList(DrawableIds.birthdayBeverageIcon, "Birthday Beverage"))
        silverTierItems.add(
            TierRewardsDataList(
                DrawableIds.exclusiveOffersIcon,
                "Exclusive and member-only offers ( Merchandise & Food )"
            )
        )

        //Tier cards
        val model =
            listOf(
                TierBenefitsDataModel(
                    tierName = "RED TIER", tierIcon = DrawableIds.redTierImage,
                    tierAmount = "₹0-₹3999",
                    earningData = "5% beans back",
                    burningData = "1 bean = 1" + AppContextHolder.getContext().getString(
                        StringIds.beanValueUnit
                    ),
                    tierRewardsDataList = redTierItems
                ),
                TierBenefitsDataModel(
                    tierName = "SILVER TIER", tierIcon = DrawableIds.silverTierImage,
                    tierAmount = "₹4000-₹9999",
                    earningData = "7% beans back",
                    burningData = "1 bean = 1" + AppContextHolder.getContext().getString(
                        StringIds.beanValueUnit
                    ),
                    tierRewardsDataList = silverTierItems
                ),
                TierBenefitsDataModel(
                    tierName = "GOLD TIER", tierIcon = DrawableIds.goldTierImage,
                    tierAmount = "₹10000+",
                    earningData = "10% beans back",
                    burningData = "1 bean = 1" + AppContextHolder.getContext().getString(
                        StringIds.beanValueUnit
                    ),
                    tierRewardsDataList = goldTierItems
                )
            )

        binding?.itemList?.adapter = TierBenefitsAdapter(model, this)
    }

    protected fun setupListeners() {

        // Kotlin's equals on a null String returns false, so without a source argument the close
        // icon navigates up; only "notificationList" finishes the activity.
        binding!!.closeIcon.setOnClickListener {
            if (source.equals("notificationList")) {
                activity?.finish()
            } else {
                findNavController().navigateUp()
            }
        }

    }

    protected fun setupTitle() {

        // Nothing is set when the binding is null; the note text is read through
        // AppContextHolder's context.
        binding?.let { viewBinding ->
            viewBinding.noteText.text =
                AppContextHolder.getContext().getString(
                    StringIds.tierBenefitsNote
                )
        }

    }

    /**
     * Registered with TierBenefitsAdapter as its listener; the when has only an empty else branch,
     * so every callback value is ignored.
     */
    override fun onCallback(commonDataModel: CommonDataModel) {
        when (commonDataModel.any) {

            else -> {

            }
        }
    }
}
