/*
 * Dagger component that injects dependencies into the loyalty offer and reward fragments, a reward
 * detail fragment and an AppContextHolder. Each inject method fills the @Inject members of the
 * object passed in, so the caller hands over an instance it has already created before it reads
 * any injected field.
 */
package com.telterio.loyalty.core.di

import app.injection2.AppContextHolder
import com.telterio.loyalty.offer.presentation.view.fragment.OfferDetailsFragment
import com.telterio.loyalty.offer.presentation.view.fragment.OfferFragment
import com.telterio.loyalty.reward.presentation.view.fragment.FreeProductDetailFragment
import com.telterio.loyalty.reward.presentation.view.fragment.PointsDetailFragment
import com.telterio.loyalty.reward.presentation.view.fragment.RewardHistoryFragment
import com.telterio.loyalty.reward.presentation.view.fragment.RewardsFragment
import com.telterio.loyalty.reward.presentation.view.fragment.RewardsHistoryDetailsFragment
import com.telterio.loyalty.reward.presentation.view.fragment.TierBenefitFragment
import dagger.Component
import javax.inject.Singleton
import rewards.detail.RewardDetailFragment

@Component
@Singleton
interface AppComponent {


    fun injectFreeProductDetailFragment(fragment: FreeProductDetailFragment)

    fun injectPointsDetailFragment(fragment: PointsDetailFragment)

    fun injectRewardsHistoryDetailsFragment(fragment: RewardsHistoryDetailsFragment)

    fun injectTierBenefitFragment(fragment: TierBenefitFragment)

    fun injectOfferDetailsFragment(fragment: OfferDetailsFragment?)

    fun injectRewardsFragment(fragment: RewardsFragment?)
    fun injectRemoteTarget(target: RewardDetailFragment)
    fun injectSharedTarget(target: AppContextHolder?)
    fun injectRewardHistoryFragment(fragment: RewardHistoryFragment)
    fun injectOfferFragment(fragment: OfferFragment?)

}
