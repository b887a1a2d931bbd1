/*
 * Shows up to three diet filter chips (veg, non-veg and egg), each revealed only when the bound
 * model's jsondata carries its marker, and lets the user select at most one. A tap goes through
 * handleFilterClick, which toggles. Tapping the chip already selected clears everything and
 * reports "cross" to the callback listener. Tapping any other chip goes to selectFilter, which
 * reports that chip's key, resets every chip's background and image, and then highlights the
 * chosen one. Three boolean flags remember the selection between taps, and taps do nothing until
 * bind has attached the click listeners.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreeImageBinding
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import app.util2.CommonDataModel
import app.res.DrawableRes2

class VegNonVegFilterViewHolder(
    private val vegNonVegFilterLayoutBinding: ThreeImageBinding,
    private val commonCallBackListener: CommonCallBackListener, private val context: Context
) : RecyclerView.ViewHolder(vegNonVegFilterLayoutBinding.root) {

    companion object

    /**
     * At most one of these flags is true, matching the highlighted chip. The holder keeps them
     * across binds, so a selection survives rebinding unless bind clears it.
     */
    private var vegSelected: Boolean = false
    private var nonVegSelected: Boolean = false
    private var eggSelected: Boolean = false

    /**
     * Reports the key to the listener first and then repaints. The key is passed as the third
     * CommonDataModel argument, with 0 and null for the others.
     */
    private fun selectFilter(filter: String) {
        val commonDataModel = CommonDataModel(0, null, filter)
        commonCallBackListener.onCallback(commonDataModel)
        // Clearing every chip first is what removes the previous highlight, so switching from veg
        // to egg leaves only egg marked.
        resetFilterBackgrounds()
        when (filter) {
            "veg" -> {
                vegNonVegFilterLayoutBinding.textView3.background =
                    vegNonVegFilterLayoutBinding.textView3.context.getDrawable(DrawableRes2.selectedBackground)
                vegNonVegFilterLayoutBinding.imageView3.visibility = View.VISIBLE
                vegSelected = true
                nonVegSelected = false
                eggSelected = false
            }

            "non_veg" -> {
                vegNonVegFilterLayoutBinding.textView2.background =
                    vegNonVegFilterLayoutBinding.textView2.context.getDrawable(DrawableRes2.selectedBackground)
                vegNonVegFilterLayoutBinding.imageView2.visibility = View.VISIBLE
                nonVegSelected = true
                vegSelected = false
                eggSelected = false
            }

            "egg" -> {
                vegNonVegFilterLayoutBinding.textView1.background =
                    vegNonVegFilterLayoutBinding.textView1.context.getDrawable(DrawableRes2.selectedBackground)
                vegNonVegFilterLayoutBinding.imageView1.visibility = View.VISIBLE
                eggSelected = true
                vegSelected = false
                nonVegSelected = false
            }
        }
    }

    /**
     * With veg selected, tapping veg clears everything and sends "cross". Tapping non_veg instead
     * calls selectFilter directly, so the listener gets "non_veg" with no "cross" in between.
     */
    private fun handleFilterClick(filter: String) {
        when (filter) {
            "veg" -> {
                if (vegSelected) {
                    // Deselect filters
                    clearSelections()
                    // clearSelections runs before this call, so the chips are already reset when
                    // the listener receives "cross".
                    commonCallBackListener.onCallback(
                        CommonDataModel(
                            0, null, "cross"
                        )
                    )
                } else {
                    // Select Veg
                    selectFilter(filter)
                }
            }

            "non_veg" -> {
                if (nonVegSelected) {
                    // Deselect filters
                    clearSelections()
                    commonCallBackListener.onCallback(
                        CommonDataModel(
                            0, null, "cross"
                        )
                    )
                } else {
                    // Select Non-Veg
                    selectFilter(filter)
                }
            }

            "egg" -> {
                if (eggSelected) {
                    // Deselect filters
                    clearSelections()
                    commonCallBackListener.onCallback(
                        CommonDataModel(
                            0, null, "cross"

                        )
                    )
                } else {
                    // Select Egg
                    selectFilter(filter)
                }
            }
        }
    }

    /**
     * Changes only the visuals and leaves the flags untouched; selectFilter sets the flags itself
     * after calling this.
     */
    private fun resetFilterBackgrounds() {
        vegNonVegFilterLayoutBinding.textView3.background =
            context.getDrawable(DrawableRes2.unselectedBackground)
        vegNonVegFilterLayoutBinding.textView2.background =
            context.getDrawable(DrawableRes2.unselectedBackground)
        vegNonVegFilterLayoutBinding.textView1.background =
            context.getDrawable(DrawableRes2.unselectedBackground)
        vegNonVegFilterLayoutBinding.imageView3.visibility = View.GONE
        vegNonVegFilterLayoutBinding.imageView2.visibility = View.GONE
        vegNonVegFilterLayoutBinding.imageView1.visibility = View.GONE
    }

    /**
     * Resets flags and visuals together without notifying the listener, so callers send "cross"
     * themselves when needed.
     */
    private fun clearSelections() {
        vegSelected = false
        nonVegSelected = false
        eggSelected = false
        resetFilterBackgrounds()
    }


    /**
     * Runs on every bind: it sets each chip's visibility from jsondata, clears the selection if
     * asked, and attaches the click listeners again.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun bind(menuDisplayModel: MenuDisplayModel?) {

        // This is a case-insensitive substring test on the raw string, and "Non_Veg_Available" also
        // contains "Veg_Available", so the non-veg marker is removed before the veg check. A null
        // model or null jsondata hides the chip.
        if (menuDisplayModel?.jsondata?.replace("Non_Veg_Available", "", true)?.contains("Veg_Available", true) == true) {
            vegNonVegFilterLayoutBinding.textView3.visibility = View.VISIBLE
        } else {
            vegNonVegFilterLayoutBinding.textView3.visibility = View.GONE
        }
        // A plain case-insensitive match is enough here because the veg marker text does not
        // contain the non-veg marker.
        if (menuDisplayModel?.jsondata?.contains("Non_Veg_Available", true) == true) {
            vegNonVegFilterLayoutBinding.textView2.visibility = View.VISIBLE
        } else {
            vegNonVegFilterLayoutBinding.textView2.visibility = View.GONE
        }
        if (menuDisplayModel?.jsondata?.contains("Egg_Available", true) == true) {
            vegNonVegFilterLayoutBinding.textView1.visibility = View.VISIBLE
        } else {
            vegNonVegFilterLayoutBinding.textView1.visibility = View.GONE
        }


        // Reset any selected filter when coming from a category click
        if (menuDisplayModel?.jsondata?.contains(
                "isFromCategoryCLick", true
            ) == true
        ) {
            // Unlike a tap on the selected chip, this reset sends no "cross" to the listener.
            clearSelections()
        }


        // setOnClickListener replaces any listener from an earlier bind, so rebinding does not
        // stack handlers.
        vegNonVegFilterLayoutBinding.textView3.setOnClickListener {
            handleFilterClick("veg")
        }

        vegNonVegFilterLayoutBinding.textView2.setOnClickListener {
            handleFilterClick("non_veg")
        }

        vegNonVegFilterLayoutBinding.textView1.setOnClickListener {

            handleFilterClick("egg")
        }
    }

}
