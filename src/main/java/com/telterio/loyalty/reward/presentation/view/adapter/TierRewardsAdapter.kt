/*
 * Lists a tier's rewards, binding each entry's image resource and title into one inflated row.
 * TierBenefitsAdapter creates one of these for every tier card it binds.
 */
package com.telterio.loyalty.reward.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ids2.LayoutIds
import app.binding.IconTextBinding as ImageTextBindingBase
import com.telterio.loyalty.reward.data.datamodel.model.TierRewardsDataList

class TierRewardsAdapter(private val list: List<TierRewardsDataList>) :
    RecyclerView.Adapter<TierRewardsAdapter.TierRewardsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TierRewardsViewHolder {
        val binding = DataBindingUtil.inflate<ImageTextBindingBase>(
            LayoutInflater.from(parent.context),
            LayoutIds.itemTierRewards,
            parent, false
        )
        return TierRewardsViewHolder(binding)
    }

    /**
     * Positions come from RecyclerView, so the list size reported by getItemCount bounds every
     * index used here.
     */
    override fun onBindViewHolder(holder: TierRewardsViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class TierRewardsViewHolder(val binding: ImageTextBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tierRewardsDataList: TierRewardsDataList) {
            // image must be a non-null drawable resource id; a null value throws before the title
            // is set.
            binding.iconImage.setImageResource(tierRewardsDataList.image!!)
            binding.labelText.text = tierRewardsDataList.title
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
