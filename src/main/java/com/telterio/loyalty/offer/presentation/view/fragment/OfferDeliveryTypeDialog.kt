/*
 * Shows a non-cancelable dialog where the user picks delivery, pickup or curbside for an offer,
 * then saves the offer in preferences and opens the matching ordering screen. onCreateView
 * inflates the layout with all three rows hidden, and onViewCreated then calls initViews, which
 * reads the arguments into fields and shows each row that both the offer and its preference flag
 * allow. onClick uses those fields: every tap saves DELIVERY_TYPE, but only a row marked enabled
 * goes on to applyOffer and navigation. Where navigation goes depends on the host activity: the
 * order flow's nav controller, a new OrderHomeActivity from the home shell, or a fragment
 * replacement anywhere else.
 */
package com.telterio.loyalty.offer.presentation.view.fragment

import android.graphics.Bitmap
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.FragmentUtil
import app.ids2.LayoutIds
import ids.ViewIds
import app.ui.binding3.CardListItemBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.BogoCoupon
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.CategoryHomeFragment
import com.telterio.order.stores.pickup.presentation.view.fragment.PickupHomeFragment
import coupon.model.Coupon
import resources.R
import com.telterio.order.core.util.orderutil.CartSnackBar

class OfferDeliveryTypeDialog : DialogFragment(), View.OnClickListener {

    /**
     * Set through setOnDeliveryTypeClick.
     */
    private var listener: OnDeliveryTypeClick? = null
    private var binding: CardListItemBinding? = null
    private var bitmap: Bitmap? = null
    private var isBogoCoupon = false
    private var couponId = 0
    /**
     * Fields from here down are filled from the arguments in initViews and read later by onClick
     * and applyOffer.
     */
    private var storeData: StoreModel2? = null
    private var coupon: Coupon? = null
    /**
     * These three flags are true only when initViews showed the matching row, and onClick checks
     * them before applying the offer.
     */
    private var curbsideEnabled = false
    private var pickupEnabled = false
    private var deliveryEnabled = false
    private var couponCode = ""
    /**
     * Holds the order types the offer is valid for, matched against the exact strings DELIVERY,
     * PICKUP and CURBSIDE.
     */
    private var categoryList: ArrayList<String> = ArrayList()

    /**
     * Runs from onViewCreated, so binding is already inflated. The arguments must include
     * categoryList, because the !! below throws if it is missing.
     */
    private fun initViews() {
        if (arguments != null) {
            bitmap = requireArguments().getParcelable("IMAGE_URL")
            isBogoCoupon = requireArguments().getBoolean("IS_BOGO_COUPON")
            couponCode = requireArguments().getString("COUPON_CODE").toString()
            storeData = requireArguments().getParcelable("store_data")
            couponId = requireArguments().getInt("couponId")
            coupon = requireArguments().getParcelable("coupon")
            categoryList = requireArguments().getStringArrayList("categoryList")!!

            // A row is shown only when the offer lists its type and the preference flag is on. For
            // example, categoryList [PICKUP, DELIVERY] with pickupFlag true and
            // isDeliveryComingsoon false shows only rowFour and sets only pickupEnabled.
            if (categoryList != null && categoryList.size > 0) {
                if (categoryList.contains("DELIVERY") && AppPreferences.getBooleanValue("isDeliveryComingsoon", false)) {
                    deliveryEnabled = true
                    binding?.rowTwo?.visibility = View.VISIBLE
                }
                if (categoryList.contains("PICKUP") && AppPreferences.getBooleanValue("pickupFlag", false)) {
                    pickupEnabled = true
                    binding?.rowFour?.visibility = View.VISIBLE
                }
                if (categoryList.contains("CURBSIDE") && AppPreferences.getBooleanValue("curbsideFlag", false)) {
                    curbsideEnabled = true
                    binding?.rowOne?.visibility = View.VISIBLE
                }
            }
        }

        // These checks run even when there are no arguments, so a row whose preference flag is off
        // stays hidden either way.
        if (!AppPreferences.getBooleanValue("isDeliveryComingsoon", false)) {
            binding?.rowTwo?.visibility = View.GONE
        }

        if (!AppPreferences.getBooleanValue("pickupFlag", false)) {
            binding?.rowFour?.visibility = View.GONE
        }

        if (!AppPreferences.getBooleanValue("curbsideFlag", false)) {
            binding?.rowOne?.visibility = View.GONE
        }

        // All three rows get the listener, even hidden ones, because onClick checks the enabled
        // flag before it does any work.
        binding?.rowTwo?.setOnClickListener(this)
        binding?.rowFour?.setOnClickListener(this)
        binding?.rowOne?.setOnClickListener(this)

        // The dialog cannot be cancelled, so besides choosing a row, this close icon is how the
        // user leaves it.
        binding!!.imageTwo.setOnClickListener { dismissOnClick(this, it) }
    }

