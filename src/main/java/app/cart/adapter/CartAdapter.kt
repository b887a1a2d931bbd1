/*
 * Shows the rows of a shopping cart in a RecyclerView and turns row taps into quantity changes.
 * updateCart stores the CartModel and its item list. Each bind hands one item to a holder, which
 * keeps a CartItemProductViewModel in its data binding and draws coupon labels and either the
 * combo product list or a status layout. Click listeners work out a target quantity with
 * clampQuantity or clampAvailableQuantity, record triggeredByUser and lastItem, and call the view
 * model. The view model answers the holder, as an Observer, with a StatusPayload, and update reads
 * those recorded fields, so a click must come before its callback.
 */
package app.cart.adapter

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.CartAnalytics
import app.binding.ItemCardBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.BogoCoupon
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.fragment.MenuCustomizeDialog
import com.google.gson.Gson
import app.core.OrderApp
import app.network3.StatusPayload
import res.R
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.cart.viewmodel.CartItemProductViewModel
import java.util.ArrayList
import java.util.Observable
import java.util.Observer

/**
 * With a null fragment, every fragment call and the customization dialog are skipped, since each
 * goes through a safe call. The list stays empty until updateCart is called.
 */
class CartAdapter(
        private val context: Context?,
        private val fragment: CartFragment?,
        private var source: String?
) : RecyclerView.Adapter<CartAdapter.CartItemViewHolder>() {

    /**
     * Replaced only by updateCart, where null or empty input becomes emptyList, so getItemCount
     * returns zero.
     */
    private var items: List<ShoppingCartItemModel>? = emptyList()
    private var cartModel: CartModel? = null
    /**
     * Holds the view model most recently created by any holder, not one per row. Each holder's
     * init and each first bind overwrite it, and setCurrentItem can replace it from outside.
     */
    private var currentItem: CartItemProductViewModel? = null
    /**
     * The view model of the last tapped row. update passes the customization result to it, so it
     * must match the row whose click raised the event.
     */
    private var lastItem: CartItemProductViewModel? = null
    /**
     * Set by every click listener before it calls the view model, and true only for the
     * extraText10 tap. update reads it with !!, so a click must have set it before the first
     * dialog event arrives.
     */
    private var triggeredByUser: Boolean? = null
    private var profileStatus: String = ""
    private var maxQuantity: Int = 1000

    init {
        // Read once here, so a later change to the stored value is not seen by menuButton clicks
        // until a new adapter is built. A missing value is stored as an empty string.
        profileStatus = AppPreferences.getString("profileCompleted") ?: ""
    }

    /**
     * Each holder observes its own view model, so events raised by its row's buttons reach update
     * below.
     */
    inner class CartItemViewHolder(
            itemBinding: ItemCardBinding
    ) :
            RecyclerView.ViewHolder(itemBinding.root), Observer {
        private val binding = itemBinding

        init {
            // This placeholder view model is observed but not put into the binding. The first
            // bindItem therefore still takes its first branch and builds a view model from the
            // item.
            currentItem = CartItemProductViewModel()
            currentItem!!.addObserver(this)
        }

        fun bindItem(shoppingCartItemModel: ShoppingCartItemModel, model: CartModel?) {
            // A view model is created only on the first bind of a holder. Later binds reuse the
            // same view model through bind() and set the click listeners again for the new item.
            if (binding.item == null) {
                currentItem = CartItemProductViewModel(shoppingCartItemModel, model, source)
                currentItem!!.addObserver(this)

                binding.item = currentItem
                bindItemViews(currentItem!!, binding, shoppingCartItemModel)
            } else {
                binding.item?.bind(shoppingCartItemModel, model, source)
                bindItemViews(binding.item!!, binding, shoppingCartItemModel)
            }


            // model!! throws if a bind runs before updateCart has set a cart. Only BUY_X_GET_Y and
            // the two discount types draw labels. Any other non-null type leaves nameText as the
            // last bind left it.
            if (model!!.couponType != null) {
                if (model!!.couponType == "BUY_X_GET_Y") {
                    bindBuyXGetYRow(binding, shoppingCartItemModel)
                } else if (model!!.couponType == "BUY_X_GET_Z_DISCOUNT_ON_Y_PRODUCT" ||
                        model!!.couponType == "BUY_X_GET_Z_DISCOUNT_AMOUNT_ON_Y_PRODUCT") {
                    if (shoppingCartItemModel.isCouponApplied == null)
                        binding.nameText.visibility = View.GONE
                    else
                        bindCouponRow(binding, shoppingCartItemModel)
                }
            } else {
                binding.nameText.visibility = View.GONE
            }


            // non-combo items whose product is missing or unavailable only show the status layout
            if (!"COMBO".equals(shoppingCartItemModel.productType, ignoreCase = true) && OrderUseCase.fromJsonProduct(shoppingCartItemModel.remarks).comboDetails == null) {
                binding.headerLayout.visibility = View.GONE
                binding.statusLayout.visibility = View.VISIBLE
            } else if (!"COMBO".equals(shoppingCartItemModel.productType, ignoreCase = true) && !OrderUseCase.fromJsonProduct(shoppingCartItemModel.remarks).comboDetails!!.isAvailable!!) {
                binding.headerLayout.visibility = View.GONE
                binding.statusLayout.visibility = View.VISIBLE
            } else {
                // COMBO items always reach this branch, as do non-combo items whose comboDetails
                // is available.
                binding.headerLayout.visibility = View.VISIBLE
                binding.statusLayout.visibility = View.GONE

                // A new LinearLayoutManager and ComboProductsAdapter are made on every bind, so a
                // reused holder never shows the previous item's products.
                binding.tagsList.layoutManager = LinearLayoutManager(context)

                val products = ArrayList<Product>()
                // extraInfo, when present, is used instead of the remarks. Otherwise the products
                // of every combo selection are appended in order. comboSelections!! and products!!
                // throw when the remarks hold none.
                if (!shoppingCartItemModel.extraInfo.isNullOrEmpty()) {
                    products.addAll(OrderUseCase.fromJsonComboList(shoppingCartItemModel.extraInfo).products
                            ?: emptyList())
                } else for (snap in OrderUseCase.fromJsonProduct(shoppingCartItemModel.remarks).comboSelections!!) {
                    products.addAll(snap.products!!)
                }


                val adapter = ComboProductsAdapter(context, shoppingCartItemModel.comboProducts, shoppingCartItemModel.headline, products, AppConstant.CART_TYPE)
                binding.tagsList.adapter = adapter

                binding.dateText.text = OrderApp.getContext()!!.getResources().getString(R.string.combo_price)
                binding.extraText4.setText(shoppingCartItemModel.headline.toString() + " " + AppUtils.formatPrice(shoppingCartItemModel.productUnitPrice))

                val displayPrice = OrderUseCase.fromJsonProduct(shoppingCartItemModel.remarks).comboDetails?.displayPrice
                binding.extraText5.visibility = View.GONE
                // Formatted strings are compared, so two prices that format to the same text count
                // as equal and no struck-through price is shown. Example: with displayPrice 120
                // and unit price 100, extraText5 shows the headline and 120 struck through.
                if (displayPrice != null && displayPrice > 0) {
                    if (AppUtils.formatPrice(displayPrice) != AppUtils.formatPrice(shoppingCartItemModel.productUnitPrice)) {
                        binding.extraText5.visibility = View.VISIBLE;
                        binding.extraText5.setText(shoppingCartItemModel.headline.toString() + " " + AppUtils.formatPrice(displayPrice))
                    }

                }
                // The strike flag is added on every bind, even while extraText5 stays hidden, so
                // the view carries it whenever a later bind shows it.
                binding.extraText5.paintFlags = binding.extraText5.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        /**
         * o is cast to StatusPayload before the type check, so every notification must carry one.
         * UPDATE_IN_DB and NO_INTERNET_CONNECTION go to the fragment unchanged, and other types
         * are ignored.
         */
        override fun update(observable: Observable, o: Any) {
            val response = o as StatusPayload
            if (observable is CartItemProductViewModel) {
                when (response.type) {
                    ActionType.UPDATE_IN_DB -> {
                        fragment?.onButtonClicked(response)
                    }
                    ActionType.SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG -> {
                        // When not triggered by the user, the product is read from the item's
                        // remarks and its quantity is raised by one, so "2" becomes "3", then
                        // handed to lastItem. productQuantity!!.toInt() throws when the quantity
                        // is missing or not a number. The extraText10 tap opens the dialog
                        // instead.
                        if (!triggeredByUser!!) {
                            val shoppingCartItemModel = response.value as ShoppingCartItemModel

                            val product: Product = OrderUseCase.fromJsonProduct(shoppingCartItemModel.remarks)
                            val quantity2 = product.productQuantity!!.toInt() + 1
                            product.productQuantity = quantity2.toString()
                            lastItem!!.onCustomizationUpdated(product, response.value as ShoppingCartItemModel)
                        } else {
                            openCustomizeForItem(response.value as ShoppingCartItemModel)
                        }
                    }
                    ActionType.NO_INTERNET_CONNECTION -> {
                        fragment?.onButtonClicked(response)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun bindItemViews(d: CartItemProductViewModel, binding: ItemCardBinding, item: ShoppingCartItemModel) {

        bindClickListeners(d, binding, item)
    }

    private fun openCustomizeForItem(item: ShoppingCartItemModel) {
        openCustomizeDialog(item)
    }

    /**
     * Every listener is set again on each bind, replacing the previous one, so the captured item
     * and view model always belong to the current bind.
     */
    private fun bindClickListeners(d: CartItemProductViewModel, binding: ItemCardBinding, item: ShoppingCartItemModel) {
        bindAddListener(binding, item, d)
        bindIncrementListener(binding, item)
        binding.closeButton.setOnClickListener {
            fragment?.setUpdateMenu(true)
            triggeredByUser = false
            lastItem = d
            // When any has-ordered value is present, the target is the ordered count capped at
            // quantity minus one, otherwise it is 0. Example: ordered 4 with quantity 3 gives 2,
            // ordered 1 gives 1, and a null ordered count gives 0.
            var quantity = 0
            if (d.getHasOrdered().get() != null) {
                if (d.getOrderedCount().get() != null &&
                        (d.getOrderedCount().get())!! > d.quantity.get()!!.toInt() - 1)
                    quantity = d.quantity.get()!!.toInt() - 1
                else
                    quantity = d.getOrderedCount().get() ?: 0
            }
            // Analytics failures, including a null cartModel, are swallowed, so the removal below
            // still runs.
            try {
                CartAnalytics.trackProductInCart(
                    context,
                    "Cart_Remove",
                    item.productId.toString(),
                    cartModel!!.shoppingCartId.toString()
                )
            }catch (e:Exception){}
            d.onRemoveClick(quantity)
        }
        bindRemoveListener(binding, item)
        binding.tagLayout.setOnClickListener {
            fragment?.setUpdateMenu(true)
            triggeredByUser = false
            lastItem = d
            var quantity = 0
            // A null has-ordered value counts as false.
            if (d.getHasOrdered() != null && d.getHasOrdered().get() == true)
                // Asks for quantity minus one, limited to available plus ordered. Example:
                // available 1, ordered 2 and quantity 5 request 4 and get 3. A quantity of 0
                // requests -1 and gets 0.
                quantity = clampQuantity(d.getAvailableCount().get(), d.getOrderedCount().get(), (d.quantity.get()!!.toInt() - 1))


            d.onDecrementClick(quantity)
        }
        binding.extraText10.setOnClickListener {
            triggeredByUser = true
            lastItem = d
            // Only this tap sets triggeredByUser true, so its SHOW_DIALOG event opens the
            // customization dialog.
            d.onSaveItemClick()
        }
        binding.menuButton.setOnClickListener {
            fragment?.setUpdateMenu(true)
            triggeredByUser = false
            lastItem = d
            // Any exception in this block, such as a null quantity, ends the tap with no message
            // and no view model call.
            try {
                // Only a numeric profile status above 82 allows the increase. An empty or
                // non-numeric status counts as 0, so the user is told they are not eligible.
                if ((profileStatus.toIntOrNull() ?: 0) > 82) {
                    if (d.getAvailableCount()
                                    .get() != null && d.getOrderedCount().get() != null
                    ) {

                        // Takes the smaller of the current quantity and available plus ordered,
                        // and any failure yields 0, which fails the check below. Example:
                        // available 2, ordered 1 and quantity 5 give 3, and 3 ≥ 2 lets the change
                        // go ahead.
                        val available_ordered_quantity: Int = try {
                            if ((d.getAvailableCount().get()!!)
                                    + (d.getOrderedCount().get()!!) >= (d.quantity.get()!!.toInt())
                            )
                                (d.quantity.get()!!.toInt())
                            else {
                                (((d.getAvailableCount().get()!!)
                                        + (d.getOrderedCount().get()!!)))
                            }

                        } catch (e: Exception) {
                            0
                        }
                        if (available_ordered_quantity >= (d.getOrderedCount()
                                        .get()!!) + 1
                        ) {

                            // For that example, clampAvailableQuantity(…, 2, 2, 5) returns 2, so
                            // onFreeProductChange gets the ordered count plus one.
                            val quantity: Int =
                                    clampAvailableQuantity(d.getHasOrdered().get(), d.getOrderedCount().get()!! + 1, d.getAvailableCount().get(), d.quantity.get()!!.toInt())

                            d.onFreeProductChange(quantity)
                        } else {
                            fragment?.onButtonClicked(
                                    StatusPayload(
                                            ActionType.EXCEED_AVAILED_LIMIT,
                                            OrderApp.getContext()!!.getString(R.string.total_product_quantity_exceeded)
                                    )
                            )
                        }
                    }
                } else {
                    // Clears the row's selected flag before the fragment is told the reward is not
                    // allowed.
                    d.getSelectedFlag().set(false)
                    fragment?.onButtonClicked(
                            StatusPayload(
                                    ActionType.NOT_ELIGIBLE_FOR_REWARD,
                                    null
                            )
                    )
                }
            } catch (e: Exception) {

            }

        }
        binding.editButton.setOnClickListener {
            fragment?.setUpdateMenu(true)
            triggeredByUser = false
            lastItem = d

            // Requests one less than the ordered count, floored at 0, and a null ordered count
            // throws. The clamp never returns more than that request. Example: ordered 3 asks for
            // 2, and with available 5 and quantity 4 the result is 2.
            val quantity: Int = clampAvailableQuantity(
                    d.getHasOrdered().get(),
                    if (d.getOrderedCount().get()!! > 0) d.getOrderedCount().get()!! - 1 else 0,
                    d.getAvailableCount().get(),
                    d.quantity.get()!!.toInt()
            )

            d.onFreeProductChange(quantity)
        }
        binding.deleteButton.setOnClickListener {
            fragment?.setUpdateMenu(true)
            triggeredByUser = false
            lastItem = d

            // Same computation as editButton, so both buttons send the same reduced count to
            // onFreeProductChange.
            val quantity: Int = clampAvailableQuantity(
                    d.getHasOrdered().get(),
                    if (d.getOrderedCount().get()!! > 0) d.getOrderedCount().get()!! - 1 else 0,
                    d.getAvailableCount().get(),
                    d.quantity.get()!!.toInt()
            )

            d.onFreeProductChange(quantity)
        }
    }

    // hiding or unhiding the views as per response

    private fun bindBuyXGetYRow(binding: ItemCardBinding, item: ShoppingCartItemModel) {

        bindDiscountVisibility(binding, item)
    }

    /**
     * Holders are reused, so views a branch does not touch keep the state an earlier bind gave
     * them.
     */
    private fun bindDiscountVisibility(binding: ItemCardBinding, item: ShoppingCartItemModel) {

        if (item.isCouponApplied == null) {
            binding.nameText.visibility = View.GONE
            binding.authorText.visibility = View.GONE
        } else if ("Yes".equals(item.discountEligible, ignoreCase = true)) {

            // A payable amount of exactly 0.0 shows extraText12 struck through, using nameText's
            // paint flags as the base. Any other amount shows the original total struck through
            // and the payable amount beside it.
            if (item.payableAmount == 0.0) {
                binding.extraText12.paintFlags = binding.nameText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.nameText.visibility = View.VISIBLE

                binding.extraText12.visibility = View.VISIBLE


            } else if (item.payableAmount != 0.0) {

                binding.extraText12.visibility = View.GONE

                binding.extraText19.text = OrderApp.getContext()!!.getString(R.string.rs) + " " + item.totalPrice
                binding.extraText19.paintFlags = binding.nameText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.categoryText.text = OrderApp.getContext()!!.getString(R.string.rs) + " " + AppUtils.formatPrice(item.payableAmount)

                binding.nameText.visibility = View.VISIBLE
                // authorText is shown for any positive free count, from 1 up.
                if (item.freeCount != null && item.freeCount!! > 0) {
                    binding.authorText.visibility = View.VISIBLE
                    binding.authorText.text = item.freeCount?.toString()
                }
            }
        } else {

            binding.nameText.visibility = View.GONE
        }
    }

    private fun bindCouponRow(binding: ItemCardBinding, item: ShoppingCartItemModel) {
        bindCouponDiscount(binding, item)
    }

    /**
     * Reached only for the two discount-on-Y coupon types and only once isCouponApplied is set.
     * Eligibility is matched against "YES", ignoring case.
     */
    private fun bindCouponDiscount(binding: ItemCardBinding, item: ShoppingCartItemModel) {

        if ("YES".equals(item.discountEligible, ignoreCase = true)) {
            if (item.payableAmount == 0.0) {
                bindDiscountedItem(binding, item)
            } else if (item.payableAmount != 0.0) {
                bindCouponLabels(binding, item)
            }
        } else {
            binding.nameText.visibility = View.GONE
        }
    }

    private fun bindCouponLabels(binding: ItemCardBinding, item: ShoppingCartItemModel) {

        binding.extraText12.visibility = View.GONE

        binding.extraText19.text = OrderApp.getContext()!!.getString(R.string.rs) + " " + item.totalPrice
        binding.extraText19.paintFlags = binding.nameText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.categoryText.text = OrderApp.getContext()!!.getString(R.string.rs) + " " + AppUtils.formatPrice(item.payableAmount)

        if (cartModel?.couponType == "BUY_X_GET_Z_DISCOUNT_ON_Y_PRODUCT") {

            // freeCount!! throws when the count is null. Example: freeCount 2 and 10 percent give
            // "2 10% " followed by the label_off text. freeCount 1 gives "10% " and the label.
            binding.nameText.text = if (item.freeCount!! > 1) {
                "${item.freeCount} ${(item.couponDiscountPercentage)}% ${OrderApp.getContext()!!.getString(R.string.label_off)}"
            }
            else
                "${(item.couponDiscountPercentage)}% ${OrderApp.getContext()!!.getString(R.string.label_off)}"
        } else if (cartModel?.couponType == "BUY_X_GET_Z_DISCOUNT_AMOUNT_ON_Y_PRODUCT") {

            // Same layout with an amount: freeCount 3 gives the count, the rs string,
            // couponDisplayAmount and label_off. A count of 1 or less drops the leading count.
            binding.nameText.text = if (item.freeCount!! > 1)
                "${item.freeCount} ${OrderApp.getContext()!!.getString(R.string.rs)} ${item.couponDisplayAmount} ${OrderApp.getContext()!!.getString(R.string.label_off)}"
            else
                OrderApp.getContext()!!.getString(R.string.rs) + " " + item.couponDisplayAmount + " " + OrderApp.getContext()!!.getString(R.string.label_off)
        }
    }

    private fun bindDiscountedItem(binding: ItemCardBinding, item: ShoppingCartItemModel) {

        binding.extraText12.paintFlags = binding.nameText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.nameText.visibility = View.VISIBLE
        // Here authorText appears only above 1, while the BUY_X_GET_Y path shows it from 1.
        if (item.freeCount != null && item.freeCount!! > 1) {
            binding.authorText.visibility = View.VISIBLE
            binding.authorText.text = item.freeCount?.toString()
        }

        binding.extraText12.visibility = View.VISIBLE

        // Any coupon type other than the percentage one takes the amount text.
        if (cartModel?.couponType == "BUY_X_GET_Z_DISCOUNT_ON_Y_PRODUCT") {

            binding.nameText.text = if (item.freeCount!! > 1)
                "${item.freeCount} ${(item.couponDiscountPercentage)}% ${OrderApp.getContext()!!.getString(R.string.label_off)}"
            else
                "${(item.couponDiscountPercentage)}% ${OrderApp.getContext()!!.getString(R.string.label_off)}"
        } else
            binding.nameText.text = OrderApp.getContext()!!.getString(R.string.rs) + " " + item.couponDisplayAmount + " " + OrderApp.getContext()!!.getString(R.string.label_off)
    }

    private fun openCustomizeDialog(shoppingCartItemModel: ShoppingCartItemModel) {
        val product: Product = OrderUseCase.fromJsonProduct(shoppingCartItemModel.remarks)

        showCustomizeDialog(product, shoppingCartItemModel)
    }

    private fun showCustomizeDialog(product: Product, shoppingCartItemModel: ShoppingCartItemModel) {
        // The cart item's quantity is copied in as text, and quantity!! throws if the item has
        // none.
        product.productQuantity = "" + shoppingCartItemModel.quantity

        if (shoppingCartItemModel.quantity!! > 0)
            product.productQuantity = "" + shoppingCartItemModel.quantity
        // The product goes to the dialog as a parcelable under "product_data". The dialog is shown
        // only when the fragment is present.
        val dialog = MenuCustomizeDialog(true)
        val bundle = Bundle()
        bundle.putParcelable("product_data", product)
        dialog.arguments = bundle
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullWidthDialogStyle)

        fragment?.requireFragmentManager()?.let {
            dialog.show(it, OrderApp.getContext()!!.getString(R.string.tag_menu_customization))
        }
    }

    /**
     * This uses the row's own view model, so the removal applies to the tapped row's item.
     */
    private fun bindRemoveListener(binding: ItemCardBinding, item: ShoppingCartItemModel) {
        binding.moreButton.setOnClickListener {
            val currentItem = binding.item
            fragment?.setUpdateMenu(true)
            triggeredByUser = false
            lastItem = currentItem
            var quantity = 0
            if (currentItem?.getHasOrdered() != null && currentItem?.getHasOrdered()?.get() != null) {
                val ordered = currentItem?.getOrderedCount()?.get() ?: 0
                // Same cap as closeButton: ordered 4 with quantity 3 sends 2, and a null ordered
                // count sends 0.
                if (ordered > currentItem?.quantity?.get()!!.toInt() - 1)
                    quantity = currentItem?.quantity?.get()!!.toInt() - 1
                else
                    quantity = currentItem?.getOrderedCount()?.get() ?: 0
            }
            try {
                CartAnalytics.trackProductInCart(
                    context,
                    "Cart_Remove",
                    item.productId.toString(),
                    cartModel!!.shoppingCartId.toString()
                )
            }catch (e:Exception){}
            currentItem?.onRemoveClick(quantity)
        }
    }

    /**
     * This also acts on the row's own view model. The target quantity is one more than the current
     * quantity, capped at available plus ordered.
     */
    private fun bindIncrementListener(binding: ItemCardBinding, item: ShoppingCartItemModel) {
        binding.shareButton.setOnClickListener {
            val currentItem = binding.item
            triggeredByUser = false
            fragment?.setUpdateMenu(true)
            lastItem = currentItem
            var quantity = 0
            // Any non-null has-ordered value, true or false, runs the clamp. Example: available 1,
            // ordered 2 and quantity 2 request 3 and get 3. With quantity 3 they request 4 and
            // still get 3.
            if (currentItem?.getHasOrdered()?.get() != null) {
                quantity = clampQuantity(
                        currentItem?.getAvailableCount()?.get(),
                        currentItem?.getOrderedCount()?.get(),
                        currentItem?.quantity?.get()!!.toInt() + 1
                )
            }
            try {
                CartAnalytics.trackProductInCart(
                    context,
                    "Cart_Add",
                    item.productId.toString(),
                    cartModel!!.shoppingCartId.toString()
                )
            }catch (e:Exception){}
            currentItem?.onIncrementClick(quantity)
        }
    }

    private fun bindAddListener(
            binding: ItemCardBinding,
            item: ShoppingCartItemModel,
            d: CartItemProductViewModel
    ) {
        binding.favoriteButton.setOnClickListener {
            fragment?.setUpdateMenu(true)
            val couponOid = item.couponOid
            // The add runs before the analytics call, so a tracking failure cannot stop it.
            handleAddClick(couponOid, it, item, d)
            try {
                CartAnalytics.trackProductInCart(
                    context,
                    "Cart_Add",
                    item.productId.toString(),
                    cartModel!!.shoppingCartId.toString()
                )
            }catch (e:Exception){}
        }
    }

    fun handleAddClick(
            couponOid: String?,
            view: View,
            item: ShoppingCartItemModel?,
            viewModel: CartItemProductViewModel?
    ) {
        // With no offers running now for this language, the stored BOGO offer is cleared before it
        // is read back. The Gson result is then null when the stored value parses to no object.
        if (DatabaseHolder.getDatabase().offerDao().getOfferCount(AppUtil2.getLanguageCode(), AppUtils.getCurrentTimeMillis()) == 0)
            AppPreferences.setObjectValue(AppConstant.BOGO_OFFER_KEY, null);

        val bogoCoupon =
                Gson().fromJson(
                        AppPreferences.getModelByStatus(
                                AppConstant.BOGO_OFFER_KEY,
                                ActionType.CURRENT_RUNNING_OFFER
                        ).toString(),
                        BogoCoupon::class.java
                )
        if (bogoCoupon != null) {
            if (couponOid != null) {
                if (bogoCoupon.couponOid.equals(couponOid, ignoreCase = true))
                    handleView(view, viewModel)
                else
                    handleView(view, viewModel)
            } else
                handleView(view, viewModel)
        } else
            handleView(view, viewModel)
    }

    private fun handleView(view: View, j: CartItemProductViewModel?) {
        // Only a click from the view with id extraText10 or favoriteButton changes the quantity.
        // Any other view passed in is ignored.
        if (view.id == R.id.extraText10 || view.id == R.id.favoriteButton) {
            triggeredByUser = false
            lastItem = j
            var quantity = 0
            // A null has-ordered value counts as false. False sends 0 to incrementQuantity.
            if (j?.getHasOrdered() != null) {
                val hasOrdered = j.getHasOrdered().get() == true

                if (hasOrdered)
                    // Example: available 4, ordered 0 and quantity 2 request 3 and get 3, since 4
                    // is not below 3.
                    quantity = clampQuantity(
                            j.getAvailableCount().get(),
                            j.getOrderedCount().get(),
                            j.quantity.get()!!.toInt() + 1
                    )
            }

            j?.onIncrementClick(quantity)

        }
    }


    override fun getItemCount() = items?.size ?: 0


    /**
     * items and cartModel come from the same updateCart call, so a non-empty list always comes
     * with the cart it belongs to. Each bind also logs whether the item is free, and a failure
     * there leaves binding unaffected.
     */
    override fun onBindViewHolder(holder: CartItemViewHolder, i: Int) {
        items?.let {
            if (it.isNotEmpty()) {
                holder.bindItem(it[i], cartModel)
                try {
                    CartAnalytics.trackFreeProductCheck(
                        context,
                        "Cart_Free",
                        it[i].productId.toString(),
                        cartModel!!.shoppingCartId.toString(),
                        it[i].isFreeProduct.toString()
                    )
                }catch (e:Exception){}
            }
        }
    }

    /**
     * Each new holder's init replaces the adapter's currentItem with a fresh placeholder view
     * model.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CartItemViewHolder {
        val binding: ItemCardBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_card, viewGroup, false
        )
        return CartItemViewHolder(binding)
    }

    /**
     * The model and source are both stored before notifyDataSetChanged, so every row rebinds
     * against the new cart. Existing view models receive the new source through bind.
     */
    fun updateCart(cartModel: CartModel?, source: String?) {
        this.cartModel = cartModel

        items = cartModel?.shoppingCartItemModels
        this.source = source
        if (cartModel?.shoppingCartItemModels.isNullOrEmpty()) {
            items = emptyList()
        }
        notifyDataSetChanged()
    }

    /**
     * Takes the smaller of requested plus available and limit, then caps that at requested, with a
     * null requested counted as 0. A null available gives 0. Example: requested 3, available 5 and
     * limit 10 give 8, then 3. With limit 2 the result is 2.
     */
    private fun clampAvailableQuantity(
            hasOrdered: Boolean?,
            requested: Int?,
            available: Int?,
            limit: Int
    ): Int {
        var quantity = 0
        if (available != null) {

            if (available + (requested ?: 0) < limit) {
                quantity = (requested ?: 0) + available
            } else
                quantity = limit

            if (quantity > (requested ?: 0)) {
                quantity = requested ?: 0
            }
        }
        return quantity
    }

    fun setCurrentItem(item: CartItemProductViewModel?) {
        this.currentItem = item
    }

    /**
     * Returns requested capped at available plus ordered, or 0 when available is null or requested
     * is negative. ordered!! throws when ordered is null and available is not. Example: available
     * 3, ordered 2 and requested 6 give 5, while requested 4 gives 4.
     */
    private fun clampQuantity(available: Int?, ordered: Int?, requested: Int): Int {

        return if (available != null && requested >= 0) {
            if (available + ordered!! < requested)
                available + ordered
            else
                requested
        } else {
            0
        }

    }

    /**
     * Returns the shared field described above, not the view model of a chosen row.
     */
    fun getCurrentItem(): CartItemProductViewModel? {
        return currentItem
    }

   /**
    * The view model of the row clicked last, or null before any click.
    */
   fun getLastItem(): CartItemProductViewModel? {
        return lastItem
    }

}
