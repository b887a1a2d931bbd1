/*
 * Loads one store over the network and turns the outcome into screen states, and separately fills
 * display fields from a StoreModel2. observeInternet subscribes to the connectivity stream. Each
 * connected emission posts SHIMMER_ENABLE and calls fetchStore. onStoreLoaded posts HIDE_PROGRESS,
 * then handleResult maps the response variant to a state on stateLiveData. An auth-required
 * response starts an AuthRefreshManager, and its success restarts observeInternet. Network
 * subscriptions share the disposables composite, while the connectivity subscription is held apart
 * in disposable, and onCleared disposes both.
 */
package app.order.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.OrderApp
import app.network3.ApiResult
import app.res.ColorRes2
import app.res.ResourceIdBlockL
import app.util2.ActionType
import app.util2.AppUtils
import rx.android.MainScheduler
import io.reactivex.disposables.CompositeDisposable
import app.scheduler.IoScheduler
import com.telterio.core.utils.database.entity.order.BusinessHour
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.stores.allstores.data.model.StoreModel
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import store2.StoreLocalRepository
import store2.StoreRemoteDataUseCase
import api.result.ApiResponse

class StoreOrderViewModel @Inject constructor(
    private var storeRemoteDataUseCase : StoreRemoteDataUseCase,
    private var storeLocalDataUseCase : StoreLocalRepository,
) : ViewModel() {
    /**
     * Receives every state built by postState as an ApiResult; the screen reads it through
     * getStateLiveData.
     */
    private var stateLiveData = MutableLiveData<ApiResult>()
    private var positionLiveData = MutableLiveData<Int>()
    private var visibilityLiveData = MutableLiveData<Int>(View.GONE)
    /**
     * Nullable so getDisposables can recreate it; the same instance is handed to
     * AuthRefreshManager.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    @JvmField
    var headerLiveData = MutableLiveData<String?>()
    /**
     * The single connectivity subscription; each observeInternet call disposes the previous one
     * before replacing it.
     */
    private var disposable: Disposable? = null
    /**
     * Its value is passed as the store id to fetchStore, falling back to 0 when unset; nothing in
     * this class sets it.
     */
    private var timeSlotLiveData = MutableLiveData<Int>()

    @JvmField
    var shimmerVisibility = MutableLiveData<Int?>(View.GONE)
    @JvmField
    var progressVisibility = MutableLiveData<Int?>(View.GONE)
    @JvmField
    var errorVisibility = MutableLiveData<Int?>(View.GONE)
    @JvmField
    var contentVisibility = MutableLiveData<Int?>(View.GONE)

    @JvmField
    val storeName = MutableLiveData<String?>()
    @JvmField
    val rating = MutableLiveData<String?>()
    private val storeDetails = MutableLiveData<String?>()
    @JvmField
    val address = MutableLiveData<String?>()
    @JvmField
    val phone = MutableLiveData<String?>()
    @JvmField
    val timeSlotText = MutableLiveData<String?>()
    @JvmField
    val iconColor = MutableLiveData<Int?>()
    @JvmField
    val timeRangeText = MutableLiveData<String?>()
    @JvmField
    val distanceText = MutableLiveData<String?>()
    @JvmField
    val headerText = MutableLiveData<String?>()

    private val priceVisibilityLiveData = MutableLiveData<Int>(View.GONE)
    @JvmField
    val distanceVisibility = MutableLiveData<Int?>(View.GONE)
    @JvmField
    val priceVisibility = MutableLiveData<Int?>(View.GONE)
    @JvmField
    val timeVisibility = MutableLiveData<Int?>(View.VISIBLE)
    @JvmField
    val infoVisibility = MutableLiveData<Int?>(View.VISIBLE)

    /**
     * Passes the shared composite to the manager. A successful refresh re-runs observeInternet,
     * which fetches again; a failed refresh posts the generic FAILED message.
     */
    private fun registerAuthRefresh() {
        AuthRefreshManager("FROM_ORDER_AUTH", disposables, object : AuthRefreshCallback {
            override fun onRefreshFailure() {
                showDefaultError()
            }
            override fun onRefreshSuccess() {
                observeInternet()
            }
        })
    }

    /**
     * Uses LiveData setValue, so it must run on the main thread; fetchStore delivers results there
     * through observeOn.
     */
    private fun postState(state: ActionType, data: Any?) {
        stateLiveData.value = ApiResult.withType(state, data)
    }

    private fun showDefaultError() {
        setUiState(
            ActionType.FAILED,
            OrderApp.context.getString(ResourceIdBlockL.unable_to_connect_server_try_later)
        )
    }

    /**
     * Compares each entry's day with today's English weekday name, ignoring case, so "monday"
     * matches "Monday". Only the first matching entry is used. If no entry matches, the hour
     * fields keep their previous values.
     */
    private fun bindOpeningHours(store: StoreModel2?) {
        if (store == null || store.businessHourModels == null ||
            store.businessHourModels.isEmpty()
        ) return
        for (hour in store.businessHourModels) {
            val format = SimpleDateFormat("EEEE", Locale.ENGLISH)
            val day = format.format(Date())

            if (hour.day.equals(day, ignoreCase = true)) {
                // Comparing with true makes a null flag count as not open all day, which sends the
                // entry to bindTimeSlots.
                if (hour.isAvalilable247 == true) {
                    iconColor.setValue(
                        ContextCompat.getColor(
                            OrderApp.context,
                            ColorRes2.green_01598f
                        )
                    )
                    timeSlotText.setValue(
                        OrderApp.context.getString(ResourceIdBlockL.open)
                    )
                    timeRangeText.setValue(
                        OrderApp.context.getString(ResourceIdBlockL.open24x7_hours)
                    )
                } else {
                    bindTimeSlots(hour)
                }
                break
            }
        }
    }

    /**
     * Builds the address from the parts that are present. For example, address "A", mall "M", city
     * "C" and an empty country give "A,\nM, C, ". Nothing is set when storeAddress is null.
     */
    private fun bindAddress(store: StoreModel2) {
        if (store.storeAddress != null) {
            val address = StringBuilder(store.storeAddress)
            address.append(",").append("\n")

            if (!TextUtils.isEmpty(store.mallName)) {
                address.append(store.mallName).append(", ")
            }

            if (!TextUtils.isEmpty(store.cityName)) {
                address.append(store.cityName).append(", ")
            }

            if (!TextUtils.isEmpty(store.countryName)) {
                address.append(store.countryName)
            }
            this.address.setValue(address.toString())
        }
    }

    private fun bindPrice(store: StoreModel2) {
        // A distance that rounds to "0.0" hides both the price and time rows. Any other value
        // shows the price row and sets text such as "2.5 " followed by the km_away string.
        val formattedDistance = AppUtils.formatOneDecimal(store.distance.toDouble())
        if (formattedDistance.equals("0.0", ignoreCase = true)) {
            priceVisibility.setValue(View.GONE)
            timeVisibility.setValue(View.GONE)
        } else {
            priceVisibility.setValue(View.VISIBLE)
            distanceText.setValue(
                AppUtils.formatOneDecimal(OrderUseCase.parseDouble(formattedDistance)) + " " + OrderApp.context.getResources().getString(
                    ResourceIdBlockL.km_away
                )
            )
        }
    }

    /**
     * Writes storeImagePath into phone; bindStore has already done the same assignment before this
     * runs.
     */
    private fun bindPhone(store: StoreModel2) {
        if (store.storeImagePath != null) {
            phone.setValue(store.storeImagePath)
        }
    }

    private fun bindRating(store: StoreModel2?) {
        // The store argument is ignored, so every store shows "4.0".
        rating.setValue("4.0")
    }

    /**
     * Any variant not listed below posts nothing.
     */
    private fun handleResult(response: ApiResponse) {
        if (response is ApiResponse.Success) {
            // The cast throws if Success carries anything other than a StoreModel. The posted
            // payload is the original response.data, not this local.
            val storeModel = response.data as StoreModel
            postState(ActionType.SUCCESS, response.data)
        }
        else if (response is ApiResponse.Failure) {
            // The message must be a String, or the cast throws.
            postState(ActionType.FAILED, response.message as String)
        } else if (response is ApiResponse.ApiResponseFailure) {
            postState(ActionType.FAILED, response.data as String)
        } else if (response is ApiResponse.ApiResponseAuthRequired) {
            // No state is posted here; the screen waits until the refresh callback either
            // refetches or shows the error.
            registerAuthRefresh()
        } else if (response is ApiResponse.ApiResponseLoading) {
            // A loading response is reported to the screen as a missing connection.
            postState(
                ActionType.NO_INTERNET_CONNECTION,
                OrderApp.context.getString(ResourceIdBlockL.no_internet_connection)
            )
        }
    }

    // Only the first timing of the day is shown.
    private fun bindTimeSlots(businessHour: BusinessHour) {
        // A day with no timings is shown as closed in red, with the info and time rows hidden.
        if (businessHour.storeTimings.isNullOrEmpty())
        {
            infoVisibility.setValue(View.GONE)
            timeVisibility.setValue(View.GONE)
            iconColor.setValue(
                ContextCompat.getColor(
                    OrderApp.context,
                    ColorRes2.red_01598f
                )
            )
            timeSlotText.setValue(OrderApp.context.getString(ResourceIdBlockL.closed))
        } else {
            (businessHour.storeTimings ?: emptyList()).forEach {
                var storeTime = it
                val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                // Current time as 24-hour "HH:mm", for example "14:05", checked against the open
                // and close values by isInTimeWindow.
                val currentTime = format.format(Date())
                if (storeTime.openTimeValue == null || storeTime.closeTimeValue == null || TextUtils.isEmpty(
                        storeTime.openTimeValue
                    ) || TextUtils.isEmpty(storeTime.closeTimeValue)
                ) {
                    // When either bound is missing or empty, the rows are hidden and the status
                    // text is blanked. The icon colour and range text keep whatever they held
                    // before.
                    infoVisibility.setValue(View.GONE)
                    timeVisibility.setValue(View.GONE)
                    timeSlotText.setValue("")
                } else {
                    // The store shows open in green only while now falls inside the timing, and
                    // closed in red outside it; the range is shown either way.
                    val isOpen = OrderUseCase.isInTimeWindow(currentTime, storeTime.openTimeValue, storeTime.closeTimeValue)
                    iconColor.setValue(
                        ContextCompat.getColor(
                            OrderApp.context,
                            if (isOpen) ColorRes2.green_01598f else ColorRes2.red_01598f
                        )
                    )
                    timeSlotText.setValue(
                        OrderApp.context.getString(if (isOpen) ResourceIdBlockL.open else ResourceIdBlockL.closed)
                    )
                    // Both ends pass through formatTime12h and are joined with " to ".
                    timeRangeText.setValue(
                        OrderUseCase.formatTime12h(storeTime.openTimeValue!!) + " to " + OrderUseCase.formatTime12h(
                            storeTime.closeTimeValue!!
                        )
                    )
                }
                // This is a non-local return, so it leaves bindTimeSlots itself, not just the
                // lambda.
                return
            }
        }
    }

    /**
     * Recreates the composite if it has been cleared to null, so later fetches always have a
     * container.
     */
    private fun getDisposables(): CompositeDisposable {
        if (disposables == null) disposables = CompositeDisposable()
        return disposables!!
    }

    private fun fetchStore(storeId: Int) {
        // The request runs on the IO scheduler and results arrive on the main thread. The
        // subscription joins the composite so onCleared can cancel it. A stream error shows the
        // generic failure message.
        getDisposables().add(
            storeRemoteDataUseCase.getStore(storeId)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(
                    { response -> onStoreLoaded(response) }
                    ) { onStoreError() }
        )
    }

    private fun onStoreLoaded(response: ApiResponse) {
        // An argument of 0 makes setUiState post HIDE_PROGRESS, so observers see the progress
        // hidden before the result state.
        setUiState(ActionType.HIDE_PROGRESS, 0)
        handleResult(response)
    }

    private fun onStoreError() {
        showDefaultError()
    }

    fun getStateLiveData(): MutableLiveData<ApiResult> {
        return stateLiveData
    }

    fun getTimeSlotLiveData(): MutableLiveData<Int> {
        return timeSlotLiveData
    }

    fun bindHeader(from : String?) {
       // A null value leaves the header unchanged.
       from?.let {
           headerLiveData.value = it
       }
    }

    /**
     * Null name or image path leaves the earlier values in place. Each helper writes its own
     * LiveData, so the call order only matters where two helpers write the same field.
     */
    fun bindStore(storeModel: StoreModel2) {
        if (storeModel.storeName != null) {
            storeName.setValue(storeModel.storeName)
        }
        bindRating(storeModel)
        bindAddress(storeModel)
        if (storeModel.storeImagePath != null) {
            phone.setValue(storeModel.storeImagePath)
        }
        bindOpeningHours(storeModel)
        bindPrice(storeModel)
        bindPhone(storeModel)
    }

    /**
     * HIDE_PROGRESS with 0 posts HIDE_PROGRESS, and any other Int posts LOADING. The String and
     * Int casts throw on a wrong argument type. A null state or any unlisted state posts nothing.
     */
    fun setUiState(
        state: ActionType?,
        arg: Any
    ) {
        when (state) {
            ActionType.SHIMMER_ENABLE -> postState(state, arg as String)
            ActionType.HIDE_PROGRESS -> {val visibility = arg as Int
                if (visibility == 0) postState(
                    ActionType.HIDE_PROGRESS,
                    ""
                ) else postState(
                    ActionType.LOADING,
                    ""
                )
            }

            ActionType.SNACK_BAR -> postState(state, arg as String)
            ActionType.LOADING -> postState(state, "")
            ActionType.FAILED -> postState(ActionType.FAILED, arg)
            ActionType.NO_INTERNET_CONNECTION -> postState(ActionType.NO_INTERNET_CONNECTION, arg)
            else -> {}
        }
    }

    fun observeInternet() {
        // Only one connectivity subscription stays live. Every true emission starts a new fetch,
        // and every false one posts the no-connection state.
        disposable?.dispose()
        disposable = storeRemoteDataUseCase.hasInternetConnection
            .subscribe { isConnected ->
                if (isConnected) {
                    setUiState(ActionType.SHIMMER_ENABLE, "")
                    fetchStore(timeSlotLiveData.value ?: 0)
                } else {
                    setUiState(
                        ActionType.NO_INTERNET_CONNECTION,
                        OrderApp.context.getString(ResourceIdBlockL.no_internet_connection)

                    )
                }
            }
    }

    override fun onCleared() {
        // The connectivity subscription is not in the composite, so it is disposed separately
        // here.
        disposable?.dispose()
        disposables?.dispose()
        super.onCleared()
    }

    companion object

}
