/*
 * Drives a More screen: it chooses the menu list by login state and runs a logout request,
 * exposing its progress and outcome through LiveData. loadMore subscribes on the io scheduler,
 * enters the loading state on subscribe and passes each ApiResult to handleResult on the main
 * thread. An AUTH_FAIL result builds an AuthRefreshManager. Its MoreAuthCallback then either
 * reruns loadMore for a LOGOUT status or posts a failure result. All subscriptions share one
 * CompositeDisposable, which is disposed in onCleared.
 */
package app.notification

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.core.resources.StringRes
import app.di.injection.App
import app.home.LogoutDataSource
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.home.data.model.request.MoreModel
import model2.ApiResult
import model2.ClickType
import resources.StringResources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MoreViewModel constructor(
    private val moreUseCase: LogoutDataSource
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val result = MutableLiveData<ApiResult>()
    val title = MutableLiveData<String>()
    val enabled = MutableLiveData<Boolean>()
    val visibility = MutableLiveData<Int>()

    /**
     * Starts in the same idle state that setLoading(false) restores: a login-dependent title,
     * enabled true and visibility GONE.
     */
    init {
        if (AppPreferences.getPrefModel().isLogin)
            title.setValue(App.mainAppContext.getString(StringResources.titleLoggedIn))
        else
            title.setValue(App.mainAppContext.getString(StringResources.titleLoggedOut))
        enabled.setValue(true)
        visibility.setValue(View.GONE)
    }


    fun getMoreItems(): List<MoreModel> {
        return if (AppPreferences.getPrefModel().isLogin)
            moreUseCase.moreItems()
        else
            moreUseCase.recentMoreItems()
    }

    /**
     * Loading is cleared first in every case. SUCCESS, FAIL and FAIL_400 go straight to observers.
     * AUTH_FAIL starts a refresh, and any other status becomes the generic error.
     */
    private fun handleResult(apiResult: ApiResult) {
        setLoading(false)
        if (ClickType.SUCCESS == apiResult.status ||
            ClickType.FAIL == apiResult.status ||
            ClickType.FAIL_400 == apiResult.status
        ) {
            result.setValue(apiResult)
        } else if (ClickType.AUTH_FAIL == apiResult.status) {
            // For AUTH_FAIL results, detail must be non-null. It is the ClickType the refresh
            // callback later checks.
            refreshAuth(apiResult.detail!!)
        } else {
            postUnsecError()
        }
    }

    /**
     * The generic error message is reported with status UNSEC_COUPON.
     */
    private fun postUnsecError() {
        result.setValue(
            ApiResult.failure(
                App.mainAppContext
                    .getString(StringResources.defaultErrorMessage), ClickType.UNSEC_COUPON
            )
        )
    }

    /**
     * Loading blanks the title and disables input, while idle restores the title that matches the
     * current login state.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            visibility.setValue(View.VISIBLE)
            title.setValue("")
            enabled.setValue(false)
        } else {
            visibility.setValue(View.GONE)
            if (AppPreferences.getPrefModel().isLogin)
                title.setValue(App.mainAppContext.getString(StringResources.titleLoggedIn))
            else
                title.setValue(App.mainAppContext.getString(StringResources.titleLoggedOut))
            enabled.setValue(true)
        }
    }

    /**
     * Only constructs an AuthRefreshManager. It passes the shared disposables and a callback bound
     * to this ViewModel and to the status to act on afterwards.
     */
    fun refreshAuth(apiTypeStatus: ClickType) {
        AuthRefreshManager(
            "FROM_HOME_AUTH", disposables, MoreAuthCallback(apiTypeStatus, this)
        )
    }

    fun loadMore() {
        // A missing session token is sent as an empty string. The !! throws if logout returns
        // null.
        moreUseCase.logout(
            if (AppPreferences.getPrefModel().sessionToken() != null)
                AppPreferences.getPrefModel().sessionToken() ?: ""
            else
                ""
        )!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs on subscription, so the loading state is set before any result arrives.
                setLoading(true)
            }
            .subscribe(
                { result -> handleResult(result) },
                {
                    // A stream error is handled like an unknown status: loading off, then the
                    // generic error.
                    setLoading(false)
                    postUnsecError()
                })
            .let {
                // Kept in disposables so that onCleared can stop an in-flight logout.
                disposables.add(it)
            }
    }

    override fun onCleared() {
        if (!disposables.isDisposed())
            disposables.dispose()
        super.onCleared()
    }

    /**
     * Callback that remembers which request status hit AUTH_FAIL.
     */
    class MoreAuthCallback(
        private val apiTypeStatus: ClickType,
        private val viewModel: MoreViewModel
    ) : AuthRefreshCallback {
        /**
         * A refresh failure is reported as a FAIL result whose detail is the original status.
         */
        override fun onRefreshFailure() {
            viewModel.result.setValue(
                ApiResult(
                    ClickType.FAIL,
                    App.mainAppContext
                        .getResources().getString(StringRes.authRefreshFailed), apiTypeStatus
                )
            )
        }

        /**
         * Only LOGOUT reruns loadMore, and other statuses do nothing after a successful refresh.
         * If the rerun hits AUTH_FAIL again, handleResult starts another refresh.
         */
        override fun onRefreshSuccess() {
            if (apiTypeStatus == ClickType.LOGOUT) {
                viewModel.loadMore()
            }
        }
    }
}
