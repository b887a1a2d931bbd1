/*
 * Drives a rewards screen. Public entry points check connectivity first. They then run one of
 * three repository requests on the IO scheduler, observe the result on the main thread and feed it
 * into one shared ApiResult LiveData. A set of MutableLiveData fields holds View visibility
 * constants for the layout to bind. All subscriptions go into one CompositeDisposable that is
 * cleared in onCleared. An auth-failure response starts a token refresh, and its callback reruns
 * the summary request or the range request based on the status it carries. That rerun relies on
 * region and the stored range set by an earlier entry call.
 */
package app.rewards

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ids2.StringIds
import app.injection2.AppContextHolder
import app.result.ApiResult
import resources.StringResources
import app.util2.ActionType as ResultStatus
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import rewards.home.HomeRewardsRepository

class RewardsViewModel4 @Inject constructor(
    rewardsRemoteUseCase: HomeRewardsRepository) : ViewModel() {

    private val  rewardsUseCase = rewardsRemoteUseCase
    private val  resultLiveData = MutableLiveData<ApiResult>()
    /**
     * Exposes the mutable result only as read-only LiveData, so observers cannot push values
     * themselves.
     */
    fun getResultLiveData(): LiveData<ApiResult> {
        return resultLiveData
    }
    private val disposables = CompositeDisposable()

    /**
     * Disposes every pending request and connectivity subscription, so no callback writes LiveData
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Unlike most of the visibility fields below, this one and contentVisible are plain public
     * fields with public setters. The others can only be changed inside this class.
     */
    @JvmField
    var spinnerVisible = MutableLiveData(View.GONE)

    var firstRowVisible = MutableLiveData(View.GONE)
        private set

    var secondRowVisible = MutableLiveData(View.GONE)
        private set

    @JvmField
    var contentVisible = MutableLiveData(View.GONE)

    var rowThreeVisible = MutableLiveData(View.GONE)
        private set

    var bannerVisible = MutableLiveData(View.GONE)
        private set

    var historyVisible = MutableLiveData(View.GONE)
        private set

    var emptyStateVisible = MutableLiveData(View.GONE)
        private set

    var footerVisible = MutableLiveData(View.GONE)
        private set

    var retryVisible = MutableLiveData(View.GONE)
        private set

    var errorMessage = MutableLiveData<String>()
        private set

    /**
     * Set by loadRegion or reloadRegion. loadRewards and loadFetch read it, so calling them before
     * either entry point throws UninitializedPropertyAccessException.
     */
    lateinit var region:String

    /**
     * Kept so an auth retry can repeat the last range request. Both stay null until loadRangeCheck
     * runs.
     */
    private var rangeStart:Int? = null
    private var rangeEnd:Int? = null

    fun getRangeStart(): Int? {
        return rangeStart
    }

    fun getRangeEnd(): Int? {
        return rangeEnd
    }

    /**
     * A null result has a null status and falls to the else branch, just like any status not
     * listed. SUCCESS, FAIL and FAIL_400 reach observers unchanged. AUTH_FAIL passes result.error
     * into the refresh as the status to retry.
     */
    private fun handleResponse(result: ApiResult?) {
        when (result?.status) {
            ResultStatus.SUCCESS,
            ResultStatus.FAIL,
            ResultStatus.FAIL_400 -> resultLiveData.value = result
            ResultStatus.AUTH_FAIL -> {
                handleAuthRefresh(result.error)
            }
            else -> emitGenericError()
        }
    }

    /**
     * Publishes a failure carrying the generic error text, tagged REWARDS_DETAIL.
     */
    private fun emitGenericError() {
        resultLiveData.value = ApiResult.failure(AppContextHolder.getAppContext().getString(StringResources.genericError), ResultStatus.REWARDS_DETAIL)
    }

    private fun loadRewardsRange(start:Int, end:Int) {

        // If the repository returns null, the safe-call chain stops at once. Nothing is
        // subscribed, no visibility changes and nothing is emitted.
        rewardsUseCase.fetchRewardHistory(start, end)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                // Unlike the other two loaders, this one does not switch any loading indicator on
                // when it subscribes.
                setEmptyStateVisible(false)//clears empty state
            }
            ?.subscribe(
                { result:ApiResult -> handleResponse(result) },
                { throwable -> emitGenericError() })
            ?.also {
                disposables.add(it)
            }

    }

    private fun loadRewards() {

        rewardsUseCase.fetchRewardDetailSummary(region)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                setEmptyStateVisible(false)//clears empty state
                // Shows the spinner, hides content and shows the second row before the request
                // runs.
                setLoadingState(true)
            }
            ?.subscribe(
                { result:ApiResult -> handleResponse(result) },
                { throwable -> emitGenericError() })
            ?.also {
                disposables.add(it)
            }

    }

    private fun loadFetch() {

        rewardsUseCase.fetchRewardDetailExpiry(region)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                setEmptyStateVisible(false)//clears empty state
                setFetchState(true)
            }
            ?.subscribe(
                { result:ApiResult -> handleResponse(result) },
                { throwable -> emitGenericError() })
            ?.also {
                disposables.add(it)
            }

    }

    /**
     * For show=true, spinner and second row become VISIBLE and content GONE. For false, all three
     * flip.
     */
    fun setLoadingState(show: Boolean) {
        spinnerVisible.value = if (show) VISIBLE else GONE
        contentVisible.value = if (show) GONE else VISIBLE
        setFooterVisible(show)
    }

    /**
     * Shows the first row and hides the banner while a fetch is in progress, or the reverse when
     * show is false.
     */
    fun setFetchState(show: Boolean) {
        firstRowVisible.value = if (show) VISIBLE else GONE
        bannerVisible.value = if (show) GONE else VISIBLE
    }

    /**
     * Builds the refresh manager with the shared disposables and a callback that remembers which
     * request to repeat.
     */
    fun handleAuthRefresh(refreshStatus: ResultStatus?) {
        AuthRefreshManager(
            "FROM_LOYALTY_AUTH",
            disposables,
            AuthCallback(refreshStatus, this@RewardsViewModel4)
        )
    }

    fun loadRegion(region:String) {
        this.region = region
        // A true value starts the expiry fetch. False resets the loading views and emits
        // NO_INTERNET with a null error status, which leads to no auth retry.
        rewardsUseCase.getInternetConnected().subscribe { internetStatus ->
            if (internetStatus) {
                loadFetch()
            } else {
                setLoadingState(false)
                resultLiveData.setValue(
                    ApiResult(
                        ResultStatus.NO_INTERNET,
                        AppContextHolder.getAppContext().getString(StringIds.noInternet),
                        null
                    )
                )
            }
        }.also {
            disposables.add(it)
        }
    }

    fun reloadRegion(region:String) {
        this.region = region
        rewardsUseCase.getInternetConnected().subscribe { internetStatus ->
            if (internetStatus) {
                loadRewards()
            } else {
                setLoadingState(false)
                resultLiveData.setValue(
                    ApiResult(
                        ResultStatus.NO_INTERNET,
                        AppContextHolder.getAppContext().getString(StringIds.noInternet),
                        null
                    )
                )
            }
        }.also {
            disposables.add(it)
        }
    }

    fun loadRangeCheck(rangeStart:Int, rangeEnd:Int) {
        // Stored before the connectivity check. For example, loadRangeCheck(10, 20) followed by an
        // AUTH_FAIL tagged REWARD_HISTORY retries loadRewardsRange(10, 20).
        this.rangeStart = rangeStart
        this.rangeEnd = rangeEnd
        rewardsUseCase.getInternetConnected().subscribe { internetStatus ->
            if (internetStatus) {
                loadRewardsRange(rangeStart, rangeEnd)
            } else {
                setLoadingState(false)
                resultLiveData.setValue(
                    ApiResult(
                        ResultStatus.NO_INTERNET,
                        AppContextHolder.getAppContext().getString(StringIds.noInternet),
                        null
                    )
                )
            }
        }.also {
            disposables.add(it)
        }
    }

    /**
     * Despite its name, this toggles footerVisible and nothing else.
     */
    fun setEmptyStateVisible(show: Boolean) {
        footerVisible.value = if (show) VISIBLE else GONE
    }

    /**
     * Toggles secondRowVisible and nothing else.
     */
    fun setFooterVisible(show: Boolean) {
        secondRowVisible.value = if (show) VISIBLE else GONE
    }

    /**
     * Holds a direct reference to the ViewModel, so it can write resultLiveData and call the
     * private loaders.
     */
    class AuthCallback internal constructor(
        private val refreshStatus: ResultStatus?,
        private val viewModel: RewardsViewModel4
    ) : AuthRefreshCallback {
        /**
         * Emits FAIL with the auth-refresh message, and passes the original status as the result's
         * third argument.
         */
        override fun onRefreshFailure() {
            viewModel.resultLiveData.value = ApiResult(
                ResultStatus.FAIL, AppContextHolder.getAppContext().resources
                    .getString(StringIds.authRefreshFailed), refreshStatus
            )

        }

        override fun onRefreshSuccess() {
            // Only these two statuses trigger a retry, and any other status does nothing on
            // success. With no stored range, the second branch requests (0, 0).
            if (refreshStatus == ResultStatus.REWARD_HISTORY_DETAIL) {
                viewModel.loadRewards()
            }
            if (refreshStatus == ResultStatus.REWARD_HISTORY) {
                viewModel.loadRewardsRange(viewModel.getRangeStart() ?: 0,  viewModel.getRangeEnd() ?: 0)
            }
        }
    }
}
