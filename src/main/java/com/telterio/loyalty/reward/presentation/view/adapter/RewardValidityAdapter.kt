/*
 * Shows StampCard items in a list that setData replaces as a whole, which then redraws every row.
 * Each holder creates a CardViewModel on its first bind and calls refresh on it afterwards, so a
 * recycled row keeps its view model.
 */
package com.telterio.loyalty.reward.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CardItemBinding3
import app.ids2.LayoutIds
import app.stamps.StampCard
import app.rewards.CardViewModel

class RewardValidityAdapter(private val paginationCallBack: PaginationCallBack) : RecyclerView.Adapter<RewardValidityAdapter.ValidityViewHolder?>() {
    private var items: List<StampCard?>? = ArrayList()

    init {
        // The initial ArrayList is replaced by an empty list, so getItemCount returns 0 until
        // setData is called.
        items = emptyList()
    }

    fun setData(data: List<StampCard?>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ValidityViewHolder, i: Int) {
        // Null and empty lists are guarded against, and for a non-empty list the index stays in
        // range because getItemCount returns its size.
        if (items != null && !items!!.isEmpty()) {
            holder.bind(items!!.get(i))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ValidityViewHolder {
        val binding: CardItemBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), LayoutIds.cardItem, parent, false
        )
        return ValidityViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    interface PaginationCallBack {
    }

    inner class ValidityViewHolder(private val itemBinding: CardItemBinding3) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(stamp: StampCard?) {
            if (itemBinding.getViewModel() == null) {
                itemBinding.setViewModel(CardViewModel(itemView.getContext(), stamp))
            } else {
                itemBinding.getViewModel()!!.refresh(stamp)
            }
        }
    }
}
