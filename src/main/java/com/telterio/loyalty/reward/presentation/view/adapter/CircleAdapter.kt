/*
 * Shows a row of circles as a progress indicator. setProgress sets how many circles exist and how
 * many are filled, then redraws the list. Each bound position is compared with the filled count to
 * choose a highlighted or a normal drawable.
 */
package com.telterio.loyalty.reward.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ImageLayoutBinding
import app.ids2.DrawableIds
import app.ids2.LayoutIds

class CircleAdapter(private val context: Context) :
    RecyclerView.Adapter<CircleAdapter.CircleViewHolder?>() {
    /**
     * Both counts are read by getItemCount and by bindState, and only setProgress changes them.
     */
    private var totalCount = 0
    private var filledCount = 0
    private var currentIndex = 0// index of the circle being bound
    /**
     * The position is stored in shared adapter state before bindState reads it, so these two steps
     * must stay together and in this order.
     */
    override fun onBindViewHolder(circleViewHolder: CircleViewHolder, position: Int) {
        currentIndex = position
        circleViewHolder.bindState()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CircleViewHolder {
        val binding: ImageLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            LayoutIds.imageLayout,
            viewGroup,
            false
        )
        return CircleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return totalCount
    }

    /**
     * With total 5 and filled 2, positions 0 and 1 show circleHighlighted and positions 2 to 4
     * show circleNormal. With filled equal to total, for example 5 and 5, every circle shows
     * circleNormal. A filled value above total highlights every circle, and a total of 0 shows
     * none.
     */
    fun setProgress(total: Int, filled: Int) {
        totalCount = total
        filledCount = filled
        notifyDataSetChanged()
    }

    inner class CircleViewHolder(private val itemBinding: ImageLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindState() {
            if (totalCount == filledCount) {
                // Progress complete
                itemBinding.image.setImageResource(DrawableIds.circleNormal)
            } else if (filledCount > currentIndex) {
                // Fill circles one by one
                itemBinding.image.setImageResource(DrawableIds.circleHighlighted)
            } else {
                // Circle not yet filled
                itemBinding.image.setImageResource(DrawableIds.circleNormal)
            }
        }
    }
}
