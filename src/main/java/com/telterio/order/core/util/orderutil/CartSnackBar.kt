/*
 * Keeps one app-wide cart bar: a Material Snackbar whose content is an inflated cart layout
 * showing item count, totals and an offer note. showCart or showCartWithDetails store the anchor
 * view, mode and callback, create the view model and binding when no bar exists, and call
 * viewOrder on that view model. The view model has this object as its observer and reports back
 * through update, whose success payload of cart items drives showCartItems; that method rebuilds
 * the Snackbar, applies the BOGO offer state and runs calculateTotals. calculateTotals sorts items
 * by price, discounts matching units through BogoOfferState, and writes both totals to the view
 * model and preferences. All state sits in the single enum instance and the shared
 * currentSnackbar, so every screen sees the same bar, and clicks return through onClick to the
 * caller's CartButtonsCallback or to navigation.
 */
package com.telterio.order.core.util.orderutil

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.core.OrderApp
import app.binding.CartItemBinding3
import cart.remote.BogoOfferState as BogoCalculator
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.BogoCoupon as BogoCoupons
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.loyalty.offer.presentation.view.fragment.OfferDetailsFragment
import com.telterio.order.cart.data.model.BillDetailsModel
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.data.model.OfferCouponModel
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.core.util.listener.BogoOfferVisibilityDelegate
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuHomeFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import app.network3.StatusPayload
import res.DimensionRes
import app.res.DrawableRes2
import res.LayoutIds
import res.StringIds
import app.res.ViewIds
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.CommonDataModel
import app.util2.FragmentUtil
import app.util2.Logger2
import app.cart.viewmodel.CartViewModel3
import java.util.Collections
import java.util.Observable
import java.util.Observer
import java.util.TreeMap
import kotlin.jvm.JvmField

/**
 * Enum singleton: INSTANCE holds every field below, so the view, mode and callback from the last
 * show call apply to all later clicks and updates. Its methods touch views, so they belong on the
 * main thread.
 */
enum class CartSnackBar : Observer, View.OnClickListener, BogoOfferVisibilityDelegate {
    INSTANCE;

    /**
     * Created fresh in showCart or showCartWithDetails only while no Snackbar exists; it is the
     * observable whose payloads reach update.
     */
    private var viewModel: CartViewModel3? = null
    /**
     * Replaced only when the data passed to a show call is a CartModel, so an earlier model
     * survives calls with other or null data; modes 2 and 7 read its bill total.
     */
    private var cartModel: CartModel? = null
    /**
     * Anchor for the Snackbar and for navigation; set by every show call.
     */
    private var view: View? = null
    /**
     * Mode number from the last show call; updateLayoutForMode, updateItemCountText and
     * updateDisplayText branch on the values 2, 4 and 7.
     */
    private var displayMode: Int = 0
    private var buttonsCallback: CartButtonsCallback? = null
    private var binding: CartItemBinding3? = null
    /**
     * Last item list from a success payload; the show calls pass it to updateOfferState.
     */
    private var shoppingCartItems: List<ShoppingCartItemModel>? = null

    /**
     * Set only by showCartWithDetails; showCart leaves these three values as they were, and
     * openCartFragment reads them.
     */
    private var menuFragment: MenuFragment? = null
    private var isFromDine: Boolean = false
    private var tableNumber: String? = null

    /**
     * Fallback used by openCartFragment when navigation throws.
     */
    private var commonCallBackListener: CommonCallBackListener? = null

    /**
     * Receives the view ids passed to notifyButtonCallback, such as the close, dismiss, offer and
     * layout ids sent from onClick.
     */
    interface CartButtonsCallback {
        fun onButtonClicked(buttonId: Int)
    }

    class SnackbarCallback : Snackbar.Callback() {
        override fun onShown(snackbar: Snackbar) {
        }
    }

    /**
     * Called by proceedPayment after the dismiss has been scheduled.
     */
    interface OpenPayment {
        fun onPayment(billModel: BillDetailsModel)
    }

    /**
     * Refusing swipe dismissal, together with an indefinite duration, means the bar leaves only
     * through dismiss calls.
     */
    inner class NoSwipeBehavior : BaseTransientBottomBar.Behavior() {
        override fun canSwipeDismissView(child: View): Boolean {
            return false
        }
    }

    /**
     * Modes 2 and 7 ignore offerNote and take the bill total from cartModel; every other mode
     * shows offerNote as both total and message, and does nothing for a null or empty note.
     */
    fun updateDisplayText(offerNote: String?, mode: Int) {
        when (mode) {
            2 -> {
                if (cartModel != null && cartModel?.billDetailsModel != null
                    && cartModel?.billDetailsModel?.totalPrice != null
                ) {
                    // The raw total goes to formatCartTotal, then updateTotalText builds the
                    // labelled message from the same bill.
                    viewModel!!.formatCartTotal(
                        OrderApp.getContext().getString(
                            StringIds.currencySymbol
                        ) + " " + cartModel?.billDetailsModel?.totalPrice
                    )
                    updateTotalText()
                }
            }

            // Same handling as mode 2.
            7 -> {
                if (cartModel != null && cartModel?.billDetailsModel != null
                    && cartModel?.billDetailsModel?.totalPrice != null
                ) {
                    viewModel!!.formatCartTotal(
                        OrderApp.getContext().getString(
                            StringIds.currencySymbol
                        ) + " " + cartModel?.billDetailsModel?.totalPrice
                    )
                    updateTotalText()
                }
            }

            else -> {
                // Here offerNote comes from calculateTotals: a discounted total of 12.5 arrives as
                // the currency symbol, a space and 12.5, without two-decimal formatting.
                if (viewModel != null) {
                    if (!offerNote.isNullOrEmpty()) {
                        viewModel!!.formatCartTotal(offerNote)
                        viewModel!!.setCartMessage(offerNote)
                    }
                }
            }
        }
    }

