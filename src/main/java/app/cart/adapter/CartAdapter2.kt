/*
 * Shows a fixed list of cart line items in a RecyclerView, one data-bound row per item with three
 * text fields, an icon and a divider. onCreateViewHolder inflates the row layout. onBindViewHolder
 * sets the divider for the row's position and then passes the item to the holder's bind, which
 * fills the texts and calls bindVegIcon for the icon. The list is given once to the constructor
 * and is not changed here, and a null list shows no rows.
 */
package app.cart.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreeTextIconBaseBinding
import app.core.OrderApp
import app.res.DrawableRes2
import app.res.LayoutRes2
import app.res.StringRes2
import app.util2.AppUtil2
import app.util2.AppUtils
import app.model.transaction.LineItem2
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telterio.core.utils.common.AppUtil

class CartAdapter2(private val lineItems: List<LineItem2>?) : RecyclerView.Adapter<CartAdapter2.CartViewHolder>() {

    /**
     * The holder keeps the binding, so that bind and onBindViewHolder can reach the row's views
     * without looking them up.
     */
    inner class CartViewHolder(val posCartBinding: ThreeTextIconBaseBinding) : RecyclerView.ViewHolder(posCartBinding.root) {

        fun bind(item: LineItem2) {
            // Empty or null fields clear the view's text, so a recycled row keeps no values from
            // another item.
            if (item.quantity != null) {
                posCartBinding.textOne.text = item.quantity.toString()
            } else {
                posCartBinding.textOne.text = ""
            }
            if (!item.productName.isNullOrEmpty()) {
                posCartBinding.textTwo.text = AppUtil.formatText(item.productName.toString())
            } else {
                posCartBinding.textTwo.text = ""
            }
            // The price text is the currency string from app resources, a space, and then
            // totalPrice run through formatNumber, converted to Double and passed to formatPrice.
            if (item.totalPrice != null) {
                val amount = OrderApp.api.getString(StringRes2.doller) + " " +
                    AppUtils.formatPrice(AppUtil2.formatNumber(item.totalPrice!!).toDouble())

                posCartBinding.textThree.text = amount
            } else {
                posCartBinding.textThree.text = ""
            }
            // A null productType passes null, which hides the icon.
            bindVegIcon(posCartBinding.imageIcon, item.productType?.toString())
        }
    }

    /**
     * Matches the lower-cased type text by substring, and any text matching none of the branches
     * keeps the default ic_veg. For example, "Non-Veg" contains neither "nonveg" nor "veg" once
     * the hyphen is counted, so "Non-Veg" falls to "veg" and gives ic_veg. "Egg" gives ic_egg, and
     * "nonveg egg" gives ic_non_veg.
     */
    fun bindVegIcon(imageIcon: ImageView, vegType: String?) {
        if (vegType == null) {
            // INVISIBLE rather than GONE keeps the icon's space, so text columns stay aligned
            // across rows.
            imageIcon.visibility = View.INVISIBLE
            return
        }

        imageIcon.visibility = View.VISIBLE
        var icon = DrawableRes2.ic_veg

        // "nonveg" also contains "veg", so it is checked first
        when {
            vegType.lowercase(java.util.Locale.getDefault()).contains("nonveg", ignoreCase = true) -> icon = DrawableRes2.ic_non_veg
            vegType.lowercase(java.util.Locale.getDefault()).contains("veg", ignoreCase = true) -> icon = DrawableRes2.ic_veg

            // This branch is reached only when the text contains neither "nonveg" nor "veg".
            vegType.lowercase(java.util.Locale.getDefault()).contains("egg", ignoreCase = true) -> icon = DrawableRes2.ic_egg

        }

        // The same drawable is used as placeholder and error image, so the row shows the chosen
        // icon even while loading or if the load fails.
        Glide.with(imageIcon.context).load(icon).error(icon).placeholder(icon)
            .priority(Priority.IMMEDIATE)
            .fitCenter()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageIcon)
    }

    @SuppressLint()
    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        // the divider is hidden for a single row and below the last row
        when {
            // For a list of size 3, position 0 and position 1 show the divider and position 2
            // hides it. The position-0 branches come before the last-row check, and with size 1
            // the first branch handles position 0.
            position == 0 && lineItems?.size == 1 -> holder.posCartBinding.divider.visibility = View.GONE
            position == 0 && lineItems?.size!! > 1 -> holder.posCartBinding.divider.visibility = View.VISIBLE

            // The size!! calls are reached only with a non-null list, because a null list reports
            // zero items and so no row is ever bound.
            position == lineItems?.size!! - 1 -> holder.posCartBinding.divider.visibility = View.GONE

            else -> holder.posCartBinding.divider.visibility = View.VISIBLE
        }
        lineItems?.get(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        return CartViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                LayoutRes2.item_three_text_icon_base,
                parent,
                false
            )
        )
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int {
        return lineItems?.size ?: 0
    }
}
