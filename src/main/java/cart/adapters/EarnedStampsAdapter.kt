/*
 * Turns a list of earned stamps into cards in a RecyclerView. onCreateViewHolder inflates the
 * customisable_card layout through data binding, and onBindViewHolder fills the holder at each
 * position and adjusts the label for Arabic. getItemCount limits how many positions exist.
 */
package cart.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CustomisableCardBinding
import app.core.OrderApp
import app.res.R
import app.util2.AppUtils
import com.telterio.order.cart.data.model.EarnedStamps

class EarnedStampsAdapter(
    private val context: Context,
    private val stamps: List<EarnedStamps>?
) : RecyclerView.Adapter<EarnedStampsAdapter.StampViewHolder>() {

    inner class StampViewHolder(val binding: CustomisableCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindStamp(model: EarnedStamps) {
            // A null point value shows as 0.
            binding.label.text = model.pointvalue ?: "0"

            AppUtils.loadImageWithPlaceholder(
                binding.icon,
                model.image,
                OrderApp.api.getDrawable(R.drawable.placeholder),
                false
            )
        }
    }

    override fun onBindViewHolder(holder: StampViewHolder, position: Int) {
        // getItemCount reports 0 for a null or empty list, so binds only reach here when there are
        // items; the check also gives the smart cast to a non-null list.
        if (!stamps.isNullOrEmpty()) {
            holder.bindStamp(stamps[position])
        }
        
        if (AppUtils.getLanguageCode().equals("ar", true)) {
            // The cast requires the label's parent to be a RelativeLayout; writing the params back
            // after removing the rule makes the label lay out again.
            val layoutParams = holder.binding.label.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
            holder.binding.label.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampViewHolder {
        val binding: CustomisableCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.customisable_card, parent, false
        )
        return StampViewHolder(binding)
    }

    // Any non-empty list is shown as at most six slots
    override fun getItemCount(): Int {
        // Example: 10 stamps give 6, 3 give 3, and a null or empty list gives 0.
        return if (stamps != null && stamps.size > 0) {
            minOf(stamps.size, 6)
        } else stamps?.size ?: 0
    }
}
