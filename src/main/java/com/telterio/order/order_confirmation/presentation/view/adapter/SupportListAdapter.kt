/*
 * Shows a list of FAQ entries in a RecyclerView, one row per TrackFaq displaying its question
 * text, and passes taps back through the ClickCallback given by the caller. onCreateViewHolder
 * inflates each row through data binding, and onBindViewHolder fills the row and attaches its
 * click listener. A null list is treated as empty.
 */
package com.telterio.order.order_confirmation.presentation.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelBinding2
import res.LayoutIds
import com.telterio.order.order_confirmation.data.model.TrackFaq

class SupportListAdapter(
    trackFaqs: ArrayList<TrackFaq>?,
    private val clickCallback: ClickCallback
) :
    RecyclerView.Adapter<SupportListAdapter.ItemViewHolder>() {
    private val trackFaqs: List<TrackFaq>? = trackFaqs

    private fun handleItemClick(holder: ItemViewHolder, position: Int) {
        // The position reported is the holder's current adapter position, but the item is looked
        // up by the position captured when the row was bound. A null list sends a null item.
        clickCallback.onFaqClick(holder.adapterPosition, trackFaqs?.get(position))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItemCount is zero for a null or empty list, so this guard only matters if binding is
        // called outside that count.
        if (!trackFaqs.isNullOrEmpty()) {
            holder.bindFaq(trackFaqs[position])
            // The listener is set again on every bind, replacing the one from the row's previous
            // item, so a recycled row never reports a stale item.
            holder.binding.rootLayout.setOnClickListener {
                handleItemClick(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                LayoutIds.layout_faq_list,
                parent,
                false
            )
        )
    }

    /**
     * Zero rows when no list was given.
     */
    override fun getItemCount() = trackFaqs?.size ?: 0

    class ItemViewHolder(val binding: LabelBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindFaq(trackFaq: TrackFaq) {
            binding.messageView.text = trackFaq.question
        }
    }

    interface ClickCallback {
        fun onFaqClick(position: Int, trackFaq: TrackFaq?)
    }
}
