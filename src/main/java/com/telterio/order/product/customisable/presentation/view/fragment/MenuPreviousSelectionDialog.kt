/*
 * Shows a bottom sheet for a customised menu item that lets the user repeat it, remove it, edit it
 * or lower its count. onViewCreated reads the product, store and cart item from the fragment
 * arguments, builds a ProductItemViewModel from them and binds it to the layout. onClick changes
 * the count string held in the view model's description and passes the clicked view's id to
 * callback. The host must set callback before any click, because each branch dereferences it with
 * !!. If a decrement would bring the count to zero or below, a confirmation dialog runs instead.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import analytics.AnalyticsTracker
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.CustomiseOptionBinding
import app.core.OrderApp
import app.res.R
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel as CartItem
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.StoreModel2 as StoreModel
import com.telterio.order.core.util.alertdialog.ConfirmationDialog
import com.telterio.order.product.customisable.presentation.viewmodel.ProductItemViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MenuPreviousSelectionDialog : BottomSheetDialogFragment(), View.OnClickListener {
    private var binding: CustomiseOptionBinding? = null
    /**
     * Other classes can read this, but it is assigned only in onViewCreated.
     */
    var viewModel: ProductItemViewModel? = null
        private set
    private var productData: Product? = null
    private var cartItems: CartItem? = null

    var callback: CustomizeAddonRepeatCallback? = null
    private var activity: Activity? = null
    private var deliveryType: String? = null

    private var storeData: StoreModel? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws ClassCastException if the host context is not an Activity. The stored
        // activity is later used as the owner of the confirmation dialog.
        activity = context as Activity
    }

    companion object {


        /**
         * Runs each time the dialog is shown. It finds the sheet container by the Material
         * design_bottom_sheet id, forces it to the expanded state and makes it non-hideable so the
         * user cannot swipe it away.
         */
        private fun expandBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.skipCollapsed = false
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Asks the sheet's grandparent for a new layout pass so the expanded state is
                // drawn right away.
                it.parent.parent.requestLayout()
                dialog.behavior.isHideable = false

            }
        }

        /**
         * The Back key dismisses the sheet and returns true to consume the event. Any other key
         * returns false, so normal key handling continues.
         */
        private fun handleBackKey(
            dialog: MenuPreviousSelectionDialog,
            di: DialogInterface,
            i: Int,
            event: KeyEvent?
        ):
                Boolean {
            return when (i) {
                KeyEvent.KEYCODE_BACK -> {
                    dialog.dismiss()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * If the user answers yes, description is reset to "0", callback receives popup_remove_item
     * and then popup_remove in that order, and this sheet closes. If the user answers no, only the
     * confirmation dialog closes.
     */
    private fun showCancelConfirmation() {
        val dialog = ConfirmationDialog(
            activity!!,
            OrderApp.context.getString(R.string.remove_item_title),
            OrderApp.context.getString(R.string.remove_item_confirmation),
            OrderApp.context.getString(R.string.remove_btn_yes),
            OrderApp.context.getString(R.string.remove_btn_no)
        )

        dialog.setCallback(object : ConfirmationDialog.ConfirmationCallcack {
            override fun onYesClicked() {
                dialog.dismiss()
                viewModel?.updateDescription("0")
                callback!!.onRepeat(R.id.popup_remove_item)
                callback!!.onRepeat(R.id.popup_remove)
                this@MenuPreviousSelectionDialog.dismiss()
            }

            override fun onNoClicked() {
                dialog.dismiss()
            }

        })
        // The dialog cannot be cancelled, so the user must choose yes or no. The transparent
        // window background lets the dialog's own layout shape show.
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * popClose, popup_remove and popup_edit close the sheet. Repeat and remove_item keep it open
     * so the user can keep changing the count.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.popClose -> {
                dismiss()
            }

            R.id.popup_remove -> {
                callback!!.onRepeat(R.id.popup_remove)
                dismiss()

            }

            R.id.popup_edit -> {
                callback!!.onRepeat(R.id.popup_edit)
                dismiss()
            }

            R.id.popup_repeat -> {

                if (viewModel != null) {
                    // Parses description as an integer and adds one, so "2" becomes "3". A null or
                    // non-numeric description throws here.
                    viewModel?.updateDescription("${viewModel?.description?.get()?.toInt()!! + 1}")
                }
                callback!!.onRepeat(R.id.popup_repeat)

                // One add-to-cart event is tracked for each repeat tap. productData must not be
                // null at this point.
                AnalyticsTracker.trackAddToCart(
                    OrderApp.context, "add_to_cart", "menu_listing_page",
                    MenuFragment::class.java.simpleName, deliveryType, productData!!, storeData
                )
            }
            R.id.popup_remove_item -> {
                // For example, a description of "1" gives 0, so the confirmation dialog opens. A
                // description of "3" becomes "2", and callback receives popup_remove_item.
                if (viewModel?.description?.get()?.toInt()!! - 1 <= 0) {
                    showCancelConfirmation()
                } else {
                    if (viewModel != null) {
                        viewModel?.updateDescription("${viewModel?.description?.get()?.toInt()!! - 1}")
                    }
                    callback!!.onRepeat(R.id.popup_remove_item)
                }


            }

        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, for the theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MenuDialogTheme);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di ->
            expandBottomSheet(dialog, di)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {


        // When the view is recreated, the binding from the earlier inflation is reused and its
        // existing root is returned.
        if (binding != null) return binding!!.root
        binding = DataBindingUtil.inflate(inflater,
            R.layout.customise_option,
            container,
            false)
        // This stops cancellation by Back or by tapping outside. Back is handled instead by the
        // key listener that onResume attaches.
        this.isCancelable = false
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // The listener is attached here because the dialog already exists by onResume. It is
        // attached again on every resume.
        dialog!!.setOnKeyListener { di, i, event -> handleBackKey(this, di, i, event) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments, all three fields stay null and the view model is built from
        // nulls.
        if (arguments != null) {
            productData = requireArguments().getParcelable<Product>("product_data")
            storeData = requireArguments().getParcelable<StoreModel>("store_data")
            cartItems = requireArguments().getParcelable<CartItem>("SHOPPING_CART_ITEM_LIST")
        }
        viewModel = ProductItemViewModel(productData, cartItems)
        binding!!.setViewModel(viewModel)

        binding!!.optionQuantityText.setOnClickListener(this)
        binding!!.popupEdit.setOnClickListener(this)
        binding!!.popupRepeat.setOnClickListener(this)
        binding!!.popupRemoveItem.setOnClickListener(this)
        // Any stored value other than PICKUP, in any letter case and including an empty value,
        // becomes DINE_IN.
        deliveryType = if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                .equals("PICKUP", ignoreCase = true)
        ) {
            "PICKUP"
        } else {
            "DINE_IN"
        }

    }

    /**
     * Besides click ids, it also receives popup_remove_item and popup_remove from the confirmation
     * path.
     */
    interface CustomizeAddonRepeatCallback {
        // Receives the id of the action view that was clicked.
        fun onRepeat(status: Int)
    }
}
