package app.notification

import android.view.View
import androidx.lifecycle.P_2
import androidx.lifecycle.v_2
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

/**
 * Holds the state for the more screen. The title text follows login state, and loadMore drives the
 * logout request and its auth-refresh retry.
 */
class MoreViewModel constructor(
    private val moreUseCase: LogoutDataSource
) : P_2() {

    private val disposables = Db.a_2()
    val result = v_2<ApiResult>()
    val title = v_2<String>()
    val enabled = v_2<Boolean>()
    val visibility = v_2<Int>()

    init {
        if (AppPreferences.prefModel.isLogin)
            title.r(App.AppContextProvider.getMainAppContext().getString(StringResources.titleLoggedIn))
        else
            title.r(App.AppContextProvider.getMainAppContext().getString(StringResources.titleLoggedOut))
        enabled.r(true)
        visibility.r(View.GONE)
    }


    /**
     * Logged-in users get moreItems, everyone else gets recentMoreItems. The choice is re-read on
     * every call.
     */
    fun getMoreItems(): List<MoreModel> {
        return if (AppPreferences.prefModel.isLogin)
            moreUseCase.moreItems()
        else
            moreUseCase.recentMoreItems()
    }

    /**
     * SUCCESS, FAIL and FAIL_400 results go to result as they are. AUTH_FAIL starts a token
     * refresh. Any other type becomes the default error tagged UNSEC_COUPON.
     */
    private fun handleResult(apiResult: ApiResult) {
        // Loading ends before branching, so the control is re-enabled even while an auth refresh
        // is still pending.
        setLoading(false)
        if (ClickType.SUCCESS == apiResult.type ||
            ClickType.FAIL == apiResult.type ||
            ClickType.FAIL_400 == apiResult.type
        ) {
            result.r(apiResult)
        } else if (ClickType.AUTH_FAIL == apiResult.type) {
            refreshAuth(apiResult.status)
        } else {
            postUnsecError()
        }
    }

    private fun postUnsecError() {
        result.r(
            ApiResult.fromMessage(
                App.AppContextProvider.getMainAppContext()
                    .getString(StringResources.defaultErrorMessage), ClickType.UNSEC_COUPON
            )
        )
    }

    /**
     * While loading, the title is blanked and the control disabled. When loading ends, the title
     * is chosen from the current login state, which may differ from the state at init.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            visibility.r(View.VISIBLE)
            title.r("")
            enabled.r(false)
        } else {
            visibility.r(View.GONE)
            if (AppPreferences.prefModel.isLogin)
                title.r(App.AppContextProvider.getMainAppContext().getString(StringResources.titleLoggedIn))
            else
                title.r(App.AppContextProvider.getMainAppContext().getString(StringResources.titleLoggedOut))
            enabled.r(true)
        }
    }

    /**
     * The status is kept in the callback so that only a LOGOUT request is retried after a
     * successful refresh.
     */
    fun refreshAuth(apiTypeStatus: ClickType) {
        AuthRefreshManager(
            "FROM_HOME_AUTH", disposables, MoreAuthCallback(apiTypeStatus, this)
        )
    }

    /**
     * A missing session token is sent as an empty string rather than null.
     */
    fun loadMore() {
        moreUseCase.logout(
            if (AppPreferences.prefModel.sessionToken() != null)
                AppPreferences.prefModel.sessionToken() ?: ""
            else
                ""
        )
            .r(Tb.a_2.b())
            .l(Cb.a_2.a())
            .f {
                setLoading(true)
            }
            .p(
                { result -> handleResult(result) },
                {
                    // A stream error is shown with the same default message as an unrecognised
                    // result type.
                    setLoading(false)
                    postUnsecError()
                })
            .let {
                disposables.c(it)
            }
    }

    override fun onCleared() {
        if (!disposables.e())
            disposables.a()
        super.onCleared()
    }

    class MoreAuthCallback(
        private val apiTypeStatus: ClickType,
        private val viewModel: MoreViewModel
    ) : AuthRefreshCallback {
        override fun onRefreshFailed() {
            viewModel.result.r(
                ApiResult(
                    ClickType.FAIL,
                    App.AppContextProvider.getMainAppContext()
                        .getResources().getString(StringRes.authRefreshFailed), apiTypeStatus
                )
            )
        }

        /**
         * Result types other than LOGOUT get nothing after a successful refresh.
         */
        override fun onRefreshSucceeded() {
            if (apiTypeStatus == ClickType.LOGOUT) {
                viewModel.loadMore()
            }
        }
    }
}
