/*
 * Backs an order tracking screen. It turns one fetched order (ReorderDataModel) into many LiveData
 * fields that data binding reads, and it sends user actions out as events. requestRewardWorth
 * checks connectivity, calls the use case and hands each ApiResponse to handleViewOrderState. That
 * handler copies the coupon type, runs populateOrderDetails and reposts the result on orderEvents
 * tagged VIEW_ORDER_API. Saving the car number and the rating follow the same check-then-call
 * pattern with their own handlers, and auth-required answers retry using state kept in fields.
 * populateOrderDetails should run before saveCarNumber, since the car-number request reads the
 * transaction id that populateOrderDetails stores.
 */
package app.orderconfirmed

import analytics.AnalyticsTracker
import analytics.PromoOrderAnalytics
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.cart.data.model.ReorderLineItem
import com.telterio.order.cart.data.model.RewardWorthModel
import com.telterio.order.cart.data.model.SaveCarNumberRequest
import com.telterio.order.order_confirmation.data.model.PastOrderDisplayModel
import com.telterio.order.order_history.data.model.req.SaveRatingRequest
import app.core.OrderApp
import io.reactivex.functions.Consumer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import loader.LoadingBinding
import res.R
import cart.remote.CartApiUseCase
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.Logger2
import api.result.ApiResponse
import api.result.LocationEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrderTrackingViewModel @Inject constructor( cartRemoteDataUseCase: CartApiUseCase) : ViewModel() {
    /**
     * The only gateway to the network and connectivity status; every request in this class goes
     * through it.
     */
    private val cartUseCase: CartApiUseCase = cartRemoteDataUseCase
    @JvmField
    var cartCount: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    var cartTotal: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    var visibilityFlag: MutableLiveData<Int> = MutableLiveData()
    /**
     * Carries UI actions as a LocationEvent of an ActionType plus a string payload: help, track
     * order, car-plate validation errors and the cash amount. Being LiveData, its latest value is
     * redelivered to an observer that subscribes again.
     */
    private val actionEvents = MutableLiveData<LocationEvent>()
    /**
     * Kept so that a successful auth refresh in handleSaveRatingState can resend the same
     * transaction id and rating.
     */
    private var saveRatingRequest: SaveRatingRequest? = null
    /**
     * Built only when the order has a store; stays null otherwise. Latitude and longitude fall
     * back to empty strings.
     */
    private var deliveryLocation: StoreModel2? = null
    /**
     * Kept so that an auth-required answer in handleViewOrderState can repeat requestRewardWorth
     * with the same model.
     */
    private var rewardWorth: RewardWorthModel? = null
    /**
     * Returns feedbackUrl, which populateOrderDetails fills from data.feedbackUrl, or an empty
     * string when that is null.
     */
    fun getDriverNameLive(): MutableLiveData<String> = feedbackUrl
    fun getActionEvents(): LiveData<LocationEvent> = actionEvents
    /**
     * Returns carInputAlpha: 0.4 while the car-number input is locked after a save, 1 otherwise.
     */
    fun getRatingLive(): MutableLiveData<Float> = carInputAlpha
    fun getOrderEvents(): LiveData<ApiResponse> = orderEvents
    fun getDeliveryLocation() = deliveryLocation
    fun getDriverMobileLive(): MutableLiveData<String> = driverMobileText
    fun getLoadingLive(): MutableLiveData<Boolean> = isLoading
    /**
     * Every ApiResponse posted here is rewrapped with an ActionType, so a single observer can tell
     * which request (view order, save rating, save car number) it belongs to.
     */
    private val orderEvents = MutableLiveData<ApiResponse>()
    /**
     * Returns curbsideHintVisible. It becomes true only when a curbside order reaches tracking
     * step 3 or is rejected or cancelled.
     */
    fun getCarInputEnabled(): MutableLiveData<Boolean> = curbsideHintVisible
    /**
     * Declared nullable but always created here. The `?.` calls below therefore always reach the
     * container.
     */
    private val disposables: CompositeDisposable? = CompositeDisposable()
    @JvmField
    val orderStatusText = MutableLiveData<String>()
    @JvmField
    val storeAddress = MutableLiveData<String>()
    private val feedbackUrl = MutableLiveData<String>()
    @JvmField
    var billAmountText = MutableLiveData<String>()
    @JvmField
    var paidAmountText = MutableLiveData<String>()
    private val codAmountText = MutableLiveData<String>()
    @JvmField
    val helpVisibility = MutableLiveData<Int>()
    @JvmField
    val pickupVisibility = MutableLiveData<Int>()
    @JvmField
    val trackingVisibility = MutableLiveData<Int>()
    /**
     * Starts hidden. The step-2 delivery branch shows it only while the driver step is current,
     * and several later steps hide it again.
     */
    @JvmField
    val statusVisibility = MutableLiveData<Int>(View.GONE)
    @JvmField
    val ratingValue = MutableLiveData<Float>()
    @JvmField
    val footerVisibility = MutableLiveData<Int>()
    @JvmField
    val topStatusVisibility = MutableLiveData<Int>()
    @JvmField
    val statusColor = MutableLiveData<Int>()
    @JvmField
    val statusText = MutableLiveData<String>()
    @JvmField
    val defaultStatusIcon = MutableLiveData<Int>()
    @JvmField
    val orderStatusColor = MutableLiveData<Int>()
    @JvmField
    val orderStatusLabel = MutableLiveData<String>()
    @JvmField
    val orderStatusIcon = MutableLiveData<Int>()
    @JvmField
    val statusIconColor = MutableLiveData<Int>()
    @JvmField
    val deliveryStatusLabel = MutableLiveData<String>()
    @JvmField
    val driverNameText = MutableLiveData<String>()
    private val driverMobileText = MutableLiveData<String>()
    @JvmField
    val deliveryStatusIcon = MutableLiveData<Int>()
    @JvmField
    val timelineColor = MutableLiveData<Int>()
    @JvmField
    val timelineText = MutableLiveData<String>()
    @JvmField
    val timelineIcon = MutableLiveData<Int>()
    private var isLoading = MutableLiveData<Boolean>()
    @JvmField
    var headerTitle = MutableLiveData<String>()
    @JvmField
    val secondaryIcon = MutableLiveData<Int>()
    @JvmField
    val primaryIcon = MutableLiveData<Int>()
    @JvmField
    val iconVisibility = MutableLiveData<Int>()
    @JvmField
    val deliveryStatusHint = MutableLiveData<String>()
    @JvmField
    val orderStatusHint = MutableLiveData<String>()
    @JvmField
    var scheduleVisibility = MutableLiveData<Int>()
    @JvmField
    val dynamicStatusText = MutableLiveData<String>()
    @JvmField
    val pickupInfoText = MutableLiveData<String>()
    @JvmField
    val pickupInfoSubtitle = MutableLiveData<String>()
    @JvmField
    val subHeaderVisibility = MutableLiveData<Int>()
    @JvmField
    val carPlateNumber = MutableLiveData<String?>()
    private var carPlateSaved = MutableLiveData<String>()
    /**
     * Set from data.txnOid in populateOrderDetails. saveCarNumber reads it, so it stays null until
     * an order has been populated.
     */
    private val transactionId = MutableLiveData<Int>()
    private val curbsideHintVisible = MutableLiveData<Boolean>()
    @JvmField
    val isCarNumberEnabled = MutableLiveData<Boolean>()
    // Where the screen was opened from (the "source" argument); back handling reads it.
    val sourceLive = MutableLiveData<String>()
    @JvmField
    val showCarNumberInput = MutableLiveData<Boolean>()
    private val carInputAlpha = MutableLiveData<Float>()
    @JvmField
    var carNumberButtonText = MutableLiveData<String>()
    private val carNumberHint = MutableLiveData<String>()
    /**
     * Set by handleViewOrderState before populateOrderDetails runs, which then copies it into
     * every line item's couponType.
     */
    private val couponDiscountType = MutableLiveData<String>()
    @JvmField
    val curbsideStatusVisibility = MutableLiveData<Int>(View.VISIBLE)
    @JvmField
    val curbsideActionVisibility = MutableLiveData<Int>(View.GONE)
    @JvmField
    var pickupMallText = MutableLiveData<String>()
    @JvmField
    var brandNameText = MutableLiveData<String>()
    @JvmField
    var pendingText = MutableLiveData<String>()

    /**
     * Defaults before any order arrives. The car-number input starts shown, enabled and fully
     * opaque, and the hint is hidden.
     */
    init {
        visibilityFlag.setValue(View.GONE)
        subHeaderVisibility.setValue(View.GONE)
        helpVisibility.setValue(View.GONE)
        carInputAlpha.setValue(1f)
        curbsideHintVisible.setValue(false)
        showCarNumberInput.setValue(true)
        isCarNumberEnabled.setValue(true)
    }

    /**
     * formatDay and the other format helpers each re-parse the same string. A parse failure leaves
     * parseOrderDate returning null, so date!! throws; populateOrderDetails catches that and uses
     * an empty time.
     */
    private fun formatDay(time: String): String {
        val date = parseOrderDate(time)
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = date!!.time
        val sdf = SimpleDateFormat("dd", Locale.ENGLISH)
        return sdf.format(calendar.time)
    }

    /**
     * Uses the 12-hour "hh" pattern, so a time part of 14:07:00 gives "02". The AM/PM marker is
     * worked out separately in populateOrderDetails.
     */
    private fun formatHour(time: String): String {
        val date = parseOrderDate(time)
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = date!!.time
        val sdf = SimpleDateFormat("hh", Locale.ENGLISH)
        return sdf.format(calendar.time)
    }

    private fun formatMinute(time: String): String {
        val date = parseOrderDate(time)
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = date!!.time
        val sdf = SimpleDateFormat("mm", Locale.ENGLISH)
        return sdf.format(calendar.time)
    }

    private fun formatMonth(time: String): String {
        val date = parseOrderDate(time)
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = date!!.time
        val sdf = SimpleDateFormat("MMM", Locale.ENGLISH)
        return sdf.format(calendar.time)
    }

    /**
     * Expects the 24-hour "yyyy-MM-dd HH:mm:ss" layout in the English locale. On a ParseException
     * it logs the message and returns null instead of throwing.
     */
    private fun parseOrderDate(timeStamp: String): Date? {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        var date: Date? = null
        try {
            date = format.parse(timeStamp)
        } catch (e: ParseException) {
            Logger2.error(OrderTrackingViewModel::class.java.simpleName, e.message)
        }
        return date
    }

    private fun formatYear(time: String): String {
        val date = parseOrderDate(time)
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = date!!.time
        val sdf = SimpleDateFormat("yyyy", Locale.ENGLISH)
        return sdf.format(calendar.time)
    }

    /**
     * Sends one "Order_Status" analytics message for a transaction and status. Any exception from
     * analytics is swallowed, so tracking failures never interrupt the screen update that calls
     * this.
     */
    private fun logOrderStatus(txnOid: String, status: String) {
        try {
            PromoOrderAnalytics.trackOrderMessage(
                OrderApp.getContext(), "Order_Status",
                txnOid, status, "", "NO"
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Maps the save-rating answer onto orderEvents tagged SAVE_RATING. Plain Failure is replaced
     * by a generic message, while ApiResponseFailure keeps the server's error text.
     */
    private fun handleSaveRatingState(state: ApiResponse) {
        when (state) {
            is ApiResponse.ApiResponseAuthRequired -> {
                // On auth-required, an AuthRefreshManager is created with the shared disposables.
                // Refresh failure posts the generic error; refresh success resends the stored
                // saveRatingRequest through saveRating.
                AuthRefreshManager("FROM_ORDER_AUTH", disposables, object : AuthRefreshCallback {
                    override fun onRefreshFailure() {
                        orderEvents.setValue(
                            ApiResponse.Failure(OrderApp.getContext().getString(R.string.l_something_went_wrong), ActionType.SAVE_RATING)
                        )
                    }

                    override fun onRefreshSuccess() {
                        // A null check guards the retry. saveRating always sets this field before
                        // calling the API, so it is normally present here.
                        if (saveRatingRequest != null) {
                            saveRating(saveRatingRequest!!.txnOid, saveRatingRequest!!.rating)
                        }
                    }
                })
            }

            is ApiResponse.Failure -> {
                orderEvents.setValue(
                    ApiResponse.Failure(OrderApp.getContext().getString(R.string.l_something_went_wrong), ActionType.SAVE_RATING)
                )
            }

            is ApiResponse.ApiResponseFailure -> {
                orderEvents.setValue(
                    ApiResponse.ApiResponseFailure(
                        state.error as String?,
                        ActionType.SAVE_RATING
                    )
                )
            }

            is ApiResponse.Success -> {
                orderEvents.setValue(ApiResponse.Success(state.data, ActionType.SAVE_RATING))
            }

            else -> {}
        }
    }

    /**
     * Maps the order-details answer. Unlike the other handlers, an ApiResponseFailure is reposted
     * as a Failure carrying the server's error string.
     */
    private fun handleViewOrderState(state: ApiResponse) {
        when (state) {
            is ApiResponse.ApiResponseAuthRequired -> {

                // Repeats the whole request with the stored model. There is no retry count, so
                // each auth-required answer triggers another request.
                if (rewardWorth != null) requestRewardWorth(rewardWorth!!)
            }

            is ApiResponse.ApiResponseFailure -> {
                orderEvents.setValue(
                    ApiResponse.Failure(state.error as String?, ActionType.VIEW_ORDER_API)
                )
            }

            is ApiResponse.Failure -> {
                orderEvents.setValue(
                    ApiResponse.Failure(OrderApp.getContext().getString(R.string.l_something_went_wrong), ActionType.VIEW_ORDER_API)
                )
            }

            is ApiResponse.Success -> {
                val state = state.data

                // The payload is untyped. Only a ReorderDataModel updates the screen; any other
                // success payload is dropped without an event.
                if (state is ReorderDataModel && state != null) {
                    val item = state as ReorderDataModel
                    if (item.isCouponApplied == true) {
                        // Must be set before populateOrderDetails, which stamps
                        // couponDiscountType.value onto each line item. Without a coupon the
                        // previous value, or an empty string, is used.
                        couponDiscountType.setValue(item.couponDiscountType)
                    }
                    populateOrderDetails(state)
                    orderEvents.setValue(ApiResponse.Success(state, ActionType.VIEW_ORDER_API))
                    // The shared loader is hidden only on this success path.
                    LoadingBinding.getInstance().hide()
                }
            }

            else -> {}
        }
    }

    /**
     * Maps the car-number answer onto SAVE_CAR_NUMBER events. These failure branches do not
     * restore the input's alpha or visibility; only the stream-error handler in saveCarNumber does
     * that.
     */
    private fun handleCarNumberState(state: ApiResponse) {
        when (state) {
            is ApiResponse.ApiResponseAuthRequired -> {
                // Retries by calling saveCarNumber again, which rebuilds the request from the
                // current plate and transaction id values.
                saveCarNumber()
            }

            is ApiResponse.Failure -> {
                orderEvents.setValue(
                    ApiResponse.Failure(OrderApp.getContext().getString(R.string.l_something_went_wrong), ActionType.SAVE_CAR_NUMBER)
                )
            }

            is ApiResponse.ApiResponseFailure -> {
                orderEvents.setValue(
                    ApiResponse.ApiResponseFailure(
                        state.error as String?,
                        ActionType.SAVE_CAR_NUMBER
                    )
                )
            }

            is ApiResponse.Success -> {
                orderEvents.setValue(ApiResponse.Success(state.data, ActionType.SAVE_CAR_NUMBER))
            }

            else -> {}
        }
    }

    /**
     * Fills every display field from one order. It runs in this order: location and address text,
     * delivery-type header, cash amount, amounts, rating, delivery address, line items, tracking
     * steps, and finally the txnStatus overrides. Later steps overwrite visibilities set by
     * earlier ones, so moving blocks changes what is shown.
     */
    private fun populateOrderDetails(response: Any?) {
        var codAmount = ""
        if (response is ReorderDataModel) {
            val data = response
            if (data.store != null) {
                deliveryLocation = StoreModel2()
                deliveryLocation!!.setLatitude(data.store!!.latitude ?: "")
                deliveryLocation!!.setLongitude(data.store!!.longitude ?: "")
            }
            if (data.txnOid != null) transactionId.setValue(data.txnOid)
            // Joins non-empty address, city and county with ", ". For example, address "A", an
            // empty city and county "C" give "A, C". An empty address with a city present gives a
            // text that starts with ", ".
            val cityCountry = StringBuilder()
            if (data.store?.address != null && !TextUtils.isEmpty(data.store?.address)) cityCountry.append(
                data.store?.address
            )
            if (data.store?.cityName != null && !TextUtils.isEmpty(data.store?.cityName)) cityCountry.append(
                ", "
            ).append(data.store?.cityName)
            if (data.store?.countyName != null && !TextUtils.isEmpty(data.store?.countyName)) cityCountry.append(
                ", "
            ).append(data.store?.countyName)
            // PICKUP and CURBSIDE are compared case-insensitively and share the mall text. Any
            // other non-null type, including home delivery, uses the store address and store name.
            // A null deliveryType leaves all these fields untouched.
            if (data.deliveryType != null) {
                if ("PICKUP".equals(data.deliveryType, ignoreCase = true)) {
                    headerTitle.setValue(OrderApp.getContext().getString(R.string.l_Feedback))
                    primaryIcon.setValue(R.drawable.ad_pickup)
                    secondaryIcon.setValue(R.drawable.ic_pickup_info)
                    iconVisibility.setValue(View.GONE)
                    dynamicStatusText.setValue(OrderApp.getContext().getString(R.string.l_order_ready_for_pickup))
                    pickupVisibility.setValue(View.GONE)
                    pickupMallText.setValue(data.mall?.mallName+ ", " + cityCountry)
                    if (data.brand?.brandName != null) brandNameText.setValue(data.brand?.brandName)
                } else if ("CURBSIDE".equals(data.deliveryType, ignoreCase = true)) {
                    headerTitle.setValue(OrderApp.getContext().getString(R.string.l_Feedback))
                    primaryIcon.setValue(R.drawable.ad_curbside)
                    secondaryIcon.setValue(R.drawable.ic_pickup_info)
                    iconVisibility.setValue(View.GONE)
                    dynamicStatusText.setValue(OrderApp.getContext().getString(R.string.l_curbside_status_subheader))
                    pickupVisibility.setValue(View.GONE)
                    carNumberButtonText.setValue(
                        OrderApp.getContext().getResources().getString(R.string.l_enter_car_plate))
                    // Both the editable value and carPlateSaved start from the server's plate,
                    // which may be null.
                    carPlateNumber.setValue(data.carPlateNumber)
                    carPlateSaved.setValue(data.carPlateNumber)
                    isCarNumberEnabled.setValue(true)
                    pickupMallText.setValue(data.mall?.mallName + ", " + cityCountry)
                    if (data.brand?.brandName != null) brandNameText.setValue(data.brand?.brandName)
                } else {
                    scheduleVisibility.setValue(View.GONE)
                    headerTitle.setValue((OrderApp.getContext().getString(R.string.l_Rate_Delivery)))
                    primaryIcon.setValue(R.drawable.bag)
                    secondaryIcon.setValue(R.drawable.ic_address)
                    iconVisibility.setValue(View.VISIBLE)
                    dynamicStatusText.setValue(OrderApp.getContext().getString(R.string.l_order_confirmed))
                    pickupVisibility.setValue(View.GONE)
                    pickupMallText.setValue(cityCountry.toString())
                    if (data.store?.storeName != null) brandNameText.setValue(data.store?.storeName)
                }
            }
            // The cash-on-delivery amount comes from the "T100" tender line
            if (data.tenderDetails != null && data.tenderDetails!!.isNotEmpty()) for (i in data.tenderDetails!!.indices) {
                // Every matching tender line is checked, and the last match overwrites codAmount.
                // With no match codAmount stays empty and nothing is posted.
                if ("T100".equals(data.tenderDetails!![i].tenderCode, ignoreCase = true)) {
                    codAmount = "" + data.tenderDetails!![i].tenderValue
                }
            }
            // A zero amount, as judged by AppUtil2.isZeroValue, is treated like no cash amount.
            // Otherwise the formatted "currency amount" string is stored and also sent as a
            // COD_UPDATE action.
            if (codAmount.length != 0 && !AppUtil2.isZeroValue(codAmount)) {
                codAmountText.setValue(
                    data.currencyCode + " " + AppUtils.formatPrice(
                        codAmount.toDouble()
                    )
                )
                actionEvents.setValue(
                    LocationEvent(
                        ActionType.COD_UPDATE,
                        codAmountText.value
                    )
                )
            }
            // Uses the l_loyalty string when the server gives no currentAppStatus.
            orderStatusText.setValue(data.currentAppStatus ?: OrderApp.getContext().getString(R.string.l_loyalty))
            if (data.paidAmount != null) paidAmountText.setValue(
                data.currencyCode + " " + AppUtils.formatPrice(
                    data.paidAmount ?: 0.0
                )
            )
            if (data.billAmount != null) {
                // For Arabic the currency code comes first ("CUR amount l_windowseat"). Otherwise
                // the amount comes first ("amount CUR l_windowseat"). A null billAmount leaves the
                // previous text.
                if ("ar".equals(AppUtils.getLanguageCode(), ignoreCase = true)) {
                    val sb = StringBuilder(
                        data.currencyCode + " " + AppUtils.formatPrice(
                            data.billAmount ?: 0.0
                        )
                    )
                    sb.append(" ").append(OrderApp.getContext().getString(R.string.l_windowseat))
                    billAmountText.setValue(sb.toString())
                } else {
                    val sb = StringBuilder(AppUtils.formatPrice(data.billAmount ?: 0.0))
                    sb.append(" ").append(data.currencyCode).append(" ").append(
                        OrderApp.getContext()
                            .getString(R.string.l_windowseat)
                    )
                    billAmountText.setValue(sb.toString())
                }
            }
            feedbackUrl.setValue(data.feedbackUrl ?: "")
            // The rating arrives as a string; a null value becomes 0.0.
            ratingValue.setValue((data.npsRating ?: "0.0").toFloat())
            if (data.deliveryAddress != null) {
                var type: String
                var landmark: String
                var houseNo: String
                var countyName: String
                var pincode: String
                var addressLine: String
                val address = data.deliveryAddress!!
                // Choosing the label: a non-empty type other than OTHER is used as is. OTHER with
                // non-empty otherAddressDetails uses those details. Anything else falls back to
                // addressType or an empty string.
                if (!TextUtils.isEmpty(address.addressType) && !"OTHER".equals(
                        address.addressType, ignoreCase = true
                    )
                ) {
                    type = address.addressType ?: ""
                } else if (!TextUtils.isEmpty(address.addressType) && !TextUtils.isEmpty(
                        address.otherAddressDetails
                    )
                ) {
                    type = address.otherAddressDetails ?: ""
                } else {
                    type = address.addressType ?: ""
                }
                if (address.landMark != null && address.landMark?.length != 0) landmark =
                    address.landMark + "," else landmark = ""
                if (address.houseNo != null && address.houseNo?.length != 0) houseNo =
                    address.houseNo + "," else houseNo = ""
                if (address.location != null) countyName = address.location ?: "" else countyName = ""
                if (address.pinCode != null) pincode = "-" + address.pinCode else pincode = ""
                if (address.address != null && address.address?.length != 0) addressLine =
                    address.address + "," else addressLine = ""
                // Each non-empty part carries its own trailing comma, and the pin code takes a
                // leading "-". For example, type HOME, houseNo "H", address "A", no landmark,
                // location "L" and pin "P" give "HOME, H,A,L-P".
                storeAddress.setValue(type + ", " + houseNo + addressLine + landmark + countyName + pincode)
            }
            if (data.lineItems != null && data.lineItems!!.isNotEmpty()) {
                for (i in data.lineItems!!.indices) {
                    // Changes the order's own line items in place, so later readers of
                    // data.lineItems see the currency and coupon type.
                    data.lineItems!![i].currency = data.currencyCode ?: ""
                    data.lineItems!![i].couponType = couponDiscountType.value ?: ""
                }
            }
            if (data.trackingDetails != null && data.trackingDetails!!.isNotEmpty()) {
                // Any exception while sending analytics is swallowed below, so the step loop still
                // runs.
                topStatusVisibility.setValue(View.VISIBLE)
                try {
                    // Picks the latest step whose currentOrderStatus is set, checking index 3 down
                    // to 0. Indexes past the end of a shorter tracking list are skipped.
                    if (response.trackingDetails?.getOrNull(3) != null && response.trackingDetails?.get(3)!!
                            .currentOrderStatus
                    ) {
                        // Reports step 3's time and status; the lower branches report their own
                        // index. At most one event is sent per call.
                        AnalyticsTracker.trackOrderEvent(
                            OrderApp.getContext(),
                            "order_status",
                            "" + response.billAmount,
                            response.transactionId,
                            response.deliveryType,
                            "",
                            "",
                            response.store?.storeId,
                            response.trackingDetails!!.get(3).orderTime,
                            response.trackingDetails!!.get(3).orderStatus,
                            response
                        )
                    } else if (response.trackingDetails?.getOrNull(2) != null && response.trackingDetails?.get(
                            2
                        )!!.currentOrderStatus
                    ) {
                        AnalyticsTracker.trackOrderEvent(
                            OrderApp.getContext(),
                            "order_status",
                            "" + response.billAmount,
                            response.transactionId,
                            response.deliveryType,
                            "",
                            "",
                            response.store?.storeId,
                            response.trackingDetails!!.get(2).orderTime,
                            response.trackingDetails!!.get(2).orderStatus,
                            response
                        )
                    } else if (response.trackingDetails?.getOrNull(1) != null && response.trackingDetails?.get(
                            1
                        )!!.currentOrderStatus
                    ) {
                        AnalyticsTracker.trackOrderEvent(
                            OrderApp.getContext(),
                            "order_status",
                            "" + response.billAmount,
                            response.transactionId,
                            response.deliveryType,
                            "",
                            "",
                            response.store?.storeId,
                            response.trackingDetails!!.get(1).orderTime,
                            response.trackingDetails?.get(1)!!.orderStatus,
                            response
                        )
                    } else if (response.trackingDetails?.getOrNull(0) != null && response.trackingDetails?.get(
                            0
                        )!!.currentOrderStatus
                    ) {
                        AnalyticsTracker.trackOrderEvent(
                            OrderApp.getContext(),
                            "order_status",
                            "" + response.billAmount,
                            response.transactionId,
                            response.deliveryType,
                            "",
                            "",
                            response.store?.storeId,
                            response.trackingDetails!!.get(0).orderTime,
                            response.trackingDetails?.get(0)!!.orderStatus,
                            response
                        )
                    }
                } catch (ignored: Exception) {
                }
                // Each index fills its own group of fields: 0 the first status row, 1 the
                // order-status row, 2 the delivery or ready row, 3 the timeline row. Indexes above
                // 3 match no branch and are ignored.
                for (i in data.trackingDetails!!.indices) {
                    val item = data.trackingDetails!![i]
                    var timeValue = ""
                    try {
                        if (item.orderTime != null) {
                            val hh = formatHour(item.orderTime!!)
                            val mm = formatMinute(item.orderTime!!)
                            val dd = formatDay(item.orderTime!!)
                            val month = formatMonth(item.orderTime!!)
                            val yy = formatYear(item.orderTime!!)
                            // The calendar is used only to choose the AM or PM string. A time part
                            // of 14:07 gives hour "02", minute "07" and the PM string.
                            val gregorianCalendar = Calendar.getInstance()
                            val date = parseOrderDate(item.orderTime!!)
                            gregorianCalendar.time = date!!
                            var amPm: String
                            amPm = if (gregorianCalendar[Calendar.AM_PM] == Calendar.AM) OrderApp.getContext().getString(R.string.l_am) else OrderApp.getContext()
                                .getString(R.string.l_pm)
                            val language = AppUtils.getLanguageCode()
                            // Arabic uses day/month/year, with the AM/PM word wrapped in U+202A
                            // and U+202C (left-to-right embedding and pop) so it stays in place in
                            // right-to-left text. Other languages get "hh:mm AMPM, dd MMM yyyy".
                            timeValue =
                                if ("ar".equals(language, ignoreCase = true)) "$dd/$month/$yy\u202A $amPm \u202C$hh:$mm" else "$hh:$mm $amPm, $dd $month $yy"
                        }
                    } catch (e: Exception) {
                        // Any failure from the helpers, including the NullPointerException from an
                        // unparseable time, leaves an empty time instead of breaking the update.
                        timeValue = ""
                    }
                    when (i) {
                        0 -> {
                            // Only step 0 shows the scheduled-order subtitle. Later steps may hide
                            // scheduleVisibility again.
                            if (data.isIsScheduled) {
                                scheduleVisibility.setValue(View.VISIBLE)
                                pickupInfoSubtitle.setValue(OrderApp.getContext().getResources().getString(R.string.l_scheduled_order))
                                pickupInfoText.setValue("")
                            } else {
                                scheduleVisibility.setValue(View.GONE)
                            }
                            statusText.setValue(
                                if (item.orderTime == null) OrderApp.getContext().getString(
                                    R.string.l_cacheAge
                                ) else timeValue
                            )
                            statusColor.setValue(
                                if (item.currentOrderStatus) ContextCompat.getColor(
                                    OrderApp.getContext(), R.color.colorPrimary
                                ) else ContextCompat.getColor(OrderApp.getContext(), R.color.colorLightGray)
                            )
                            // Both branches set the same drawable; only the analytics call
                            // differs.
                            if (item.currentOrderStatus) {
                                logOrderStatus("" + data.transactionId, item.orderStatus ?: "")
                                defaultStatusIcon.setValue(R.drawable.tracking_default_order_prepare_done_drawable_layer)
                            } else {
                                defaultStatusIcon.setValue(R.drawable.tracking_default_order_prepare_done_drawable_layer)
                            }
                            trackingVisibility.setValue(View.GONE)
                            statusVisibility.setValue(View.GONE)
                        }
                        1 -> {
                            orderStatusLabel.setValue(
                                if (item.orderTime == null) OrderApp.getContext().getString(
                                    R.string.l_cacheAge
                                ) else timeValue
                            )
                            orderStatusColor.setValue(
                                if (item.currentOrderStatus) ContextCompat.getColor(
                                    OrderApp.getContext(), R.color.colorPrimary
                                ) else ContextCompat.getColor(OrderApp.getContext(), R.color.colorLightGray)
                            )
                            if (item.currentOrderStatus) {
                                scheduleVisibility.setValue(View.GONE)
                                // While step 1 is current, the schedule row is shown again only
                                // for pickup and curbside orders.
                                if ("PICKUP".equals(data.deliveryType, ignoreCase = true) || "CURBSIDE".equals(
                                        data.deliveryType, ignoreCase = true
                                    )
                                ) scheduleVisibility.setValue(View.VISIBLE)
                                logOrderStatus("" + data.transactionId, item.orderStatus ?: "")
                                orderStatusIcon.setValue(R.drawable.tracking_order_prepared_icon_new)
                            } else {
                                orderStatusIcon.setValue(R.drawable.tracking_order_prepared_icon_gray)
                            }
                            trackingVisibility.setValue(View.GONE)
                            statusVisibility.setValue(View.GONE)
                        }
                        2 -> {
                            // Pickup and curbside orders show a fixed hint and "not arrived" when
                            // there is no time. Delivery orders show the step's own status text
                            // and driver details instead.
                            if ("PICKUP".equals(data.deliveryType, ignoreCase = true) || "CURBSIDE".equals(
                                    data.deliveryType, ignoreCase = true
                                )
                            ) {
                                orderStatusHint.setValue(OrderApp.getContext().getString(R.string.l_order_ready_for_pickup_inside_mall))
                                deliveryStatusLabel.setValue(
                                    if (item.orderTime == null) OrderApp.getContext().getString(
                                        R.string.l_not_arrived
                                    ) else timeValue
                                )
                                if ("PICKUP".equals(data.deliveryType, ignoreCase = true)) {
                                    if (item.currentOrderStatus) {
                                        scheduleVisibility.setValue(View.VISIBLE)
                                        logOrderStatus(
                                            "" + data.transactionId,
                                            item.orderStatus ?: ""
                                        )
                                        deliveryStatusIcon.setValue(R.drawable.tracking_order_ready_done)
                                        pickupInfoSubtitle.setValue(
                                            OrderApp.getContext().getResources().getString(
                                                R.string.l_parking_slot
                                            )
                                        )
                                        pickupInfoText.setValue("")
                                    } else {
                                        deliveryStatusIcon.setValue(R.drawable.ad_pickup)
                                    }
                                } else if ("CURBSIDE".equals(data.deliveryType, ignoreCase = true)) {
                                    if (item.currentOrderStatus) {
                                        scheduleVisibility.setValue(View.VISIBLE)
                                        pickupVisibility.setValue(View.VISIBLE)
                                        logOrderStatus(
                                            "" + data.transactionId,
                                            item.orderStatus ?: ""
                                        )
                                        deliveryStatusIcon.setValue(R.drawable.tracking_curbside_ready_done)
                                        pickupInfoSubtitle.setValue(
                                            OrderApp.getContext().getResources().getString(
                                                R.string.l_parking_slot_text
                                            )
                                        )
                                        pickupInfoText.setValue("")
                                    } else {
                                        deliveryStatusIcon.setValue(R.drawable.tracking_order_ready_icon_gray)
                                    }
                                }
                            } else {
                                orderStatusHint.setValue(
                                    if (item.orderStatus == null) "" else item.orderStatus
                                )
                                deliveryStatusLabel.setValue(
                                    if (item.orderTime == null) OrderApp.getContext().getString(
                                        R.string.l_cacheAge
                                    ) else timeValue
                                )
                                if (item.currentOrderStatus) {
                                    logOrderStatus("" + data.transactionId, item.orderStatus ?: "")
                                    deliveryStatusIcon.setValue(R.drawable.tracking_order_is_on_way_icon)
                                    // The driver's name and number are filled only while this step
                                    // is current, so earlier values stay otherwise.
                                    driverNameText.setValue(item.driverName)
                                    driverMobileText.setValue(item.driverMobileNo)
                                    statusVisibility.setValue(View.VISIBLE)
                                } else {
                                    deliveryStatusIcon.setValue(R.drawable.tracking_order_is_on_way_icon_gray)
                                    statusVisibility.setValue(View.GONE)
                                }
                            }
                            statusIconColor.setValue(
                                if (item.currentOrderStatus) ContextCompat.getColor(
                                    OrderApp.getContext(), R.color.colorPrimary
                                ) else ContextCompat.getColor(OrderApp.getContext(), R.color.colorLightGray)
                            )
                            trackingVisibility.setValue(View.GONE)
                        }
                        3 -> {
                            if ("PICKUP".equals(data.deliveryType, ignoreCase = true) || "CURBSIDE".equals(
                                    data.deliveryType, ignoreCase = true
                                )
                            ) {
                                timelineText.setValue(
                                    if (item.orderTime == null) OrderApp.getContext().getString(
                                        R.string.l_not_arrived
                                    ) else timeValue
                                )
                                deliveryStatusHint.setValue(OrderApp.getContext().getString(R.string.l_order_pickup_mall_reached))
                                // For curbside orders, reaching this step locks the car-number
                                // input, hides it, shows the hint and swaps the curbside status
                                // view for the action view.
                                if (item.currentOrderStatus) {
                                    scheduleVisibility.setValue(View.GONE)
                                    timelineIcon.setValue(R.drawable.ic_pickup_done)
                                    trackingVisibility.setValue(View.VISIBLE)
                                    if ("CURBSIDE".equals(data.deliveryType, ignoreCase = true)) {
                                        curbsideHintVisible.setValue(true)
                                        isCarNumberEnabled.setValue(false)
                                        curbsideStatusVisibility.setValue(View.GONE)
                                        curbsideActionVisibility.setValue(View.VISIBLE)
                                        showCarNumberInput.setValue(false)
                                        helpVisibility.setValue(View.GONE)
                                    }
                                } else {
                                    timelineIcon.setValue(R.drawable.tracking_pickup_icon)
                                    trackingVisibility.setValue(View.GONE)
                                }
                            } else {
                                deliveryStatusHint.setValue(OrderApp.getContext().getString(R.string.l_order_at_door_status))
                                timelineText.setValue(
                                    if (item.orderTime == null) OrderApp.getContext().getString(
                                        R.string.l_carrived
                                    ) else timeValue
                                )
                                if (item.currentOrderStatus) {
                                    logOrderStatus("" + data.transactionId, item.orderStatus ?: "")
                                    timelineIcon.setValue(R.drawable.tracking_order_at_your_door_icon)
                                    trackingVisibility.setValue(View.VISIBLE)
                                    statusVisibility.setValue(View.GONE)
                                } else {
                                    timelineIcon.setValue(R.drawable.tracking_arrived_icon_gray)
                                    trackingVisibility.setValue(View.GONE)
                                }
                            }
                            timelineColor.setValue(
                                if (item.currentOrderStatus) ContextCompat.getColor(
                                    OrderApp.getContext(), R.color.colorPrimary
                                ) else ContextCompat.getColor(OrderApp.getContext(), R.color.colorLightGray)
                            )
                        }
                    }
                }
            } else {
                topStatusVisibility.setValue(View.GONE)
            }
            // Runs after the step loop, so rejected or cancelled orders override the tracking and
            // schedule visibilities set there. txnStatus is non-null here because it matched one
            // of the two strings.
            if ("ORDER_REJECTED".equals(data.txnStatus, ignoreCase = true) || "CANCELLED".equals(
                    data.txnStatus, ignoreCase = true
                )
            ) {
                logOrderStatus("" + data.transactionId, data.txnStatus!!)
                topStatusVisibility.setValue(View.GONE)
                trackingVisibility.setValue(View.VISIBLE)
                statusVisibility.setValue(View.GONE)
                footerVisibility.setValue(View.VISIBLE)
                scheduleVisibility.setValue(View.GONE)
                if ("CURBSIDE".equals(data.deliveryType, ignoreCase = true)) {
                    curbsideHintVisible.setValue(true)
                    isCarNumberEnabled.setValue(false)
                    showCarNumberInput.setValue(false)
                    helpVisibility.setValue(View.GONE)
                    pickupVisibility.setValue(View.GONE)
                }
            } else {
                topStatusVisibility.setValue(View.VISIBLE)
                // Completed or delivered orders show the tracking row; any other active status
                // hides it. The footer stays invisible but keeps its space.
                if ("COMPLETED".equals(data.txnStatus, ignoreCase = true) || "ORDER_DELIVERED".equals(
                        data.txnStatus, ignoreCase = true
                    )
                ) {
                    trackingVisibility.setValue(View.VISIBLE)
                    statusVisibility.setValue(View.GONE)
                } else trackingVisibility.setValue(View.GONE)
                footerVisibility.setValue(View.INVISIBLE)
            }
            // Applied last, so it hides the driver row whatever the steps set. A null
            // currentAppStatus does not match.
            if (data.currentAppStatus.equals(
                    OrderApp.getContext().getString(R.string.l_status_hide_driver), ignoreCase = true
                )
            ) statusVisibility.setValue(
                View.GONE
            )
        }
    }

    fun onHelpClicked() {
         actionEvents.setValue(LocationEvent(ActionType.HELP,""))
    }

    /**
     * The button's current text acts as the state. "Enter car plate" validates and saves, "edit"
     * unlocks the input. Any other text does nothing.
     */
    fun onCarNumberButtonClicked() {
        val resources = OrderApp.getContext().resources
        if (carNumberButtonText.value == resources.getString(R.string.l_enter_car_plate)) {
            // Validation happens before any request. For example, " AB " trims to length 2 and
            // gets the length error, while "AB 1" has length 4 and is saved.
            if (carPlateNumber.value.isNullOrEmpty()) {
                val message = OrderApp.getContext().resources.getString(R.string.l_car_plate_error)
                actionEvents.setValue(LocationEvent(ActionType.ERROR_SAVE_CAR_NUMBER, message))
            } else if (carPlateNumber.value!!.trim { it <= ' ' }.length < 4) {
                actionEvents.setValue(
                    LocationEvent(
                        ActionType.ERROR_SAVE_CAR_NUMBER,
                        OrderApp.getContext()
                            .getString(R.string.l_car_plate_length_error)
                    )
                )
            } else {
                // Locks and dims the input before the request; the error path of
                // saveCarNumber and the edit action restore the alpha.
                isCarNumberEnabled.setValue(false)
                carInputAlpha.setValue(.4f)
                saveCarNumber()
                // The button switches to edit right after the request is started, without waiting
                // for its answer.
                carNumberButtonText.setValue(OrderApp.getContext().resources.getString(R.string.l_edit))
            }
        } else if (carNumberButtonText.value == resources.getString(R.string.l_edit)) {
            isCarNumberEnabled.setValue(true)
            carInputAlpha.setValue(1f)
            carNumberButtonText.setValue(resources.getString(R.string.l_enter_car_plate))
        }
    }

    /**
     * Order details load through this call. The model is stored first, so an auth-required answer
     * can repeat it.
     */
    fun requestRewardWorth(model: RewardWorthModel) {
        rewardWorth = model
        // Checks connectivity first; offline sends ApiResponseLoading for this action without calling the
        // API. Each request subscription is added to the same container as the status
        // subscription.
        disposables?.add(cartUseCase.getInternetStatus().subscribe { isConnected: Boolean ->
            if (isConnected) {
                // doOnSubscribe posts a loading state tagged VIEW_ORDER_API before the request
                // starts, and a stream error posts the generic failure.
                disposables.add(
                    cartUseCase.redeemReward(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable -> orderEvents.setValue(ApiResponse.ApiResponseLoading(ActionType.VIEW_ORDER_API)) }
                        .subscribe(Consumer { state: ApiResponse ->
                            handleViewOrderState(
                                state
                            )
                        }) { throwable ->
                            orderEvents.setValue(
                                ApiResponse.Failure(
                                    OrderApp.getContext().getString(R.string.l_something_went_wrong), ActionType.VIEW_ORDER_API
                                )
                            )
                        })
            } else {
                orderEvents.setValue(ApiResponse.ApiResponseLoading(ActionType.VIEW_ORDER_API))
            }
        })
    }

    /**
     * Builds the request from the current transactionId and plate values. carPlateSaved is updated
     * before the request, whatever its outcome.
     */
    fun saveCarNumber() {
        val saveCarNumberRequest = SaveCarNumberRequest()
        saveCarNumberRequest.txnOid = transactionId.value
        saveCarNumberRequest.carNumber =
            carPlateNumber.value
        carPlateSaved.setValue(carPlateNumber.value)
        disposables?.add(cartUseCase.getInternetStatus().subscribe { isConnected: Boolean ->
            if (isConnected) {
                // The request runs on the io scheduler and its answers are observed on the main
                // thread, so the LiveData setValue calls happen on the main thread.
                disposables.add(
                    cartUseCase.saveCarNumber(saveCarNumberRequest).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { state: ApiResponse ->
                            handleCarNumberState(
                                state
                            )
                        }) { throwable ->
                            showCarNumberInput.setValue(true)
                            carInputAlpha.setValue(1f)
                            orderEvents.setValue(
                                ApiResponse.Failure(
                                    OrderApp.getContext().getString(R.string.l_something_went_wrong), ActionType.SAVE_CAR_NUMBER
                                )
                            )
                        })
            } else {
                orderEvents.setValue(ApiResponse.ApiResponseLoading(ActionType.SAVE_CAR_NUMBER))
            }
        })
    }

    /**
     * The request is stored in a field, and the lambda reads it when connectivity answers. A
     * second call made before that answer replaces the values that get sent.
     */
    fun saveRating(txnOid: Long?, rating: Int?) {
        saveRatingRequest = SaveRatingRequest()
        saveRatingRequest!!.txnOid = txnOid
        saveRatingRequest!!.rating = rating
        disposables?.add(cartUseCase.getInternetStatus().subscribe { isConnected: Boolean ->
            if (isConnected) {
                disposables.add(
                    cartUseCase.submitRating(saveRatingRequest!!).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { state: ApiResponse ->
                            handleSaveRatingState(
                                state
                            )
                        }) { throwable ->
                            orderEvents.setValue(
                                ApiResponse.Failure(
                                    OrderApp.getContext().getString(R.string.l_something_went_wrong),
                                    ActionType.SAVE_RATING
                                )
                            )
                        })
            } else {
                orderEvents.setValue(ApiResponse.ApiResponseLoading(ActionType.SAVE_RATING))
            }
        })
    }

    /**
     * Only sets the count; nothing in this class reads it.
     */
    fun updateCartCount(count: Int) {
        cartCount.setValue(count)
    }

    fun onTrackOrderClicked() {
        actionEvents.setValue(LocationEvent(ActionType.TRACK_ORDER_CLICK,""))
    }

    /**
     * Splits lines on isCouponApplied equal to "YES", ignoring case. Coupon lines go under a
     * modelType 3 header, added first and only when there are any. The rest go under a modelType 2
     * header, which is always added. For example, three lines with one "yes" give [type 3 with 1
     * line, type 2 with 2 lines]; null input gives a single empty type 2 header.
     */
    fun buildPastOrderItems(orders: List<ReorderLineItem>?): List<PastOrderDisplayModel> {
        val itemList = ArrayList<PastOrderDisplayModel>()
        val normalData = mutableListOf<ReorderLineItem?>()
        val couponData = mutableListOf<ReorderLineItem?>()

        orders?.forEach { line ->
            if (!line?.isCouponApplied.isNullOrEmpty() && "YES".equals(
                    line?.isCouponApplied,
                    true
                )
            ) {
                couponData.add(line)
            } else {
                normalData.add(line)
            }
        }

        if (couponData.size > 0) {
            val couponHeader = PastOrderDisplayModel()
            couponHeader.modelType = 3
            couponHeader.data = couponData
            itemList.add(couponHeader)
        }

        val regularHeader = PastOrderDisplayModel()
        regularHeader.modelType = 2
        regularHeader.data = normalData
        itemList.add(regularHeader)
        return itemList
    }

    /** The screen is gone: an answer still on its way has no screen to show on. */
    override fun onCleared() {
        // clear() disposes every subscription added here but leaves the container usable.
        disposables?.clear()
        super.onCleared()
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["setImageUrl"])
        fun setImageUrl(view: ImageView?, url: String?) {
            AppUtils.loadImageWithPlaceholder(
                view, url,
                OrderApp.getContext().getDrawable(R.drawable.dynamic_order_default), false
            )
        }
    }
}
