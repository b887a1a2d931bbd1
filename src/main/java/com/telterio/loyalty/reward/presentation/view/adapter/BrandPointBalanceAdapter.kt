/*
 * Lists brand point balances, rendering each one through a fresh PointsExpiryViewModel bound to
 * the row layout. setBalances replaces both the list and the currency, then refreshes every row.
 * Holders read the currency from the adapter at bind time, so each visible row picks up a new
 * currency on its next bind.
 */
package com.telterio.loyalty.reward.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.TermConditionBinding
import com.telterio.loyalty.reward.data.datamodel.response.BrandPointBalance
import app.ids2.LayoutIds
import app.rewards.PointsExpiryViewModel

class BrandPointBalanceAdapter : RecyclerView.Adapter<BrandPointBalanceAdapter.BrandPointViewHolder>() {

    private var points : List<BrandPointBalance> = emptyList()
    private var currency : String = ""
    /**
     * Holds only the most recently inflated binding; each holder keeps its own reference.
     */
    private var binding: TermConditionBinding? = null


    override fun onBindViewHolder(holder: BrandPointViewHolder, position: Int) {
        holder.bind(points[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandPointViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.brandPointItem, parent, false)
        return BrandPointViewHolder(binding!!)
    }

    fun setBalances(currency: String, data: List<BrandPointBalance>) {
        points = data
        this.currency = currency
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return points.size
    }

    inner class BrandPointViewHolder(private var binding: TermConditionBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(expiringPoints: BrandPointBalance) {
            // A new view model per bind keeps no state from the item this recycled holder showed
            // before.
            val viewModel = PointsExpiryViewModel()
            viewModel.bindExpiringPoints(currency, expiringPoints)
            binding.setTermConditionModel(viewModel)
        }
    }
}
