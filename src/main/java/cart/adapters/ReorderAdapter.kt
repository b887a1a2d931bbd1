/*
 * Shows past-order line items in a RecyclerView so they can be reordered, one data-bound row per
 * item. onCreateViewHolder inflates the row layout and onBindViewHolder hands each item to
 * ViewHolder.bind. bind fills the row in a fixed order: combo or single layout, food-type icon,
 * name, add-on summary, price, then coupon and discount labels. The add-on summary is formatted
 * differently when the locale code contains "ar". The adapter fields addOnLabelShown and
 * addOnRtlFlag belong to the adapter, not to a row, so a value set while binding one row is still
 * there when the next row is bound. The companion helpers format a discount label and load a veg,
 * non-veg or egg icon.
 */
package cart.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReorderItemBinding
import app.cart.adapter.ComboProductsAdapter
import app.core.OrderApp
import app.res.BindingVariables
import app.res.DrawableRes2
import app.res.LayoutIds
import app.res.StringIds
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telterio.core.utils.database.entity.order.AddOn
import com.telterio.order.cart.data.model.ReorderLineItem
import java.util.Locale

/**
 * lineItems may be null, and a null list is shown as zero rows. context is passed only to the
 * nested ComboProductsAdapter. showCartPrice decides whether bind makes the price view visible.
 */
