/*
 * Lists category names in a popup, colours the selected one and reports taps through
 * popupClickListener. setCategoriesWithSelection sets the list and the selected name together and
 * redraws. With no selection the first row is highlighted; otherwise any row whose name matches
 * the selection, ignoring case, is highlighted.
 */
package com.telterio.order.product.customisable.presentation.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextDividerBinding
import app.core.OrderApp
import app.res.ColorRes2
import app.res.LayoutRes2
import com.telterio.order.product.customisable.data.model.CategoryDisplayModel

class MenuPopUpAdapter(private val context: Context) : RecyclerView.Adapter<MenuPopUpAdapter.MenuPopUpViewHolder>() {

    private var categories = listOf<CategoryDisplayModel>()
    /**
     * Set by the owner. While it is null, taps do nothing.
     */
    var popupClickListener: OnCategoryPopupClick? = null
    /**
     * Null or empty means nothing has been chosen yet, which makes row 0 the highlighted row.
     */
    private var selectedCategory: String? = null

    class MenuPopUpViewHolder(val binding: TextDividerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before any recolouring, so a recycled holder that
         * was highlighted can get its original colours back.
         */
        val defaultTextColors = binding.titleText.textColors

        fun bindCategory(category: CategoryDisplayModel?,context: Context) {
            // A null or empty name clears the label.
            if(!category?.category.isNullOrEmpty()){
                binding.titleText.text =  category?.category
            } else {
                binding.titleText.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuPopUpViewHolder {
        val binding = DataBindingUtil.inflate<TextDividerBinding>(
            LayoutInflater.from(parent.context),
            LayoutRes2.itemMenuPopup,
            parent,
            false
        )
        return MenuPopUpViewHolder(binding)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: MenuPopUpViewHolder, position: Int) {
        holder.bindCategory(categories[position],context)

        // Example: with selected "" only position 0 is highlighted. With selected "drinks" a row
        // named "Drinks" is highlighted and row 0 is not, unless it is that row.
        if(TextUtils.isEmpty(selectedCategory) && position == 0){
            holder.binding.titleText.setTextColor(
                OrderApp.context.getColor(
                    ColorRes2.selectedCategoryText
                )
            )
        } else if(categories[position]?.category.equals(selectedCategory, ignoreCase = true)){
            holder.binding.titleText.setTextColor(OrderApp.context.getColor(
                ColorRes2.selectedCategoryText))
        } else {
            // Needed because holders are recycled; without it a reused highlighted row would keep
            // the selected colour.
            holder.binding.titleText.setTextColor(holder.defaultTextColors)
        }

        holder.binding.titleText.setOnClickListener {
            // The name passed on can be null, so the listener has to accept null.
            popupClickListener?.onCategoryClick(categories[position]?.category)
        }
    }

    fun setCategoriesWithSelection(categories: List<CategoryDisplayModel>, selected: String) {
        this.categories = categories
        this.selectedCategory = selected
        notifyDataSetChanged()
    }


    interface OnCategoryPopupClick {
        fun onCategoryClick(categoryName: String?)
    }


}
