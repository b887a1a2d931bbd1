package app.orderconfirmed

import android.view.View
import androidx.lifecycle.P_2
import androidx.lifecycle.s_2
import androidx.lifecycle.v_2
import app.api.ApiResponse
import app.core.OrderApp
import app.res.ResourceIdBlockL
import app.scheduler.MainScheduler
import app.usecase.OrderConfirmedRemoteDataUseCase
import app.util2.ActionType
import app.util2.ActionType.FAQ_TRANSACTION
import app.util2.ActionType.HANDLE_COMMON_UI
import app.util2.ActionType.NO_INTERNET_CONNECTION
import app.util2.ActionType.SHIMMER_DISABLE
import app.util2.ActionType.SHIMMER_ENABLE
import javax.inject.Inject

class OrderConfirmedViewModel @Inject constructor(
    private val useCase: OrderConfirmedRemoteDataUseCase
) : P_2() {
    private var orderId: String? = null
    private var disposables: Db.a_2? = Db.a_2()
    private val mutableResponseStatus = v_2<ApiResponse?>()
    val responseStatus: s_2<ApiResponse?> = mutableResponseStatus

    
    @JvmField
    var noInternetVisibility = v_2<Int>()
    
    @JvmField
     var messageText = v_2<String>()
    
    @JvmField
     var messageVisibility = v_2<Int>()
    
    @JvmField
     var shimmerVisibility = v_2<Int>()
    
    @JvmField
     var contentVisibility = v_2<Int>()


    // The message UI is always shown here, whatever action type is passed.
    private fun showMessageAndFaq(actionType: ActionType, message: String?) {
        updateViewVisibility(HANDLE_COMMON_UI, message)
        // Failure is posted with FAQ_TRANSACTION whatever actionType was passed, so observers of
        // responseStatus can tell this path from other failures by that tag.
        mutableResponseStatus.r(ApiResponse.Failure(message, FAQ_TRANSACTION))
    }


    private fun showOptionalMessage(orderId: String?, message: String?) {
        if (orderId == null) {
            try {
                // With no order id the message is shown and a Failure is posted. Any exception
                // thrown while doing so is swallowed, so showing the error never fails the caller.
                showMessageAndFaq(HANDLE_COMMON_UI, message)
            } catch (_: Exception) {
            }
        } else {
            // With an order id only the message state is shown, and responseStatus is not updated.
            updateViewVisibility(HANDLE_COMMON_UI, message)
        }
    }

    private fun handleResponseStatus(response: ApiResponse, orderId: String?) {
        when (response) {
            is ApiResponse.ApiResponseAuthRequired -> checkConnectionAndLoad(orderId)
            is ApiResponse.Success<*> -> {
                updateViewVisibility(SHIMMER_DISABLE, "")
                mutableResponseStatus.r(
                    ApiResponse.Success<Any?>(
                        response.data,
                        FAQ_TRANSACTION
                    )
                )
            }

            is ApiResponse.Failure -> {
                updateViewVisibility(SHIMMER_DISABLE, "")
                showDefaultError()
            }

            is ApiResponse.ApiResponseFailure -> {
                // Success and every failure branch first send SHIMMER_DISABLE. Where a failure
                // then shows the message state, that later call sets content back to GONE, so only
                // the last update stays on screen.
                updateViewVisibility(SHIMMER_DISABLE, "")
                showOptionalMessage(orderId, response.error as String?)
            }

            else -> {}
        }
    }


    private fun showDefaultError() {
        val message = OrderApp.context.getString(ResourceIdBlockL.genericErrorMessage)
        updateViewVisibility(HANDLE_COMMON_UI, message)
        // The message state is set twice here, once directly and once inside showMessageAndFaq.
        // Both calls pass the same text, so the view ends up the same.
        showMessageAndFaq(HANDLE_COMMON_UI, message)
    }


    private fun loadOrderConfirmation(orderId: String?) {
        // The fetch runs on the scheduler from Tb.a_2.b() and its results are handled on
        // MainScheduler.a(). A stream error is handled like a generic failure, so it never reaches
        // the caller.
        disposables!!.c(
            useCase.fetchOrderConfirmation(orderId)
                .r(Tb.a_2.b())
                .l(MainScheduler.a())
                .p(
                    { response -> handleResponseStatus(response, orderId) },
                    {
                        updateViewVisibility(SHIMMER_DISABLE, "")
                        showMessageAndFaq(
                            HANDLE_COMMON_UI, OrderApp.context.getString(ResourceIdBlockL.genericErrorMessage)
                        )
                    }
                )
        )
    }


    fun checkConnectionAndLoad(orderId: String?) {
        // The order id is stored before the connectivity check, so it holds the latest requested
        // id even when offline.
        this.orderId = orderId
        val disposable = useCase.isInternetAvailable()
            .o { isConnected ->
                if (isConnected) {
                    loadOrderConfirmation(orderId)
                } else {
                    updateViewVisibility(NO_INTERNET_CONNECTION, "")
                }
            }
        disposables!!.c(disposable)
    }


    fun updateViewVisibility(actionType: ActionType?, message: String?) {
        // A null or unlisted action type leaves every visibility unchanged.
        when (actionType) {
            SHIMMER_ENABLE -> {
                contentVisibility.r(View.GONE)
                shimmerVisibility.r(View.VISIBLE)
                noInternetVisibility.r(View.GONE)
                messageVisibility.r(View.GONE)
            }

            SHIMMER_DISABLE -> {
                contentVisibility.r(View.VISIBLE)
                shimmerVisibility.r(View.GONE)
                noInternetVisibility.r(View.GONE)
                messageVisibility.r(View.GONE)
            }

            HANDLE_COMMON_UI -> {
                contentVisibility.r(View.GONE)
                shimmerVisibility.r(View.GONE)
                noInternetVisibility.r(View.GONE)
                messageVisibility.r(View.VISIBLE)
                messageText.r(message)
            }

            NO_INTERNET_CONNECTION -> {
                contentVisibility.r(View.GONE)
                shimmerVisibility.r(View.GONE)
                noInternetVisibility.r(View.VISIBLE)
                messageVisibility.r(View.GONE)
            }

            else -> {}
        }
    }
}