class ReorderAdapter(
    private val lineItems: List<ReorderLineItem>?,
    private val context: Context?,
    private val showCartPrice: Boolean
) :
    RecyclerView.Adapter<ReorderAdapter.ViewHolder>() {
    /**
     * Set to true in the Arabic add-on path when addOnRtlFlag is set and a free add-on is written
     * in "quantity × name" order. The note-text step below reads it and resets it to false.
     * Because it lives on the adapter, a true value can carry over into the next row's bind call.
     */
    var addOnLabelShown = false
    /**
     * Rewritten during the Arabic add-on pass, once for each non-null add-on, so after the loop it
     * holds whether the last non-null add-on had a price of exactly 0.0.
     */
    var addOnRtlFlag = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passes attachToRoot false because RecyclerView attaches the row view itself.
        val binding =
            DataBindingUtil.inflate<ReorderItemBinding>(layoutInflater, LayoutIds.itemOrderDetail, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The guard means an empty or null list binds nothing, and getItemCount already reports
        // zero rows in that case.
        if (lineItems != null && !lineItems.isEmpty()) {
            holder.bind(lineItems[position], position)
        }
    }

    override fun getItemCount(): Int {
        return lineItems?.size ?: 0
    }

    inner class ViewHolder(itemOrderDetailBinding: ReorderItemBinding) :
        RecyclerView.ViewHolder(itemOrderDetailBinding.root) {
        /**
         * Holds the binding so that bind can reach the row's views again each time the holder is
         * recycled for another item.
         */
        private var binding: ReorderItemBinding = itemOrderDetailBinding

        @SuppressLint("SetTextI18n")
        fun bind(model: ReorderLineItem, position: Int) {
            // Only combo == true takes the combo layout. Null and false both show the plain item
            // layout. A combo row shows e.g. "2 × " followed by the combo label, and lists its
            // parts in a nested list.
            if (model.combo != null && model.combo == true) {
                binding.itemLayout.visibility = View.GONE
                binding.detailLayout.visibility = View.VISIBLE
                binding.quantityText.text = model.quantity.toString() + " \u00d7 " + OrderApp.context.resources.getString(StringIds.comboLabel)
                // Each bind creates a new layout manager and adapter for the nested list, so a
                // recycled row never keeps a previous item's combo parts. The "VIEW_RECIEPT"
                // argument is passed as it stands.
                binding.optionList.layoutManager = LinearLayoutManager(OrderApp.context)
                val adapter =
                    ComboProductsAdapter(context, model.comboProducts, model.currency, "VIEW_RECIEPT")
                binding.optionList.adapter = adapter
            } else {
                binding.itemLayout.visibility = View.VISIBLE
                binding.detailLayout.visibility = View.GONE
            }
            binding.setVariable(BindingVariables.model, model)
            binding.setVariable(BindingVariables.model, model)
            // Applies the model to the layout at once, before the manual view changes below,
            // rather than on the next frame.
            binding.executePendingBindings()
            // Combo rows show the food-type icon in removeIcon and other rows show it in addIcon.
            // A null productType leaves both icons as they are.
            if (model.productType != null) {
                if (model.combo != null && model.combo == true) {
                    loadFoodTypeIcon(binding.removeIcon, model.productType)
                } else loadFoodTypeIcon(binding.addIcon, model.productType)
            }

            // This only ever turns priceText on. The coupon section further down may hide it
            // again.
            if(showCartPrice){
                binding.priceText.visibility = View.VISIBLE
            }
            if (model.productName != null) {
                // With a quantity the name reads e.g. "2 × Paneer Wrap". Without one it is the
                // bare productName.
                val productName = if (model.quantity != null) {
                    model.quantity.toString() + " \u00d7 " + model.productName
                } else {
                    if (model.productName == null) "" else model.productName
                }
                if (productName != null) {
                    // Long names are held to a width of 8 ems so they wrap, e.g. "2 × Chicken
                    // Burger Meal" is 23 characters. Shorter names drop the min and max width
                    // limits, so a recycled view does not keep the ems width set for an earlier
                    // long name.
                    if (productName.length > 20) {
                        binding.nameText.setEms(8)
                    } else {
                        binding.nameText.setMinWidth(0)
                        binding.nameText.setMaxWidth(Int.MAX_VALUE)
                    }
                }
                binding.nameText.text = productName
            }
            // The add-on note is built only when combo is explicitly false. A null combo, or a
            // combo row, hides the note in the outer else branch.
            if (model.combo != null && model.combo != true) {
                if (model.addOnBean != null && !model.addOnBean!!.isEmpty()) {
                    // This locale test is case-insensitive, so both "ar" and "AR" codes take the
                    // Arabic path.
                    if (AppUtils.getLocaleCode().contains("Ar", true)) {
                        for (addOn in model.addOnBean!!) {
                            if (addOn != null) {
                                addOnRtlFlag = addOn.price == 0.0
                            }
                        }
                    }
                    // Each add-on's quantity is divided by the line quantity to give a per-unit
                    // count, e.g. add-on quantity 4 on a line of quantity 2 gives 2. A null or
                    // zero line quantity divides by 1 instead. In each pair of branches split on
                    // the line quantity, both sides compute the same divisor. A null add-on
                    // quantity writes an empty string instead of a number.
                    val addOnName = StringBuilder()
                    val orderByAddOnBeansList: List<AddOn> = model.addOnBean ?: emptyList()
                    for (addOn in orderByAddOnBeansList) {
                        if (AppUtils.getLocaleCode().contains("Ar", true)) {
                            // Both the Arabic and the other path align the note to the view's
                            // start. In a right-to-left layout that is the right edge.
                            binding.noteText.textAlignment =
                                View.TEXT_ALIGNMENT_VIEW_START
                            if (addOn.price == 0.0) {
                                binding.noteText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                // Arabic free add-on with the flag set, written count first, e.g.
                                // "2 × Cheese, ". This also marks addOnLabelShown, which skips the
                                // line-splitting step later on.
                                if (addOnRtlFlag) {
                                    addOnLabelShown = true
                                    if (model.quantity == null || model.quantity == 0) {
                                        addOnName.append(
                                            if (addOn.quantity == null) ""
                                            else addOn.quantity!! / (if (model.quantity == null || model.quantity == 0) 1 else model.quantity!!)
                                        ).append(" \u00d7 ").append(addOn.addOnName).append(", ")
                                            .toString()
                                    } else {
                                        addOnName.append(
                                            if (addOn.quantity == null) ""
                                            else addOn.quantity!! / (if (model.quantity == null) 1 else model.quantity!!)
                                        ).append(" \u00d7 ").append(addOn.addOnName).append(", ")
                                            .toString()
                                    }
                                } else {
                                    if (model.quantity == null || model.quantity == 0) {
                                        addOnName.append("\u202a").append(addOn.addOnName)
                                            .append("\u202c").append(" \u00d7 ").append(
                                                if (addOn.quantity == null) ""
                                                else addOn.quantity!! / (if (model.quantity == null || model.quantity == 0) 1 else model.quantity!!)
                                            ).append(" ,").toString()
                                    } else {
                                        addOnName.append("\u202a").append(addOn.addOnName)
                                            .append("\u202c").append(" \u00d7 ").append(
                                                if (addOn.quantity == null) ""
                                                else addOn.quantity!! / (if (model.quantity == null) 1 else model.quantity!!)
                                            ).append(" ,").toString()
                                    }
                                }
                            } else {
                                if (model.quantity == null || model.quantity == 0) {
                                    addOnName
                                        .append("(").append(model.currency).append(" ").append(
                                            AppUtils.formatTwoDecimals(if (addOn.price == null) 0.0 else addOn.price!!)
                                        ).append(") ").append("\u202a")
                                        .append(addOn.addOnName).append("\u202c").append(" x ").append(
                                            if (addOn.quantity == null) ""
                                            else addOn.quantity!! / (if (model.quantity == null || model.quantity == 0) 1 else model.quantity!!)
                                        ).append(" ,").toString()
                                } else {
                                    addOnName
                                        .append("(").append(model.currency).append(" ").append(
                                            AppUtils.formatTwoDecimals(if (addOn.price == null) 0.0 else addOn.price!!)
                                        ).append(") ").append("\u202a")
                                        .append(addOn.addOnName).append("\u202c").append(" x ").append(
                                            if (addOn.quantity == null) ""
                                            else addOn.quantity!! / (if (model.quantity == null) 1 else model.quantity!!)
                                        ).append(" ,").toString()
                                }
                            }
                        } else {
                            binding.noteText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            // Non-Arabic add-ons, e.g. free: "2 x Cheese," and paid: "2 x Cheese
                            // (USD 1.50),". The entries are joined with no space after the comma.
                            if (addOn.price == 0.0) {
                                if (model.quantity == null || model.quantity == 0) {
                                    addOnName.append(
                                        if (addOn.quantity == null) ""
                                        else addOn.quantity!! / (if (model.quantity == null || model.quantity == 0) 1 else model.quantity!!)
                                    ).append(" x ").append(addOn.addOnName).append(",")
                                } else {
                                    addOnName.append(
                                        if (addOn.quantity == null) ""
                                        else addOn.quantity!! / (if (model.quantity == null) 1 else model.quantity!!)
                                    ).append(" x ").append(addOn.addOnName).append(",")
                                }
                            } else {
                                if (model.quantity == null || model.quantity == 0) addOnName.append(
                                    if (addOn.quantity == null) ""
                                    else addOn.quantity!! / (if (model.quantity == null || model.quantity == 0) 1 else model.quantity!!)
                                ).append(" x ").append(addOn.addOnName).append(" (")
                                    .append(model.currency).append(" ")
                                    .append(AppUtils.formatTwoDecimals(if (addOn.price == null) 0.0 else addOn.price!!))
                                    .append("),") else addOnName.append(
                                    if (addOn.quantity == null) ""
                                    else addOn.quantity!! / (if (model.quantity == null) 1 else model.quantity!!)
                                ).append(" x ").append(addOn.addOnName).append(" (")
                                    .append(model.currency).append(" ")
                                    .append(AppUtils.formatTwoDecimals(if (addOn.price == null) 0.0 else addOn.price!!))
                                    .append("),")
                            }
                        }
                    }
                    // Removes one trailing separator. A final ',' is deleted outright, e.g. "2 x
                    // Cheese,1 x Mayo," becomes "2 x Cheese,1 x Mayo". Otherwise, if the comma is
                    // second to last, as with ", " or " ," endings, that comma is deleted and the
                    // trailing space stays.
                    if (addOnName.isNotEmpty()) {
                        if (addOnName[addOnName.length - 1].toString()
                                .contains(",", ignoreCase = true)
                        ) {
                            addOnName.deleteCharAt(addOnName.length - 1)
                        } else if (addOnName[addOnName.length - 2].toString()
                                .contains(",", ignoreCase = true)
                        ) {
                            addOnName.deleteCharAt(addOnName.length - 2)
                        }
                    }
                    if (addOnName.length == 0) {
                        binding.noteText.visibility = View.GONE
                    } else {
                        binding.noteText.visibility = View.VISIBLE
                        // In Arabic locales, when no count-first free add-on was written, the text
                        // is split at every comma and rebuilt so that the entries run two to a
                        // line.
                        if (AppUtils.getLocaleCode().contains("ar", true)) {
                            if (!addOnLabelShown) {
                                val input = addOnName.toString()
                                val pattern = Regex("\\\\n")
                                // Each comma is first replaced by a literal backslash followed by
                                // 'n', and the regex splits on that two-character sequence.
                                // dropLastWhile then drops empty trailing pieces, so the pieces
                                // are the add-on entries.
                                val mystring = pattern.split(input.replace(",", "\\n"), 0)
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                                val sb = StringBuilder()
                                var i = 0
                                val len = mystring.size
                                // every second add-on starts a new line
                                while (i < len) {
                                    sb.append(mystring[i])
                                    if (i % 2 != 0) {
                                        sb.append("\n, ")
                                    } else {
                                        sb.append(", ")
                                    }
                                    i++
                                }
                                // Same trailing-separator trim as above. Example: pieces [A, B, C]
                                // build "A, B\n, C, ", and the trim removes the comma before the
                                // final space, giving "A, B\n, C ".
                                if (sb[sb.length - 1].toString()
                                        .contains(",", ignoreCase = true)
                                ) {
                                    sb.deleteCharAt(sb.length - 1)
                                } else if (sb[sb.length - 2].toString()
                                        .contains(",", ignoreCase = true)
                                ) {
                                    sb.deleteCharAt(sb.length - 2)
                                }
                                binding.noteText.text = sb.toString()
                            } else {
                                // The count-first text is shown unchanged. The flag is cleared so
                                // the next row starts its note formatting without it.
                                addOnLabelShown = false
                                binding.noteText.text = addOnName.toString()
                            }
                        } else {
                            binding.noteText.text = addOnName.toString()
                        }
                    }
                } else {
                    binding.noteText.visibility = View.GONE
                }
            } else {
                binding.noteText.visibility = View.GONE
            }
            // Nothing is written unless both currency and netPrice are present. Combo rows put
            // displayPrice, or 0.0 when it is null, into label2Text. Other rows put netPrice into
            // priceText, e.g. "USD" followed by the formatted amount.
            if (model.currency != null && model.netPrice != null) {
                if (model.combo != null && model.combo == true) {
                    binding.label2Text.text = String.format(
                        "%s %s",
                        model.currency,
                        AppUtils.formatTwoDecimals(if (model.displayPrice != null) model.displayPrice!!.toDouble() else 0.0)
                    )
                } else {
                    binding.priceText.text = String.format(
                        "%s %s",
                        model.currency,
                        AppUtils.formatTwoDecimals(model.netPrice ?: 0.0)
                    )
                }
            }
            // Any non-null isCouponApplied value, true or false, goes on to the discount checks. A
            // null hides both discount labels.
            if (model.isCouponApplied == null) {
                binding.label1Text.visibility = View.GONE
                binding.statusText.visibility = View.GONE
            } else {
                if (model.discountEligible != null) {
                    // Only the exact string "YES" counts as eligible. Any other value hides the
                    // discount labels.
                    if (model.discountEligible == "YES") {
                        // Every branch of this nested block sets statusText from formatDiscount.
                        // The count prefix is added only when freeCount > 1, payableAmount > 0.0
                        // and couponDisplayPercentage > 0 all hold. Example: freeCount 3,
                        // percentage 50, amount 0 gives "3 50 %" followed by the discount suffix.
                        if (model.freeCount != null) {
                            if (model.freeCount!! > 0) {
                                if (model.payableAmount != null) {
                                    if (model.payableAmount!! > 0.0) {
                                        if (model.freeCount!! > 1) {
                                            if (model.couponDisplayPercentage != null) {
                                                if (model.couponDisplayPercentage!! > 0) {
                                                    binding.statusText.text =
                                                        model.freeCount.toString() + " " + formatDiscount(
                                                            if (model.couponDisplayAmount == null) 0 else model.couponDisplayAmount!!,
                                                            if (model.couponDisplayPercentage == null) 0 else model.couponDisplayPercentage!!,
                                                            if (model.currency == null) "" else model.currency!!
                                                        )
                                                } else {
                                                    binding.statusText.text = formatDiscount(
                                                        if (model.couponDisplayAmount == null) 0 else model.couponDisplayAmount!!,
                                                        if (model.couponDisplayPercentage == null) 0 else model.couponDisplayPercentage!!,
                                                        if (model.currency == null) "" else model.currency!!
                                                    )
                                                }
                                            } else {
                                                binding.statusText.text = formatDiscount(
                                                    if (model.couponDisplayAmount == null) 0 else model.couponDisplayAmount!!,
                                                    if (model.couponDisplayPercentage == null) 0 else model.couponDisplayPercentage!!,
                                                    if (model.currency == null) "" else model.currency!!
                                                )
                                            }
                                        } else {
                                            binding.statusText.text = formatDiscount(
                                                if (model.couponDisplayAmount == null) 0 else model.couponDisplayAmount!!,
                                                if (model.couponDisplayPercentage == null) 0 else model.couponDisplayPercentage!!,
                                                if (model.currency == null) "" else model.currency!!
                                            )
                                        }
                                    } else {
                                        binding.statusText.text = formatDiscount(
                                            if (model.couponDisplayAmount == null) 0 else model.couponDisplayAmount!!,
                                            if (model.couponDisplayPercentage == null) 0 else model.couponDisplayPercentage!!,
                                            if (model.currency == null) "" else model.currency!!
                                        )
                                    }
                                } else {
                                    binding.statusText.text = formatDiscount(
                                        if (model.couponDisplayAmount == null) 0 else model.couponDisplayAmount!!,
                                        if (model.couponDisplayPercentage == null) 0 else model.couponDisplayPercentage!!,
                                        if (model.currency == null) "" else model.currency!!
                                    )
                                }
                            } else {
                                binding.statusText.text = formatDiscount(
                                    if (model.couponDisplayAmount == null) 0 else model.couponDisplayAmount!!,
                                    if (model.couponDisplayPercentage == null) 0 else model.couponDisplayPercentage!!,
                                    if (model.currency == null) "" else model.currency!!
                                )
                            }
                        } else {
                            binding.statusText.text = formatDiscount(
                                if (model.couponDisplayAmount == null) 0 else model.couponDisplayAmount!!,
                                if (model.couponDisplayPercentage == null) 0 else model.couponDisplayPercentage!!,
                                if (model.currency == null) "" else model.currency!!
                            )
                        }
                        binding.statusText.visibility = View.VISIBLE
                        // A payable amount of zero means the item is free. priceText is hidden and
                        // only the struck-through net price shows in label1Text.
                        if (model.payableAmount != null && (model.payableAmount == 0.0 || model.payableAmount == 0.0)) {
                            binding.priceText.visibility = View.GONE
                            binding.label1Text.visibility = View.VISIBLE
                            binding.label1Text.text =
                                model.currency + " " + AppUtils.formatTwoDecimals(model.netPrice ?: 0.0)
                            // The strike-through flag is ORed into the existing paint flags, so
                            // any other flags already set on label1Text are kept.
                            binding.label1Text.paintFlags = binding.label1Text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        } else if (model.freeCount != null) {
                            if (model.freeCount!! > 0) {
                                if (model.payableAmount != null) {
                                    if (model.payableAmount!! > 0.0) {
                                        binding.label1Text.visibility = View.VISIBLE
                                        binding.priceText.visibility = View.VISIBLE
                                        binding.label1Text.text =
                                            model.currency + " " + AppUtils.formatTwoDecimals(model.netPrice ?: 0.0)
                                        binding.label1Text.paintFlags =
                                            binding.label1Text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                        binding.priceText.text =
                                            model.currency + " " + AppUtils.formatTwoDecimals(
                                                model.payableAmount ?: 0.0
                                            )
                                    } else {
                                        binding.priceText.text =
                                            model.currency + " " + AppUtils.formatTwoDecimals(
                                                model.payableAmount ?: 0.0
                                            )
                                        binding.label1Text.visibility = View.VISIBLE
                                        binding.label1Text.text =
                                            model.currency + " " + AppUtils.formatTwoDecimals(model.netPrice ?: 0.0)
                                        binding.label1Text.paintFlags =
                                            binding.label1Text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    }
                                } else {
                                    binding.priceText.text =
                                        model.currency + " " + AppUtils.formatTwoDecimals(
                                            model.payableAmount ?: 0.0
                                        )
                                    binding.label1Text.visibility = View.VISIBLE
                                    binding.label1Text.text =
                                        model.currency + " " + AppUtils.formatTwoDecimals(model.netPrice ?: 0.0)
                                    binding.label1Text.paintFlags =
                                        binding.label1Text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                }
                            } else {
                                binding.priceText.text =
                                    model.currency + " " + AppUtils.formatTwoDecimals(model.payableAmount ?: 0.0)
                                binding.label1Text.visibility = View.VISIBLE
                                binding.label1Text.text =
                                    model.currency + " " + AppUtils.formatTwoDecimals(model.netPrice ?: 0.0)
                                binding.label1Text.paintFlags =
                                    binding.label1Text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            }
                        } else {
                            binding.priceText.text =
                                model.currency + " " + AppUtils.formatTwoDecimals(model.payableAmount ?: 0.0)
                            binding.label1Text.visibility = View.VISIBLE
                            binding.label1Text.text =
                                model.currency + " " + AppUtils.formatTwoDecimals(model.netPrice ?: 0.0)
                            binding.label1Text.paintFlags = binding.label1Text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        // A positive fixed coupon amount overrides the labels set above. The
                        // status is rebuilt from formatDiscount, which prefers the amount.
                        // label1Text, priceText and statusText are all shown, with net and payable
                        // prices rewritten.
                        if (model.couponDisplayAmount != null) {
                            if (model.couponDisplayAmount!! > 0) {
                                binding.statusText.text = formatDiscount(
                                    if (model.couponDisplayAmount == null) 0 else model.couponDisplayAmount!!,
                                    if (model.couponDisplayPercentage == null) 0 else model.couponDisplayPercentage!!,
                                    if (model.currency == null) "" else model.currency!!
                                )
                                binding.label1Text.visibility = View.VISIBLE
                                binding.priceText.visibility = View.VISIBLE
                                binding.statusText.visibility = View.VISIBLE
                                binding.label1Text.text =
                                    model.currency + " " + AppUtils.formatTwoDecimals(model.netPrice ?: 0.0)
                                binding.label1Text.paintFlags =
                                    binding.label1Text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                binding.priceText.text =
                                    model.currency + " " + AppUtils.formatTwoDecimals(
                                        model.payableAmount ?: 0.0
                                    )
                                // The free count is prefixed only when it is above 1, e.g.
                                // freeCount 2 with amount 20 gives "2 USD 20" plus the suffix.
                                // With freeCount 1 the status text set just above stays as it is.
                                if (model.freeCount != null) {
                                    if (model.freeCount!! > 1) {
                                        binding.statusText.text = model.freeCount.toString() + " " +
                                                formatDiscount(
                                                    if (model.couponDisplayAmount == null) 0 else model.couponDisplayAmount!!,
                                                    if (model.couponDisplayPercentage == null) 0 else model.couponDisplayPercentage!!,
                                                if (model.currency == null) "" else model.currency!!
                                            )
                                    }
                                }
                            }
                        }
                    } else {
                        // Both discount views are hidden when discountEligible is anything other
                        // than "YES".
                        binding.statusText.visibility = View.GONE
                        binding.label1Text.visibility = View.GONE
                    }
                } else {
                    // Both discount views are hidden when discountEligible is null.
                    binding.statusText.visibility = View.GONE
                    binding.label1Text.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * Builds the discount label text. A non-zero fixed amount always wins, e.g. amount 20
         * gives currency, " 20 " and the suffix. With amount 0, a percentage of 100 gives the
         * full-discount label and anything else gives e.g. "15 %" plus the suffix. Both at zero
         * give "0 %" plus the suffix. A NullPointerException while reading the percentage strings
         * yields an empty string.
         */
        fun formatDiscount(
            couponDisplayAmount: Int,
            couponDisplayPercentage: Int,
            currency: String
        ): String {
            var finalDiscount = ""
            finalDiscount = if (couponDisplayAmount != 0) {
                currency + " " + couponDisplayAmount + " " + OrderApp.context.getString(StringIds.discountSuffix)
            } else {
                try {
                    // The percentage concatenation is the whole else branch of this if, so the
                    // full-discount label gets no suffix.
                    if (couponDisplayPercentage == 100) OrderApp.context.getString(StringIds.fullDiscountLabel) else couponDisplayPercentage.toString() +
                            " %" + OrderApp.context.getString(StringIds.discountSuffix)
                } catch (e: NullPointerException) {
                    ""
                }
            }
            return finalDiscount
        }

        /**
         * Picks a food-type drawable by substring match on the lowercased product type and loads
         * it with Glide. A type that matches none of the words keeps the veg icon, e.g. "Beverage"
         * shows the veg icon.
         */
        fun loadFoodTypeIcon(view: ImageView, productType: String?) {
            if (productType == null) {
                // A missing product type hides the icon.
                view.visibility = View.GONE
                return
            }
            // The veg icon is the default whenever none of the checks below match.
            var finDrawableIcon = DrawableRes2.icVeg
            // "nonveg" also contains "veg", so it is checked first
            if (productType.lowercase(Locale.getDefault()).contains(
                    "nonveg",
                    ignoreCase = true
                )
            ) {
                finDrawableIcon = DrawableRes2.icNonVeg
            } else if (productType.lowercase(Locale.getDefault()).contains(
                    "veg",
                    ignoreCase = true
                )
            ) {
                finDrawableIcon = DrawableRes2.icVeg
            } else if (productType.lowercase(Locale.getDefault()).contains(
                    "egg",
                    ignoreCase = true
                )
            ) {
                // "egg" is tested only after "veg", so a type containing both words gets the veg
                // icon.
                finDrawableIcon = DrawableRes2.icEgg
            }
            // The same drawable is used as the image, the placeholder and the error fallback, so
            // the view always ends up showing the chosen icon. Animation is turned off so recycled
            // rows change icon without a fade.
            Glide.with(view.context).load(finDrawableIcon).error(finDrawableIcon)
                .placeholder(finDrawableIcon).priority(Priority.IMMEDIATE).fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
        }
    }
}
