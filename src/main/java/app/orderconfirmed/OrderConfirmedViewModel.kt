/*
 * Loads order confirmation data for a screen and turns each outcome into LiveData that the screen
 * observes. checkConnectionAndLoad first checks connectivity, then loadOrderConfirmation fetches
 * through the use case off the main thread. handleResponseStatus maps each response to view states
 * through updateViewVisibility and posts a tagged ApiResponse on responseStatus. Every
 * subscription goes into one CompositeDisposable, which onCleared empties.
 */
package app.orderconfirmed

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.result.ApiResponse
import app.core.OrderApp
import app.res.ResourceIdBlockL
import rx.android.MainScheduler
import order.faq.OrderConfirmedRemoteDataUseCase
import app.util2.ActionType
import app.util2.ActionType.FAQ_TRANSACTION
import app.util2.ActionType.HANDLE_COMMON_UI
import app.util2.ActionType.NO_INTERNET_CONNECTION
import app.util2.ActionType.SHIMMER_DISABLE
import app.util2.ActionType.SHIMMER_ENABLE
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrderConfirmedViewModel @Inject constructor(
    private val useCase: OrderConfirmedRemoteDataUseCase
) : ViewModel() {
    private var orderId: String? = null
    /**
     * Holds both the connectivity subscriptions and the fetch subscriptions. clear() rather than
     * dispose() is used in onCleared, so the container itself stays usable.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Every value posted here is tagged FAQ_TRANSACTION. Success carries the fetched data, and
     * Failure carries the message that was shown.
     */
    private val mutableResponseStatus = MutableLiveData<ApiResponse?>()
    val responseStatus: LiveData<ApiResponse?> = mutableResponseStatus

    
    /**
     * The visibility fields hold View.VISIBLE or View.GONE and are written only by
     * updateViewVisibility; messageText is set only for HANDLE_COMMON_UI.
     */
    @JvmField
    var noInternetVisibility = MutableLiveData<Int>()
    
    @JvmField
     var messageText = MutableLiveData<String>()
    
    @JvmField
     var messageVisibility = MutableLiveData<Int>()
    
    @JvmField
     var shimmerVisibility = MutableLiveData<Int>()
    
    @JvmField
     var contentVisibility = MutableLiveData<Int>()


    // The message UI is always shown here, whatever action type is passed.
    private fun showMessageAndFaq(actionType: ActionType, message: String?) {
        updateViewVisibility(HANDLE_COMMON_UI, message)
        // The view state switches to the message first, and only then is the failure posted to
        // responseStatus.
        mutableResponseStatus.setValue(ApiResponse.Failure(message, FAQ_TRANSACTION))
    }


    /**
     * With a null orderId the message is shown and a Failure is posted to responseStatus. With an
     * id, only the message is shown and responseStatus keeps its previous value.
     */
    private fun showOptionalMessage(orderId: String?, message: String?) {
        if (orderId == null) {
            try {
                showMessageAndFaq(HANDLE_COMMON_UI, message)
            } catch (_: Exception) {
            }
        } else {
            updateViewVisibility(HANDLE_COMMON_UI, message)
        }
    }

    private fun handleResponseStatus(response: ApiResponse, orderId: String?) {
        // For example, a Success makes the content visible, hides the shimmer, and re-wraps the
        // same data with FAQ_TRANSACTION. An auth-required answer restarts the whole connectivity
        // check with the same id and adds a new subscription. Subtypes not listed change nothing.
        when (response) {
            is ApiResponse.ApiResponseAuthRequired -> checkConnectionAndLoad(orderId)
            is ApiResponse.Success -> {
                updateViewVisibility(SHIMMER_DISABLE, "")
                mutableResponseStatus.setValue(
                    ApiResponse.Success(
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
                updateViewVisibility(SHIMMER_DISABLE, "")
                // The error payload is cast to String? and shown as the message text.
                showOptionalMessage(orderId, response.error as String?)
            }

            else -> {}
        }
    }


    private fun showDefaultError() {
        // The message comes from a string resource through the application context, so it does not
        // depend on the screen's own context.
        val message = OrderApp.context.getString(ResourceIdBlockL.genericErrorMessage)
        updateViewVisibility(HANDLE_COMMON_UI, message)
        showMessageAndFaq(HANDLE_COMMON_UI, message)
    }


    private fun loadOrderConfirmation(orderId: String?) {
        // The fetch runs on the scheduler from Schedulers.io() and its results are handled on
        // MainScheduler.mainThread(). A stream error is handled like a generic failure, so it never reaches
        // the caller.
        disposables!!.add(
            useCase.fetchFaq(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(
                    { response -> handleResponseStatus(response, orderId) },
                    {
                        // The shimmer is turned off before the generic message replaces the
                        // content.
                        updateViewVisibility(SHIMMER_DISABLE, "")
                        showMessageAndFaq(
                            HANDLE_COMMON_UI, OrderApp.context.getString(ResourceIdBlockL.genericErrorMessage)
                        )
                    }
                )
        )
    }


    /**
     * The callback runs once for each connectivity value the source emits, and every true value
     * starts a fetch of its own. Nothing here sends SHIMMER_ENABLE, so the loading state is set by
     * calling updateViewVisibility.
     */
    fun checkConnectionAndLoad(orderId: String?) {
        this.orderId = orderId
        val disposable = useCase.hasInternetConnection
            .subscribe { isConnected ->
                if (isConnected) {
                    loadOrderConfirmation(orderId)
                } else {
                    updateViewVisibility(NO_INTERNET_CONNECTION, "")
                }
            }
        disposables!!.add(disposable)
    }


    fun updateViewVisibility(actionType: ActionType?, message: String?) {
        // Each handled action sets all four visibility flags, so only one area ends up visible:
        // content, shimmer, no-internet or message. A null action, or any other action, leaves the
        // current state as it is. setValue must run on the main thread.
        when (actionType) {
            SHIMMER_ENABLE -> {
                contentVisibility.setValue(View.GONE)
                shimmerVisibility.setValue(View.VISIBLE)
                noInternetVisibility.setValue(View.GONE)
                messageVisibility.setValue(View.GONE)
            }

            SHIMMER_DISABLE -> {
                contentVisibility.setValue(View.VISIBLE)
                shimmerVisibility.setValue(View.GONE)
                noInternetVisibility.setValue(View.GONE)
                messageVisibility.setValue(View.GONE)
            }

            HANDLE_COMMON_UI -> {
                contentVisibility.setValue(View.GONE)
                shimmerVisibility.setValue(View.GONE)
                noInternetVisibility.setValue(View.GONE)
                messageVisibility.setValue(View.VISIBLE)
                messageText.setValue(message)
            }

            NO_INTERNET_CONNECTION -> {
                contentVisibility.setValue(View.GONE)
                shimmerVisibility.setValue(View.GONE)
                noInternetVisibility.setValue(View.VISIBLE)
                messageVisibility.setValue(View.GONE)
            }

            else -> {}
        }
    }

    /** The screen is gone: an answer still on its way has no screen to show on. */
    override fun onCleared() {
        // Clearing disposes the pending connectivity and fetch work, so their callbacks never
        // write to LiveData after the screen has left.
        disposables?.clear()
        super.onCleared()
    }
}
