/*
 * Shows FAQ categories as tappable text rows in a RecyclerView and highlights the selected one.
 * setItems replaces the whole list and redraws it. onBindViewHolder styles each row through
 * ViewHolder.bind and sets a click listener. That listener moves the selected flag onto the tapped
 * category, redraws every row, then reports the category and its position to the ItemTappedPos
 * callback. The selected flag lives on the FaqCategory objects themselves, so the objects the
 * caller passed in are changed in place.
 */
package app.faq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.injection.aboutus.AppContextHolder
import com.telterio.faq.data.model.FaqCategoryResponse.FaqCategory
import com.telterio.faq.presentation.callbacks.ItemTappedPos
import app.faq.FaqTextBinding
import resources.ColorRes
import resources.DrawableRes2

class FaqAdapter(
    private val context: Context,
    private val itemTapped: ItemTappedPos
) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private var items: List<FaqCategory> = mutableListOf()

    fun setItems(orderList: List<FaqCategory>) {
        // Keeps the passed list itself rather than a copy, then redraws every row.
        items = orderList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)

        holder.itemView.setOnClickListener {
            // Only the tapped category stays selected
            for (i in items.indices) {
                // Exactly one category ends with the flag set, even if several were flagged before
                // the tap.
                if (i != position) items[i].setIsSelected(false)
                else items[i].setIsSelected(true)
            }

            // Every row is redrawn so the previously highlighted row also loses its look. The
            // callback runs after the flags change, so it already sees the new selection.
            notifyDataSetChanged()
            itemTapped.onItemTapped(items[position], position)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            FaqTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: FaqTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Styles the row by position first, giving row 0 the selected look. The category's own
         * flag then overrides both background and text colour, so the flag decides the final look.
         * For example, after row 2 is tapped, row 0 ends up with the unselected drawable and
         * colour.
         */
        fun bind(faqObj: FaqCategory, position: Int) {

            val selectedDrawable = if (position == 0) {
                DrawableRes2.selected
            } else {
                DrawableRes2.unselected
            }
            binding.text.setBackground(ContextCompat.getDrawable(AppContextHolder.getAppContext(), selectedDrawable!!))

            val selectedColor = if (position == 0) {
                ColorRes.selected
            } else {
                ColorRes.unselected
            }
            binding.text.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), selectedColor!!))

            binding.text.text = faqObj.getFaqCategoryTitle()

            if (faqObj.getIsSelected()) {
                binding.text.setBackground(ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes2.selected))
                binding.text.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.selected))
            } else {
                binding.text.setBackground(ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes2.unselected))
                binding.text.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.unselected))
            }
        }
    }
}
