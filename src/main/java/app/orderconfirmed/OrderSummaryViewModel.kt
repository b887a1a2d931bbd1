/*
 * Turns one past order's data into ready-to-show text and visibility flags for an order summary
 * screen, plus list sections for its line items. bindOrderDetails reads a ReorderDataModel and
 * writes a formatted date, the transaction id, the scheduled time, the delivery type and the money
 * rows into public MutableLiveData fields that the view observes. The Int fields hold View.VISIBLE
 * or View.GONE. buildDisplayModels works on its own and groups line items into coupon and regular
 * sections. All date text goes through one private parser with a fixed pattern, and the day, month
 * and year formatters share it. bindOrderDetails updates with setValue, so LiveData requires it to
 * run on the main thread.
 */
package app.orderconfirmed

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.OrderApp
import api.result.ApiResponse
import api.result.LocationEvent
import app.res.Drawables
import app.res.Strings
import app.util2.AppUtils
import app.util2.DateUtil
import app.util2.Logger2
import app.util2.AppUtil2
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.cart.data.model.ReorderLineItem
import com.telterio.order.order_confirmation.data.model.PastOrderDisplayModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class OrderSummaryViewModel @Inject constructor() : ViewModel() {
    @JvmField
    val paidAmount: MutableLiveData<String>
    @JvmField
    val totalTax: MutableLiveData<String>
    @JvmField
    val deliveryCharge: MutableLiveData<String>
    private var pendingState = MutableLiveData<Int>()

    private val pendingTextUnused = MutableLiveData<String>()
    private val pendingDateUnused = MutableLiveData<String>()
    @JvmField
    val orderDate: MutableLiveData<String>
    @JvmField
    val transactionId: MutableLiveData<String>
    @JvmField
    val billAmount: MutableLiveData<String>
    @JvmField
    var tw01Amount = MutableLiveData<String>()
    @JvmField
    var extraTenderAmount = MutableLiveData<String>()
    @JvmField
    var tw01Visible = MutableLiveData<Int>()
    @JvmField
    var extraTenderVisible = MutableLiveData<Int>()
    @JvmField
    var tender100Amount = MutableLiveData<String>()
    @JvmField
    val tender100Visible = MutableLiveData<Int>()
    @JvmField
    var tender2Amount = MutableLiveData<String>()
    @JvmField
    var freeProductWorth = MutableLiveData<String>()
    @JvmField
    var tender8Amount = MutableLiveData<String>()
    @JvmField
    var couponDiscount = MutableLiveData<String>()

    @JvmField
    val timeSlotVisible: MutableLiveData<Int>

    @JvmField
    val promoVisible: MutableLiveData<Int>
    @JvmField
    var unusedCounter = MutableLiveData<Int>()

    @JvmField
    val deliveryChargeVisible: MutableLiveData<Int>
    @JvmField
    val summaryVisible: MutableLiveData<Int>
    @JvmField
    var taxVisible = MutableLiveData<Int>()

    @JvmField
    var packageChargeVisible = MutableLiveData<Int>()
    @JvmField
    var packageCharge = MutableLiveData<String>()
    @JvmField
    val deliveryTypeIcon: MutableLiveData<Int>
    @JvmField
    val deliveryTypeLabel: MutableLiveData<String>
    @JvmField
    var scheduledTimeVisible = MutableLiveData<Int>()
    @JvmField
    var scheduledTimeText = MutableLiveData<String>()
    @JvmField
    var comboDiscountText = MutableLiveData<String>()
    @JvmField
    var comboDiscountVisible = MutableLiveData<Int>()


    /**
     * Returns the two-digit day of the month. The text must match parseDate's pattern: a text that
     * does not parse makes parseDate return null, and the !! then throws a NullPointerException.
     */
    private fun formatDay(dateText: String): String {
        val date = parseDate(dateText)
        val c = Calendar.getInstance(Locale.ENGLISH)
        c.timeInMillis = date!!.time
        return SimpleDateFormat("dd", Locale.ENGLISH).format(c.time)
    }

    /**
     * Follows the same path as formatDay with the MMM pattern. Under Locale.ENGLISH this gives the
     * short English month name.
     */
    private fun formatMonth(dateText: String): String {
        val date = parseDate(dateText)
        val c = Calendar.getInstance(Locale.ENGLISH)
        c.timeInMillis = date!!.time
        return SimpleDateFormat("MMM", Locale.ENGLISH).format(c.time)
    }

    /**
     * Accepts only text shaped as year-month-day hours:minutes:seconds on a 24-hour clock. On
     * ParseException it logs the message under this class's simple name and returns null instead
     * of throwing. A new formatter is built on each call, so no SimpleDateFormat instance, which
     * keeps internal state while it parses, is shared between calls.
     */
    private fun parseDate(dateText: String): Date? {
        val df: DateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        try {
            return df.parse(dateText)
        } catch (e: ParseException) {
            Logger2.error(OrderSummaryViewModel::class.java.simpleName, e.message)
        }
        return null
    }

    /**
     * Follows the same path as formatDay with the yyyy pattern and gives the four-digit year.
     */
    private fun formatYear(dateText: String): String {
        val date = parseDate(dateText)
        val c = Calendar.getInstance(Locale.ENGLISH)
        c.timeInMillis = date!!.time
        return SimpleDateFormat("yyyy", Locale.ENGLISH).format(c.time)
    }

    /**
     * Splits the items into at most two sections and keeps their input order inside each section.
     * For example, three items where only the second has isCouponApplied "yes" give a type-5 model
     * holding that item, then a type-4 model holding the first and third items.
     */
    fun buildDisplayModels(lineItems: List<ReorderLineItem>): List<PastOrderDisplayModel> {
        val productList: MutableList<PastOrderDisplayModel> = ArrayList<PastOrderDisplayModel>()
        val product: MutableList<ReorderLineItem> = ArrayList<ReorderLineItem>()
        val couponApplied: MutableList<ReorderLineItem> = ArrayList<ReorderLineItem>()

        // The match ignores case. Items whose flag is null or any value other than YES go into the
        // regular list.
        for (item in lineItems) {
            if (item.isCouponApplied != null && item.isCouponApplied.equals(
                    "YES",
                    ignoreCase = true
                )
            ) {
                couponApplied.add(item)
            } else {
                product.add(item)
            }
        }
        // Coupon-applied items get their own section (type 5) ahead of the regular items (type 4)
        if (!couponApplied.isEmpty()) {
            val couponAppliedModel = PastOrderDisplayModel()
            couponAppliedModel.modelType = 5
            couponAppliedModel.data = couponApplied
            productList.add(couponAppliedModel)
        }
        // The regular section is added even when it is empty, so an empty input still yields one
        // type-4 model with an empty list. The result always has one or two entries, with type 4
        // last.
        val productModel = PastOrderDisplayModel()
        productModel.modelType = 4
        productModel.data = product
        productList.add(productModel)

        return productList


    }

    /**
     * Writes every field the summary screen shows from one ReorderDataModel. Blocks that only
     * toggle visibility leave their amount text as it was before, so a reused ViewModel can hold
     * an earlier order's amount behind a hidden row.
     */
    fun bindOrderDetails(orderDetails: ReorderDataModel) {
        // Parses txnDate once for each part and joins the results as day-Mon-year, for example two
        // digits, an English month abbreviation and four digits. A null txnDate gives an empty
        // string.
        this.orderDate.setValue(
            if (orderDetails.txnDate != null)
                formatDay(orderDetails.txnDate!!) + "-" + formatMonth(orderDetails.txnDate!!) + "-" + formatYear(
                    orderDetails.txnDate!!
                )
            else
                ""
        )
        this.transactionId.setValue(if (orderDetails.transactionId != null) orderDetails.transactionId else "")
        // The time row appears only when three things hold: the order is scheduled, its status is
        // not CANCELLED in any case, and currentAppStatus equals the localized scheduled-status
        // string, ignoring case. Every other combination hides the row.
        if (orderDetails.isIsScheduled && !orderDetails.txnStatus
                .equals("CANCELLED", ignoreCase = true)
        ) {
            if (orderDetails.currentAppStatus.equals(
                    OrderApp.getContext()
                        .getString(Strings.order_status_scheduled), ignoreCase = true
                )
            ) {
                this.scheduledTimeVisible.setValue(View.VISIBLE)

                var timeString = ""
                val scheduledTime = orderDetails.scheduledTime
                // When scheduledTime is null or empty, the row stays visible but scheduledTimeText
                // keeps whatever value it held before.
                if (scheduledTime != null && scheduledTime.length != 0) {
                    val hours: String = DateUtil.getHour12Logged(scheduledTime)
                    val minutes: String = DateUtil.getMinuteLogged(scheduledTime)
                    // The suffix comes from Calendar.AM_PM on a calendar using the device's
                    // default zone and locale. The localized am and pm strings are used instead of
                    // the formatter's own markers.
                    val calendar = Calendar.getInstance()
                    calendar.time = parseDate(scheduledTime)
                    var AMPM = ""
                    if (calendar.get(Calendar.AM_PM) == Calendar.PM) {
                        AMPM =
                            OrderApp.getContext()
                                .getString(Strings.pm)
                    } else {
                        AMPM = OrderApp.getContext()
                            .getString(Strings.am)
                    }



                    // Joins the two DateUtil parts with a colon and the suffix after a space. For
                    // example, hours "03" and minutes "05" in the afternoon give "03:05 " followed
                    // by the pm string.
                    timeString = "$hours:$minutes $AMPM"

                    this.scheduledTimeText.setValue(timeString)
                }
            } else {
                this.scheduledTimeVisible.setValue(View.GONE)
            }
        } else {
            this.scheduledTimeVisible.setValue(View.GONE)
        }
        // A null or unrecognized delivery type falls back to the delivery icon and label, so the
        // label is never left unset.
        val deliveryType = orderDetails.deliveryType
        if (deliveryType != null) {
            if (deliveryType.equals("DELIVERY", ignoreCase = true)) {
                this.deliveryTypeIcon.setValue(Drawables.ic_delivery)
                this.deliveryTypeLabel.setValue(
                    OrderApp.getContext().getString(Strings.delivery)
                )
            } else if (deliveryType.equals("PICKUP", ignoreCase = true)) {
                this.deliveryTypeIcon.setValue(Drawables.ic_pickup)
                this.deliveryTypeLabel.setValue(
                    OrderApp.getContext().getString(Strings.pickup)
                )
            } else if (deliveryType.equals("CURBSIDE", ignoreCase = true)) {
                this.deliveryTypeIcon.setValue(Drawables.ic_curbside)
                this.deliveryTypeLabel.setValue(
                    OrderApp.getContext().getString(Strings.curbside)
                )
            } else {
                this.deliveryTypeIcon.setValue(Drawables.ic_delivery)
                this.deliveryTypeLabel.setValue(
                    OrderApp.getContext().getString(Strings.delivery)
                )
            }
        } else {
            this.deliveryTypeIcon.setValue(Drawables.ic_delivery)
            this.deliveryTypeLabel.setValue(
                OrderApp.getContext().getString(Strings.delivery)
            )
        }

        // A null currency code gives an empty symbol. The zero fallbacks then read " 0.00", with a
        // leading space.
        val symbol =
            if (orderDetails.currencyCode != null) orderDetails.currencyCode else ""

        // Amounts go through AppUtil2.formatNumber, back to Double, and then to
        // AppUtils.formatTwoDecimals. A zero paid amount is not hidden. It shows the symbol with
        // 0.00.
        if (orderDetails.paidAmount != null && !AppUtil2.isZeroValue(orderDetails.paidAmount!!.toString())) {
            this.paidAmount.setValue(
                symbol + " " + AppUtils.formatTwoDecimals(
                    AppUtil2.formatNumber(orderDetails.paidAmount!!)
                        .toDouble()
                )
            )
        } else {
            this.paidAmount.setValue("$symbol 0.00")
        }

        // The bill amount follows the same rule as the paid amount: it is always set, with 0.00
        // shown for null or zero.
        if (orderDetails.billAmount != null && !AppUtil2.isZeroValue(orderDetails.billAmount!!.toString())) {
            this.billAmount.setValue(
                symbol + " " + AppUtils.formatTwoDecimals(
                    AppUtil2.formatNumber(orderDetails.billAmount!!)
                        .toDouble()
                )
            )
        } else {
            this.billAmount.setValue("$symbol 0.00")
        }

        // Tax and package charge are tested with a direct comparison to 0.0, not with
        // AppUtil2.isZeroValue. A zero or null value hides the row rather than printing 0.00.
        if (orderDetails.totalTax != null && orderDetails.totalTax != 0.0) {
            this.taxVisible.setValue(View.VISIBLE)
            this.totalTax.setValue(
                symbol + " " + AppUtils.formatTwoDecimals(
                    AppUtil2.formatNumber(orderDetails.totalTax!!)
                        .toDouble()
                )
            )
        } else {
            this.taxVisible.setValue(View.GONE)
        }

        if (orderDetails.totalPackageCharge != null && orderDetails.totalPackageCharge != 0.0) {
            this.packageChargeVisible.setValue(View.VISIBLE)
            this.packageCharge.setValue(
                symbol + " " + AppUtils.formatTwoDecimals(
                    AppUtil2.formatNumber(orderDetails.totalPackageCharge!!)
                        .toDouble()
                )
            )
        } else {
            this.packageChargeVisible.setValue(View.GONE)
        }

        // Unlike tax and package charge, the delivery charge is tested with AppUtil2.isZeroValue
        // on its string form. A null or zero value hides the row.
        if (orderDetails.totalDeliveryCharge != null && !AppUtil2.isZeroValue(orderDetails.totalDeliveryCharge!!.toString())) {
            this.deliveryChargeVisible.setValue(View.VISIBLE)
            this.deliveryCharge.setValue(
                symbol + " " + AppUtils.formatTwoDecimals(
                    AppUtil2.formatNumber(orderDetails.totalDeliveryCharge!!)
                        .toDouble()
                )
            )
        } else {
            this.deliveryChargeVisible.setValue(View.GONE)
        }


        // Each variable holds the string form of its matching tender's value and stays empty when
        // no tender has that code.
        var tenderValue2 = ""
        var TW01_value = ""
        var tender8 = ""
        var tender100_value = ""
        val extra_tender_value = ""

        val tender_list = orderDetails.tenderDetails
        if (tender_list != null && !tender_list.isEmpty()) {
            // The loop does not stop at the first match, so the last entry with code T2 (in any
            // case) wins. For example, T2 entries of 5.0 then 3.0 leave 3.0.
            for (i in tender_list.indices) {
                if (tender_list[i].tenderCode
                        .equals("T2", ignoreCase = true)
                ) {
                    tenderValue2 = tender_list[i].tenderValue.toString()
                }
            }
        }

        if (tenderValue2.length > 0 && !AppUtil2.isZeroValue(tenderValue2)) {
            this.tender2Amount.setValue(
                symbol + " " + AppUtils.formatTwoDecimals(AppUtil2.formatNumber(tenderValue2.toDouble()).toDouble())
            )
        } else {
            this.tender2Amount.setValue(symbol + " 0.00")
        }


        // Searching for T100 uses the same last-match-wins scan over the tender list.
        if (tender_list != null && !tender_list.isEmpty()) {
            for (i in tender_list.indices) {
                if (tender_list[i].tenderCode
                        .equals("T100", ignoreCase = true)
                ) {
                    tender100_value = tender_list[i].tenderValue.toString()
                }
            }
        }

        // The T100 row has a visibility flag. When it is hidden, tender100Amount is not touched.
        if (tender100_value.length > 0 && !AppUtil2.isZeroValue(tender100_value)) {
            this.tender100Visible.setValue(View.VISIBLE)
            this.tender100Amount.setValue(
                symbol + " " + AppUtils.formatTwoDecimals(AppUtil2.formatNumber(tender100_value.toDouble()).toDouble())
            )
        } else {
            this.tender100Visible.setValue(View.GONE)
        }


        // Searching for TW01 uses the same last-match-wins scan.
        if (tender_list != null && !tender_list.isEmpty()) {
            for (i in tender_list.indices) {
                if (tender_list[i].tenderCode
                        .equals("TW01", ignoreCase = true)
                ) {
                    TW01_value = tender_list[i].tenderValue.toString()
                }
            }
        }

        // The TW01 row is handled like T100: the amount is set only when nonzero, and otherwise
        // only the flag changes.
        if (TW01_value.length > 0 && !AppUtil2.isZeroValue(TW01_value)) {
            this.tw01Visible.setValue(View.VISIBLE)
            this.tw01Amount.setValue(
                symbol + " " + AppUtils.formatTwoDecimals(AppUtil2.formatNumber(TW01_value.toDouble()).toDouble())
            )
        } else {
            this.tw01Visible.setValue(View.GONE)
        }

        if (extra_tender_value.length > 0 && !AppUtil2.isZeroValue(extra_tender_value)) {
            this.extraTenderVisible.setValue(View.VISIBLE)
            this.extraTenderAmount.setValue(
                symbol + " " + AppUtils.formatTwoDecimals(AppUtil2.formatNumber(TW01_value.toDouble()).toDouble())
            )
        } else {
            this.extraTenderVisible.setValue(View.GONE)
        }

        // The free product worth is always set and shows 0.00 for null or zero.
        if (orderDetails.freeProductWorth != null && !AppUtil2.isZeroValue(orderDetails.freeProductWorth!!.toString())) {
            this.freeProductWorth.setValue(
                symbol + " " + AppUtils.formatTwoDecimals(
                    AppUtil2.formatNumber(orderDetails.freeProductWorth!!)
                        .toDouble()
                )
            )
        } else {
            this.freeProductWorth.setValue("$symbol 0.00")
        }

        // Searching for T8 uses the same last-match-wins scan.
        if (tender_list != null && !tender_list.isEmpty()) {
            for (i in tender_list.indices) {
                if (tender_list[i].tenderCode
                        .equals("T8", ignoreCase = true)
                ) {
                    tender8 = tender_list[i].tenderValue.toString()
                }
            }
        }

        // The T8 amount is always set, like T2, and has no visibility flag of its own.
        if (tender8.length > 0 && !AppUtil2.isZeroValue(tender8)) {
            this.tender8Amount.setValue(
                symbol + " " + AppUtils.formatTwoDecimals(AppUtil2.formatNumber(tender8.toDouble()).toDouble())
            )
        } else {
            this.tender8Amount.setValue(symbol + " 0.00")
        }

        // A null discount defaults to 0.0 so that the sum below can use !! without a null check.
        val couponDiscountAmount =
            if (orderDetails.couponDiscountAmount != null) orderDetails.couponDiscountAmount else 0.0


        val totalDiscount =
            if (orderDetails.totalDiscount != null) orderDetails.totalDiscount else 0.0

        var couponText = ""
        // The shown coupon value adds totalDiscount, rounded to two places, to
        // couponDiscountAmount and rounds the sum again. For example, 1.5 and 2.25 give the symbol
        // with 3.75. When couponDiscountAmount is null, totalDiscount is ignored and 0.00 is
        // shown.
        if (orderDetails.couponDiscountAmount != null) {
            couponText = symbol + " " + AppUtils.formatTwoDecimals(
                AppUtils.roundTo(
                    couponDiscountAmount!! + AppUtils.roundTo(
                        totalDiscount!!,
                        2
                    ), 2
                )
            )
        } else {
            couponText = "$symbol 0.00"
        }

        couponDiscount.setValue(couponText)

        // The combo row shows only for a price strictly above zero. A zero, negative or null price
        // hides it and leaves comboDiscountText unchanged. This value goes straight to
        // formatTwoDecimals without AppUtil2.formatNumber.
        if (orderDetails.comboDiscountPrice != null) {
            if (orderDetails.comboDiscountPrice!! > 0) {
                this.comboDiscountVisible.setValue(View.VISIBLE)

                var comboDiscountText = ""
                if (orderDetails.comboDiscountPrice != null) {
                    comboDiscountText = symbol + " " + AppUtils.formatTwoDecimals(
                        if (orderDetails.comboDiscountPrice != null) orderDetails.comboDiscountPrice!! else 0.0
                    )
                } else {
                    comboDiscountText = "$symbol 0.00"
                }
                this.comboDiscountText.setValue(comboDiscountText)
            } else {
                this.comboDiscountVisible.setValue(View.GONE)
            }
        } else {
            this.comboDiscountVisible.setValue(View.GONE)
        }

        // The charges summary is hidden only when the tax, delivery and package rows are all hidden
        if (taxVisible.getValue() == null || deliveryChargeVisible.getValue() == null || packageChargeVisible.getValue() == null) {
            this.summaryVisible.setValue(View.VISIBLE)
        } else {
            if (taxVisible.getValue() == View.GONE && deliveryChargeVisible.getValue() == View.GONE && packageChargeVisible.getValue() == View.GONE) {
                this.summaryVisible.setValue(View.GONE)
            } else {
                this.summaryVisible.setValue(View.VISIBLE)
            }
        }
    }

    /**
     * navigationEvents backs navigationEventsPublic. It is declared above the init block, so its
     * initializer has already run when init reads it.
     */
    private val navigationEvents = MutableLiveData<ApiResponse>()
    private val navigationEventsPublic: LiveData<ApiResponse>

    /**
     * actionEvents backs actionEventsPublic and follows the same declaration-before-init order.
     */
    private val actionEvents = MutableLiveData<LocationEvent>()
    private val actionEventsPublic: LiveData<LocationEvent>

    /**
     * Kotlin runs property initializers and init blocks in the order they appear in the source.
     * Each val declared above without an initializer must be assigned exactly once here, and the
     * two public event views alias their private backing fields.
     */
    init {
        paidAmount = MutableLiveData<String>()
        totalTax = MutableLiveData<String>()
        deliveryCharge = MutableLiveData<String>()
        orderDate = MutableLiveData<String>()
        transactionId = MutableLiveData<String>()
        billAmount = MutableLiveData<String>()
        timeSlotVisible = MutableLiveData<Int>()
        promoVisible = MutableLiveData<Int>()
        deliveryChargeVisible = MutableLiveData<Int>()
        summaryVisible = MutableLiveData<Int>()
        deliveryTypeIcon = MutableLiveData<Int>()
        deliveryTypeLabel = MutableLiveData<String>()

        this.navigationEventsPublic = this.navigationEvents
        this.actionEventsPublic = this.actionEvents
    }
}
