/*
 * Renders reward transactions, showing the type, date and transaction id plus accrued, redeemed
 * and reversed point sections for each row. setHistories swaps in the list, which may be null, and
 * refreshes all rows. A null list gives a count of zero, so bind is never reached for it. Each
 * section's visibility is set on every bind, so recycled rows do not keep a previous row's layout.
 */
package com.telterio.loyalty.reward.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.AbstractBogoBinding
import com.telterio.loyalty.reward.data.datamodel.response.RewardHistory
import app.ids2.LayoutIds
import app.util8.StringUtils
import app.util2.DateUtil
import app.util2.NumberConverter

class RewardHistoryAdapter  : RecyclerView.Adapter<RewardHistoryAdapter.RewardHistoryViewHolder>() {

    private var histories: List<RewardHistory>? = null

    override fun onBindViewHolder(holder: RewardHistoryViewHolder, position: Int) {
        holder.bind(histories?.get(position))
    }

    inner class RewardHistoryViewHolder(private var binding: AbstractBogoBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(parentModel: RewardHistory?) {
            parentModel?.let {
                // MANUAL rows show the formatted type and hide the note. Other rows show both
                // views, with expiryText set to their own formatted type.
                if (it.txnType == "MANUAL"){
                    binding.expiryText.visibility = View.VISIBLE
                    binding.expiryText.text = StringUtils.toTitleCase(parentModel?.txnType)
                    binding.noteText.visibility = View.GONE
                } else {
                    binding.expiryText.visibility = View.VISIBLE
                    binding.expiryText.text = StringUtils.toTitleCase(parentModel?.txnType)
                    binding.noteText.visibility = View.VISIBLE
                }
                // A null or empty date hides the badge; otherwise DateUtil formats the date as an
                // ordinal date-time.
                if (!it.transactionDate.isNullOrEmpty()) {
                    binding.badgeText.visibility = View.VISIBLE
                    binding.badgeText.text = DateUtil.toOrdinalDateTime(parentModel?.transactionDate)
                } else {
                    binding.badgeText.visibility = View.GONE
                }

                // The note text changes only when a transaction id is present; otherwise the view
                // keeps what it already held.
                if (parentModel?.transactionId != null) binding.noteText.text = parentModel.transactionId

                // The accrued (header) and redeemed (body) sections show whenever their value is
                // non-null, whatever that value is.
                if (parentModel?.let{ parent -> parent.accruedPoints } != null) {
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.ratingText.text = parentModel.accruedPoints.toString()
                }
                else
                    binding.headerLayout.visibility = View.GONE

                if (parentModel?.let {parent -> parent.redeemedPoints } != null) {
                    binding.bodyLayout.visibility = View.VISIBLE
                    binding.secondaryText.text = parentModel?.redeemedPoints.toString()
                }
                else binding.bodyLayout.visibility = View.GONE

                // The reversed section needs a non-null value that NumberConverter parses to more
                // than zero. A value parsing to 15 shows the footer with the raw value, and one
                // parsing to 0 hides it.
                if (parentModel?.let{ parent -> parent.accruedPointsReversed } != null && parentModel?.accruedPointsReversed?.let{ parent -> NumberConverter.INSTANCE.parseInt(parent) }!! > 0) {
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.tertiaryText.text = parentModel.accruedPointsReversed.toString()
                }
                else
                    binding.footerLayout.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHistoryViewHolder {
        val binding: AbstractBogoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.rewardHistoryItem, parent, false)
        return RewardHistoryViewHolder(binding)
    }

    fun setHistories(histories: List<RewardHistory>?) {
        this.histories = histories
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Returns 0 for a null list, so RecyclerView never calls onBindViewHolder for it.
        return this.histories?.size ?: 0
    }
}
