/*
 * Builds checkout rows for combo products: onCreateViewHolder inflates one binding per row, and
 * onBindViewHolder hands each holder to bind, which picks the cart or order list by orderAction
 * and reads the row at adapterPosition. bind writes the quantity-and-name line into noteView. It
 * then builds the add-on line into amountView, through bindOrderAddOns for cart products or
 * showAddOns for order items. Both builders format free and paid add-ons differently, strip the
 * last separator, and under the Arabic locale may regroup entries two per line. bind must run the
 * builder before wiring the name tap, because in cart mode the tap handler depends on the
 * visibility the builder left on amountView.
 */
package app.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SummaryBinding2
import app.res.ResourceIdBlockJ
import app.util2.AppUtils
import com.telterio.core.utils.database.entity.order.AddOn
import com.telterio.core.utils.database.entity.order.OrderItem2
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.ProductAddons
import com.telterio.core.utils.database.entity.order.ProductVariant2
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.core.util.others.AppConstant

/**
 * Lists one row per combo product. In cart mode (orderAction equals AppConstant.CART_TYPE,
 * case-insensitive) rows come from cartItems, otherwise from orderItems. zeroPriceAddOn and
 * addOnNeedsReset live on the adapter, so every row reads and changes the same pair of flags.
 */
class ComboProductsAdapter : RecyclerView.Adapter<ComboProductsAdapter.ItemViewHolder> {

    private var context: Context? = null
    /**
     * Readable from outside but set only by the constructor; in non-cart mode getItemCount and
     * bind dereference it with !!, so it must be non-null then.
     */
    var orderItems: List<OrderItem2>? = null
        private set
    private var cartItems: List<Product>? = null
    private var cartModel: CartModel? = null
    /**
     * Printed before each paid add-on price in showAddOns; bindOrderAddOns prints each add-on's
     * note in that place instead.
     */
    private var currencySymbol: String? = null
    /**
     * Selects the mode: a case-insensitive match with AppConstant.CART_TYPE means cart, and the
     * exact value past_order_action also changes how showAddOns sets visibility.
     */
    private var orderAction: String? = null
    /**
     * Public and mutable; within this class only Arabic-locale formatting writes or reads it, and
     * when true, free add-ons get the plain quantity-first form.
     */
    var zeroPriceAddOn = false
    /**
     * Set when an Arabic free entry is written in the plain form, and cleared in the same call
     * when the text is shown, where it makes the code skip the two-per-line regrouping.
     */
    var addOnNeedsReset = false
    private var status: String = ""

    /**
     * Delegates to the four-argument constructor for the shared fields and then adds cartItems, so
     * this is the only constructor that gives a cart-mode adapter a working item count.
     */
    constructor(
        context: Context?,
        orderItems: List<OrderItem2>?,
        currencySymbol: String?,
        cartItems: List<Product>?,
        orderAction: String?
    ) : this(context, orderItems, currencySymbol, orderAction) {
        this.cartItems = cartItems
    }

    /**
     * cartItems stays null here, so an adapter built this way works only when orderAction is not
     * cart mode.
     */
    constructor(
        context: Context?,
        orderItems: List<OrderItem2>?,
        currencySymbol: String?,
        orderAction: String?
    ) {
        this.context = context
        this.orderItems = orderItems
        this.currencySymbol = currencySymbol
        this.orderAction = orderAction
    }