    /**
     * When isZero is false, an applied offer is shown in OfferSnackbar, unless that snackbar
     * already reports isShown() as true. When isZero is true, the offer text goes into this bar's own
     * note instead, but only for coupons that are not BOGO coupons. Both stored models are parsed
     * from their JSON when isZero is false; when it is true the stored values are cast directly,
     * which throws, since both are stored as JSON text.
     */
    fun updateOfferState(isZero: Boolean, shoppingCartItems: List<ShoppingCartItemModel>?) {
        if (!isZero) {
            if (AppPreferences.getBooleanValue(
                    "OFFER_SELECTED",
                    false
                ) && AppPreferences.getBooleanValue(
                    "IS_STORE_ELIGIBLE_FOR_COUPON",
                    false
                )
            ) {
                // Runs only when no offer bar is up, so a visible one is not rebuilt on each call.
                if (OfferSnackbar.currentSnackbar == null
                    || OfferSnackbar.currentSnackbar?.isShown() == false
                ) {
                    // Message order: the running offer's fixed message, else the applied coupon
                    // title, else empty text.
                    val appliedOffer = appliedOffer()
                    val bogoOffer = runningOffer()
                    OfferSnackbar.showSnackbar(
                        view,
                        if (bogoOffer?.fixedCouponOfferMessage != null) bogoOffer.fixedCouponOfferMessage else if (appliedOffer?.couponTitle != null) appliedOffer.couponTitle else "",
                        true
                    )
                }
            }
        } else {
            if (AppPreferences.getBooleanValue(
                    "OFFER_SELECTED",
                    false
                ) && AppPreferences.getBooleanValue(
                    "IS_STORE_ELIGIBLE_FOR_COUPON",
                    false
                )
            ) {
                val offerModel =
                    AppPreferences.getModelByStatus(
                        "OFFER_APPLIED_MODEL",
                        ActionType.OFFER_SELECTED_MODEL
                    ) as OfferCouponModel

                if (!offerModel.bogoCoupon) {
                    val bogoOffer =
                        AppPreferences.getModelByStatus(
                            AppConstant.BOGO_OFFER_KEY,
                            ActionType.CURRENT_RUNNING_OFFER
                        ) as BogoCoupons
                    binding!!.noteText.setText(
                        if (bogoOffer.fixedCouponOfferMessage != null) bogoOffer.fixedCouponOfferMessage else if (offerModel.couponTitle != null) offerModel.couponTitle else ""
                    )
                    binding!!.leftLayout.setVisibility(View.VISIBLE)
                    binding!!.iconTwo.setImageDrawable(
                        OrderApp.getContext().getDrawable(
                            DrawableRes2.offerIcon
                        )
                    )
                }
            }
        }

        // With no offer selected, OfferSnackbar is called with empty text and false, whatever
        // isZero was.
        if (!AppPreferences.getBooleanValue(
                "OFFER_SELECTED",
                false
            )
        ) {
            OfferSnackbar.showSnackbar(view, "", false)
        }

        // An empty cart resets REMOVED_OFFER_BY_USER, which showCartItems reads to decide whether
        // the offer layouts appear.
        if (DatabaseHolder.getDatabase().cartDao().getCartItemCount(
                AppUtil2.getLanguageCode(),
                AppUtils.getCartKey()
            ) == 0
        ) {
            AppPreferences.setBooleanValue("REMOVED_OFFER_BY_USER", false)
        }
    }

    /**
     * showCartItems registers this object as the offer delegate, which is how these four callbacks
     * can reach the bar. Unlike the others, this one passes a null message to setText unchanged.
     */
    override fun showOffer(message: String?) {
        binding!!.iconTwo.setImageDrawable(OrderApp.getContext().getDrawable(DrawableRes2.offerIcon))
        binding!!.noteText.setText(message)
    }

