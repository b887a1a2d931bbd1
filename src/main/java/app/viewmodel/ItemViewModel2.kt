/*
 * Loads the favourite orders and reports each stage through favoritesResult. loadFavorites first
 * checks connectivity; fetchFavorites then runs the request on the io scheduler and delivers
 * results on the main thread. An auth-required answer triggers a token refresh that restarts from
 * loadFavorites. Subscriptions made here go into one CompositeDisposable, which onCleared
 * disposes. Of the visibility fields and errorMessage, this class writes only errorMessage,
 * through showError.
 */
package app.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.view.View
import api.result.ApiResponse
import api.result.LocationEvent
import app.core.OrderApp
import app.favorites.FavoritesNetworkUseCase
import app.res.R
import app.util2.ActionType
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * View model of the favourites screen: loads the customer's favourite orders and holds the
 * visibility of the shimmer, content, error and no-internet views.
 */
class ItemViewModel2(private val useCase: FavoritesNetworkUseCase) : ViewModel() {

    /**
     * Nullable so that after onCleared, a Kotlin safe call such as disposables?.add(...) skips the
     * whole call, argument included. loadFavorites and fetchFavorites then neither subscribe nor
     * post anything.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    val favoritesResult = MutableLiveData<ApiResponse>()
    val locationEvents = MutableLiveData<LocationEvent>()

    val shimmerVisible = ObservableInt(View.GONE)
    val contentVisible = ObservableInt(View.GONE)
    val errorVisible = ObservableInt(View.GONE)
    val noInternetVisible = ObservableInt(View.GONE)
    val errorMessage = ObservableField<String>()

    /**
     * Offline, an ApiResponseLoading goes out, which the screen shows as its no-internet state.
     */
    fun loadFavorites() {
        disposables?.add(
            useCase.getHasInternetConnection().subscribe { connected ->
                if (connected) {
                    // Each call with connected true starts a fresh request and adds another
                    // subscription to disposables.
                    fetchFavorites()
                } else {
                    favoritesResult.postValue(ApiResponse.ApiResponseLoading(ActionType.FAVORITES_API))
                }
            }
        )
    }

    private fun fetchFavorites() {
        // doOnSubscribe posts LoadingState before the request is made. It uses postValue because
        // it runs on whichever thread delivered the connectivity result.
        disposables?.add(
            useCase.observeFavorites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { favoritesResult.postValue(ApiResponse.LoadingState(ActionType.FAVORITES_API)) }
                .subscribe({ result ->
                    if (result is ApiResponse.ApiResponseAuthRequired) refreshAuth() else favoritesResult.value = result
                }, {
                    // Any stream error becomes a Failure carrying the generic message; the
                    // throwable's own details are not passed on.
                    favoritesResult.value = ApiResponse.Failure(
                        OrderApp.getContext().getString(R.string.generic_error), ActionType.FAVORITES_API
                    )
                })
        )
    }

    /**
     * An expired session is refreshed and the list asked for again.
     */
    private fun refreshAuth() {
        AuthRefreshManager("FROM_ORDER_AUTH", disposables, object : AuthRefreshCallback {
            override fun onRefreshSuccess() {
                // Success goes back through the connectivity check, so a refresh that finishes
                // offline ends in ApiResponseLoading instead of a request.
                loadFavorites()
            }

            override fun onRefreshFailure() {
                favoritesResult.value = ApiResponse.Failure(
                    OrderApp.getContext().getString(R.string.generic_error), ActionType.FAVORITES_API
                )
            }
        })
    }

    fun showError(message: String?) {
        errorMessage.set(message)
    }

    /**
     * Disposing first cancels every subscription added here, so none of their callbacks write to
     * favoritesResult after the model is cleared.
     */
    override fun onCleared() {
        disposables?.dispose()
        disposables = null
        super.onCleared()
    }
}
