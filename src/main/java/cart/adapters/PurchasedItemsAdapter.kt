/*
 * Shows each line of a past order as one RecyclerView row, as either a combo with its own nested
 * product list or a single product with its add-ons, price and coupon discount. onCreateViewHolder
 * inflates the data-binding layout, and onBindViewHolder hands the item at that position to the
 * holder's bind. bind fills the layout in a fixed order: combo or summary block, product title,
 * type icon, add-on text, net price, and then coupon labels that may strike through the net price.
 * The two adapter-level flags carry state between the Arabic add-on steps of a row, and because
 * they live on the adapter they persist from one bound row to the next. The companion helpers
 * format the coupon label and load the veg, non-veg or egg icon, and are also callable without an
 * adapter instance.
 */
package cart.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderDetailBinding5
import app.cart.adapter.ComboProductsAdapter
import app.core.OrderApp
import app.res.BR
import app.res.R
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telterio.order.cart.data.model.ReorderLineItem
import java.util.Locale

/**
 * Both the item list and the context may be null; a null list shows no rows, and the context is
 * passed on to the combo's layout manager and nested adapter.
 */
class PurchasedItemsAdapter(private val items: List<ReorderLineItem>?, private val context:Context?) :
    RecyclerView.Adapter<PurchasedItemsAdapter.PurchasedItemViewHolder>() {
    /**
     * Set during an Arabic row whose add-ons are all free, then read and reset to false when that
     * row's add-on text is shown, so the next row starts unset.
     */
    var arabicLineBreak = false
    /**
     * Recomputed for each Arabic row with add-ons: true only if none of its non-null add-ons has a
     * non-zero price.
     */
    var hasFreeAddOn = false
    override fun onBindViewHolder(holder: PurchasedItemViewHolder, position: Int) {

        // With a null or empty list getItemCount returns 0, so this guard only matters if a bind
        // arrives for a list that has since become empty.
        if(items!= null && items.isNotEmpty()){
            holder.bind(items[position])
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedItemViewHolder {
        return PurchasedItemViewHolder(
            DataBindingUtil.inflate<OrderDetailBinding5>(
                LayoutInflater.from(
                    parent.context
                ), R.layout.order_detail_item, parent, false
            )
        )
    }
    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return items?.size ?: 0
    }
    /**
     * view holder class
     */
    inner class PurchasedItemViewHolder(itemPurchasedItemsBinding: OrderDetailBinding5) :
        RecyclerView.ViewHolder(itemPurchasedItemsBinding.root) {
        /**
         * Held as a field so bind can reach the generated views each time this recycled holder is
         * given a new item.
         */
        private var binding: OrderDetailBinding5 = itemPurchasedItemsBinding

        @SuppressLint("WrongConstant")
        fun bind(model: ReorderLineItem) {

            // Combo rows show the nested product list and hide the summary block, and every other
            // row does the reverse; a null combo flag is treated as not a combo.
            if (model.combo != null && model.combo == true) {
                binding.summaryLayout.visibility = View.GONE
                binding.rootLayout.visibility = View.VISIBLE
                binding.titleText.text =
                    """${model.quantity} × ${OrderApp.api.resources.getString(R.string.dine_items)}"""
                // A fresh layout manager and nested adapter are set on each bind, so a recycled
                // holder never keeps the previous combo's products.
                binding.itemList.layoutManager = LinearLayoutManager(
                    context
                )
                val adapter = ComboProductsAdapter(
                    context, model.comboProducts, model.currency,"DINE_ORDER_CONFIRMATION"
                )
                binding.itemList.adapter = adapter
                binding.addressText.text =
                    model.currency + " " + String.format(
                        "%.2f",
                        model.netPrice
                    )
                // The struck-through display price appears only when it is non-empty and differs
                // from the net price's string form, for example displayPrice "12.5" against
                // netPrice 10.0 shows "CUR 12.50" crossed out.
                if (!TextUtils.isEmpty(model.displayPrice) && model.displayPrice != model.netPrice.toString()) {
                    binding.phoneText.visibility = View.VISIBLE
                    binding.phoneText.text = model.currency + " " + AppUtils.formatTwoDecimals(
                        java.lang.Double.valueOf(
                            model.displayPrice
                        )
                    )
                } else {
                    binding.phoneText.visibility = View.GONE
                }
                // The strike-through is added whether or not the price is visible, so this view is
                // always drawn crossed out.
                binding.phoneText.paintFlags =
                    binding.phoneText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.summaryLayout.visibility = View.VISIBLE
                binding.rootLayout.visibility = View.GONE
            }
            // Executing pending bindings now applies the layout's own expressions right away,
            // before the code below sets views by hand.
            binding.setVariable(BR.model, model)
            binding.executePendingBindings()

            if(model.productName != null){
                var value:String=""
                if(model.quantity!=null){
                    value= model.quantity.toString() +" × "+model.productName
                }else {
                    value = model.productName?:""
                }
                // setEms fixes the width at 10 ems so titles longer than 25 characters wrap;
                // shorter titles reset the min and max width to undo that limit left by an earlier
                // row on a recycled view.
                if(value.length>25){
                    binding.statusText.setEms(10)
                } else {
                    binding.statusText.setMinWidth(0)
                    binding.statusText.setMaxWidth(Int.MAX_VALUE)
                }
                binding.statusText.text=value

            }

            // Combos show the type icon on iconImage and other rows on arrowImage; the view not
            // chosen keeps whatever visibility it had from an earlier bind.
            if (model.productType != null) {
                if (model.combo != null && model.combo==true) {
                    binding.iconImage.visibility = View.VISIBLE
                    loadVegIcon(binding.iconImage,model.productType)
                } else {
                    binding.arrowImage.visibility = View.VISIBLE
                    loadVegIcon(binding.arrowImage,model.productType)
                }
            } else {
                binding.iconImage.visibility = View.GONE
                binding.arrowImage.visibility = View.GONE
            }
            // Add-on text is built only when combo is explicitly false; a combo row or a null flag
            // hides the add-on line.
            if (model.combo!=null && !model.combo!!) {
                if (model.addOnBean!= null && !model.addOnBean!!.isEmpty()) {
                    val builder = StringBuilder()
                    // The all-free check must finish before the loop below, because the free-item
                    // format chosen for each add-on depends on it.
                    if(AppUtils.getLocaleCode().equals("Ar",true)){
                        hasFreeAddOn = true
                        for (addOn in model.addOnBean!!) {
                            if (addOn != null) {
                                // The flag stays set only when every non-null add-on is free, so
                                // a mixed row keeps the paid layout and its line breaks.
                                if (addOn.price != 0.0) hasFreeAddOn = false
                            }
                        }
                    }
                    // Each add-on is appended with its per-item quantity: with 6 add-ons on a line
                    // of 3 items the text shows 2, and a missing line quantity or a zero quantity
                    // divides by 1.
                    for (addOn in model.addOnBean!!) {
                        // add-on quantity per single item of the line
                        val qty: Any = addOn.quantity?.div(model.quantity?.takeIf { it != 0 } ?: 1) ?: ""
                        // In Arabic, names are wrapped in left-to-right embedding and pop marks so
                        // a Latin name keeps its order inside right-to-left text, and paid add-ons
                        // put the price first.
                        if(AppUtils.getLocaleCode().equals("Ar",true)){
                            binding.nameText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            if (addOn.price == 0.0) {
                                binding.nameText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                // When every add-on is free, entries use the quantity-first ", "
                                // form and set arabicLineBreak, which later skips the two-per-line
                                // regrouping.
                                if(hasFreeAddOn){
                                    arabicLineBreak = true
                                    builder.append(qty)
                                        .append(" × ")
                                        .append(addOn.addOnName).append(", ")
                                } else {
                                    builder.append("\u202A").append(addOn.addOnName)
                                        .append("\u202C").append(" × ")
                                        .append(qty).append(" ,")
                                }
                            }else {
                                builder.append("(").append(model.currency).append(" ")
                                    .append(AppUtils.formatTwoDecimals(addOn.price ?: 0.0)).append(") ")
                                    .append("\u202A").append(addOn.addOnName)
                                    .append("\u202C").append(" x ")
                                    .append(qty).append(" ,")
                            }
                        }else {
                            // Outside Arabic, free add-ons read "2 x Name," and paid ones "2 x
                            // Name (CUR 1.50),".
                            binding.nameText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            if (addOn.price == 0.0) {
                                builder.append(qty).append(" x ").append(addOn.addOnName)
                                    .append(",")
                            }else {
                                builder.append(qty).append(" x ").append(addOn.addOnName).append(" (")
                                    .append(model.currency).append(" ")
                                    .append(AppUtils.formatTwoDecimals(addOn.price ?: 0.0)).append("),")
                            }

                        }
                    }
                    // Entries end in ",", " ," or ", ", so the last separator's comma sits either
                    // at the final character or one before it; for "2 x A,1 x B," the final comma
                    // is removed to give "2 x A,1 x B".
                    if (builder.isNotEmpty()) {
                        if(builder[builder.length - 1].toString().equals(",", ignoreCase = true)) {
                            builder.deleteCharAt(builder.length - 1)
                        }else if (builder[builder.length - 2].toString().equals(",", ignoreCase = true)) {
                            builder.deleteCharAt(builder.length - 2)
                        }
                    }
                    if(builder.isEmpty()) {
                        binding.nameText.visibility = View.GONE
                    } else {
                        binding.nameText.visibility = View.VISIBLE

                        // The Arabic layout regroups entries two per line unless the row was
                        // marked all-free; the locale is compared without case, so "Ar" and "ar"
                        // match alike.
                        if(AppUtils.getLocaleCode().equals("ar",true)){
                            if(!arabicLineBreak){
                                val b1: String = builder.toString()
                                // Commas become a literal backslash-n marker that the regex then
                                // splits on, so entries separated by commas become separate array
                                // items.
                                val replaceValue = b1.replace(",", "\\n")
                                val bArray =
                                    replaceValue.split("\\\\n".toRegex()).dropLastWhile { it.isEmpty() }
                                        .toTypedArray()
                                val builder1 = StringBuilder()
                                // After every odd-indexed entry a line break is added, so entries
                                // A, B and C build "A, B\n, C, " and the trim below leaves "A,
                                // B\n, C ".
                                for (i in bArray.indices) {
                                    builder1.append(bArray[i])
                                    if (i % 2 != 0) {
                                       builder1.append("\n, ")
                                    } else {
                                        builder1.append(", ")
                                    }
                                }
                                // Same trailing-comma trim as above, applied to the regrouped
                                // text.
                                if(builder1[builder1.length - 1].toString().equals(",", ignoreCase = true)) {
                                    builder1.deleteCharAt(builder1.length - 1)
                                }else if (builder1[builder1.length - 2].toString().equals(",", ignoreCase = true)) {
                                    builder1.deleteCharAt(builder1.length - 2)
                                }
                                binding.nameText.text = (builder1.toString())
                            } else {
                                arabicLineBreak = false
                                binding.nameText.text = builder.toString()

                            }
                        }else {
                            binding.nameText.text = (builder.toString())

                        }
                    }
                } else {
                    binding.nameText.visibility = View.GONE
                }
            } else {
                binding.nameText.visibility = View.GONE
            }
            // With no net price the text from the previous bind stays in place; with no currency
            // only the formatted number is shown.
            if (model.netPrice != null) {
                if (model.currency != null) {
                    binding.shippingText.text = String.format(
                        "%s %s",
                        model.currency, AppUtils.formatTwoDecimals(model.netPrice ?: 0.0)
                    )
                } else {
                    binding.shippingText.text = AppUtils.formatTwoDecimals(
                        model.netPrice ?: 0.0
                    )
                }
            }

            // The strike-through is cleared first because a recycled view may still carry it from
            // a discounted row; the coupon branches below add it back when needed.
            binding.shippingText.paintFlags =
                binding.shippingText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            // A null coupon flag hides both discount views; otherwise only rows whose
            // discountEligible is exactly "YES" get a label, and the rest hide both.
            if (model.isCouponApplied == null) {
                binding.discountText.visibility = View.GONE
                binding.totalText.visibility = View.GONE
            } else if (model.discountEligible != null && model.discountEligible == "YES") {
                // When some items are free and an amount is still payable, the label is prefixed
                // with the free count, for example "2 " before the coupon text.
                if (model.freeCount != null && model.freeCount!! > 0 && model.payableAmount != null && model.payableAmount!! > 0) {
                    val freeProducts =
                        model.freeCount
                    val amt = model.couponDisplayAmount?:0
                    val percentage = model.couponDisplayPercentage?:0
                    val currency = model.currency?:""
                    binding.totalText.text =
                        "$freeProducts " + formatDiscountLabel(amt,percentage,currency)
                    if (freeProducts!! > 1 && model.couponDisplayPercentage != null && model.couponDisplayPercentage!! > 0) {
                        binding.totalText.text =
                            "$freeProducts " + formatDiscountLabel(amt,percentage,currency)
                    } else {
                        binding.totalText.text =
                            formatDiscountLabel(amt,percentage,currency)
                    }
                } else {
                    binding.totalText.text =
                        formatDiscountLabel(model.couponDisplayAmount?:0, model.couponDisplayPercentage?:0, model.currency?:"")
                }
                // A payable amount of zero hides the payable text and strikes through the net
                // price, so the row reads as fully covered by the coupon.
                if (model.payableAmount != null && (model.payableAmount == 0.0 || model.payableAmount == 0.0)) {
                    binding.discountText.visibility = View.GONE
                    binding.totalText.visibility = View.VISIBLE
                    binding.shippingText.paintFlags =
                        binding.shippingText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else if ((model.freeCount != null && model.freeCount!! > 0) && model.payableAmount != null && (model.payableAmount!! > 0 )
                ) {
                    binding.discountText.visibility = View.VISIBLE
                    binding.shippingText.visibility = View.VISIBLE
                    binding.totalText.visibility = View.VISIBLE
                    binding.discountText.text =
                        (model.currency ?: "") + " " + AppUtils.formatTwoDecimals(model.payableAmount ?: 0.0)
                    binding.shippingText.paintFlags =
                        binding.discountText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.shippingText.text =
                        (model.currency ?: "") + " " + AppUtils.formatTwoDecimals(model.netPrice ?: 0.0)
                } else {
                    binding.totalText.visibility = View.VISIBLE
                    binding.shippingText.paintFlags =
                        binding.shippingText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // In this case the payable amount is shown through its raw toString rather
                    // than the two-decimal format.
                    binding.discountText.visibility = View.VISIBLE
                    binding.discountText.text =
                        ((model.currency ?: "") + " " + (model.payableAmount?.toString() ?: ""))
                }
                // A positive fixed coupon amount overrides the label and views set above, showing
                // the payable amount beside the struck-through net price, and adds the free-count
                // prefix only when more than one item is free.
                if (model.couponDisplayAmount != null && model.couponDisplayAmount!! > 0 ) {
                    binding.totalText.text =
                        formatDiscountLabel(
                            model.couponDisplayAmount?:0,
                            model.couponDisplayPercentage?:0, model.currency?:""
                        )
                    binding.discountText.visibility = View.VISIBLE
                    binding.shippingText.visibility = View.VISIBLE
                    binding.totalText.visibility = View.VISIBLE
                    binding.discountText.text =
                        (model.currency ?: "") + " " + AppUtils.formatTwoDecimals(model.payableAmount ?: 0.0)
                    binding.shippingText.paintFlags =
                        binding.discountText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.shippingText.text =
                        (model.currency ?: "") + " " + AppUtils.formatTwoDecimals(model.netPrice ?: 0.0)
                    if (model.freeCount != null && model.freeCount!! > 1) {
                        binding.totalText.text =
                            "${model.freeCount} " + formatDiscountLabel(
                                model.couponDisplayAmount?:0,
                                model.couponDisplayPercentage?:0, model.currency?:""
                            )
                    }
                }
            } else {
                binding.totalText.visibility = View.GONE
                binding.discountText.visibility = View.GONE
            }
        }

    }
    companion object {
        /*
         * Builds the coupon discount label: a fixed amount, "free" for 100 percent, or a percentage
         * */
        fun formatDiscountLabel(amount: Int, percentage: Int, currency:String) : String {
            // An empty result is returned when the string lookup below throws a
            // NullPointerException.
            var message = ""
            // A non-zero amount wins over the percentage: amount 5 with currency "CUR" gives "CUR
            // 5" followed by the conversion string, whatever the percentage.
            if(amount != 0) {
                message = "$currency $amount " +
                        OrderApp.api.getString(R.string.conversion)
            } else {
                try {
                    // With amount 0, percentage 100 yields the free string, and percentage 20
                    // yields "20 %" followed by the conversion string.
                    if(percentage == 100){
                        message =  OrderApp.api.getString(R.string.free)

                    }else{
                        message = "$percentage %" +
                                OrderApp.api.getString(R.string.conversion)
                    }
                } catch (nullPointerException : NullPointerException) {
                }
            }
            return message
        }

        /*
         * Shows the veg, non-veg or egg icon for the product type, or hides the view when there is none
         * */
        fun loadVegIcon(view: ImageView, type:String?){
            // A null type hides the view; any other value leaves its visibility as it was, so
            // callers set it to visible first.
            if(type ==null){
                view.visibility = View.GONE
                return
            }
            var image = R.drawable.ic_veg
            // The type is lower-cased and then also compared ignoring case, so "VEG", "NonVeg" and
            // "egg" all match; any other value falls back to the veg icon.
            when {
                type.lowercase(Locale.getDefault()).equals("veg", ignoreCase = true) -> {
                    image = R.drawable.ic_veg
                }
                type.lowercase(Locale.getDefault()).equals("nonveg", ignoreCase = true) -> {
                    image = R.drawable.ic_non_veg
                }
                type.lowercase(Locale.getDefault()).equals("egg", ignoreCase = true) -> {
                    image = R.drawable.ic_egg
                }
                else -> {
                    image =  R.drawable.ic_veg
                }
            }
            // The same drawable serves as placeholder and error image, so the view shows the
            // chosen icon even if Glide's load fails.
            Glide.with(view.context)
                .load(image)
                .error(image)
                .placeholder(image)
                .priority(
                    Priority.IMMEDIATE
                ).fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view)
        }
    }
}
