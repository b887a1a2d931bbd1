/*
 * Loads a brand's points summary for a region and publishes the outcome through apiResult, along
 * with LiveData flags that show or hide progress, footer and content. initialize stores the region
 * and brand, then reloads each time the connectivity stream reports a connection. Results with
 * status AUTH_FAIL start a token refresh whose callback may reload. All subscriptions share one
 * CompositeDisposable that onCleared clears.
 */
package app.rewards

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ids2.StringIds
import app.injection2.AppContextHolder
import app.result.ApiResult
import app.strings.StringResources
import app.util2.ActionType as ResultStatus
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.loyalty.reward.data.datamodel.response.PointsSummeryDetails
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import rewards.home.HomeRewardsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RewardsViewModel @Inject constructor(private val rewardsRemoteUseCase: HomeRewardsRepository) :
    ViewModel() {

    private var rewardsDetails: PointsSummeryDetails? = null
    private var title = MutableLiveData<String>()
    lateinit var region: String
    lateinit var brandId: String
    val pointBalance = MutableLiveData<String>()
    val pointBalanceWorth = MutableLiveData<String>()
    val currency = MutableLiveData<String>()
    val burnRuleImage = MutableLiveData<String>()
    val brandLogo = MutableLiveData<String>()
    val progressVisibility = MutableLiveData<Int>(View.GONE)
    val contentVisibility = MutableLiveData<Int>(View.GONE)
    private val errorVisibility = MutableLiveData<Int>(View.GONE)
    val noDataVisibility = MutableLiveData<Int>(View.VISIBLE)
    val retryVisibility = MutableLiveData<Int>(View.GONE)
    val message = MutableLiveData<String>()
    private val resultState = MutableLiveData<ApiResult>()
    private val disposables = CompositeDisposable()
    @JvmField
    var dialogVisibility = MutableLiveData<Int>(View.GONE)
    private var headerVisibility = MutableLiveData<Int>(View.GONE)
    @JvmField
    var footerVisibility = MutableLiveData<Int>(View.GONE)
    var loadingVisibility = MutableLiveData<Int>(View.GONE)
        private set
    /**
     * Must be called before any load, because loadRewards reads the lateinit region and brandId.
     * Each call adds another connectivity subscription.
     */
    fun initialize(region: String, brandId: String) {
        this.region = region
        this.brandId = brandId
        disposables.add(
            rewardsRemoteUseCase.getInternetConnected()
                .subscribe { status: Boolean -> onNetworkStatus(status) }
        )
    }

    /**
     * When the stream reports no connection, the progress spinner is hidden and a NO_INTERNET
     * result carrying the localised message is posted instead of a request.
     */
    private fun onNetworkStatus(connected: Boolean) {
        if (connected) loadRewards() else {
            setLoadingState(false)
            resultState.setValue(
                ApiResult(
                    ResultStatus.NO_INTERNET,
                    AppContextHolder.getAppContext().getString(StringIds.noInternet),
                    null
                )
            )
        }
    }

    /**
     * If fetchPointsSummary returns null, the safe-call chain does nothing. Otherwise the request
     * runs on the IO scheduler and delivers its result on the main thread, where setValue is
     * allowed. The subscription joins disposables so that onCleared cancels it.
     */
    private fun loadRewards() {
        rewardsRemoteUseCase.fetchPointsSummary(region, brandId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { disposable: Disposable? -> onLoadStart(disposable) }
            ?.subscribe(
                { result: ApiResult? -> onResult(result) },
                { error: Throwable? -> onLoadError(error) }
            )
            ?.let { disposables.add(it) }
    }

    /**
     * Runs when the subscription starts. It hides loadingVisibility, shows the progress spinner
     * and hides the footer.
     */
    private fun onLoadStart(disposable: Disposable?) {
        setLoadingVisible(false)
        setLoadingState(true)
    }

    private fun onResult(result: ApiResult?) {
        handleResult(result)
    }

    private fun onLoadError(e: Throwable?) {
        setRewardsDetailError()
    }

    /**
     * SUCCESS, FAIL and FAIL_400 results reach observers unchanged. AUTH_FAIL passes the result's
     * error status on to the refresh. A null result and every other status post the generic
     * rewards-detail failure.
     */
    private fun handleResult(result: ApiResult?) {
        when (result?.status) {
            ResultStatus.SUCCESS, ResultStatus.FAIL, ResultStatus.FAIL_400 -> resultState.setValue(
                result
            )

            ResultStatus.AUTH_FAIL -> refreshAuthAndRetry(result?.error)
            else -> setRewardsDetailError()
        }
    }

    private fun setRewardsDetailError() {
        resultState.setValue(
            ApiResult.failure(
                AppContextHolder.getAppContext()
                    .getString(StringResources.rewardsDetailError), ResultStatus.REWARDS_DETAIL
            )
        )
    }

    private fun setBrandLogo(brandLogo: String) {
        this.brandLogo.setValue(brandLogo)
    }

    private fun setBurnRuleImage(burnRuleImage: String) {
        this.burnRuleImage.setValue(burnRuleImage)
    }

    fun bindRewards(rewardsModelList: PointsSummeryDetails) {
        rewardsDetails = rewardsModelList
        setBurnRuleImage(rewardsModelList.burnRuleImage ?: "")
        setBrandLogo(rewardsModelList.brandLogo ?: "")
        contentVisibility.setValue(View.VISIBLE)
        pointBalance.setValue(rewardsModelList.pointBalance.toString())
        pointBalanceWorth.setValue(rewardsModelList.pointBalanceWorth.toString())
        currency.setValue(rewardsModelList.currency.toString())
    }

    fun setLoadingVisible(visible: Boolean) {
        loadingVisibility.setValue(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * Progress and footer are always set to opposite states. true shows the spinner and hides the
     * footer, and false does the reverse.
     */
    fun setLoadingState(visible: Boolean) {
        progressVisibility.setValue(if (visible) View.VISIBLE else View.GONE)
        footerVisibility.setValue(if (visible) View.GONE else View.VISIBLE)
    }

    /**
     * Creating the manager is the whole action. It receives the shared disposables and a callback
     * that holds this view model and the status of the failed call.
     */
    fun refreshAuthAndRetry(status: ResultStatus?) {
        AuthRefreshManager(
            "FROM_HOME_AUTH",
            disposables,
            RewardsAuthCallback(status, this)
        )
    }

    val apiResult: LiveData<ApiResult>
        get() = resultState

    /**
     * Clearing disposes the connectivity, load and refresh subscriptions, so none of them can post
     * to this view model once it is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private class RewardsAuthCallback(
        private val status: ResultStatus?,
        private val viewModel: RewardsViewModel
    ) : AuthRefreshCallback {
        override fun onRefreshSuccess() {
            // Only the points summary request is retried after a token refresh
            if (status === ResultStatus.POINTS_SUMMERY_DETAIL) {
                viewModel.loadRewards()
            }
        }

        /**
         * The failed call's status goes in as the third argument, so observers can tell which
         * request could not be reauthorised.
         */
        override fun onRefreshFailure() {
            viewModel.resultState.setValue(
                ApiResult(
                    ResultStatus.FAIL,
                    AppContextHolder.getAppContext()
                        .getResources()
                        .getString(StringIds.authRefreshFailed),
                    status
                )
            )
        }
    }

    companion object
}
