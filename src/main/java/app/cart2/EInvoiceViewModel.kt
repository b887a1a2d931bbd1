/*
 * Downloads an e-invoice and reports each stage through the state LiveData. checkAndDownload
 * checks connectivity first and, when connected, calls download. download runs the remote call on
 * the IO scheduler, delivers results on the main thread and passes them to handleResult, which
 * turns each response type into a state value. An auth-required response refreshes the token and
 * calls download again with the same request. Every subscription goes into one
 * CompositeDisposable, which onCleared clears.
 */
package app.cart2

import app.scheduler.IoScheduler
import rx.android.MainScheduler
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.OrderApp
import app.res.OrderStrings
import app.transaction.domain.TransactionRemoteUseCase
import app.util2.ActionType
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.order.order_history.data.model.req.DownloadEInvoiceRequest
import com.telterio.order.order_history.data.model.res.DownloadEInvoiceResponse
import api.result.ApiResponse
import api.result.ApiResponse.ApiResponseAuthRequired
import api.result.ApiResponse.ApiResponseFailure
import api.result.ApiResponse.ApiResponseLoading
import api.result.ApiResponse.Failure
import api.result.ApiResponse.LoadingState
import api.result.ApiResponse.Success
import javax.inject.Inject

class EInvoiceViewModel @Inject constructor(
    transactionRemoteUseCase: TransactionRemoteUseCase
) : ViewModel() {
    private val remoteUseCase: TransactionRemoteUseCase = transactionRemoteUseCase
    /**
     * Observers can receive LoadingState, ApiResponseLoading(NO_INTERNET) for offline, Failure,
     * ApiResponseFailure, or Success carrying a DownloadEInvoiceResponse.
     */
    val state: MutableLiveData<ApiResponse> = MutableLiveData()
    private val disposables = CompositeDisposable()
    private var eInvoiceRequest: DownloadEInvoiceRequest? = null

    /**
     * An auth-required response renews the token, then downloads again.
     */
    private fun handleResult(response: ApiResponse?, request: DownloadEInvoiceRequest) {
        if (response is ApiResponseAuthRequired) {
            // The refresh manager is given this view model's container, and on success the retry
            // reuses the same request object.
            AuthRefreshManager("FROM_ORDER_AUTH", disposables, object : AuthRefreshCallback {
                override fun onRefreshSuccess() = download(request)
                // A failed refresh reports the localized e-invoice error tagged
                // DOWNLOAD_E_INVOICE, not the action of the original response.
                override fun onRefreshFailure() = state.setValue(
                    Failure(OrderApp.instance.getString(OrderStrings.eInvoiceError), ActionType.DOWNLOAD_E_INVOICE)
                )
            })
        } else if (response is Failure) {
            // A Failure response keeps its action, but its message is replaced by the localized
            // e-invoice error.
            state.setValue(
                Failure(
                    OrderApp.instance.getString(OrderStrings.eInvoiceError),
                    response.action
                )
            )
        } else if (response is ApiResponseFailure) {
            // An ApiResponseFailure is passed on with the server message unchanged.
            state.setValue(
                ApiResponseFailure(
                    response.message, response.action
                )
            )
        } else if (response is Success) {
            // A Success whose data is not a DownloadEInvoiceResponse posts nothing. So do a null
            // response and any other response type, which leaves the last posted state, such as
            // LoadingState, in place.
            if (response.data is DownloadEInvoiceResponse) {
                val downloadEInvoiceResponse = response.data
                state.setValue(Success(downloadEInvoiceResponse, response.action))
            }
        }
    }

    private fun download(request: DownloadEInvoiceRequest) {
        eInvoiceRequest = request
        // LoadingState is posted when the subscription starts, before any result arrives. A thrown
        // error never reaches handleResult and is reported as the localized e-invoice error.
        disposables.add(
            remoteUseCase.downloadEInvoice(request)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .doOnSubscribe { _ -> state.setValue(LoadingState(ActionType.DOWNLOAD_E_INVOICE)) }
                .subscribe(
                    { response ->
                        this.handleResult(
                            response,
                            request
                        )
                    }) { throwable ->
                    state.setValue(
                        Failure(
                            OrderApp.instance.getString(OrderStrings.eInvoiceError),
                            ActionType.DOWNLOAD_E_INVOICE
                        )
                    )
                }
        )
    }

    override fun onCleared() {
        // clear disposes every pending download and refresh subscription added so far, so no
        // callback writes state after the view model is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * The connectivity check and the download both go into the same container; disposed when the
     * view model is cleared.
     */
    fun checkAndDownload(downloadEInvoiceRequest: DownloadEInvoiceRequest) {
        disposables.add(
            remoteUseCase.getInternetConnection()
                .subscribe { isConnected ->
                    if (isConnected) {
                        download(downloadEInvoiceRequest)
                    } else {
                        // Being offline is signalled with ApiResponseLoading, not a failure type,
                        // so observers must check the NO_INTERNET action to tell it apart.
                        state.setValue(ApiResponseLoading(ActionType.NO_INTERNET))
                    }
                }
        )
    }

}
