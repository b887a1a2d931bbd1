/*
 * Checks connectivity first, then loads the store on the io scheduler and handles the reply on the
 * main thread. Each ApiResponse variant is turned into an ActionType plus an optional payload and
 * posted through postFromCallback onto the single result stream that getState exposes. An
 * auth-required reply runs a token refresh and, if that succeeds, restarts the whole sequence from
 * retryFetch. onCleared undoes the presenter registration and disposes every subscription the view
 * model has added.
 */
package app.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cart3.CartPresenter
import app.network3.StatusPayload
import app.network3.ApiResult
import api.result.ApiResponse
import app.util2.ActionType
import cart.remote.CartApiUseCase
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.order.cart.data.repository.CartHandlerInterface
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.stores.allstores.data.model.StoreModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads a store's pickup schedule and publishes each outcome as an ApiResult on one LiveData.
 * Stays registered as the presenter's pickup handler, so schedule lists pushed later arrive
 * through accept.
 */
class CartScheduleViewModel @Inject constructor(private val cartRemoteDataUseCase: CartApiUseCase): ViewModel(),
    CartHandlerInterface {
    /**
     * Carries both fetch outcomes and schedule lists pushed into accept, and both kinds arrive as
     * SUCCESS. Observers cannot tell which path produced a value.
     */
    private var resultLiveData : MutableLiveData<ApiResult>
            = MutableLiveData()
    /**
     * Holds the connectivity subscription and each store fetch, and is also handed to
     * AuthRefreshManager. After onCleared disposes it, anything added later is disposed at once.
     */
    private val compositeDisposable= CompositeDisposable()
    private var storeId:Int?=0


    override fun accept(state: Any?) {
        // The cast throws ClassCastException for anything other than a StatusPayload, null
        // included, even though the parameter is nullable.
        val status = state as StatusPayload
        // Payloads of any other type are ignored and post nothing.
        if (status.type== ActionType.SCHEDULE_TIME_LIST){
            resultLiveData.setValue(
                ApiResult.withType(
                    ActionType.SUCCESS,
                    status.value
                )
            )
        }
    }

    /**
     * Each call adds another connectivity subscription to the composite. Every true emission from
     * any of them starts a store fetch.
     */
    @Synchronized
    fun retryFetch(storeId: Int?) {
        // Registers before subscribing, so an update pushed during the fetch already reaches
        // accept.
        CartPresenter.getInstance().pickupHandler=this
        // False posts NO_INTERNET_CONNECTION with no payload, and no fetch is made.
        compositeDisposable.add( cartRemoteDataUseCase.getInternetStatus().subscribe{
            if(it) {
                this.storeId = storeId
                // storeId must be non-null once online, because the !! throws otherwise.
                compositeDisposable.add(
                    cartRemoteDataUseCase.getStore(storeId!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            result?.let {
                                // AuthRequired triggers a refresh, ApiResponseFailure posts FAILED
                                // with its error, and Success carrying a StoreModel posts SUCCESS
                                // with slots. Failure posts DEFAULT_ERROR, and any other variant
                                // posts nothing.
                                when (it) {
                                    is ApiResponse.ApiResponseAuthRequired -> {
                                        // A successful refresh reruns retryFetch with the same
                                        // storeId, which re-registers the handler and rechecks
                                        // connectivity. A failed refresh ends as DEFAULT_ERROR.
                                        AuthRefreshManager(
                                            "FROM_ORDER_AUTH",
                                            compositeDisposable,
                                            object : AuthRefreshCallback {
                                                override fun onRefreshSuccess() {
                                                    retryFetch(storeId)
                                                }

                                                override fun onRefreshFailure() {
                                                    postFromCallback(ActionType.DEFAULT_ERROR, null)
                                                }
                                            })
                                    }
                                    is ApiResponse.ApiResponseFailure -> {
                                        postFromCallback(ActionType.FAILED, it.error)
                                    }
                                    is ApiResponse.Success -> {
                                        val resultObj=it.data
                                        // A Success whose data is not a StoreModel posts nothing.
                                        when(resultObj){
                                            is StoreModel->{
                                                // Only the first store is used. A null list passes
                                                // null to getAvailableSlots, and an empty list makes
                                                // get(0) throw.
                                                val storeList= resultObj.stores
                                                postFromCallback(ActionType.SUCCESS,
                                                    OrderUseCase.getAvailableSlots(storeList?.get(0)))
                                            }
                                        }

                                    }
                                    is ApiResponse.Failure -> {
                                        postFromCallback(ActionType.DEFAULT_ERROR, null)
                                    }
                                    else -> {}

                                }
                            }
                        }, {
                            // Errors raised by the stream itself post FAILED with a null payload,
                            // unlike ApiResponseFailure, which carries its error.
                            postFromCallback(ActionType.FAILED, null)
                        })
                )
            }else{
                postFromCallback(
                    ActionType.NO_INTERNET_CONNECTION, null
                )
            }
        })
    }

    override fun onCleared() {
        // The registration is cleared only if it still points at this instance, so a handler
        // registered later by another instance is left in place.
        if (CartPresenter.getInstance().pickupHandler === this) {
            CartPresenter.getInstance().pickupHandler = null
        }
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * LiveData.setValue must run on the main thread. Fetch results meet this through
     * observeOn(AndroidSchedulers.mainThread()).
     */
    private fun postFromCallback(
        action: ActionType,
        t: Any?
    ) {
        resultLiveData.setValue(
            ApiResult.withType(
                action,
                t
            )
        )
    }

    /**
     * Exposes the stream read-only, so only this class can post to it.
     */
    fun getState(): LiveData<ApiResult> = resultLiveData
}
