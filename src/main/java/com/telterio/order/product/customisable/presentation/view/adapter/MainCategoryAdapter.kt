/*
 * Shows main categories as icon-and-label rows in a RecyclerView, and each tap reports that
 * category's name and id to the optional callback. updateCategories replaces the whole list and
 * redraws every row.
 */
package com.telterio.order.product.customisable.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconTextBinding
import app.core.OrderApp
import app.res.DrawableRes2
import app.res.LayoutRes2
import app.util2.AppUtils
import com.telterio.order.core.util.listener.OnMainCategoryCallback
import com.telterio.order.product.customisable.data.model.CategoryDisplayModel

class MainCategoryAdapter(
    categories: ArrayList<CategoryDisplayModel>?,
    private val callback: OnMainCategoryCallback?
) : RecyclerView.Adapter<MainCategoryAdapter.MainCategoryViewHolder>() {

    /**
     * Stays nullable: getItemCount returns 0 for null, so onBindViewHolder is never called with a
     * null list.
     */
    private var categories: List<CategoryDisplayModel>? = categories

    inner class MainCategoryViewHolder(itemBinding: IconTextBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val imageView: ImageView = itemBinding.iconImage
        val nameView: TextView = itemBinding.labelText
    }

    override fun onBindViewHolder(holder: MainCategoryViewHolder, position: Int) {
        holder.nameView.text = categories!![position].category
        // The click reads the list at tap time using the captured position. A null name is sent as
        // "" and a null id as "0".
        holder.itemView.setOnClickListener {
            callback?.onMainCategorySelected(
                categories!![position].category ?: "", categories!![position].categoryId ?: "0"
            )
        }

        // Loads the row's image URL into the icon, with the category placeholder drawable passed
        // alongside it.
        AppUtils.loadImageWithPlaceholder(
            holder.imageView,
            categories!![position].imgUrl,
            OrderApp.context.getDrawable(DrawableRes2.categoryPlaceholder),
            true
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainCategoryViewHolder {
        val binding = DataBindingUtil.inflate<IconTextBinding>(
            LayoutInflater.from(parent.context),
            LayoutRes2.itemMainCategory,
            parent,
            false
        )
        return MainCategoryViewHolder(binding)
    }

    fun updateCategories(categories: List<CategoryDisplayModel>?) {
        this.categories = categories
        // With no diffing, every visible row is rebound after a replacement.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

}
