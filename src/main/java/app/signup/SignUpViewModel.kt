/*
 * Runs remote calls through AppRemoteDataSource and local store operations through StoreSaver, and
 * publishes the outcomes to two LiveData fields: resultState for results and progressState for a
 * View visibility value. Each Rx chain is added to one CompositeDisposable that onCleared
 * disposes. Most chains run on the io scheduler and deliver on the main thread.
 * checkNetworkAndLoad and saveDeviceToken run their request only after hasPermission emits true.
 * Store lists fetched for the current location are not published and are written through
 * StoreSaver instead.
 */
package app.signup

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.location.LocationService
import com.telterio.main.core.application.CCDApp
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.model2.UserSession
import request.SaveDeviceTokenRequest
import request.StoreRequest
import resource.PermissionDenial
import resource.Resource2
import store.AppRemoteDataSource
import store.StoreSaver
import app.util2.AppUtils

class SignUpViewModel(
    private val remoteUseCase: AppRemoteDataSource,
    private val signUpLocalUseCase: StoreSaver
) : ViewModel() {

    /**
     * Collects every subscription made here so onCleared can cancel them together; anything added
     * after dispose is disposed immediately by CompositeDisposable.
     */
    private val disposables = CompositeDisposable()

    /**
     * Receives either the resource from the version check or guest token call, or a failure tagged
     * VERSION_CHECK; the private setter lets only this class replace the LiveData instance.
     */
    var resultState = MutableLiveData<Resource2>()
        private set

    @JvmField
    var progressState = MutableLiveData<Int>()

    init {
        // Gives observers a defined visibility value before any request has run.
        this.progressState.value = View.GONE
    }



    /**
     * Sends the app version name, read from the application context, with a fixed source; the
     * response goes through the same handleResult mapping as the guest token call.
     */
    private fun loadStores() {
        val request = StoreRequest()
        request.source = "CUSTOMER_APP"
        request.version = AppUtils.getAppVersionName(CCDApp.appContext)
        disposables.add(
            remoteUseCase.fetchVersionCheck(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                }
                .subscribe(
                    { handleResult(it) },
                    {
                        setLoading(false)
                        // Errors in the stream, such as network failures, end up as the same
                        // VERSION_CHECK failure as an unrecognised status.
                        postVersionError()
                    }
                )
        )
    }

    /**
     * Only SUCCESS, FAIL and FAIL_400 reach observers unchanged; any other status is replaced, so
     * a resource arriving with NO_INTERNET would be posted as the VERSION_CHECK failure instead.
     */
    private fun handleResult(resource: Resource2) {
        setLoading(false)
        when (resource.status) {
            PermissionDenial.SUCCESS,
            PermissionDenial.FAIL,
            PermissionDenial.FAIL_400 -> {
                resultState.value = resource
            }
            else -> {
                postVersionError()
            }
        }
    }



    /**
     * Requests a guest token and posts the response through handleResult, the same status filter
     * the version check uses.
     */
    fun loadAllStores() {
        disposables.add(
            remoteUseCase.fetchGuestToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }
                .subscribe(
                    { handleResult(it) },
                    {
                        setLoading(false)
                        postVersionError()
                    }
                )
        )
    }

    /**
     * Runs only when a cached location exists and its latitude is non-null and non-empty;
     * otherwise it returns without any request.
     */
    fun loadStoresNearLocation() {
        val locationModel = LocationService.location
        val latitude = locationModel?.latitude
        if (locationModel != null && latitude != null && latitude.isNotEmpty()) {
            disposables.add(
                remoteUseCase.fetchStores(
                    OrderUseCase.parseDouble(locationModel.latitude),
                    OrderUseCase.parseDouble(locationModel.longitude),
                    null
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Only a SUCCESS whose data is a StoreAndBrandModel is persisted;
                            // other statuses, other data types and stream errors are dropped
                            // without touching resultState.
                            when (it?.status) {
                                PermissionDenial.SUCCESS -> {
                                    (it?.data as? StoreAndBrandModel)?.let {
                                        insertStoresIntoDb(it)
                                    }
                                }
                                else -> {
                                }
                            }
                        },
                        { error -> }
                    )
            )
        }
    }


    /**
     * Disposing here stops pending callbacks from writing to LiveData after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        if (disposables.isDisposed.not()) {
            disposables.dispose()
        }
        super.onCleared()
    }



    /**
     * saveStoreAndBrand may return null, and in that case nothing is subscribed and nothing is
     * added to disposables; the result is only logged.
     */
    private fun insertStoresIntoDb(it: StoreAndBrandModel) {
        signUpLocalUseCase
            .saveStoreAndBrand(it, false)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { Log.d("insertStoreListInDbsss", "insertDeliverableStoreInDB: $it") },
                { error -> Log.d("insertStoreListInDbsss", "insertDeliverableStoreInDB: $error") }
            )
            ?.let { disposables.add(it) }
    }

    // The progress indicator is kept hidden in both states.
    private fun setLoading(loading: Boolean) {
        progressState.value = if (loading) View.GONE else View.GONE
    }

    /**
     * Builds a failure resource from a string resource, tagged VERSION_CHECK; it is shared by the
     * error and unknown-status paths.
     */
    private fun postVersionError() {
        resultState.value = Resource2.failure(
            CCDApp.appContext.getString(2132083134),
            PermissionDenial.VERSION_CHECK
        )
    }

    /**
     * No schedulers are set, so the callback runs on whatever thread hasPermission emits on;
     * because it sets LiveData directly, that emission must happen on the main thread.
     */
    fun checkNetworkAndLoad() {
        disposables.add(
            remoteUseCase.hasPermission()
                .subscribe { granted ->
                    if (granted) loadStores()
                    else resultState.value = Resource2(
                        PermissionDenial.NO_INTERNET,
                        CCDApp.appContext.getString(2132083433),
                        PermissionDenial.VERSION_CHECK
                    )
                }
        )
    }

    /**
     * The returned stream is asserted non-null and runs on io; its Boolean result is ignored.
     */
    fun checkLocalSignUp() {
        disposables.add(
            signUpLocalUseCase.clearLocalData()!!
                .subscribeOn(Schedulers.io())
                .subscribe { aBoolean -> }
        )
    }

    /**
     * The token is sent only when hasPermission emits true; false does nothing.
     */
    fun saveDeviceToken(request: SaveDeviceTokenRequest) {
        disposables.add(
            remoteUseCase.hasPermission()
                .subscribe { granted ->
                    if (granted) {
                        registerDeviceToken(request)
                    }
                }
        )
    }

    /**
     * Only a SUCCESS response changes preferences; other statuses and errors leave the stored flag
     * and model as they were.
     */
    private fun registerDeviceToken(request: SaveDeviceTokenRequest) {
        disposables.add(
            remoteUseCase.saveDeviceToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { resource ->
                        if (resource.status == PermissionDenial.SUCCESS) {
                            // After a successful save the change flag is cleared and the new token
                            // is written into the stored UserSession, both in preferences.
                            val model: UserSession
                            AppPreferences.setBooleanValue(
                                "DEVICE_TOKEN_CHANGED",
                                false
                            )
                            // Read-modify-write: the whole stored model is loaded, only
                            // deviceToken changes, and the full model is saved back.
                            model = AppPreferences.getPrefModel()
                            model.deviceToken = request.token
                            AppPreferences.savePrefModel(model)
                        }
                    },
                    {}
                )
        )
    }
}
