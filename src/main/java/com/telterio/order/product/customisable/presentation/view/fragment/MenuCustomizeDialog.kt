/*
 * Shows a product's customisation options in a bottom sheet: a list of variant and add-on rows,
 * and a quantity bar whose label shows a running price. The product comes from the fragment
 * arguments. Combo products get a summary layout, and all other products get the cart layout with
 * the quantity bar. When the list adapter reports a selection through the customisation callbacks,
 * the price fields are reset and the list is rebuilt through buildMenuItems and setupRecycler. The
 * plus and minus views move the quantity and the price together through unitPrice, selectedPrice
 * and totalPrice, which every pricing method reads and rewrites. Confirm, close, add-on and
 * max-count events are forwarded through the CustomizeAddonCallback set with setCallback.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import analytics.CatalogAnalytics
import app.binding.CustomisableProductBindingBase
import app.binding.CustomisableSummaryBinding2
import app.core.OrderApp
import app.res.DrawableRes2
import app.res.LayoutIds
import app.res.StringIds
import app.res.StyleIds
import app.res.ViewIds
import app.util2.AppUtils
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.viewmodel.CartItemProductViewModel
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.product.customisable.data.model.CustomizeAddonAndVariantSelection
import com.telterio.order.product.customisable.data.model.MenuCustomizableDataModel
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.adapter.MenuItemAdapter
import com.telterio.order.product.customisable.presentation.view.callbacks.CustomisationAddonsCallBack
import com.telterio.order.product.customisable.presentation.view.callbacks.CustomisationCallBack
import com.telterio.order.product.customisable.presentation.view.callbacks.CustomisationMaxCountCallBack
import com.telterio.order.product.customisable.presentation.view.callbacks.CustomisationQuantityCallBack
import com.telterio.order.product.customisable.presentation.viewmodel.ProductItemViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Serves as its own click listener and as the listener for the adapter's selection, quantity,
 * add-on and max-count events, so every event path ends in methods of this class.
 */
