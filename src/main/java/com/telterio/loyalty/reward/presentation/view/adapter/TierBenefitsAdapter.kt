/*
 * Shows loyalty tiers as cards, each with an icon, name, amount, earning and burning text, plus a
 * nested list of rewards fed to TierRewardsAdapter. Colours and tooltip text are chosen purely by
 * row position, so the list order decides which tier gets which styling. Tapping a row's info icon
 * first reports the click to the listener. It then shows a tooltip through one ToolTipsManager
 * held by the adapter.
 */
package com.telterio.loyalty.reward.presentation.view.adapter

import tips.TipGravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ids2.ColorIds
import app.ids2.DrawableIds
import app.ids2.LayoutIds
import app.ids2.MiscResourceIds
import app.injection2.AppContextHolder
import app.ui.binding3.ItemDetailBindingBase
import app.util2.ActionType
import app.util2.CommonDataModel
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.core.utils.tooltip.ToolTip
import com.telterio.core.utils.tooltip.ToolTipsManager
import com.telterio.loyalty.reward.data.datamodel.model.TierBenefitsDataModel

class TierBenefitsAdapter(
    private val tierBenefits: List<TierBenefitsDataModel>?,
    val listener: CommonCallBackListener
) :
    RecyclerView.Adapter<TierBenefitsAdapter.TierBenefitsViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TierBenefitsViewHolder {
        val binding = DataBindingUtil.inflate<ItemDetailBindingBase>(
            LayoutInflater.from(parent.context),
            LayoutIds.itemTierBenefits,
            parent, false
        )
        return TierBenefitsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TierBenefitsViewHolder, position: Int) {
        // Skips binding when the list is null or empty. Since getItemCount returns 0 in those
        // cases, this branch is normally not reached.
        if (!tierBenefits.isNullOrEmpty()) {
            holder.bind(tierBenefits[position], position)
        }

    }

    inner class TierBenefitsViewHolder(val binding: ItemDetailBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tierBenefitsDataModel: TierBenefitsDataModel, position: Int) {
            // tierIcon must be a non-null drawable resource id; a null value throws.
            binding.actionImage.setImageResource(tierBenefitsDataModel.tierIcon!!)
            binding.captionText.text = tierBenefitsDataModel.tierName
            binding.valueText.text = tierBenefitsDataModel.tierAmount
            binding.statusText.text = tierBenefitsDataModel.earningData
            binding.label.text = tierBenefitsDataModel.burningData
            // The callback carries INFO_ICON_CLICK with the row position as source and is sent
            // before the tooltip appears.
            binding.infoIcon.setOnClickListener {
                listener.onCallback(
                    CommonDataModel(
                        clickType = ActionType.INFO_ICON_CLICK,
                        source = position
                    )
                )
                // Passes gravity 1 and a horizontal offset of 0.
                showBenefitTooltip(position, 1, 0, binding)
            }

            // Colours depend only on position: 0, 1 and 2 get the first, second and third tier
            // colours. Only position 0 swaps the separator drawable, while positions 1 and 2 also
            // colour the content layout.
            if (position == 0) {
                binding.separator.background =
                    ContextCompat.getDrawable(AppContextHolder.context, DrawableIds.firstTierSeparator)
                binding.itemList.background.setTint(
                    AppContextHolder.context.getColor(
                        ColorIds.firstTierColor
                    )
                )
            }

            if (position == 1) {
                binding.itemList.background.setTint(
                    AppContextHolder.context.getColor(
                        ColorIds.secondTierColor
                    )
                )
                binding.contentLayout.setBackgroundColor(
                    AppContextHolder.context.getColor(
                        ColorIds.secondTierColor
                    )
                )
            }

            if (position == 2) {
                binding.itemList.background.setTint(
                    AppContextHolder.context.getColor(
                        ColorIds.thirdTierColor
                    )
                )
                binding.contentLayout.setBackgroundColor(
                    AppContextHolder.context.getColor(
                        ColorIds.thirdTierColor
                    )
                )
            }

            // A new rewards adapter is attached on every bind, built from this tier's reward list.
            val adapter = TierRewardsAdapter(tierBenefitsDataModel.tierRewardsDataList)
            binding.itemList.adapter = adapter
        }
    }

    override fun getItemCount(): Int {
        // A null list reports a count of zero.
        return if (tierBenefits != null) {
            tierBenefits.size
        } else {
            0
        }
    }

    /**
     * One manager is held for the life of the adapter and used by every row's tooltip.
     */
    private var toolTipsManager = ToolTipsManager()

    private fun showBenefitTooltip(
        position: Int,
        gravity: Int,
        delay: Int,
        binding: ItemDetailBindingBase
    ) {
        var text = ""
        // Positions 0 and 1 get their own text, and every later position, not just 2, uses the
        // third text.
        if (position == 0) {
            text = "If the spent is 100Rs then," + "\n" + "You will get 5 Beans back."
        } else if (position == 1) {
            text = "If the spent is 100Rs then," + "\n" + "You will get 7 Beans back."
        } else {
            text = "If the spent is 100Rs then," + "\n" + "You will get 10 Beans back."
        }
        // Runs before building, so a tooltip already tied to this icon is cleared before a new one
        // is shown.
        toolTipsManager.findAndDismiss(binding.infoIcon)
        if (text.isNotEmpty()) {

            val container = AppContextHolder
            // The tooltip is anchored to the info icon within headerLayout. The delay parameter is
            // applied as the X offset, not as a timing value.
            val builder = ToolTip.Builder(
                container.context,
                binding.infoIcon,
                binding.headerLayout,
                text,
                gravity
            )

            builder.setOffsetX(delay)
            builder.setAlpha(1.0f)

            builder.setElevation(0f)
            builder.setMaxWidth(91)

            builder.setTimeout(-1)

            // The tooltip typeface is loaded through Resources.getFont from
            // MiscResourceIds.resourceId.
            val font_family = container.context.resources.getFont(
                MiscResourceIds.resourceId
            )
            builder.setTypeface(font_family)
            builder.setGravity(TipGravity.TOOLTIP)
            toolTipsManager.show(builder.build())
        }
    }
}
