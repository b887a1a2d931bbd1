/*
 * Drives a store lookup whose visible result is a schedule list rather than the store itself.
 * refreshStores switches the two visibility values to their loading state, registers as the
 * presenter's pickup handler and starts a connectivity check. When online, fetchStoreList loads
 * the store. Failures are published on resultData tagged STORE_API, while a StoreModel success
 * only asks the presenter for schedule times. resultData receives a Success only when accept is
 * handed a SCHEDULE_TIME_LIST payload.
 */
package app.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.OrderApp
import app.cart3.CartPresenter
import app.network3.StatusPayload
import api.result.ApiResponse
import res.StringIds
import app.util2.ActionType
import cart.remote.CartApiUseCase
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.order.cart.data.repository.CartHandlerInterface
import com.telterio.order.stores.allstores.data.model.StoreModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StoreSelectionViewModel @Inject constructor(private val remoteUseCase: CartApiUseCase):ViewModel()
                                                ,CartHandlerInterface{
    /**
     * In every shown assignment this is the opposite of content. Loading sets content 0 and
     * fproperty 8, and any result or error sets content 8 and fproperty 0.
     */
    private var fproperty: MutableLiveData<Int> = MutableLiveData<Int>(0)
    private val content: MutableLiveData<Int> = MutableLiveData<Int>(8)
    /**
     * The auth-refresh retry refetches this id rather than the id captured by the failed call.
     * refreshStores sets it only after starting the fetch.
     */
    private var lastStoreId=0
    /**
     * Created in init and never set to null in this class. The null checks in getDisposables and
     * ensureDisposables only recreate it if that happens.
     */
    private var disposables: CompositeDisposable?
    private var gson: com.google.gson.Gson = com.google.gson.Gson()
    /**
     * Holds failures from the fetch and the schedule success from accept, all tagged STORE_API.
     */
    private val resultData: MutableLiveData<ApiResponse> = MutableLiveData()
    val resultLiveData: LiveData<ApiResponse>  = resultData

    init {
        disposables = CompositeDisposable()
    }

    /**
     * The throwable is not inspected. Any stream error shows the generic errorMessage string and
     * leaves the loading state.
     */
    private fun showErrorView(throwable: Throwable){
        content.setValue(8)
        fproperty.setValue(0)
        resultData.setValue(ApiResponse.Failure(OrderApp.getInstance().getString(StringIds.errorMessage), ActionType.STORE_API))
    }

    private fun showProgress() {
        content.setValue(0)
        fproperty.setValue(8)
    }

    fun getDisposables() :CompositeDisposable?{
        if (disposables == null) {
            ensureDisposables()
        }
        return disposables
    }

    fun ensureDisposables() {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
    }

    private fun registerAsPickupHandler(){
        // Registers the view model as the pickup handler, which is how
        // schedule results reach doUpdate.
        CartPresenter.getInstance().pickupHandler=this
    }

    /**
     * Each true emission from the connectivity stream starts another fetchStoreList.
     */
    @Synchronized
    private fun fetch (storeId: Int){
        disposables?.add(
            remoteUseCase.getInternetStatus().subscribe{
                if(it) {
                    fetchStoreList(storeId)
                }else{
                    // Offline is published as ApiResponseLoading, not as a failure. Visibility is
                    // left as refreshStores set it, still in the loading state.
                    resultData.setValue(ApiResponse.ApiResponseLoading(ActionType.STORE_API))
                }
            }
        )
    }

    /**
     * doOnSubscribe sits below subscribeOn, so showProgress runs on the thread that subscribes,
     * not on the io scheduler.
     */
    private fun fetchStoreList(storeId: Int) {
        getDisposables()!!.add(
            remoteUseCase.getStore(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .subscribe(
                    { result ->
                        content.setValue(8)
                        // Every reply, including auth-required, first leaves the loading state
                        // before it is interpreted.
                        fproperty.setValue(0)
                        if (result != null) {
                            when (result) {
                                is ApiResponse.ApiResponseAuthRequired -> {
                                    // A successful refresh calls fetchStoreList directly, so
                                    // connectivity is not rechecked and the handler is not
                                    // re-registered.
                                    AuthRefreshManager(
                                        "FROM_ORDER_AUTH",
                                        disposables,
                                        object : AuthRefreshCallback {
                                            override fun onRefreshSuccess() {
                                                fetchStoreList(lastStoreId)
                                            }

                                            override fun onRefreshFailure() {
                                                resultData.setValue(ApiResponse.Failure(
                                                    OrderApp.getInstance().getString(StringIds.errorMessage),
                                                    ActionType.STORE_API
                                                ))
                                            }
                                        })
                                }
                                is ApiResponse.ApiResponseFailure -> {
                                    // The error is rewrapped so that it carries the STORE_API tag.
                                    resultData.setValue(ApiResponse.ApiResponseFailure(result.error,
                                        ActionType.STORE_API))
                                }
                                is ApiResponse.Success -> {
                                    val resultObj=result.data
                                    when(resultObj){
                                        is StoreModel->{
                                            val storeList= resultObj.stores
                                            // Nothing is published here. Only the first store is
                                            // passed on, and a null list passes null.
                                            CartPresenter.getInstance().requestScheduleTimes(storeList?.get(0))
                                        }
                                    }

                                }
                                is ApiResponse.Failure -> {
                                    // The Failure's own content is dropped in favour of the
                                    // generic errorMessage string.
                                    resultData.setValue(ApiResponse.Failure(
                                        OrderApp.getInstance().getString(StringIds.errorMessage),
                                        ActionType.STORE_API
                                    ))
                                }
                                else -> {}

                            }
                        }
                    })
                { t ->
                    showErrorView(t) }
        )
    }

    private fun fetchStores(storeId: Int) {
        fetch(storeId)
    }

    /**
     * The order matters: visibility first, then registration, so accept is reachable before the
     * fetch starts. The fetch runs next and lastStoreId is set last.
     */
    fun refreshStores(storeId: Int) {
        content.setValue(0)
        fproperty.setValue(8)
        registerAsPickupHandler()
        fetchStores(storeId)
        lastStoreId = storeId
    }

    /**
     * Returns the mutable instance itself, so callers can change the visibility value too.
     */
    fun getContentVisibility(): MutableLiveData<Int> = content

    override fun onCleared() {
        // Cleared only while this instance is still the registered handler, leaving a newer
        // registration untouched.
        if (CartPresenter.getInstance().pickupHandler === this) {
            CartPresenter.getInstance().pickupHandler = null
        }
        disposables?.dispose()
        super.onCleared()
    }

    override fun accept(o: Any?) {
        // Any argument other than a StatusPayload, null included, throws ClassCastException. Only
        // SCHEDULE_TIME_LIST payloads are published, each as a Success carrying status.value.
        val status = o as StatusPayload
        if (status.type== ActionType.SCHEDULE_TIME_LIST){
            resultData.setValue(
                ApiResponse.Success(status.value, ActionType.STORE_API))
        }
    }




}