    override fun getItemCount(): Int {
        // Kotlin's nullable String equals returns false when orderAction is null and CART_TYPE is
        // not, so a null action falls to orderItems; the chosen list must be non-null or the !!
        // throws.
        return if (orderAction.equals(AppConstant.CART_TYPE, ignoreCase = true)) cartItems!!.size else orderItems!!.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // position is not passed on; bind indexes the lists by adapterPosition, and cartModel is
        // handed over but bind does not read its argument.
        holder.bind(cartModel)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself; the binding's
        // root becomes the holder's itemView.
        var binding: SummaryBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            ResourceIdBlockJ.item_check_out_product_details,
            viewGroup,
            false
        )
        return ItemViewHolder(binding!!)
    }

    /**
     * Inner, so bind can read the adapter's lists, mode, currency and both shared flags directly.
     */
    inner class ItemViewHolder : RecyclerView.ViewHolder {

        private val binding: SummaryBinding2

        constructor(itemBinding: SummaryBinding2) : super(itemBinding.root) {
            this.binding = itemBinding
        }

        fun bind(cartModel: CartModel?) {
            // Restored on every bind because showAddOns hides nameView for some rows and holders
            // are recycled, so a reused row would otherwise keep the name hidden.
            binding!!.nameView.visibility = View.VISIBLE

            if (orderAction.equals(AppConstant.CART_TYPE, ignoreCase = true)) {
                // Starts with quantity and name, e.g. 2 x Burger; the variant checks below may
                // overwrite it.
                binding!!.noteView.text =
                    ("${cartItems!![adapterPosition].productQuantity} x ${cartItems!![adapterPosition].productName}")
                // Sub-variant text is only written when the cart product has a variant model with
                // a non-null addons list. Otherwise noteView shows the quantity and name alone.
                if (cartItems!![adapterPosition].productVarientsModel != null && cartItems!![adapterPosition].productVarientsModel!!.productVariants != null) {

                    // Copies the variant list into an ArrayList; the loop then leaves the text
                    // naming the last selected variant, e.g. with Small unselected and Large
                    // selected the row reads 2 x Burger (Large).
                    var subVariants = ArrayList<ProductVariant2?>(cartItems!!.get(adapterPosition).productVarientsModel!!.productVariants as List<ProductVariant2>)
                    for (subVar in 0 until subVariants.size) {
                        if (subVariants.get(subVar)!!.isSelected) {
                            binding!!.noteView.text =
                                ("${cartItems!![adapterPosition].productQuantity} x ${cartItems!![adapterPosition].productName} (${subVariants[subVar]!!.variantName})")

                        }
                    }
                    // With exactly one variant its name is shown whether or not it is selected;
                    // any exception here is swallowed and the earlier text stays.
                    if (cartItems!!.get(adapterPosition).productVarientsModel!!.productVariants?.size == 1) {
                        try {
                            if (subVariants[0] != null) {
                                binding!!.noteView.text =
                                    ("${cartItems!![adapterPosition].productQuantity} x ${cartItems!![adapterPosition].productName} (${subVariants[0]!!.variantName})")

                            }
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }
                // Runs before the tap wiring below, which reads the amountView visibility this
                // call sets.
                bindOrderAddOns(cartItems!![adapterPosition].addon)

            } else {
                // Order items always show a variant in parentheses, taken from variantType with no
                // selection check.
                binding!!.noteView.text =
                    orderItems!![adapterPosition].quantity.toString() + " x " + orderItems!![adapterPosition].productName + " (" + orderItems!![adapterPosition].variantType + ")"
                // Passes the item quantity so showAddOns can divide each add-on's total quantity
                // by it.
                showAddOns(
                    orderItems!![adapterPosition].addOnBean,
                    orderItems!![adapterPosition].quantity
                )
            }
            // Tapping the name toggles the add-on list only when the row has add-ons: in cart
            // mode when bindOrderAddOns showed text, otherwise when the orderItems row has a
            // non-empty addOnBean. Otherwise the list stays hidden.
            val cartMode = orderAction.equals(AppConstant.CART_TYPE, ignoreCase = true)
            // Captured once per bind; in non-cart mode it is ignored and the tap checks addOnBean
            // live at adapterPosition.
            val cartHasAddOns = binding!!.amountView.visibility == View.VISIBLE
            // setOnClickListener replaces the previous listener, so a recycled holder reacts only
            // to its current row. In past-order mode with add-ons, showAddOns leaves the list
            // hidden and the name visible, so this tap is what reveals it.
            binding!!.nameView.setOnClickListener { view ->
                if (if (cartMode) cartHasAddOns else (orderItems!![adapterPosition].addOnBean != null && !orderItems!![adapterPosition].addOnBean!!.isEmpty())) {
                    if (binding!!.amountView.visibility == View.VISIBLE) {
                        binding!!.amountView.visibility = View.GONE
                    } else {
                        binding!!.amountView.visibility = View.VISIBLE
                    }
                } else {
                    // Rows without add-ons are forced hidden on every tap.
                    binding!!.amountView.visibility = View.GONE
                }
            }
        }

        //show Add ons
        fun showAddOns(
            addOnBeans: List<AddOn>?,
            quantity: Int?
        ) {
            // A null or empty list hides the add-on line and leaves both shared flags unchanged.
            if (addOnBeans == null || addOnBeans.isEmpty()) {
                binding!!.amountView.visibility = View.GONE
                return
            }

            // zeroPriceAddOn is true only when every non-null bean is free. The flag is not
            // changed outside the Arabic locale.
            if (AppUtils.getLocaleCode().equals("Ar", ignoreCase = true)) {
                // For prices 0.0 and 0.0 the flag becomes true; for 0.0 and 4.5 it becomes false.
                zeroPriceAddOn = addOnBeans.filterNotNull().all { it.price == 0.0 }
            }

            val stringBuilder = StringBuilder()

            // Null beans are skipped. Each shown count is bean.quantity divided by the row
            // quantity, with a null row quantity treated as 1.
            for (bean in addOnBeans.filterNotNull()) {
                if (AppUtils.getLocaleCode().equals("Ar", ignoreCase = true)) {
                    // Every branch sets VIEW_START alignment, so the text starts at the view's
                    // start edge, which follows its resolved layout direction.
                    binding!!.amountView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

                    if (bean.price == 0.0) {
                        binding!!.amountView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

                        // All-free lists use the plain quantity-first form and mark
                        // addOnNeedsReset so the regrouping below is skipped.
                        if (zeroPriceAddOn) {
                            addOnNeedsReset = true
                            stringBuilder
                                .append(bean.quantity?.div(quantity ?: 1))
                                .append(" × ")
                                .append(bean.addOnName)
                                .append(", ")
                        } else {
                            // name wrapped in left-to-right embedding marks
                            stringBuilder
                                .append("\u202a")
                                .append(bean.addOnName)
                                .append("\u202c")
                                .append(" × ")
                                .append(bean.quantity?.div(quantity ?: 1))
                                .append(" ,")
                        }
                    } else {
                        // Paid Arabic entries put the price first, as currencySymbol and price in
                        // parentheses, then the embedded name and count, ending in a space and
                        // comma.
                        stringBuilder
                            .append("(")
                            .append(currencySymbol)
                            .append(" ")
                            .append(AppUtils.formatTwoDecimals(bean?.price ?: 0.0))
                            .append(") ")
                            .append("\u202a")
                            .append(bean.addOnName)
                            .append("\u202c")
                            .append(" × ")
                            .append(bean.quantity?.div(quantity ?: 1))
                            .append(" ,")
                    }

                } else {
                    binding!!.amountView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

                    // Outside Arabic, free entries are count × name followed by a comma, and paid
                    // ones add currencySymbol and the formatTwoDecimals price in parentheses
                    // before the comma.
                    if (bean.price == 0.0) {
                        stringBuilder.append(bean.quantity?.div(quantity ?: 1)).append(" × ")
                            .append(bean.addOnName).append(",")
                    } else {
                        stringBuilder.append(bean.quantity?.div(quantity ?: 1)).append(" × ")
                            .append(bean.addOnName)
                            .append(" (")
                            .append(currencySymbol)
                            .append(" ")
                            .append(AppUtils.formatTwoDecimals(bean?.price ?: 0.0))
                            .append("),")
                    }
                }
            }
            // Entries end in a comma, space-comma or comma-space, so the final separator's comma
            // is always one of the last two characters; removing it turns 1 × Fries, 2 × Dip,
            // followed by a space into 1 × Fries, 2 × Dip with a trailing space.
            if (stringBuilder.isNotEmpty()) {
                if (stringBuilder[stringBuilder.length - 1].toString()
                        .equals(",", ignoreCase = true)
                ) {
                    stringBuilder.deleteCharAt(
                        stringBuilder.length - 1
                    )
                } else if (stringBuilder[stringBuilder.length - 2].toString()
                        .equals(",", ignoreCase = true)
                ) {
                    stringBuilder.deleteCharAt(
                        stringBuilder.length - 2
                    )
                }
            }
            val addonText = stringBuilder.toString()
            if (addonText.isNotEmpty()) {
                // Exact, case-sensitive match: past orders keep the list hidden behind the name
                // tap, while other non-cart rows show the list and hide the name.
                if (orderAction == "past_order_action") {
                    binding!!.amountView.visibility = View.GONE
                    binding!!.nameView.visibility = View.VISIBLE
                } else {
                    binding!!.amountView.visibility = View.VISIBLE
                    binding!!.nameView.visibility = View.GONE
                }
                // The same Arabic check as above, here case-insensitive against ar; entries
                // written in the plain all-free form skip the regrouping.
                if (AppUtils.getLocaleCode().equals("ar", ignoreCase = true)) {
                    if (!addOnNeedsReset) {
                        // regroup the entries, a line break after every second one
                        val new = stringBuilder.toString()
                        // Each comma becomes a literal backslash-n marker and the regex splits on
                        // that marker, so the pieces are the entries; a comma inside an add-on
                        // name also splits.
                        val result =
                            new.replace(",", "\\n")
                                .split("\\\\n".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        val resultStringBuilder = StringBuilder()
                        // Even-indexed pieces are followed by a comma and space, odd ones by a
                        // line break and then a comma and space, so the third entry starts a new
                        // line after two on the first.
                        for (item in result.iterator().withIndex()) {
                            resultStringBuilder.append(item.value)
                            if (item.index % 2 == 0) {
                                resultStringBuilder.append(", ")
                            } else {
                                resultStringBuilder.append("\n, ")
                            }
                        }
                        // The loop always ends with a separator whose comma is one of the last two
                        // characters; only that comma is removed, leaving a trailing space or line
                        // break.
                        if (resultStringBuilder[resultStringBuilder.length - 1].toString()
                                .equals(",", ignoreCase = true)
                        ) {
                            resultStringBuilder.deleteCharAt(
                                resultStringBuilder.length - 1
                            )
                        } else if (resultStringBuilder[resultStringBuilder.length - 2].toString()
                                .equals(",", ignoreCase = true)
                        ) {
                            resultStringBuilder.deleteCharAt(
                                resultStringBuilder.length - 2
                            )
                        }
                        // The label is fixed English text in every locale.
                        binding!!.amountView.text = "Add on's: $resultStringBuilder"
                    } else {
                        // Cleared here so the next Arabic row starts without it.
                        addOnNeedsReset = false
                        binding!!.amountView.text = "Add on's: $stringBuilder"
                    }
                } else {
                    binding!!.amountView.text = "Add on's: $stringBuilder"
                }
            } else {
                binding!!.amountView.visibility = View.GONE
            }

        }

        fun bindOrderAddOns(addon: ProductAddons?) {
            val sb = StringBuilder()
            // A null addon or null customizeAddons leaves sb empty, which hides the add-on line
            // below.
            if (addon != null) {
                if (addon!!.customizeAddons != null) {
                    // Only enabled add-ons touch the flag, and each one overwrites it, so the last
                    // enabled add-on's group decides: a free group followed by a paid one gives
                    // false, the reverse order gives true.
                    if (AppUtils.getLocaleCode().equals("Ar", ignoreCase = true)) {
                        for (customizeAddon in addon!!.customizeAddons?: listOf()) {
                            if (customizeAddon != null) {
                                for (addon_model in customizeAddon.addons?: listOf()) {
                                    if (addon_model != null && addon_model.isEnabled == true) {
                                        zeroPriceAddOn = customizeAddon.isFreeProduct == true
                                    }
                                }
                            }
                        }
                    }
                    // The second pass builds the text from the same enabled add-ons; whether an
                    // entry is free comes from its group's isFreeProduct, not from a price.
                    for (customizeAddon in addon!!.customizeAddons?: listOf()) {
                        if (customizeAddon != null) {
                            for (addon_model in customizeAddon.addons?: listOf()) {
                                if (addon_model != null && addon_model.isEnabled) {
                                    if (AppUtils.getLocaleCode().equals("Ar", ignoreCase = true)) {
                                        binding!!.amountView.textAlignment =
                                            View.TEXT_ALIGNMENT_VIEW_START

                                        if (customizeAddon.isFreeProduct == true) {
                                            binding!!.amountView.textAlignment =
                                                View.TEXT_ALIGNMENT_VIEW_START

                                            // Uses the plain form when the rule above found the
                                            // list free, and marks addOnNeedsReset as showAddOns
                                            // does.
                                            if (zeroPriceAddOn) {
                                                addOnNeedsReset = true
                                                sb!!.append(addon_model.quantity.toInt()).append(" × ")
                                                    .append(addon_model.addonName).append(", ")
                                            } else {
                                                sb!!.append("\u202a").append(addon_model.addonName)
                                                    .append("\u202c").append(" × ")
                                                    .append(addon_model.quantity.toInt()).append(" ,")
                                            }
                                        } else {
                                            // Paid entries print the add-on's note where
                                            // showAddOns prints currencySymbol, then displayPrice
                                            // to two decimals; the count is quantity.toInt(), with
                                            // no division by the product quantity.
                                            sb!!.append("(").append(addon_model.note).append(" ")
                                                .append(
                                                    AppUtils.formatTwoDecimals(
                                                        addon_model.displayPrice
                                                    )
                                                )
                                                .append(") ")
                                                .append("\u202a").append(addon_model.addonName)
                                                .append("\u202c")
                                                .append(" × ").append(addon_model.quantity.toInt())
                                                .append(" ,")
                                        }
                                    } else {
                                        binding!!.amountView.textAlignment =
                                            View.TEXT_ALIGNMENT_VIEW_START

                                        // The same non-Arabic forms as showAddOns, with note in
                                        // place of the currency symbol.
                                        if (customizeAddon.isFreeProduct == true) {
                                            sb!!.append(addon_model.quantity.toInt()).append(" × ")
                                                .append(addon_model.addonName).append(",")
                                        } else {
                                            sb!!.append(addon_model.quantity.toInt()).append(" × ")
                                                .append(addon_model.addonName).append(" (")
                                                .append(addon_model.note).append(" ")
                                                .append(
                                                    AppUtils.formatTwoDecimals(
                                                        addon_model.displayPrice
                                                    )
                                                )
                                                .append("),")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Same trim as showAddOns: the last separator's comma sits in the final two
            // characters.
            if (sb!!.isNotEmpty()) {
                if (sb!![sb!!.length - 1].toString().equals(",", ignoreCase = true)) {
                    sb!!.deleteCharAt(sb!!.length - 1)
                } else if (sb!![sb!!.length - 2].toString().equals(",", ignoreCase = true)) {
                    sb!!.deleteCharAt(sb!!.length - 2)
                }
            }
            // Unlike showAddOns there is no past-order case, and nameView is left as bind set it,
            // so cart rows keep the name tap available.
            if (sb!!.toString() == null || sb!!.toString().isEmpty()) {
                binding!!.amountView.visibility = View.GONE
            } else {
                binding!!.amountView.visibility = View.VISIBLE
                if (AppUtils.getLocaleCode().equals("ar", ignoreCase = true)) {
                    // Regrouping identical to showAddOns: entries split on commas with a line
                    // break after every second one, skipped for the plain all-free form.
                    if (!addOnNeedsReset) {
                        // regroup the entries, a line break after every second one
                        val new = sb!!.toString()
                        val result =
                            new.replace(",", "\\n")
                                .split("\\\\n".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        val resultStringBuilder = StringBuilder()
                        for (item in result.iterator().withIndex()) {
                            resultStringBuilder.append(item.value)
                            if (item.index % 2 == 0) {
                                resultStringBuilder.append(", ")
                            } else {
                                resultStringBuilder.append("\n, ")
                            }
                        }
                        if (resultStringBuilder[resultStringBuilder.length - 1].toString()
                                .equals(",", ignoreCase = true)
                        ) {
                            resultStringBuilder.deleteCharAt(
                                resultStringBuilder.length - 1
                            )
                        } else if (resultStringBuilder[resultStringBuilder.length - 2].toString()
                                .equals(",", ignoreCase = true)
                        ) {
                            resultStringBuilder.deleteCharAt(
                                resultStringBuilder.length - 2
                            )
                        }
                        binding!!.amountView.text = "Add on's: $resultStringBuilder"
                    } else {
                        // Cleared in the same call that set it, so the next Arabic row starts
                        // without it.
                        addOnNeedsReset = false
                        binding!!.amountView.text = "Add on's: $sb"
                    }
                } else {
                    binding!!.amountView.text = "Add on's: $sb"
                }
            }
        }


    }


}