    /**
     * Keeps the enabled icon and makes the right layout visible.
     */
    override fun hideOffer(message: String?) {
        binding!!.noteText.setText(message ?: "")
        binding!!.iconTwo.setImageDrawable(OrderApp.getContext().getDrawable(DrawableRes2.offerIcon))
        binding!!.rightLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Makes the left layout visible with the enabled icon.
     */
    override fun showBanner(message: String?) {
        binding!!.noteText.setText(message ?: "")
        binding!!.leftLayout.setVisibility(View.VISIBLE)
        binding!!.iconTwo.setImageDrawable(OrderApp.getContext().getDrawable(DrawableRes2.offerIcon))
    }

    /**
     * Leaves layout visibility as it is and only switches to the disabled icon.
     */
    override fun hideBanner(message: String?) {
        binding!!.iconTwo.setImageDrawable(OrderApp.getContext().getDrawable(DrawableRes2.offerIconDisabled))
        binding!!.noteText.setText(message ?: "")
    }

    /**
     * Rebuilds the bar for a non-empty item list from update: first a new Snackbar, then the offer
     * layouts, then item count and totals.
     */
    fun showCartItems(v: View?, shoppingCartItemModelList: List<ShoppingCartItemModel>) {
        // For Arabic, iconThree is mirrored here; bindOfferDetails also rotates it by 180 degrees.
        if (AppUtils.getUserLanguage().equals("ar", ignoreCase = true)) {
            binding!!.iconThree.setScaleX(-1f)
        }
        // The previous Snackbar is dropped without a dismiss call; showSnackbar detaches the
        // binding root from it and builds a new one.
        currentSnackbar = null
        showSnackbar(v)

        // This block and the next test opposite conditions, so exactly one runs: the offer layouts
        // are filled when the user has not removed the offer and the store is eligible, otherwise
        // both layouts are hidden.
        if (!AppPreferences.getBooleanValue(
                "REMOVED_OFFER_BY_USER",
                false
            ) && AppPreferences.getBooleanValue(
                "IS_STORE_ELIGIBLE_FOR_COUPON",
                false
            )
        ) {
            val bogoHandler = BogoCalculator
            // The delegate is set before updateRunningOffer so any callback raised during that
            // update lands on this bar's views.
            bogoHandler.setOfferDelegate(this)
            bogoHandler.updateRunningOffer(shoppingCartItemModelList)

            // With no offer selected, a running offer whose item is not in the cart hides the
            // right layout.
            if (!AppPreferences.getBooleanValue("OFFER_SELECTED", false)) {
                if (AppPreferences.getModelByStatus(
                        AppConstant.BOGO_OFFER_KEY,
                        ActionType.CURRENT_RUNNING_OFFER
                    ) != null
                ) {
                    val bogoCoupon = runningOffer()
                    if (bogoCoupon != null && !bogoHandler.containsOfferItem(shoppingCartItemModelList, bogoCoupon)) {
                        binding!!.rightLayout.setVisibility(View.GONE)
                    }
                }
            }
            // bindOfferDetails fills the note only if it is still empty, so text set by the
            // delegate callbacks above takes precedence.
            bindOfferDetails(shoppingCartItemModelList)
        }

        if (AppPreferences.getBooleanValue(
                "REMOVED_OFFER_BY_USER",
                false
            ) || !AppPreferences.getBooleanValue(
                "IS_STORE_ELIGIBLE_FOR_COUPON",
                false
            )
        ) {
            binding!!.leftLayout.setVisibility(View.GONE)
            binding!!.rightLayout.setVisibility(View.GONE)
        }

        // calculateTotals also pushes totals to the view model and preferences; its return value
        // is the summed quantity, so quantities 2 and 3 give 5.
        updateItemCountText(calculateTotals(shoppingCartItemModelList))
    }

    /**
     * A count of 1 gives "1", a space, the item string and a trailing space, while 3 uses the
     * items string. Outside modes 2 and 4, an Arabic user gets the prefix and suffix form instead,
     * with two trailing spaces.
     */
    private fun updateItemCountText(totalItems: Int) {
        when (displayMode) {
            4, 2 -> {
                if (totalItems == 1) binding!!.titleText.setText(
                    totalItems.toString() + " " + OrderApp.getContext().getString(StringIds.item) + " "
                ) else binding!!.titleText.setText(
                    totalItems.toString() + " " + OrderApp.getContext().getString(StringIds.items) + " "
                )
            }

            else -> {
                if (totalItems == 1) binding!!.titleText.setText(
                    totalItems.toString() + " " + OrderApp.getContext().getString(StringIds.item) + " "
                ) else binding!!.titleText.setText(
                    totalItems.toString() + " " + OrderApp.getContext().getString(StringIds.items) + " "
                )
                if (AppUtils.getUserLanguage().equals("ar", ignoreCase = true)) binding!!.titleText.setText(
                    OrderApp.getContext().getString(
                        StringIds.itemCountPrefix
                    ) + " " +
                            totalItems + " " + OrderApp.getContext()
                        .getString(StringIds.itemCountSuffix) + "  "
                )
            }
        }
    }

    private fun bindOfferDetails(items: List<ShoppingCartItemModel>) {
        // Nothing happens without a parsed running offer.
        val bogoCoupon = runningOffer() ?: return

        if (TextUtils.isEmpty(binding!!.noteText.getText()))
            // Note text falls back from fixedCouponOfferMessage to couponName to empty text.
            binding!!.noteText.setText(
                if (bogoCoupon.fixedCouponOfferMessage != null) {
                    bogoCoupon.fixedCouponOfferMessage!!
                } else {
                    bogoCoupon.couponName ?: ""
                }
            )

        // specificProduct true runs the buy-X-get-Y path and hides the right layout; false or null
        // runs the discount-amount path and shows the left layout.
        if (bogoCoupon.specificProduct != null) {
            if (bogoCoupon.specificProduct!!) applyProductOffer(items) else showBogoBanner(items)
        } else showBogoBanner(items)

        if (AppUtils.getUserLanguage().equals("ar", ignoreCase = true)) {
            binding!!.iconThree.setRotation(180f)
        }
    }

    private fun applyProductOffer(items: List<ShoppingCartItemModel>) {
        binding!!.rightLayout.setVisibility(View.GONE)
        BogoCalculator.applyBuyXGetY(items)
    }

    private fun showBogoBanner(items: List<ShoppingCartItemModel>) {
        BogoCalculator.applyDiscountAmount(items)
        binding!!.leftLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Each branch sets all six visibilities, so nothing from a previous mode lingers. Mode 2 shows
     * empty state and checkout; 4 shows empty state and loading; 7 shows item and error; any other
     * mode shows empty state and cart.
     */
    private fun updateLayoutForMode() {
        when {
            viewModel != null && displayMode == 2 -> {
                viewModel!!.setCartVisibility(View.GONE)
                viewModel!!.setLoadingVisibility(View.GONE)
                viewModel!!.setItemVisibility(View.GONE)
                viewModel!!.setErrorVisibility(View.GONE)
                viewModel!!.setEmptyStateVisibility(View.VISIBLE)
                viewModel!!.setCheckoutVisibility(View.VISIBLE)
            }

            viewModel != null && displayMode == 4 -> {
                viewModel!!.setCheckoutVisibility(View.GONE)
                viewModel!!.setCartVisibility(View.GONE)
                viewModel!!.setItemVisibility(View.GONE)
                viewModel!!.setErrorVisibility(View.GONE)
                viewModel!!.setEmptyStateVisibility(View.VISIBLE)
                viewModel!!.setLoadingVisibility(View.VISIBLE)
            }

            viewModel != null && displayMode == 7 -> {
                viewModel!!.setCheckoutVisibility(View.GONE)
                viewModel!!.setCartVisibility(View.GONE)
                viewModel!!.setLoadingVisibility(View.GONE)
                viewModel!!.setEmptyStateVisibility(View.GONE)
                viewModel!!.setItemVisibility(View.VISIBLE)
                viewModel!!.setErrorVisibility(View.VISIBLE)
            }

            else -> {
                viewModel!!.setLoadingVisibility(View.GONE)
                viewModel!!.setCheckoutVisibility(View.GONE)
                viewModel!!.setItemVisibility(View.GONE)
                viewModel!!.setErrorVisibility(View.GONE)
                viewModel!!.setEmptyStateVisibility(View.VISIBLE)
                viewModel!!.setCartVisibility(View.VISIBLE)
            }
        }
    }

    // Opens the cart only while none of the price, total or progress views is shown
    fun handleCartClick(v: View?) {
        if (binding!!.priceText.visibility != View.VISIBLE &&
            binding!!.totalText.visibility != View.VISIBLE &&
            binding!!.progressBar.visibility != View.VISIBLE
        ) {
            openCartFragment()
            return
        }
        // With the progress bar visible the caller receives the close id; with only price or total
        // visible, the click does nothing here.
        if (binding!!.progressBar.visibility == View.VISIBLE) {
            notifyButtonCallback(ViewIds.closeButton)
        }
    }

    private fun openCartFragment() {
        if (view == null) return
        // The cart fragment is built only when showCartWithDetails has set menuFragment; showCart
        // never sets it.
        val cartFragment = menuFragment?.let { CartFragment(view!!, it) }
        // The same bundle goes to the navigation action and, if that fails, to the listener.
        val bundle = Bundle()
        bundle.putString("source", "CART_SNACKBAR")
        bundle.putString("parentsource", "CART_SNACKBAR")
        bundle.putBoolean("IS_FROM_DINE", isFromDine)
        bundle.putString("TABLE_NUMBER", tableNumber)
        cartFragment?.setArguments(bundle)
        try {
            // findNavController throws when the view has no NavController. The bundle then goes to
            // the listener as a CommonDataModel with 2, and any error there is swallowed, so the
            // click does nothing.
            Navigation.findNavController(view!!).navigate(ViewIds.addressFormAction, bundle)
        } catch (e: Exception) {
            try {
                if (commonCallBackListener != null && commonCallBackListener != null) {
                    commonCallBackListener!!.onCallback(
                        CommonDataModel(
                            2,
                            any = bundle
                        )
                    )
                }
            } catch (i: Exception) {
            }
        }
    }

    fun proceedPayment(payment: OpenPayment?, billDetailsModel: BillDetailsModel) {
        // The dismissal runs 300 ms later, so the payment callback runs while the bar is still up.
        scheduleDismiss()
        payment?.onPayment(billDetailsModel)
    }

    /**
     * Acts only while priceText is visible: it resets the view model's visibility and tells the
     * caller the dismiss id.
     */
    private fun dismissPanel() {
        if (binding!!.priceText.getVisibility() == View.VISIBLE) {
            viewModel!!.resetVisibility()
            notifyButtonCallback(ViewIds.dismissButton)
        }
    }

    private fun notifyButtonCallback(buttonId: Int) {
        buttonsCallback?.onButtonClicked(buttonId)
    }

    fun setCallBackListener(commonCallBackListener: CommonCallBackListener) {
        this.commonCallBackListener = commonCallBackListener
    }

    /**
     * The currency symbol is added only when cartModel has a currency code. The total is formatted
     * to 2 decimals, for example 12.5 becomes "12.50".
     */
    fun updateTotalText() {
        if (cartModel!!.currencyCode != null) {
            viewModel!!.setCartMessage(
                (OrderApp.getContext().getString(StringIds.totalLabel) + " "
                        + OrderApp.getContext().getString(StringIds.currencySymbol) + " "
                        + AppUtils.formatTwoDecimals(
                    cartModel!!.billDetailsModel!!.totalPrice.toDouble()
                ))
            )
        } else viewModel!!.setCartMessage(
            (OrderApp.getContext().getString(StringIds.totalLabel) + "  " +
                    AppUtils.formatTwoDecimals(cartModel!!.billDetailsModel!!.totalPrice.toDouble()))
        )
    }

    private fun dismissSnackbar() {
        if (currentSnackbar != null && currentSnackbar!!.isShown()) {
            currentSnackbar!!.dismiss()
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, so callers must be on a Looper thread such
     * as the main one. The delayed call dismisses whichever Snackbar is current when it fires,
     * which may be a newer one built during those 300 ms.
     */
    fun scheduleDismiss() {
        Handler().postDelayed({ this.dismissSnackbar() }, 300L)
    }

    /**
     * Builds a new currentSnackbar around the shared binding on each call.
     */
    @SuppressLint("all")
    fun showSnackbar(view: View?) {
        if (view == null) return
        // A detached anchor has no parent, so no bar is made.
        if (view.parent == null) return
        // The bar is built by showCart once an item is added; before that there is nothing to show.
        if (binding == null) return
        // The duration given here is changed to LENGTH_INDEFINITE below.
        currentSnackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        // Transparent, so only the inflated layout's own background shows.
        currentSnackbar!!.view.setBackgroundColor(Color.TRANSPARENT)

        // All six views route to onClick, which dispatches by view id.
        binding!!.leftLayout.setOnClickListener(this)
        binding!!.footerText.setOnClickListener(this)
        binding!!.priceText.setOnClickListener(this)
        binding!!.totalText.setOnClickListener(this)
        binding!!.iconFive.setOnClickListener(this)
        binding!!.contentLayout.setOnClickListener(this)

        // Ignoring the bottom gesture inset keeps the bar at the bottom edge with no extra inset
        // padding.
        currentSnackbar!!.setGestureInsetBottomIgnored(true)

        val snackbarLayout = currentSnackbar!!.view as Snackbar.SnackbarLayout
        // A view can have only one parent, so the root is removed from the previous Snackbar
        // first; addView would throw otherwise.
        if (binding!!.root.getParent() != null) {
            (binding!!.root.getParent() as ViewGroup).removeView(binding!!.root)
        }
        // Index 0 makes the layout the first child, ahead of the Snackbar's default message and
        // action views.
        snackbarLayout.addView(binding!!.root, 0)
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.setMinimumHeight(
            binding!!.root.getContext().getResources()
                .getDimension(DimensionRes.snackbarHeight).toInt()
        )

        // Indefinite duration plus NoSwipeBehavior means the bar leaves only through dismiss calls
        // such as scheduleDismiss.
        currentSnackbar!!.setDuration(Snackbar.LENGTH_INDEFINITE)
        currentSnackbar!!.addCallback(SnackbarCallback())
        currentSnackbar!!.setBehavior(NoSwipeBehavior())

        // GLOBAL_DELIVERY defaults to true; when it is false, the fresh bar is dismissed instead
        // of shown.
        if (AppPreferences.getBooleanValue("GLOBAL_DELIVERY", true)) {
            currentSnackbar!!.show()
        } else {
            currentSnackbar!!.dismiss()
        }
    }

    /**
     * isDismiss false is a hide request: offer state is refreshed, a dismiss is scheduled, offer
     * flags are reset for an empty cart, and the method returns. isDismiss true resets the same
     * flags on an empty cart and then refreshes the bar.
     */
    fun showCart(
        view: View?, isDismiss: Boolean, mode: Int, callback: CartButtonsCallback?,
        data: Any?, deliveryChargeDetails: Double?
    ) {
        displayMode = mode
        this.view = view
        this.buttonsCallback = callback


        if (!isDismiss) {
            updateOfferState(isDismiss, this@CartSnackBar.shoppingCartItems)
            scheduleDismiss()
            try {
                if (DatabaseHolder.getDatabase().cartDao().getCartItemCount(
                        AppUtil2.getLanguageCode(),
                        AppUtils.getCartKey()
                    ) == 0
                ) {
                    // An empty cart drops the stored running offer unless it has a source, and
                    // clears REMOVED_OFFER_BY_USER.
                    val model = runningOffer()
                    if (model?.source == null) AppPreferences.setObjectValue(
                        AppConstant.BOGO_OFFER_KEY,
                        null
                    )
                    AppPreferences.setBooleanValue("REMOVED_OFFER_BY_USER", false)
                }
            } catch (e: Exception) {
            }
            return
        }

        // Database or preference errors are swallowed, so the bar still refreshes.
        try {
            if (DatabaseHolder.getDatabase().cartDao().getCartItemCount(
                    AppUtil2.getLanguageCode(),
                    AppUtils.getCartKey()
                ) == 0
            ) {
                scheduleDismiss()
                val model = runningOffer()
                if (model?.source == null) AppPreferences.setObjectValue(AppConstant.BOGO_OFFER_KEY, null)
                AppPreferences.setBooleanValue("REMOVED_OFFER_BY_USER", false)
            }
        } catch (_: Exception) {
        }

        // The view model and binding are made only when no Snackbar exists, so a live bar keeps
        // its binding and observer; otherwise viewModel must already be set from an earlier call.
        if (currentSnackbar == null && view != null && view.context != null) {
            viewModel = CartViewModel3()
            val inflater =
                view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = DataBindingUtil.inflate<CartItemBinding3>(
                inflater,
                LayoutIds.cartSnackbar,
                null,
                false
            )
            binding!!.setCartItem(viewModel)
            viewModel!!.addObserver(this)
        }

        // The mode layout is applied first, then viewOrder is called with 1 and false on the view
        // model that update observes.
        updateCartModel(data)
        viewModel!!.viewOrder(1, false)
    }

    /**
     * Same flow as showCart, but it also stores menuFragment, isFromDine and tableNumber for
     * openCartFragment, and it inflates from relative, which cannot be null.
     */
    fun showCartWithDetails(
        relative: View,
        isDismiss: Boolean,
        mode: Int,
        callback: CartButtonsCallback?,
        data: Any?,
        deliveryChargeDetails: Double?,
        menuFragment: MenuFragment?,
        isFromDine: Boolean,
        tableNumber: String?
    ) {
        displayMode = mode
        this.view = relative
        this.buttonsCallback = callback

        this.menuFragment = menuFragment
        this.isFromDine = isFromDine
        this.tableNumber = tableNumber

        if (!isDismiss) {
            updateOfferState(isDismiss, this@CartSnackBar.shoppingCartItems)
            scheduleDismiss()
            try {
                if (DatabaseHolder.getDatabase().cartDao().getCartItemCount(
                        AppUtil2.getLanguageCode(),
                        AppUtils.getCartKey()
                    ) == 0
                ) {
                    val model = runningOffer()
                    if (model?.source == null) AppPreferences.setObjectValue(
                        AppConstant.BOGO_OFFER_KEY,
                        null
                    )
                    AppPreferences.setBooleanValue("REMOVED_OFFER_BY_USER", false)
                }
            } catch (e: Exception) {
            }
            return
        }

        try {
            if (DatabaseHolder.getDatabase().cartDao().getCartItemCount(
                    AppUtil2.getLanguageCode(),
                    AppUtils.getCartKey()
                ) == 0
            ) {
                scheduleDismiss()
                val model = runningOffer()
                if (model?.source == null) AppPreferences.setObjectValue(AppConstant.BOGO_OFFER_KEY, null)
                AppPreferences.setBooleanValue("REMOVED_OFFER_BY_USER", false)
            }
        } catch (_: Exception) {
        }

        // Unlike showCart, there is no context check here.
        if (currentSnackbar == null) {
            viewModel = CartViewModel3()
            val inflater =
                relative.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = DataBindingUtil.inflate<CartItemBinding3>(
                inflater,
                LayoutIds.cartSnackbar,
                null,
                false
            )
            binding!!.setCartItem(viewModel)
            viewModel!!.addObserver(this)
        }

        updateCartModel(data)
        viewModel!!.viewOrder(1, false)
    }

    /**
     * Data that is not a CartModel, including null, keeps the previous cartModel; the layout is
     * reapplied either way.
     */
    private fun updateCartModel(data: Any?) {
        if (data != null && data is CartModel) {
            cartModel = data
        }
        updateLayoutForMode()
    }

    /**
     * layoutOut and closeButton both hide the menu tooltip and run handleCartClick first;
     * layoutOut then notifies the caller, while closeButton dismisses the panel instead.
     */
    override fun onClick(view: View) {
        when (view.id) {
            ViewIds.layoutOut -> {
                MenuHomeFragment.getTooltipVisible().setValue(false)
                handleCartClick(view)
                notifyButtonCallback(ViewIds.layoutOut)
            }
            ViewIds.closeButton -> {
                MenuHomeFragment.getTooltipVisible().setValue(false)
                handleCartClick(view)
                dismissPanel()
            }
            ViewIds.dismissButton -> dismissPanel()
            ViewIds.openOfferButton -> notifyButtonCallback(ViewIds.openOfferButton)
            ViewIds.offerButton -> notifyButtonCallback(ViewIds.offerButton)
            ViewIds.offerDetailsButton -> openOfferDetails()
        }
    }

    private fun openOfferDetails() {
        try {
            // The running offer and its specificProduct must be present; any failure, including a
            // null view, is swallowed and no screen opens.
            val offer = runningOffer()!!
            val offerOld = appliedOffer()
            val couponDataObj = offerOld
            val offerDetailsFragment =
                OfferDetailsFragment::class.java.newInstance() as Fragment
            val bundle = Bundle()
            bundle.putBoolean("HIDE_CLAIM", true)
            bundle.putBoolean("IS_SPECIFIC_COUPON", offer.specificProduct!!)
            bundle.putString("COMING_FROM", "")
            // COUPON_DATA holds the applied coupon as JSON, which Gson writes as the text null
            // when there is none.
            bundle.putString("COUPON_DATA", Gson().toJson(couponDataObj))
            // couponId comes from the applied coupon, else from the running offer's couponOid.
            bundle.putString(
                "couponId",
                if (couponDataObj?.couponId != null) couponDataObj.couponId
                    .toString() else offer.couponOid
            )
            offerDetailsFragment.setArguments(bundle)
            if (view!!.context != null && view!!.context != null)
                FragmentUtil.replaceFragment(
                    view!!.context, offerDetailsFragment, ViewIds.fragmentContainer, 3
                )
        } catch (_: Exception) {
        }
    }

    override fun update(observable: Observable, arg: Any) {
        // arg is cast to StatusPayload before the observable check; only payloads from
        // CartViewModel3 are acted on.
        val payload = arg as StatusPayload
        if (observable is CartViewModel3) {
            when (payload.type) {
                ActionType.SUCCESS -> {
                    Logger2.log("CartSnackbar", "step 1")
                    if (view != null) {
                        // The list is kept in shoppingCartItems even when empty, but only a
                        // non-empty list rebuilds the bar.
                        val shoppingCartItemModelList = payload.value as List<ShoppingCartItemModel>
                        shoppingCartItems = payload.value as List<ShoppingCartItemModel>
                        Logger2.log("CartSnackbar", "step 2 list size" + shoppingCartItemModelList.size)
                        if (!shoppingCartItemModelList
                                .isEmpty()
                        ) showCartItems(this@CartSnackBar.view, shoppingCartItemModelList)
                    }
                }

                // A failed load hides the bar after the usual delay.
                ActionType.FAILED -> scheduleDismiss()

                // showBillDetails is called with no payment callback, so it only hides the button
                // and schedules the dismiss.
                ActionType.DELIVERY_ADDRESS_MODEL -> showBillDetails(
                    payload.value as BillDetailsModel, null
                )

                else -> {}
            }
        }
    }

    fun showBillDetails(data: BillDetailsModel, payment: OpenPayment?) {
        if (viewModel != null) {
            viewModel!!.setButtonVisibility(View.GONE)
        }
        proceedPayment(payment, data)
    }

    /**
     * Sorts items by skuPrice, sets up the running offer in BogoOfferState, then sums the full
     * total and the discounted total unit by unit. bogoCoupon is non-null only when the stored
     * value is already a BogoCoupons instance. Returns the summed quantity; an empty list returns
     * 0 and leaves the display and preferences untouched.
     */
    fun calculateTotals(shoppingCartItemModelList: List<ShoppingCartItemModel>?): Int {
        val couponModel =
            AppPreferences.getModelByStatus(AppConstant.BOGO_OFFER_KEY, ActionType.CURRENT_RUNNING_OFFER)
        val bogoCoupon =
            if (couponModel is BogoCoupons) couponModel
            else null

        var offerItemName: String? = null
        // prepareItems sorts the caller's list in place, cheapest first, so offer units fall on
        // the cheapest items.
        val sortedItemsForCoupon = prepareItems(shoppingCartItemModelList)

        if (bogoCoupon != null) {
            val filteredItems = filterEligibleItems(sortedItemsForCoupon, bogoCoupon)
            val offerItems = toSortedMap(filteredItems)
            // With eligible items, the pending offers are keyed 0, 1, 2 in list order and the
            // first one is advanced to; offerItemName must be non-null for any discount below.
            if (offerItems.size > 0) {
                BogoCalculator.setPendingOffers(offerItems)
                BogoCalculator.advanceOffer()
                BogoCalculator.getOfferName()
                offerItemName = OrderUseCase.getSelectedItemName()
            } else BogoCalculator.setPendingOffers(null)
        } else BogoCalculator.setPendingOffers(null)

        // The minimum quantity starts equal to the cart quantity; only the cart quantity is
        // decremented for each discounted unit.
        BogoCalculator.setMinQuantity(BogoCalculator.getCartQuantity())

        var totalPrice = 0.0
        var totalDiscountedPrice = 0.0
        var totalQty = 0
        for (item in sortedItemsForCoupon) {
            totalQty += item.quantity!!.toInt()

            // Items with add-ons are priced by OrderUseCase and skip the per-unit offer counting.
            if (item.packageInfo != null && item.packageInfo!!.customizeAddons != null &&
                item.packageInfo!!.customizeAddons!!.isNotEmpty()
            ) {
                totalDiscountedPrice += OrderUseCase.calculateTotalWithDiscount(
                    offerItemName, item, bogoCoupon
                )
                totalPrice += OrderUseCase.calculateItemTotal(item)
            } else {
                // Reread for each item, so a change made by advanceOffer after the previous item
                // applies to this one.
                val offerName = BogoCalculator.getOfferName()

                // The full price adds skuPrice once per unit: 4.0 with quantity 3 adds 12.0.
                for (q in 0 until item.quantity!!.toInt()) totalPrice += item.skuPrice!!.toDouble()

                var isOffer = false

                if (item.itemAttributes != null &&
                    item.itemAttributes!!.productVariants != null &&
                    item.itemAttributes!!.productVariants!!.size > 1
                ) {
                    // Only selected variants add to the discounted total, once per unit at that
                    // variant's price.
                    for (i in item.itemAttributes!!.productVariants!!.indices) {
                        isOffer = false
                        for (j in 0 until item.quantity!!.toInt()) {
                            if (item.itemAttributes!!.productVariants!![i].isSelected) {
                                // Unit j is discounted while the minimum quantity covers it: with
                                // minimum 2 and quantity 3, units 0 and 1 are discounted and unit
                                // 2 is full price.
                                if (bogoCoupon != null && offerItemName != null && offerName != null &&
                                    item.addonsIdentifier.equals(offerName, ignoreCase = true) &&
                                    BogoCalculator.getMinQuantity() != 0 &&
                                    BogoCalculator.getMinQuantity() >= j + 1
                                ) {
                                    BogoCalculator.setCartQuantity(
                                        BogoCalculator.getCartQuantity() - 1
                                    )
                                    isOffer = true
                                    totalDiscountedPrice += BogoCalculator.calculateDiscount(
                                        item.itemAttributes!!.productVariants!![i].price!!,
                                        bogoCoupon
                                    )
                                } else {
                                    totalDiscountedPrice +=
                                        item.itemAttributes!!.productVariants!![i].price!!
                                }
                            }
                        }

                        // When this item used the offer and cart quantity remains, the next offer
                        // is taken and the remaining quantity becomes the new minimum.
                        if (BogoCalculator.getCartQuantity() != 0 && isOffer) {
                            BogoCalculator.advanceOffer()
                            BogoCalculator.setMinQuantity(BogoCalculator.getCartQuantity())
                        }
                    }
                } else {
                    // Items with one or no variants use displayPrice per unit, with the same
                    // minimum-quantity rule.
                    isOffer = false
                    for (i in 0 until item.quantity!!.toInt()) {
                        if (bogoCoupon != null && offerItemName != null && offerName != null &&
                            item.addonsIdentifier.equals(offerName, ignoreCase = true) &&
                            BogoCalculator.getMinQuantity() != 0 &&
                            BogoCalculator.getMinQuantity() >= i + 1
                        ) {
                            BogoCalculator.setCartQuantity(BogoCalculator.getCartQuantity() - 1)
                            isOffer = true
                            totalDiscountedPrice += BogoCalculator.calculateDiscount(
                                item.displayPrice,
                                bogoCoupon
                            )
                        } else {
                            totalDiscountedPrice += item.displayPrice
                        }
                    }

                    if (BogoCalculator.getCartQuantity() != 0 && isOffer) {
                        BogoCalculator.advanceOffer()
                        BogoCalculator.setMinQuantity(BogoCalculator.getCartQuantity())
                    }
                }
            }

            // The display and preferences are updated inside the loop after each item, so the
            // values left after the last item are the ones that remain.
            Log.e("Details : total= ", " $totalPrice")
            Log.e("Details : discounted= ", " $totalDiscountedPrice")

            updateDisplayText(
                OrderApp.getContext().getString(
                    StringIds.currencySymbol
                ) + " " + totalDiscountedPrice,
                displayMode
            )
            // Both are stored as Double text, for example 12.5 as "12.5".
            AppPreferences.setStringValue("AMOUNT", "" + totalDiscountedPrice)
            AppPreferences.setStringValue("TOTAL_AMOUNT", "" + totalPrice)
        }

        return totalQty
    }

    /**
     * Keys are list positions: [a, b, c] becomes {0=a, 1=b, 2=c}, so iteration keeps list order.
     */
    private fun toSortedMap(data: List<ShoppingCartItemModel>): TreeMap<Int, ShoppingCartItemModel> {
        val sorted = TreeMap<Int, ShoppingCartItemModel>()
        val size = data.size
        for (j in 0 until size) sorted[j] = data[j]
        return sorted
    }

    /**
     * Uses splitOfferItems' result when it is non-empty, else the whole list; splitOfferItems is
     * called a second time to fetch that result.
     */
    private fun filterEligibleItems(
        items: List<ShoppingCartItemModel>,
        bogoCoupon: BogoCoupons
    ): List<ShoppingCartItemModel> {
        val eligibleItems = ArrayList<ShoppingCartItemModel>()
        val dataToParse =
            if (BogoCalculator.splitOfferItems(bogoCoupon.couponOid, bogoCoupon, items).isNotEmpty())
                BogoCalculator.splitOfferItems(bogoCoupon.couponOid, bogoCoupon, items)
            else items

        for (item in dataToParse) {
            // Specific-product coupons accept only combo items with bundleIndex 0 and the coupon's
            // couponOid.
            if (bogoCoupon.specificProduct != null && bogoCoupon.specificProduct!!) {
                if (bogoCoupon.couponOid == item.couponOid &&
                    item.isCombo != null && item.isCombo!! &&
                    item.bundleIndex != null && item.bundleIndex!! == 0
                ) eligibleItems.add(item)
                continue
            }

            if (bogoCoupon.couponOid == item.couponOid) {
                if (item.itemAttributes != null &&
                    item.itemAttributes!!.productVariants != null &&
                    item.itemAttributes!!.productVariants!!.size > 1
                ) {
                    // An item with several variants is added once per selected variant, so two
                    // selected variants add it twice.
                    for (i in item.itemAttributes!!.productVariants!!.indices) {
                        if (item.itemAttributes!!.productVariants!![i].isSelected) {
                            eligibleItems.add(item)
                        }
                    }
                } else eligibleItems.add(item)
            }
        }
        return eligibleItems
    }

    /**
     * Sets originalPrice on each item, then sorts the same list in place by ascending skuPrice.
     */
    private fun prepareItems(shoppingCartItems: List<ShoppingCartItemModel>?): List<ShoppingCartItemModel> {
        val items = shoppingCartItems ?: emptyList()
        for (item in items) {
            if (item.itemAttributes != null &&
                item.itemAttributes!!.productVariants != null &&
                item.itemAttributes!!.productVariants!!.size > 1
            ) {
                // The selected variant's price is used, the last one if several are selected; a
                // quantity of 0 leaves originalPrice unchanged.
                for (i in item.itemAttributes!!.productVariants!!.indices) {
                    for (j in 0 until item.quantity!!.toInt()) {
                        if (item.itemAttributes!!.productVariants!![i].isSelected) {
                            item.originalPrice = item.itemAttributes!!.productVariants!![i].price
                        }
                    }
                }
            } else {
                for (i in 0 until item.quantity!!.toInt()) {
                    item.originalPrice = item.displayPrice
                }
            }
        }
        // Sort failures, such as a null skuPrice or a list that cannot be modified, are swallowed
        // and the items are returned without a guaranteed order.
        try {
            Collections.sort(
                items as MutableList<ShoppingCartItemModel>,
                Comparator { o1: ShoppingCartItemModel, o2: ShoppingCartItemModel ->
                    compareSkuPrice(
                        o1,
                        o2
                    )
                })
        } catch (_: Exception) {
        }
        return items
    }

    /**
     * Orders by ascending skuPrice; a null price throws, which prepareItems catches.
     */
    private fun compareSkuPrice(obj1: ShoppingCartItemModel, obj2: ShoppingCartItemModel): Int {
        return obj1.skuPrice!!.toDouble().compareTo(
            obj2.skuPrice!!.toDouble()
        )
    }

    // The running BOGO offer and the applied coupon are kept as Gson JSON ("null" once cleared),
    // so they are parsed, as BogoOfferState reads them.
    private fun runningOffer(): BogoCoupons? = Gson().fromJson(
        AppPreferences.getModelByStatus(AppConstant.BOGO_OFFER_KEY, ActionType.CURRENT_RUNNING_OFFER)?.toString(),
        BogoCoupons::class.java
    )

    /**
     * A missing entry gives null text, which Gson parses to null, so callers get null rather than
     * an exception.
     */
    private fun appliedOffer(): OfferCouponModel? = Gson().fromJson(
        AppPreferences.getModelByStatus("OFFER_APPLIED_MODEL", ActionType.OFFER_SELECTED_MODEL)?.toString(),
        OfferCouponModel::class.java
    )

    /**
     * currentSnackbar lives here, outside the enum instance; the show calls treat null as no bar
     * built yet, and showCartItems clears it before each rebuild.
     */
    companion object {
        private var currentSnackbar: Snackbar? = null

        @JvmField
        var maxVisibleCount: Int = 0
    }
}