class MenuCustomizeDialog :
    BottomSheetDialogFragment,
    View.OnClickListener,
    CustomisationCallBack,
    CustomisationQuantityCallBack,
    CustomisationAddonsCallBack,
    CustomisationMaxCountCallBack {

    /* ---------------------------------------------------------
     * Core State
     * --------------------------------------------------------- */

    private var callback: CustomizeAddonCallback? = null

    /**
     * Only one of the two bindings is inflated, chosen by whether the product is a combo. Most
     * code reaches cartBinding through safe calls, so for combo products those steps do nothing.
     */
    private var cartBinding: CustomisableProductBindingBase? = null
    /**
     * Inflated only for combo products, and reused if onCreateView runs again.
     */
    private var summaryBinding: CustomisableSummaryBinding2? = null

    private var viewModel: ProductItemViewModel? = null
    /**
     * setupRecycler replaces the adapter and layout manager with new instances on every call.
     */
    private var adapter: MenuItemAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Read from the "product_data" argument in onCreateView. Most methods dereference it with !!,
     * so the argument must be present before the view is created.
     */
    private var product: Product? = null

    /**
     * Passed to every MenuItemAdapter built here. It is saved in the instance state bundle because
     * a recreated fragment goes through the no-argument constructor, which sets it to false.
     */
    private var enabled: Boolean = false
    /**
     * Set as a side effect of buildMenuItems. It is false only in the editable branch (several
     * variants with no choice yet, or a reset) and true in the others, and it is then handed to
     * the adapter.
     */
    private var readOnly: Boolean = false

    /** Base variant price (per unit) */
    private var unitPrice: Double = 0.0

    /**
     * Price shown on the quantity bar label: selectedPrice plus the add-on total whenever the path
     * includes add-ons. For example, selectedPrice 200 with 40 of add-ons gives 240.
     */
    private var totalPrice: Double = 0.0

    /** Current dialog pricing */
    private var selectedPrice: Double = 0.0

    /* ---------------------------------------------------------
     * Constructors
     * --------------------------------------------------------- */

    constructor() {
        enabled = false
    }

    /**
     * Lets the caller choose the adapter's enabled flag. The value survives recreation only
     * through onSaveInstanceState and onCreate.
     */
    constructor(enabled: Boolean) {
        this.enabled = enabled
    }

    /* ---------------------------------------------------------
     * Public setters
     * --------------------------------------------------------- */

    fun setCallback(callback: CustomizeAddonCallback?) {
        this.callback = callback
    }

    /* ---------------------------------------------------------
     * Dialog / View hierarchy
     * --------------------------------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Falls back to the constructor's value when the bundle lacks the key.
            enabled = it.getBoolean("menu_customize_enabled", enabled)
        }
        // setStyle has to run before the dialog is created to take effect, which is why it is
        // called in onCreate.
        setStyle(
            STYLE_NORMAL,
            StyleIds.dialogStyle
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Bottom sheet configuration is deferred to the show listener, so it runs each time the
        // dialog is shown with its content in place.
        dialog.setOnShowListener { d -> configureBottomSheet(dialog, d) }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Reads the arguments again on every view creation and overwrites product.
        arguments?.let {
            product = it.getParcelable("product_data")
        }

        // A product must have been supplied here, because the layout choice depends on whether it
        // is a combo.
        return if (product!!.isComboProduct) {
            // Returning the existing root reuses the earlier binding, with its views and
            // listeners, instead of inflating again.
            if (summaryBinding != null) return summaryBinding!!.root

            summaryBinding =
                DataBindingUtil.inflate(
                    inflater,
                    LayoutIds.customisableSummaryLayout,
                    container,
                    false
                )

            // Allows back presses and outside touches to dismiss the sheet.
            isCancelable = true
            summaryBinding?.root
        } else {
            if (cartBinding != null) return cartBinding!!.root

            cartBinding =
                DataBindingUtil.inflate(
                    inflater,
                    LayoutIds.cartListLayout,
                    container,
                    false
                )

            isCancelable = true
            cartBinding?.root
        }
    }

    override fun onResume() {
        super.onResume()
        // Installed again on each resume. Back dismisses the sheet and is consumed, while other
        // keys fall through to default handling.
        dialog!!.setOnKeyListener { d, code, event ->
            onDialogKeyPressed(this, d, code, event)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the read in onCreate under the same key.
        outState.putBoolean("menu_customize_enabled", enabled)
    }

    /* ---------------------------------------------------------
     * UI Init
     * --------------------------------------------------------- */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ProductItemViewModel()

        // These three views act as the quantity bar's confirm, plus and minus, and onClick
        // dispatches them by id. For combo products cartBinding is null, so no listener is
        // attached.
        cartBinding?.emptyState?.innerContainer?.setOnClickListener(this)
        cartBinding?.emptyState?.iconImage?.setOnClickListener(this)
        cartBinding?.emptyState?.badgeImage?.setOnClickListener(this)

        // The first build passes no index or SKU. A product with several variants gets the
        // editable list with all add-ons switched off, and a single-variant product gets the
        // read-only add-ons matching its own SKU.
        setupRecycler(null, null, "")

        if (product != null) {
            // Combo products only wire the summary views and footer text. bindProduct, which fills
            // cart layout views, is skipped for them.
            if (product!!.isComboProduct) {
                summaryBinding!!.priceView.setOnClickListener(this)
                summaryBinding!!.subtitleView.setOnClickListener(this)
                summaryBinding!!.titleView.setOnClickListener(this)
                summaryBinding!!.titleView.setOnClickListener(this)
                summaryBinding!!.footerView.text =
                    OrderApp.context.getString(StringIds.footerLabel)
            } else {
                bindProduct(product)
            }
        } else {
            // With a null product, bindProduct does nothing.
            bindProduct(product)
        }

        // A single variant needs no choice, so the quantity bar appears at once with quantity 1
        // and the store price. With several variants the bar stays as laid out until
        // handleSelectionChanged receives a selection.
        if (product!!.productVarientsModel!!.productVariants != null &&
            product!!.productVarientsModel!!.productVariants!!.size == 1
        ) {
            cartBinding?.emptyState?.container?.visibility = View.VISIBLE
            cartBinding?.emptyState?.countText?.text = "1"

            unitPrice =
                if (product?.storePrice.isNullOrEmpty()) 0.0
                else product!!.storePrice!!.toDouble()

            selectedPrice =
                if (product?.storePrice.isNullOrEmpty()) 0.0
                else product!!.storePrice!!.toDouble()

            totalPrice = unitPrice

            // Builds the label as action text, " | ", the currency symbol and the price, the same
            // format used by updateTotalPrice and onCustomisationCancelled. Add-ons are not
            // included in this initial price.
            cartBinding?.emptyState?.titleText?.text =
                OrderApp.context.getString(StringIds.actionLabel) +
                        " | " +
                        OrderApp.context.getString(StringIds.currencySymbol) +
                        AppUtils.formatPrice(totalPrice)
        }
    }

    private fun onDialogKeyPressed(
        dialog: MenuCustomizeDialog,
        dialogInterface: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Returning true consumes the back event, so the default cancel handling does not also
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss()
            return true
        }
        return false
    }

    private fun configureBottomSheet(
        dialog: BottomSheetDialog,
        dialogInterface: DialogInterface
    ) {
        val bottomSheet =
            dialog.findViewById<FrameLayout>(ViewIds.bottomSheet)
        // If the frame is not found, the sheet keeps its default behaviour.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setHideable(true)
            // Opens the sheet fully expanded instead of at its peek height.
            dialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            dialog.behavior.setDraggable(true)
        }
    }

    /* ---------------------------------------------------------
     * Pricing Logic
     * --------------------------------------------------------- */

    private fun updateTotalPrice(
        basePrice: Double,
        includeAddons: Boolean
    ) {
        // basePrice already reflects the quantity, because callers pass selectedPrice or
        // unitPrice. When includeAddons is true, the add-on total is added, scaled by the quantity
        // text. For example, base 200, count "2" and one enabled add-on of quantity 1 at 15 give
        // 200 + 2 × 1 × 15 = 230.
        var price = basePrice

        if (includeAddons) {
            price += calculateAddonsPrice(product!!)
        }

        totalPrice = price

        cartBinding?.emptyState?.titleText?.text =
            OrderApp.context.getString(StringIds.actionLabel) +
                    " | " +
                    OrderApp.context.getString(StringIds.currencySymbol) +
                    AppUtils.formatPrice(totalPrice)
    }

    private fun applySelectedPrice(price: Double, type: String?) {
        // Any new price restarts the quantity at 1, so selectedPrice equals unitPrice again.
        cartBinding?.emptyState?.countText?.text = "1"

        unitPrice = price
        selectedPrice = price

        // Only "SELECT" shows the bar with a priced label, and that price excludes add-ons. Every
        // other flag, including "RESET", hides the bar and leaves the bare action text.
        if (type == "SELECT") {
            cartBinding?.emptyState?.container?.visibility = View.VISIBLE
            updateTotalPrice(unitPrice, false)
        } else {
            cartBinding?.emptyState?.container?.visibility = View.GONE
            cartBinding?.emptyState?.titleText?.text =
                OrderApp.context.getString(
                    StringIds.actionLabel
                )
        }
    }

    /**
     * Any action other than ACTION_ADD takes the decrement branch.
     */
    private fun changeQuantity(action: String) {
        if (action == AppConstant.ACTION_ADD) {
            // For example, unitPrice 100, selectedPrice 100 and count "1" become selectedPrice 200
            // and count "2".
            selectedPrice += unitPrice
            // The count text must hold an integer, since toInt throws otherwise.
            cartBinding?.emptyState?.countText?.let { it.text = (it.text.toString().toInt() + 1).toString() }
            updateTotalPrice(selectedPrice, true)
        } else {
            // Comparing formatted strings treats values that print the same as equal, so the price
            // stops at one unitPrice.
            if (AppUtils.formatPrice(selectedPrice) !=
                AppUtils.formatPrice(unitPrice)
            ) {
                selectedPrice -= unitPrice
            }
            // The quantity text stops at "1", and its floor is checked separately from the price
            // floor. For example, count "2" with selectedPrice 200 and unitPrice 100 becomes 100
            // and "1", and pressing again leaves both unchanged.
            if (cartBinding?.emptyState?.countText?.text != "1") {
                cartBinding?.emptyState?.countText?.let { it.text = (it.text.toString().toInt() - 1).toString() }
            }
            updateTotalPrice(selectedPrice, true)
        }
    }

    /**
     * Sums the paid add-ons of the given product. Categories with no add-ons are skipped, as are
     * those whose isFreeProduct is true or null, so only categories marked false count. Each
     * enabled add-on with a displayPrice adds quantity × addon.quantity × displayPrice. For
     * example, quantity 2 and an add-on of quantity 3 at 5.0 give 30.0.
     */
    fun calculateAddonsPrice(item: Product): Double {
        var total = 0.0
        // An empty quantity text counts as 1, as does the missing one of a combo step's product
        // (the summary layout has no quantity bar).
        val quantityText = cartBinding?.emptyState?.countText?.text?.toString() ?: ""
        val quantity = if (quantityText.isEmpty()) 1 else quantityText.toInt()

        // With no add-on data the total is 0.0.
        if (item.addon == null ||
            item.addon!!.customizeAddons == null
        ) return total

        for (category in item.addon!!.customizeAddons!!) {
            if (category?.addons == null ||
                !category.addons!!.isNotEmpty() ||
                category.isFreeProduct == null ||
                category.isFreeProduct!!
            ) continue

            for (addon in category.addons!!) {
                // An enabled, priced add-on must have a quantity, since !! throws otherwise.
                // Add-ons switched off by buildMenuItems contribute nothing until something
                // enables them again.
                if (addon.isEnabled && addon.displayPrice != null) {
                    total += quantity *
                        (addon.quantity!!.toDouble() *
                                addon.displayPrice!!)
                }
            }
        }

        return total
    }

    /* ---------------------------------------------------------
     * UI Binding
     * --------------------------------------------------------- */

    private fun bindProduct(product: Product?) {
        // Fills cart layout views only, so callers skip it for combo products, where cartBinding
        // is null and the !! uses would throw.
        product?.let { item ->

            for (image in item.productImages!!) {
                if (image?.isDefault != null &&
                    image.isDefault!! &&
                    image.imgPath != null
                ) {
                    AppUtils.loadImageWithPlaceholder(
                        cartBinding?.imageView!!,
                        image.imgPath,
                        OrderApp.context.getDrawable(DrawableRes2.placeholder),
                        true
                    )
                }
            }

            cartBinding?.textThree?.text = item.productName
            cartBinding?.textOne?.text = AppUtil.toDisplayText(item.description)

            // Shows the per-unit store price, or 0.0 when it is missing, with a space after the
            // currency symbol, unlike the quantity bar label.
            cartBinding?.textTwo?.text =
                OrderApp.context.getString(StringIds.currencySymbol) +
                        " " +
                        AppUtils.formatPrice(
                            if (item.storePrice.isNullOrEmpty()) 0.0
                            else item.storePrice!!.toDouble()
                        )

            // Sets the food type icon from productType.
            CartItemProductViewModel
                .setFoodTypeIcon(cartBinding!!.imageTwo, item.productType)
        }
    }

    /* ---------------------------------------------------------
     * Selection Handling
     * --------------------------------------------------------- */

    fun handleSelectionChanged(
        i: Int,
        skuCode: String,
        flag: String,
        price: Double
    ) {
        // Resets the quantity to 1 for the new selection.
        cartBinding?.emptyState?.countText?.text = "1"

        // applySelectedPrice below sets the bar's visibility again and leaves it visible only for
        // "SELECT".
        if (flag == "RESET") {
            cartBinding?.emptyState?.container?.visibility = View.GONE
        } else {
            cartBinding?.emptyState?.container?.visibility = View.VISIBLE
        }

        // The inner container is shown first, then the prices are reset, and then the list is
        // rebuilt with the selected SKU, so buildMenuItems picks that SKU's add-on rows.
        showInnerContainer()
        applySelectedPrice(price, flag)
        setupRecycler(i, skuCode, flag)
    }

    fun showInnerContainer() {
        cartBinding?.emptyState?.innerContainer?.visibility = View.VISIBLE
    }

    /* ---------------------------------------------------------
     * RecyclerView / Adapter
     * --------------------------------------------------------- */

    fun buildMenuItems(
        index: Int?,
        skuCode: String?,
        flag: String
    ): List<MenuCustomizableDataModel> {

        // Any exception while building, such as a null productVarientsModel, yields an empty list.
        return try {
            // Editable branch: there is more than one variant and no usable selection, meaning a
            // null index, an empty SKU, or "RESET" in any case. Each category that has add-ons
            // gets a 116 row with no variant selection.
            if (product!!.productVarientsModel!!.productVariants != null &&
                product!!.productVarientsModel!!.productVariants!!.size > 1 &&
                (index == null || TextUtils.isEmpty(skuCode) ||
                        flag.equals("RESET", ignoreCase = true))
            ) {
                readOnly = false
                val items = ArrayList<MenuCustomizableDataModel>()

                if (product != null) {
                    if (product!!.productVarientsModel!!.productVariants != null &&
                        product!!.productVarientsModel!!.productVariants!!.isNotEmpty()
                    ) {
                        // The first row, of type 115, carries the whole product as JSON. It is
                        // added whenever the product has at least one variant.
                        items.add(
                            MenuCustomizableDataModel(
                                115,
                                OrderUseCase.toJsonProduct(product)
                            )
                        )
                    }

                    if (product!!.addon != null &&
                        product!!.addon!!.customizeAddons != null
                    ) {
                        for (i in product!!.addon!!.customizeAddons!!.indices) {
                            if (product!!.addon!!.customizeAddons!![i].addons != null &&
                                product!!.addon!!.customizeAddons!![i].addons!!.isNotEmpty()
                            ) {
                                for (j in product!!.addon!!.customizeAddons!![i].addons!!.indices) {
                                    // Clears isEnabled on the product's own add-on objects, which
                                    // calculateAddonsPrice also reads, so the add-on total drops
                                    // to 0 until an add-on is enabled again.
                                    product!!.addon!!.customizeAddons!![i]
                                        .addons!![j].isEnabled = false
                                }
                                items.add(
                                    MenuCustomizableDataModel(
                                        116,
                                        OrderUseCase.toJsonCustomizeSelection(
                                            CustomizeAddonAndVariantSelection(
                                                product!!.addon!!.customizeAddons!![i], null
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                items
            } else if (product!!.productVarientsModel!!.productVariants != null &&
                product!!.productVarientsModel!!.productVariants!!.size == 1
            ) {
                // Single-variant branch, read-only. Rows are built only for categories with a
                // variantSelection entry whose skuCode matches the product's own skuCode, ignoring
                // case. For example, product "abc" matches entry "ABC", and a category with no
                // matching entry gets no row.
                readOnly = true
                val items = ArrayList<MenuCustomizableDataModel>()

                if (product != null) {
                    if (product!!.productVarientsModel!!.productVariants != null &&
                        product!!.productVarientsModel!!.productVariants!!.isNotEmpty()
                    ) {
                        items.add(
                            MenuCustomizableDataModel(
                                115,
                                OrderUseCase.toJsonProduct(product)
                            )
                        )
                    }

                    if (product!!.addon != null &&
                        product!!.addon!!.customizeAddons != null
                    ) {
                        for (i in product!!.addon!!.customizeAddons!!.indices) {
                            if (product!!.addon!!.customizeAddons!![i].addons != null &&
                                product!!.addon!!.customizeAddons!![i].addons!!.isNotEmpty() &&
                                product!!.addon!!.customizeAddons!![i].variantSelection != null
                            ) {
                                for (j in product!!.addon!!.customizeAddons!![i].addons!!.indices) {
                                    product!!.addon!!.customizeAddons!![i].addons!![j]
                                        .isEnabled = false
                                }
                                for (k in product!!.addon!!.customizeAddons!![i].variantSelection!!.indices) {
                                    // A category with several matching entries gets one row per
                                    // match.
                                    if (product!!.skuCode != null &&
                                        !TextUtils.isEmpty(product!!.skuCode) &&
                                        product!!.skuCode
                                            .equals(
                                                product!!.addon!!.customizeAddons!![i].variantSelection!![k].skuCode,
                                                ignoreCase = true
                                            )
                                    ) {
                                        items.add(
                                            MenuCustomizableDataModel(
                                                116,
                                                OrderUseCase.toJsonCustomizeSelection(
                                                    CustomizeAddonAndVariantSelection(
                                                        product!!.addon!!.customizeAddons!![i],
                                                        product!!.addon!!.customizeAddons!![i].variantSelection!![k]
                                                    )
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                items
            } else {
                // Remaining cases: several variants with an index, a non-empty SKU and a flag
                // other than "RESET", or a null or empty variants list. It works like the
                // single-variant branch but matches against the skuCode argument, and with no
                // variants the 115 row is left out.
                readOnly = true
                val items = ArrayList<MenuCustomizableDataModel>()

                if (product != null) {
                    if (product!!.productVarientsModel!!.productVariants != null &&
                        product!!.productVarientsModel!!.productVariants!!.isNotEmpty()
                    ) {
                        items.add(
                            MenuCustomizableDataModel(
                                115,
                                OrderUseCase.toJsonProduct(product)
                            )
                        )
                    }

                    if (product!!.addon != null &&
                        product!!.addon!!.customizeAddons != null
                    ) {
                        for (i in product!!.addon!!.customizeAddons!!.indices) {
                            if (product!!.addon!!.customizeAddons!![i].addons != null &&
                                product!!.addon!!.customizeAddons!![i].addons!!.isNotEmpty() &&
                                product!!.addon!!.customizeAddons!![i].variantSelection != null
                            ) {
                                for (j in product!!.addon!!.customizeAddons!![i].addons!!.indices) {
                                    product!!.addon!!.customizeAddons!![i]
                                        .addons!![j].isEnabled = false
                                }
                                for (k in product!!.addon!!.customizeAddons!![i].variantSelection!!.indices) {
                                    // Matches the SKU reported by the selection, not the product's
                                    // own.
                                    if (skuCode != null &&
                                        !TextUtils.isEmpty(skuCode) &&
                                        skuCode.equals(
                                            product!!.addon!!.customizeAddons!![i].variantSelection!![k].skuCode,
                                            ignoreCase = true
                                        )
                                    ) {
                                        items.add(
                                            MenuCustomizableDataModel(
                                                116,
                                                OrderUseCase.toJsonCustomizeSelection(
                                                    CustomizeAddonAndVariantSelection(
                                                        product!!.addon!!.customizeAddons!![i],
                                                        product!!.addon!!.customizeAddons!![i].variantSelection!![k]
                                                    )
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                items
            }
        } catch (exception: Exception) {
            ArrayList()
        }
    }

    /**
     * Builds a fresh layout manager and adapter on each call. buildMenuItems must run before
     * readOnly is read. Kotlin evaluates arguments left to right, so the adapter gets the readOnly
     * value set by the branch just taken.
     */
    fun setupRecycler(index: Int?, skuCode: String?, flag: String) {

        // Combo products use the summary list and all others the cart list. If the needed binding
        // is missing, nothing is built.
        if (product!!.isComboProduct && summaryBinding != null) {
            summaryBinding!!.optionsList.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(OrderApp.context)
            summaryBinding!!.optionsList.layoutManager = layoutManager
            // Passing this as the listener routes the adapter's selection, quantity, add-on and
            // max-count events back into this dialog.
            adapter = MenuItemAdapter(
                buildMenuItems(index, skuCode, flag),
                product,
                this,
                enabled,
                readOnly
            )
            summaryBinding!!.optionsList.adapter = adapter
        } else {
            cartBinding?.recyclerView?.let {
                it.setHasFixedSize(true)
                layoutManager = LinearLayoutManager(OrderApp.context)
                cartBinding!!.recyclerView.layoutManager = layoutManager
                adapter = MenuItemAdapter(
                    buildMenuItems(index, skuCode, flag),
                    product,
                    this,
                    enabled,
                    readOnly
                )
                cartBinding!!.recyclerView.adapter = adapter
            }
        }
    }

    /* ---------------------------------------------------------
     * Callbacks
     * --------------------------------------------------------- */

    override fun onCustomisationCancelled() {
        // Recomputes the label from the current selectedPrice plus the add-on total, leaving the
        // quantity unchanged.
        totalPrice =
            selectedPrice + calculateAddonsPrice(product!!)

        cartBinding?.emptyState?.titleText?.text =
            OrderApp.context.getString(StringIds.actionLabel) +
                    " | " +
                    OrderApp.context.getString(StringIds.currencySymbol) +
                    AppUtils.formatPrice(totalPrice)
    }

    override fun onClick(v: View) {

        // The confirm, plus and minus are the included quantity bar's inner container, icon and
        // badge, which carry the ids container_quantity, img_thumb and txt_option_price.
        if (v.id == ViewIds.container_quantity) {
            callback?.onCustomizeAction(
                ViewIds.confirmButton,
                0,
                cartBinding?.emptyState?.countText?.text
                    .toString().toInt()
            )
        }

        if (v.id == ViewIds.img_thumb) {
            changeQuantity(AppConstant.ACTION_ADD)
        }

        if (v.id == ViewIds.txt_option_price) {
            // ACTION_ADD_REMOVE reaches the decrement branch of changeQuantity.
            changeQuantity(AppConstant.ACTION_ADD_REMOVE)
        }

        // The checks above are separate ifs, and only the secondary confirm and close form an
        // else-if chain. The secondary confirm always reports quantity 1.
        if (v.id == ViewIds.secondaryConfirmButton) {
            callback?.onCustomizeAction(
                ViewIds.confirmButton, 0, 1
            )
        } else if (v.id == ViewIds.closeButton) {
            // Close acts only when a callback is set. It notifies the callback, logs the analytics
            // event and dismisses. Without a callback the sheet stays open.
            callback?.let {
                it.onCustomizeAction(
                    ViewIds.closeButton, 0, 1
                )
                try {
                    CatalogAnalytics.trackDateTime(
                        activity, "Customise_Close"
                    )
                } catch (exception: Exception) {
                    // analytics failures must not block closing the dialog
                }
                dismiss()
            }
        }
    }

    /* ---------------------------------------------------------
     * Interfaces
     * --------------------------------------------------------- */

    interface CustomizeAddonCallback {
        /**
         * id names the action, such as the confirmButton or closeButton ids or the literal 428
         * from onMaxCountChanged. position and quantity carry values that depend on that id.
         */
        fun onCustomizeAction(
            id: Int,
            position: Int,
            quantity: Int
        )
    }

    override fun onCustomisationConfirmed(
        i: Int?, skuCode: String?, flag: String?, price: Double?
    ) {
        // The adapter must pass non-null values, because each argument is unwrapped with !!.
        handleSelectionChanged(
            i!!, skuCode!!, flag!!, price!!
        )
    }

    override fun onAddonsChanged() {
        // Every add-on change is reported as a confirm with position 0 and quantity 1.
        callback?.onCustomizeAction(
            ViewIds.confirmButton, 0, 1
        )
    }

    override fun onMaxCountChanged(count: Int) {
        // Reports the count in the position argument under id 428, with quantity 1.
        callback?.onCustomizeAction(
            428, count, 1
        )
    }
}
