/*
 * Loads a free-product stamp reward's detail and presents it as LiveData for a view. loadRewards
 * must run first: it stores region, productType and brandId, which both fetches read. It also
 * checks connectivity before fetchRewardDetail asks the repository for the summary on the IO
 * scheduler and delivers it on the main thread. Every fetch result passes through handleResult,
 * which publishes it on rewardsLiveData, starts an auth refresh, or publishes a generic error.
 * showRewardDetail and showProductSummary bind already-loaded models into text, progress and
 * visibility fields, and all subscriptions share one CompositeDisposable cleared in onCleared.
 */
package app.rewards

import android.text.Html
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.injection2.AppContextHolder
import app.ids2.StringIds
import app.result.ApiResult
import app.scheduler.IoScheduler
import rx.android.MainScheduler
import app.strings.StringResources
import app.util2.AppUtil2
import app.util2.ActionType as ResultStatus
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.loyalty.reward.data.datamodel.model.FreeProductSummary
import com.telterio.loyalty.reward.data.datamodel.response.FreeProductDetailModelList
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.jvm.JvmField
import rewards.home.HomeRewardsRepository

class RewardDetailViewModel @Inject constructor(rewardsRemoteUseCase: HomeRewardsRepository) :
    ViewModel() {
    /**
     * Set only by loadRewards. Calling refreshRewardDetail before that throws
     * UninitializedPropertyAccessException when these are read.
     */
    lateinit var region: String
    lateinit var productType: String
    lateinit var brandId: String
    private var rewardsModelList: FreeProductDetailModelList? = null
    private val useCase: HomeRewardsRepository = rewardsRemoteUseCase
    private val ruleName: MutableLiveData<String> = MutableLiveData()
    /**
     * The setter is private, so only this class can swap the LiveData instance; observers still
     * see every setValue.
     */
    var brandName: MutableLiveData<String> = MutableLiveData()
        private set
    var ruleNameText: MutableLiveData<String> = MutableLiveData()
        private set
    private val ruleDesc: MutableLiveData<String> = MutableLiveData()
    private val progressText: MutableLiveData<String> = MutableLiveData()
    val accruedCountText: MutableLiveData<String> = MutableLiveData()
    val remainingText: MutableLiveData<String> = MutableLiveData()
    val progressDetailText: MutableLiveData<String> = MutableLiveData()
    private var totalNumberText: MutableLiveData<String> = MutableLiveData()
    val rewardQtyText: MutableLiveData<String> = MutableLiveData()
    val rewardQtyNameText: MutableLiveData<String> = MutableLiveData()
    private var accruedNumberText: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts INVISIBLE so the icon keeps its layout space; bindRewardDetail makes it VISIBLE only
     * for a completed card.
     */
    private val stampIconVisibility: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)
    var progressPercent: MutableLiveData<Int> = MutableLiveData()
        private set
    private val progressLabelVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    private val progressTextVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    private val rewardImageUrl: MutableLiveData<String> = MutableLiveData()
    /**
     * Returns the same instance as the private rewardImageUrl, so setRewardImageUrl updates reach
     * observers of this property.
     */
    val rewardImageUrlLive: MutableLiveData<String>
        get() = rewardImageUrl
    val brandLogoUrl: MutableLiveData<String> = MutableLiveData()
    val loadingVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val contentVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val rewardRuleVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    private val footerVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    private val emptyStateVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    private val completedVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val errorVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val progressVisibility: MutableLiveData<Int> = MutableLiveData(View.VISIBLE)
    val rewardCountVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    private val mutableRewardsLiveData: MutableLiveData<ApiResult> = MutableLiveData()
    val rewardsLiveData: LiveData<ApiResult>
        get() = mutableRewardsLiveData
    /**
     * Holds every subscription this class adds, so onCleared can clear them all when the ViewModel
     * is destroyed.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    @JvmField
    var pageIndex: MutableLiveData<Int> = MutableLiveData(View.GONE)
    private var pageSize: MutableLiveData<Int> = MutableLiveData(View.GONE)

    @JvmField
    var refreshVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    private fun fetchRewardDetail() {
        // doOnSubscribe runs before any result arrives, hiding the refresh control and showing the
        // loading indicator. The error callback turns any stream error into the generic error
        // result.
        useCase?.fetchFreeProductSummary(region, productType, brandId)
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.doOnSubscribe {
                setRefreshVisible(false)
                setLoadingVisible(true)
            }?.subscribe(
                { result -> handleResult(result) },
                { showGenericError() }
            )?.let { disposables.add(it) }
    }

    private fun handleResult(result: ApiResult?) {
        // SUCCESS, FAIL and FAIL_400 results pass through unchanged for the view. result!! cannot
        // fail there, because a null result has a null status and falls to else.
        when (result?.status) {
            ResultStatus.SUCCESS, ResultStatus.FAIL, ResultStatus.FAIL_400 -> mutableRewardsLiveData.setValue(
                result!!
            )

            // The result's error field is handed on as the status; the callback re-fetches only if
            // it equals REWARD_HISTORY_DETAIL.
            ResultStatus.AUTH_FAIL -> showAuthRefresh(result?.error)
            else -> showGenericError()
        }
    }

    private fun showGenericError() {
        // The failure carries the localized generic message and the REWARDS_DETAIL tag, both for a
        // stream error and for an unhandled status.
        mutableRewardsLiveData.setValue(
            ApiResult.failure(
                AppContextHolder.context.getString(StringResources.genericErrorMessage),
                ResultStatus.REWARDS_DETAIL
            )
        )
    }

    private fun setBrandLogoUrl(url: String?) {
        brandLogoUrl.setValue(url)
    }

    private fun setRewardImageUrl(url: String?) {
        rewardImageUrl.setValue(url)
    }

    /**
     * A null model leaves every field as it was. Html.fromHtml strips markup and decodes entities,
     * so "A &amp; B" is shown as "A & B".
     */
    private fun bindRewardDetail(getRewardsData2: FreeProductDetailModelList?) {
        if (getRewardsData2 != null) {
            setRuleName(getRewardsData2.ruleName ?: "")
            rewardRuleVisibility.setValue(View.VISIBLE)
            brandName.setValue(Html.fromHtml(getRewardsData2.brandName).toString())
            ruleNameText.setValue(Html.fromHtml(getRewardsData2.ruleName ?: "").toString())
            ruleDesc.setValue(Html.fromHtml(getRewardsData2.ruleDesc).toString())
            setRewardImageUrl(Html.fromHtml(getRewardsData2.rewardImage ?: "").toString())
            setBrandLogoUrl(Html.fromHtml(getRewardsData2.brandLogo ?: "").toString())
            totalNumberText.setValue(Html.fromHtml(getRewardsData2.totalNumber.toString()).toString())
            accruedNumberText.setValue(Html.fromHtml((getRewardsData2.accruedNumber ?: "").toString()).toString())

            // Every progress field below changes only when an accrued count is present; otherwise
            // those fields keep their earlier values while the rest of the model is still bound.
            if (getRewardsData2.accruedNumber != null) {
                // A null totalNumber makes totalNumber!! throw. The catch leaves progressPercent
                // unchanged, and the remaining count below treats the total as 0.
                try {
                    progressPercent.setValue(
                        AppUtil2.percentage(
                            getRewardsData2.accruedNumber!!.toFloat(),
                            getRewardsData2.totalNumber!!.toFloat()
                        ).toInt()
                    )
                } catch (e: Exception) {
                }

                val remaining = calculateRemaining(
                    getRewardsData2.totalNumber ?: 0,
                    getRewardsData2.accruedNumber
                )

                // For example, total 10 and accrued 7 give remaining 3: progress reads "7/10" plus
                // the stamps label, remainingText is "3", and the completed state stays hidden.
                if (remaining > 0) {
                    progressText.setValue(
                        "${getRewardsData2.accruedNumber}/${getRewardsData2.totalNumber} ${
                            AppContextHolder.context.getString(
                                StringIds.stampsLabel
                            )
                        }"
                    )
                    accruedCountText.setValue(getRewardsData2.accruedNumber.toString())
                    progressLabelVisibility.setValue(View.VISIBLE)
                    progressTextVisibility.setValue(View.VISIBLE)
                    completedVisibility.setValue(View.GONE)
                    stampIconVisibility.setValue(View.INVISIBLE)
                    remainingText.setValue(remaining.toString())
                    progressDetailText.setValue(
                        AppContextHolder.context.getString(
                            StringIds.stampProgressFormat,
                            getRewardsData2.accruedNumber.toString(),
                            getRewardsData2.totalNumber.toString()
                        )
                    )
                } else {
                    // Remaining 0 marks the card complete. A total under 10 is padded to two
                    // digits, so total 5 shows "05" before the stamps label while 12 shows "12".
                    val totalNumber = getRewardsData2.totalNumber
                    if (totalNumber != null && totalNumber >= 10) {
                        progressText.setValue("$totalNumber ${AppContextHolder.context.getString(StringIds.stampsLabel)}")
                    } else {
                        progressText.setValue("0$totalNumber ${AppContextHolder.context.getString(StringIds.stampsLabel)}")
                    }
                    completedVisibility.setValue(View.VISIBLE)
                    progressLabelVisibility.setValue(View.INVISIBLE)
                    progressTextVisibility.setValue(View.INVISIBLE)
                    stampIconVisibility.setValue(View.VISIBLE)
                }
            }

            // Reward quantity and its name are set whether or not an accrued count exists.
            rewardQtyText.setValue(getRewardsData2.rewardQty.toString())
            rewardQtyNameText.setValue(Html.fromHtml(getRewardsData2.rewardQtyName).toString())
        }
    }

    // Stamps still missing to complete the reward, never below zero
    private fun calculateRemaining(total: Int, accrued: Int?): Int =
        (total - (accrued ?: 0)).takeIf { it > 0 } ?: 0

    fun loadRewards(region: String, productType: String, brandId: String) {
        this.region = region
        this.productType = productType
        this.brandId = brandId
        // The connectivity check is subscribed without a scheduler switch. When online it starts
        // the summary fetch; otherwise it hides loading and publishes a NO_INTERNET result with
        // the localized message and a null third value.
        disposables.add(
            useCase.getInternetConnected()
                .subscribe {
                    if (it) {
                        fetchRewardDetail()
                    } else {
                        setLoadingVisible(false)
                        mutableRewardsLiveData.setValue(
                            ApiResult(
                                ResultStatus.NO_INTERNET,
                                AppContextHolder.context.getString(StringIds.noInternetMessage), null
                            )
                        )
                    }
                }
        )
    }

    /**
     * Each visibility setter maps true to VISIBLE and false to GONE, never to INVISIBLE.
     */
    fun setRefreshVisible(isVisible: Boolean) {
        refreshVisibility.setValue(if (isVisible) View.VISIBLE else View.GONE)
    }

    fun setLoadingVisible(isVisible: Boolean) {
        loadingVisibility.setValue(if (isVisible) View.VISIBLE else View.GONE)
    }

    fun setContentVisible(isVisible: Boolean) {
        contentVisibility.setValue(if (isVisible) View.VISIBLE else View.GONE)
    }

    fun showAuthRefresh(status: ResultStatus?) {
        // The manager receives the shared disposables and a callback that remembers status, so the
        // callback decides what happens after the refresh.
        AuthRefreshManager("FROM_HOME_AUTH", disposables, RewardDetailAuthCallback(status, this))
    }

    fun showRewardDetail(rewardsModelList: FreeProductDetailModelList) {
        // Raw image and logo URLs are set first, then replaced by their Html-decoded forms inside
        // bindRewardDetail. The rule name is set there and again here with the same value.
        this.rewardsModelList = rewardsModelList
        setRewardImageUrl(rewardsModelList.rewardImage ?: "")
        setBrandLogoUrl(rewardsModelList.brandLogo ?: "")
        bindRewardDetail(rewardsModelList)
        setRuleName(rewardsModelList.ruleName ?: "")
    }

    fun showProductSummary(summary: FreeProductSummary?, brandLogo: String) {
        // A null summary leaves every field unchanged. The brand logo comes from the argument, not
        // from the summary.
        summary?.let {
            val productTypeTitle = AppUtil2.toTitleCase(it.productType)
            setRewardImageUrl(it.rewardImage)
            setBrandLogoUrl(brandLogo)
            val remaining = calculateRemaining(it.stampCount, it.stampBalance)
            // With stampCount 10 and stampBalance 4, remaining is 6, so the view shows "4" and the
            // progress format gets 4 and 10. Once the balance reaches the count, both show zero
            // instead.
            if (remaining > 0) {
                accruedCountText.setValue(it.stampBalance.toString())
                progressDetailText.setValue(
                    AppContextHolder.context.getString(
                        StringIds.stampProgressFormat,
                        it.stampBalance.toString(), it.stampCount.toString()
                    )
                )
            } else {
                accruedCountText.setValue("0")
                progressDetailText.setValue(
                    AppContextHolder.context.getString(
                        StringIds.stampProgressFormat,
                        "0", "0"
                    )
                )
            }
            // The percentage is computed from balance and count in both branches, so it is not
            // reset to zero on completion.
            progressPercent.setValue(
                AppUtil2.percentage(
                    it.stampBalance.toFloat(),
                    it.stampCount.toFloat()
                ).toInt()
            )
            rewardQtyText.setValue(it.balanceAvaliable.toString())
            // The quantity name comes from a format filled with the product type as converted by
            // AppUtil2.toTitleCase.
            rewardQtyNameText.setValue(
                AppContextHolder.context.resources.getString(
                    StringIds.rewardQtyNameFormat, productTypeTitle
                )
            )
        }
    }

    fun setRuleName(ruleName: String) {
        this.ruleName.setValue(ruleName)
    }

    fun refreshRewardDetail() {
        // Fetches the expiry data instead of the summary, using the same stored region, type and
        // brand. Content is shown as soon as the subscription starts, and results go through the
        // same handleResult.
        useCase?.fetchFreeProductExpiry(region, productType, brandId)
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.doOnSubscribe { setContentVisible(true) }
            ?.subscribe(
                { result -> handleResult(result) },
                { showGenericError() }
            )?.let { disposables.add(it) }
    }

    /**
     * Carries auth refresh outcomes back into the ViewModel, keeping the status that triggered the
     * refresh.
     */
    class RewardDetailAuthCallback(
        private val status: ResultStatus?,
        private val viewModel: RewardDetailViewModel
    ) : AuthRefreshCallback {
        override fun onRefreshFailure() {
            // Failure publishes a FAIL result carrying the localized auth-failure message and the
            // original status.
            viewModel.mutableRewardsLiveData.setValue(
                ApiResult(
                    ResultStatus.FAIL,
                    AppContextHolder.context.resources.getString(StringIds.authRefreshFailedMessage), status
                )
            )
        }

        override fun onRefreshSuccess() {
            // Success re-runs the summary fetch only for REWARD_HISTORY_DETAIL; any other status
            // leaves the view as it was.
            if (status == ResultStatus.REWARD_HISTORY_DETAIL) {
                viewModel.fetchRewardDetail()
            }
        }
    }

    companion object
}