    /**
     * Ignores both the view and its own instance state and just closes the given dialog.
     */
    private fun dismissOnClick(offerDeliveryTypeDialog: OfferDeliveryTypeDialog, it: View?) {
        offerDeliveryTypeDialog.dismissDialog()
    }

    interface OnDeliveryTypeClick {

    }

    /**
     * Back presses and outside touches do not close the dialog. The transparent window background
     * lets the inflated layout set the visible shape.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog:Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        isCancelable = false
        val window = dialog.window
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return dialog
    }

    fun dismissDialog() {
        dismiss()
    }

    /**
     * All rows start hidden here. initViews, called later from onViewCreated, decides which ones
     * to show.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.layoutOfferDeliveryType, container, false
        )
        binding?.rowTwo?.visibility = View.GONE
        binding?.rowFour?.visibility = View.GONE
        binding?.rowOne?.visibility = View.GONE
        return binding?.root
    }

    public override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun setOnDeliveryTypeClick(listener: OnDeliveryTypeClick?) {
        this.listener = listener
    }

    /**
     * Each branch saves DELIVERY_TYPE first, even for a disabled row. A disabled tap therefore
     * only saves the type and closes the dialog, without applying the offer or navigating.
     */
    override fun onClick(view: View) {
        if (view.id == ViewIds.rowTwo) {
            AppPreferences.setStringValue(
                "DELIVERY_TYPE",
                "DELIVERY"
            )
            // The stored store table is cleared when the saved delivery type does not contain the
            // cart's delivery type (case ignored). The table is left alone when the cart has no
            // delivery type.
            if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE") != null) {
                if (DatabaseHolder.getDatabase() != null) {
                    if (DatabaseHolder.getDatabase().cartDao()
                            .getDeliveryType(
                                AppUtil2.getLanguageCode(),
                                AppUtils.getUserId()
                            ) != null
                    ) {
                        // DELIVERY_TYPE was just set to DELIVERY. A cart type of pickup fails the
                        // contains check and clears the store table, while a cart type of delivery
                        // passes and keeps it.
                        if (!AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                                .contains(
                                    DatabaseHolder.getDatabase().cartDao().getDeliveryType(
                                        AppUtil2.getLanguageCode(),
                                        AppUtils.getUserId()
                                    ), ignoreCase = true
                                )
                        ) {
                            DatabaseHolder.getDatabase().getStoreDao().clearAll()
                        }
                    }
                }
            }

            // The offer is saved in preferences before navigation is called. The snackbar then
            // needs the activity's content view, so the activity must still be attached here.
            if (deliveryEnabled) {
                dismissDialog()
                applyOffer()
                navigateToCategoryHome()
                CartSnackBar.INSTANCE.showSnackbar(
                    activity?.findViewById<View>(
                        android.R.id
                            .content
                    )!!
                )
                dismissAllowingStateLoss()
            }

            dismissDialog()
        } else if (view.id == ViewIds.rowFour) {
            AppPreferences.setStringValue(
                "DELIVERY_TYPE",
                "PICKUP"
            )
            if (pickupEnabled) {
                dismissDialog()
                applyOffer()
                var pickupHomeFragment: Fragment = PickupHomeFragment()
                var bundle: Bundle = Bundle()
                bundle.putString("IS_FROM", "FIXED_PRODUCT_OFFER")
                bundle.putString("source", "OFFER_DETAILS")
                pickupHomeFragment.arguments = bundle
                if (!openInHomeShell("PICKUP_STORE")) FragmentUtil.replaceFragment(
                    activity,
                    pickupHomeFragment,
                    ViewIds.fragmentContainer,
                    3
                )
                CartSnackBar.INSTANCE.showSnackbar(
                    activity?.findViewById<View>(
                        android.R.id
                            .content
                    )!!
                )
                dismissAllowingStateLoss()
            }
            dismissDialog()
        } else if (view.id == ViewIds.rowOne) {
            AppPreferences.setStringValue(
                "DELIVERY_TYPE",
                "CURBSIDE"
            )
            if (curbsideEnabled) {
                dismissDialog()
                applyOffer()
                var pickupHomeFragment: Fragment = PickupHomeFragment()
                var bundle: Bundle = Bundle()
                bundle.putString("IS_FROM", "FIXED_PRODUCT_OFFER")
                bundle.putString("source", "OFFER_DETAILS")
                pickupHomeFragment.arguments = bundle
                if (!openInHomeShell("PICKUP_STORE")) FragmentUtil.replaceFragment(
                    activity,
                    pickupHomeFragment,
                    ViewIds.fragmentContainer,
                    3
                )
                CartSnackBar.INSTANCE.showSnackbar(
                    activity?.findViewById<View>(
                        android.R.id
                            .content
                    )!!
                )
                dismissAllowingStateLoss()
            }
            dismissDialog()
        }
    }

    /**
     * Saves the coupon as the applied offer and marks it selected and not removed by the user. A
     * BOGO coupon is saved as bogo_offer with the plain coupon code cleared; any other coupon
     * keeps its code under OFFER_COUPON_CODE.
     */
    fun applyOffer() {
        coupon?.source = "OFFER_DETAILS"
        AppPreferences.setObjectValue("OFFER_APPLIED_MODEL", coupon)
        AppPreferences.setBooleanValue("OFFER_SELECTED", true)
        AppPreferences.setBooleanValue("REMOVED_OFFER_BY_USER", false)

        if (isBogoCoupon) {
            saveBogoOffer()
            AppPreferences.setStringValue("OFFER_COUPON_CODE", null)
        } else {
            AppPreferences.setStringValue("OFFER_COUPON_CODE", couponCode)
        }
    }

    /**
     * Sets DELIVERY_TYPE again so this route always leaves DELIVERY saved, whichever path called
     * it.
     */
    private fun navigateToCategoryHome() {
        AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY")
        // In the order flow the delivery home is its own start, in its navigation host, where a
        // category opens the menu.
        if (activity is OrderHomeActivity) (activity as OrderHomeActivity).navController.navigate(R.id.orderHomeFragment)
        else if (!openInHomeShell("")) FragmentUtil.replaceFragment(
            activity,
            CategoryHomeFragment(),
            ViewIds.fragmentContainer,
            3
        )
    }

    /**
     * In the home shell (the Offers tab) the chosen type's screen opens in the order flow, which
     * starts on it: [fragmentName] is its entry there (PICKUP_STORE; none for CategoryHomeFragment,
     * the flow's own start). False elsewhere, where the screen goes into this host.
     */
    private fun openInHomeShell(fragmentName: String): Boolean {
        // Any host that is not the home shell gets false, and the caller then places the screen in
        // that host itself.
        if (activity !is BaseHomeActivity) return false
        // A flow started from the home shell has no previous screen in it (an earlier flow's menu left its code).
        OrderHomeActivity.setScreenCode(0)
        // An empty fragment_name, as sent by navigateToCategoryHome, names no entry, so the order
        // flow opens on its own start screen.
        startActivity(Intent(activity, OrderHomeActivity::class.java).putExtra("fragment_name", fragmentName))
        return true
    }

    /**
     * Clears the store table and resets bogo_offer to null before anything else, so a coupon
     * without a code leaves no BOGO offer saved.
     */
    private fun saveBogoOffer() {
        try {
            DatabaseHolder.getDatabase().getStoreDao().clearAll()
        } catch (e: Exception) {
            // Failures while clearing the table are ignored
        }
        AppPreferences.setObjectValue("bogo_offer", null)
        // The couponCode check also proves coupon is not null, so couponOid gets the real id. The
        // amount fields are set to zero, while the buy and get quantities are copied from the
        // coupon.
        if (coupon?.couponCode != null) {
            val bogoCoupon = BogoCoupon()
            bogoCoupon.couponOid = coupon?.couponId.toString()
            bogoCoupon.bogoCouponCode = coupon?.couponCode
            bogoCoupon.couponName = coupon?.couponTitle
            bogoCoupon.couponMaxLimit = 0
            bogoCoupon.couponDiscount = 0
            bogoCoupon.couponDiscountType = coupon?.couponType
            bogoCoupon.couponDiscountPercentage = 0
            bogoCoupon.couponBuyQuantity = coupon?.couponBuyQuantity
            bogoCoupon.couponGetQuantity = coupon?.couponGetQuantity
            bogoCoupon.source = "OFFER_DETAILS"
            // The fixed offer message is copied only for coupons tied to a specific product.
            if (coupon?.isSpecificProduct == true) {
                bogoCoupon.setIsSpecificProduct(true)
                bogoCoupon.fixedCouponOfferMessage = coupon?.fixedCouponOfferMessage
            } else {
                bogoCoupon.setIsSpecificProduct(false)
            }
            AppPreferences.setObjectValue("bogo_offer", bogoCoupon)
        }
    }
}
