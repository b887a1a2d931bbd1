/*
 * Shows veg, non-veg and egg filter chips, each made visible when its marker text appears in the
 * row's string. Tapping a chip selects it alone and reports its type through callbackListener.
 * Tapping the already selected chip clears it and reports "cross". The selection flags belong to
 * the adapter and are shared by every row, while each holder redraws only its own views. Assigning
 * productTypes redraws all rows.
 */
package com.telterio.order.product.customisable.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreeImageBinding
import app.res.DrawableRes2
import app.res.LayoutRes2
import app.util8.StringUtils
import app.util2.CommonDataModel
import com.telterio.core.utils.common.callbacks.CommonCallBackListener

class ProductTypeAdapter(
    private val callbackListener: CommonCallBackListener,
    private val context: Context
) : RecyclerView.Adapter<ProductTypeAdapter.ProductTypeViewHolder>() {

    /**
     * Markers are matched as substrings, so one string containing both "Veg_Available" and
     * "Egg_Available" shows the veg and egg chips.
     */
    var productTypes: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ProductTypeViewHolder(private val binding: ThreeImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(productType: String) {
            // The match is a substring match, and "Non_Veg_Available" also contains "Veg_Available",
            // so the non-veg marker is removed before the veg check.
            if (productType.replace("Non_Veg_Available", "", ignoreCase = true).contains("Veg_Available", ignoreCase = true)) {
                binding.textView3.visibility = View.VISIBLE
            } else {
                binding.textView3.visibility = View.GONE
            }

            // Example: "Non_Veg_Available" alone shows textView2 and, because of the removal
            // above, hides textView3.
            if (productType.contains("Non_Veg_Available", ignoreCase = true)) {
                binding.textView2.visibility = View.VISIBLE
            } else {
                binding.textView2.visibility = View.GONE
            }

            if (productType.contains("Egg_Available", ignoreCase = true)) {
                binding.textView1.visibility = View.VISIBLE
            } else {
                binding.textView1.visibility = View.GONE
            }

            // Binding a string with this marker resets all three flags and this row's icons
            // without calling the callback.
            if (productType.contains("isFromCategoryCLick", ignoreCase = true)){
                clearSelection()
            }

            // Listeners are set again on every bind, so a recycled holder always acts on the
            // current adapter state.
            binding.textView3.setOnClickListener { onVegClicked() }
            binding.textView2.setOnClickListener { onNonVegClicked() }
            binding.textView1.setOnClickListener { onEggClicked() }
        }

        private fun onVegClicked() {
            onTypeClicked(vegType)
        }

        private fun onNonVegClicked() {
            onTypeClicked(nonVegType)
        }

        private fun onEggClicked() {
            onTypeClicked(eggType)
        }

        /**
         * Each branch is a toggle. Tapping the selected type clears it, and tapping any other type
         * selects that type instead.
         */
        private fun onTypeClicked(type: String) {
            when (type) {
                vegType -> {
                    if (vegSelected) {
                        clearSelection()
                        // "cross" tells the listener that no type is selected.
                        callbackListener.onCallback(
                            CommonDataModel(
                                0,
                                null,
                                crossType
                            )
                        )
                    } else {
                        selectType(type)
                    }
                }

                nonVegType -> {
                    if (nonVegSelected) {
                        clearSelection()
                        callbackListener.onCallback(
                            CommonDataModel(
                                0,
                                null,
                                crossType
                            )
                        )
                    } else {
                        selectType(type)
                    }
                }

                eggType -> {
                    if (eggSelected) {
                        clearSelection()
                        callbackListener.onCallback(
                            CommonDataModel(
                                0,
                                null,
                                crossType
                            )
                        )
                    } else {
                        selectType(type)
                    }
                }
            }
        }

        /**
         * The listener is told about the new type first, and this row's chips are redrawn after.
         */
        private fun selectType(type: String) {
            callbackListener.onCallback(
                CommonDataModel(
                    0,
                    null,
                    type
                )
            )
            // All three chips are reset before one is highlighted, so at most one shows as
            // selected.
            resetIcons()
            when (type) {
                vegType -> {
                    binding.textView3.background = binding.textView3.context.getDrawable(DrawableRes2.productTypeSelectedBackground)
                    binding.imageView3.visibility = View.VISIBLE
                    // Each branch sets one flag and clears the other two, so the flags never show
                    // two types at once.
                    vegSelected = true
                    nonVegSelected = false
                    eggSelected = false
                }

                nonVegType -> {
                    binding.textView2.background = binding.textView2.context.getDrawable(DrawableRes2.productTypeSelectedBackground)
                    binding.imageView2.visibility = View.VISIBLE
                    nonVegSelected = true
                    vegSelected = false
                    eggSelected = false
                }

                eggType -> {
                    binding.textView1.background = binding.textView1.context.getDrawable(DrawableRes2.productTypeSelectedBackground)
                    binding.imageView1.visibility = View.VISIBLE
                    eggSelected = true
                    vegSelected = false
                    nonVegSelected = false
                }
            }
        }

        private fun clearSelection() {
            vegSelected = false
            nonVegSelected = false
            eggSelected = false
            resetIcons()
        }

        private fun resetIcons() {
            // Uses the adapter's context, while selectType takes each view's own context for the
            // selected background.
            binding.textView3.background = context.getDrawable(DrawableRes2.productTypeBackground)
            binding.textView2.background = context.getDrawable(DrawableRes2.productTypeBackground)
            binding.textView1.background = context.getDrawable(DrawableRes2.productTypeBackground)
            binding.imageView3.visibility = View.GONE
            binding.imageView2.visibility = View.GONE
            binding.imageView1.visibility = View.GONE
        }
    }

    /**
     * Returns 0 when StringUtils reports the list as empty, and the list size otherwise.
     */
    override fun getItemCount() = if (StringUtils.isListNotEmpty(productTypes))
        productTypes.size
    else
        0

    override fun onBindViewHolder(holder: ProductTypeViewHolder, position: Int) {
        val item = productTypes[position]
        holder.bind(item)
    }

    /**
     * Shared by all holders, and replacing productTypes does not reset them. Only clearSelection
     * or selectType changes them.
     */
    private var vegSelected = false
    private var nonVegSelected = false
    private var eggSelected = false

    /**
     * These strings are the values sent in CommonDataModel to the listener, together with
     * crossType.
     */
    private val vegType = "veg"
    private val nonVegType = "non_veg"
    private val eggType = "egg"
    private val crossType = "cross"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductTypeViewHolder {
        val binding = DataBindingUtil.inflate<ThreeImageBinding>(
            LayoutInflater.from(parent.context),
            LayoutRes2.itemProductType,
            parent,
            false
        )
        return ProductTypeViewHolder(binding)
    }
}
