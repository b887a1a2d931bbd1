/*
 * Drives a rewards screen through data binding. It loads a member's reward record from the
 * database's rewards DAO on a background thread, turns its HTML-formatted fields into plain text
 * in observable fields, and chooses which view groups are shown. loadRewardsPage stores the member
 * id and cursor that a later offline reload reuses; if it has not run, that reload queries with a
 * null id and cursor 0. One-off outcomes go to observers through the events LiveData, such as the
 * background colour, the dot count, past rewards and the empty cases. showError maps a message to
 * one of several visibility layouts, and every subscription sits in one CompositeDisposable that
 * is disposed when the model is cleared.
 */
package app.rewards

import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.injection2.AppContextHolder
import app.res.DrawableRes2
import app.res.ResourceIdBlockL
import app.stamps.RewardModel
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util3.NetworkUtils
import app.util2.ActionType as ResultStatus
import app.util2.StatusResult
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.loyalty.reward.data.datamodel.model.FreeProductSummary
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.result.ApiResult

/** Manages rewards data state and business logic. */

class RewardsViewModel2 @Inject constructor() : ViewModel() {

    private var selectedReward: RewardModel? = null
    /**
     * Member id and cursor remembered by loadRewardsPage. fetchRewards reads these fields instead
     * of taking parameters, so a reload triggered by going offline repeats the last requested
     * page.
     */
    private var memberId: String? = null
    private var loadCursor: Long = 0

    private val active = true
    private val initialPage = 1

    private val rewardsMutable = MutableLiveData<ApiResult>()
    val rewards: LiveData<ApiResult> = rewardsMutable

    /**
     * Single channel for one-off outcomes, where each StatusResult pairs an action type with a
     * payload such as a model, list, count or text. bindReward can set several values in one pass,
     * and an observer that is not active at that moment receives only the last of them.
     */
    private val eventsMutable = MutableLiveData<StatusResult>()
    val events: LiveData<StatusResult> = eventsMutable

    /**
     * Holds every subscription made here so onCleared can dispose of them together.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    @JvmField
    val ruleName = ObservableField<String>()
    @JvmField
    var description = ObservableField<String>()
    @JvmField
    var terms = ObservableField<String>()
    private val validity = ObservableField<String>()
    private val stampsText = ObservableField<String>()
    @JvmField
    val stampsEarned = ObservableField<String>()
    @JvmField
    val stampsRemaining = ObservableField<String>()
    @JvmField
    val progressLabel = ObservableField<String>()
    private var totalText = ObservableField<String>()
    @JvmField
    val expiryDate = ObservableField<String>()
    @JvmField
    val termsText = ObservableField<String>()
    private var earnedCount = ObservableField<String>()
    /**
     * The dot row starts INVISIBLE, so it keeps its space in the layout, the counter starts
     * VISIBLE, and the other stamp groups start GONE.
     */
    private val dotsVisibility = ObservableField<Int>(View.INVISIBLE)
    @JvmField
    var filledDots = ObservableField<Int>()
    private val stampsVisibility = ObservableField<Int>(View.GONE)
    private val labelVisibility = ObservableField<Int>(View.GONE)
    private val counterVisibility = ObservableField<Int>(View.VISIBLE)
    @JvmField
    val rewardImageId = ObservableField<String>()
    @JvmField
    val brandLogo = ObservableField<String>()
    /**
     * The ObservableInt visibilities below all start GONE, and bindReward and showError switch
     * them once a load or error decides the layout.
     */
    @JvmField
    val errorVisibility = ObservableInt(View.GONE)
    @JvmField
    val stampsContainerVisibility = ObservableInt(View.GONE)
    @JvmField
    val contentVisibility = ObservableInt(View.GONE)
    @JvmField
    val emptyIconVisibility = ObservableInt(View.GONE)
    @JvmField
    val emptyTextVisibility = ObservableInt(View.GONE)
    @JvmField
    val loadingVisibility = ObservableInt(View.GONE)
    @JvmField
    val retryVisibility = ObservableInt(View.GONE)
    @JvmField
    val errorMessage = ObservableField<String>()
    @JvmField
    val emptyVisibility = ObservableInt(View.GONE)
    private val stampsGroupVisibility = ObservableInt(View.GONE)
    private val rewardsGroupVisibility = ObservableInt(View.GONE)
    @JvmField
    val footerVisibility = ObservableInt(View.GONE)

    /**
     * Asks observers to apply the rewards background colour; the action type alone carries the
     * request.
     */
    private fun emitBackgroundColor() {
        eventsMutable.setValue(StatusResult(ResultStatus.REWARDS_BG_COLOR, ""))
    }

    /**
     * Copies one reward model into the bound fields, and a null model leaves every field as it
     * was. Text goes through Html.fromHtml so that markup in stored strings shows as plain text,
     * and numbers are turned into strings first so they pass through the same conversion.
     */
    private fun bindReward(rewardItem: RewardModel?) {
        rewardItem?.let {
            setRuleName(it.ruleName)
            stampsContainerVisibility.set(View.VISIBLE)
            description.set(Html.fromHtml(it.brandName).toString())
            terms.set(Html.fromHtml(it.ruleName).toString())
            validity.set(Html.fromHtml(it.ruleDesc).toString())
            setRewardImageId(Html.fromHtml(it.rewardImage).toString())
            setBrandLogo(Html.fromHtml(it.brandLogo).toString())
            totalText.set(Html.fromHtml(it.totalNumber.toString()).toString())
            earnedCount.set(Html.fromHtml(it.accruedNumber.toString()).toString())
            try {
                // Both counts are forced non-null here; a null count or a failure inside the
                // percentage call is swallowed, resetting filledDots to zero instead
                // of breaking the rest of the binding.
                filledDots.set(AppUtil2.percentage(it.accruedNumber!!.toFloat(), it.totalNumber!!.toFloat()).toInt())
            } catch (_: Exception) {
                filledDots.set(0)
            }

            // Sent on every non-null bind, before the optional FILL_DOTS and REWARDS_SUCCESS
            // events.
            emitBackgroundColor()

            // Example: a total of 10 with 7 accrued gives remaining 3, so the counter branch runs
            // and shows "7/10" plus the stamps label. An accrued count of 10 or more gives 0, and
            // the full-card branch runs instead.
            val remaining = remainingStamps(it.totalNumber, it.accruedNumber)
            if (remaining > 0) {
                stampsText.set(
                    "${it.accruedNumber}/${
                        it.totalNumber
                    } ${AppContextHolder.getAppContext().getString(ResourceIdBlockL.stamps)}"
                )
                stampsEarned.set(it.accruedNumber.toString())
                stampsVisibility.set(View.VISIBLE)
                labelVisibility.set(View.VISIBLE)
                stampsGroupVisibility.set(View.GONE)
                dotsVisibility.set(View.INVISIBLE)
                stampsRemaining.set(remaining.toString())
                progressLabel.set(
                    AppContextHolder.getAppContext().getString(
                        ResourceIdBlockL.completed_counter,
                        it.accruedNumber.toString(),
                        it.totalNumber.toString()
                    )
                )
                // Only a card still short of stamps sends FILL_DOTS, and its payload is the number
                // of stamps still needed, 3 in the example above.
                emitFillDots(remaining)
            } else {
                // Full card: the total is zero-padded to two digits, so 8 shows as "08" and 12
                // stays "12". The dot row then becomes visible in place of the counter and label.
                val v = it.totalNumber!!
                val stampsLabel = AppContextHolder.getAppContext().getString(ResourceIdBlockL.stamps)
                stampsText.set(if (v >= 10) "$v $stampsLabel" else "0$v $stampsLabel")
                stampsGroupVisibility.set(View.VISIBLE)
                stampsVisibility.set(View.INVISIBLE)
                labelVisibility.set(View.INVISIBLE)
                dotsVisibility.set(View.VISIBLE)
            }

            // expiryDate receives the reward quantity rather than a date, and termsText receives
            // the name of that quantity.
            expiryDate.set(it.rewardQty.toString())
            termsText.set(Html.fromHtml(it.rewardQtyName).toString())

            // Only a non-empty past-reward list shows the content group and is passed to
            // observers; a null list and an empty list both hide it.
            val rewardList = it.pastRewards
            if (rewardList != null) {
                if (rewardList.isNotEmpty()) {
                    contentVisibility.set(View.VISIBLE)
                    rewardsGroupVisibility.set(View.VISIBLE)
                    eventsMutable.setValue(StatusResult(ResultStatus.REWARDS_SUCCESS, rewardList))
                } else {
                    contentVisibility.set(View.GONE)
                    rewardsGroupVisibility.set(View.GONE)
                }
            } else {
                contentVisibility.set(View.GONE)
                rewardsGroupVisibility.set(View.GONE)
            }
        }
    }

    private fun emitFillDots(remaining: Int) {
        eventsMutable.setValue(StatusResult(ResultStatus.FILL_DOTS, remaining))
    }

    // 3: no rewards found, 5: no internet connection.
    private fun handleStatus(status: Int, rewardModel: RewardModel?) {
        // With a model, the outcome goes to observers as an event carrying that model. Without
        // one, the matching localized string goes to showError, which picks its layout by
        // comparing against that same string. Any status other than 3 or 5 does nothing.
        when (status) {
            3 -> {
                if (rewardModel == null) {
                    showError(
                        false,
                        AppContextHolder.getAppContext().getString(ResourceIdBlockL.no_rewards_available)
                    )
                } else {
                    eventsMutable.setValue(StatusResult(ResultStatus.NO_REWARDS_FOUND, rewardModel))
                }
            }
            5 -> {
                if (rewardModel == null) {
                    showError(
                        false,
                        AppContextHolder.getAppContext().getString(ResourceIdBlockL.error_message)
                    )
                } else {
                    eventsMutable.setValue(StatusResult(ResultStatus.NO_INTERNET_CONNECTION, rewardModel))
                }
            }
        }
    }

    /**
     * Runs on the Single's background thread and also passes the stored mobile number code and the
     * current language and country codes to findReward. A thrown exception becomes onError instead
     * of escaping the thread.
     */
    private fun queryRewards(memberId: String?, cursor: Long, emitter: SingleEmitter<RewardModel>) {
        try {
            emitter.onSuccess(
                DatabaseHolder.getDatabase().rewardsDao()
                    .findReward(memberId, cursor, AppPreferences.getStringOrEmpty("mobile_number_code"), AppUtil2.getLanguageCode(), AppUtil2.getCountryCode())
            )
        } catch (t: Exception) {
            emitter.onError(t)
        }
    }

    /**
     * Reloads with status 5, so the result is reported as the no-internet case.
     */
    private fun loadFallbackPage() {
        loadRewards(5)
    }

    /**
     * Runs fetchRewards on a new thread and handles the result on the main thread, where setValue
     * on LiveData is allowed. The status only decides how handleStatus reports the outcome.
     */
    private fun loadRewards(status: Int) {
        disposables?.add(
            Single.create<RewardModel> { emitter -> fetchRewards(emitter) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<RewardModel>() {
                    override fun onSuccess(rewardModel: RewardModel) {
                        handleStatus(status, rewardModel)
                    }

                    // A failed load, including one that finds no reward, is handled with no
                    // model, so the matching message is shown.
                    override fun onError(e: Throwable) {
                        handleStatus(status, null)
                    }
                })
        )
    }

    /**
     * Runs the same query as queryRewards, but reads memberId and loadCursor from the fields that
     * loadRewardsPage set.
     */
    private fun fetchRewards(emitter: SingleEmitter<RewardModel>) {
        try {
            emitter.onSuccess(
                DatabaseHolder.getDatabase().rewardsDao()
                    .findReward(memberId, loadCursor, AppPreferences.getStringOrEmpty("mobile_number_code"), AppUtil2.getLanguageCode(), AppUtil2.getCountryCode())
            )
        } catch (t: Exception) {
            emitter.onError(t)
        }
    }

    /**
     * Only a change to offline triggers a reload, and coming back online does nothing here.
     */
    private fun onConnectivityChanged(isOnline: Boolean) {
        if (!isOnline) {
            loadFallbackPage()
        }
    }

    fun setBrandLogo(logo: String) {
        brandLogo.set(logo)
    }

    /**
     * The image and logo are first set raw, then bindReward overwrites them with their
     * Html.fromHtml text, so the final values are the converted ones.
     */
    fun setRewardsModel(rewardsModel: RewardModel) {
        selectedReward = rewardsModel
        setRewardImageId(rewardsModel.rewardImage)
        setBrandLogo(rewardsModel.brandLogo)
        bindReward(rewardsModel)
        setRuleName(rewardsModel.ruleName)
    }

    /**
     * A null product leaves every field untouched. Unlike in bindReward, the percentage call here
     * has no try block, so an exception from it reaches the caller.
     */
    fun setFreeProduct(freeProduct: FreeProductSummary?, logo: String?) {
        freeProduct?.let {
            val productLabel = AppUtil2.toTitleCase(it.productType)
            setRewardImageId(it.rewardImage)
            setBrandLogo(logo ?: "")
            val remaining = remainingStamps(it.stampCount, it.stampBalance)
            // While stamps are still needed, the counter shows the balance out of the count; a
            // full or over-full card shows 0 earned and a 0/0 counter. Example: a count of 8 with
            // a balance of 5 gives remaining 3, so "5" is shown as earned.
            if (remaining > 0) {
                stampsEarned.set(it.stampBalance.toString())
                progressLabel.set(
                    AppContextHolder.getAppContext().getString(
                        ResourceIdBlockL.completed_counter,
                        it.stampBalance.toString(),
                        it.stampCount.toString()
                    )
                )
            } else {
                stampsEarned.set("0")
                progressLabel.set(
                    AppContextHolder.getAppContext()
                        .getString(ResourceIdBlockL.completed_counter, "0", "0")
                )
            }
            filledDots.set(
                AppUtil2.percentage(
                    it.stampBalance.toFloat(),
                    it.stampCount.toFloat()
                ).toInt()
            )
            expiryDate.set(it.balanceAvaliable.toString())
            // The title-cased product type fills the free_product_redeemed format string.
            termsText.set(
                AppContextHolder.getAppContext().getResources()
                    .getString(ResourceIdBlockL.free_product_redeemed, productLabel)
            )
        }
    }

    fun setRewardImageId(imageUrl: String) {
        rewardImageId.set(imageUrl)
    }

    /**
     * The formula to calculate required remaining to complete full rewards.
     * @param requirement The stamp count for the free stamp.
     * @param earned The earned stamps.
     * @return The value of required stamps remaining to be completed rewards.
     */
    fun remainingStamps(requirement: Int, earned: Int?): Int {
        // A null earned count is treated as 0, and a negative result is clamped to 0. With a
        // requirement of 10, earned 7 gives 3, null gives 10 and 12 gives 0.
        val remaining = requirement - (earned ?: 0)
        return if (remaining > 0) remaining else 0
    }

    fun setRuleName(name: String) {
        ruleName.set(name)
    }

    /**
     * Stores the member id and cursor before subscribing, so later offline reloads repeat this
     * request. On success the model is bound first and then LIST is emitted with it; on failure
     * showError takes the error_message branch.
     */
    fun loadRewardsPage(memberId: String?, cursor: Long) {
        this.memberId = memberId
        this.loadCursor = cursor
        disposables?.add(
            Single.create<RewardModel> { emitter -> queryRewards(memberId, cursor, emitter) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<RewardModel>() {
                    override fun onSuccess(rewardModel: RewardModel) {
                        bindReward(rewardModel)
                        eventsMutable.setValue(StatusResult(ResultStatus.LIST, rewardModel))
                    }

                    // Query failures show the error message.
                    override fun onError(e: Throwable) {
                        showError(
                            false,
                            AppContextHolder.getAppContext().getString(ResourceIdBlockL.error_message)
                        )
                    }
                })
        )
    }

    /**
     * When offline, only the error panel is shown and the message is ignored. Otherwise the
     * message is compared, ignoring case, with the localized error_message and
     * no_rewards_available strings to pick a layout. An empty message restores the content groups,
     * and any other text changes nothing.
     */
    fun showError(isOffline: Boolean, message: String) {
        if (isOffline) {
            errorVisibility.set(View.VISIBLE)
            stampsContainerVisibility.set(View.GONE)
            contentVisibility.set(View.GONE)
            rewardsGroupVisibility.set(View.GONE)
            return
        }

        val ctx = AppContextHolder.getAppContext()
        if (message.equals(ctx.getString(ResourceIdBlockL.error_message), true)) {
            errorVisibility.set(View.GONE)
            stampsContainerVisibility.set(View.GONE)
            rewardsGroupVisibility.set(View.GONE)
            contentVisibility.set(View.GONE)
            emptyIconVisibility.set(View.VISIBLE)
            emptyTextVisibility.set(View.VISIBLE)
            emptyVisibility.set(View.VISIBLE)
            errorMessage.set(message)
        } else if (message.equals(ctx.getString(ResourceIdBlockL.no_rewards_available), true)) {
            errorVisibility.set(View.GONE)
            stampsContainerVisibility.set(View.GONE)
            rewardsGroupVisibility.set(View.GONE)
            contentVisibility.set(View.GONE)
            emptyIconVisibility.set(View.VISIBLE)
            retryVisibility.set(View.GONE)
            emptyVisibility.set(View.VISIBLE)
            errorMessage.set(message)
        } else if (message.isEmpty()) {
            errorVisibility.set(View.GONE)
            stampsContainerVisibility.set(View.VISIBLE)
            rewardsGroupVisibility.set(View.VISIBLE)
            contentVisibility.set(View.VISIBLE)
            emptyIconVisibility.set(View.GONE)
            retryVisibility.set(View.GONE)
            emptyVisibility.set(View.GONE)
        }
    }

    /**
     * Each connectivity value from NetworkUtils goes to onConnectivityChanged, and the
     * subscription is added to disposables so that it ends in onCleared.
     */
    fun observeConnectivity() {
        val disposable = NetworkUtils.checkConnectivity().subscribe(
            Consumer { onConnectivityChanged(it) }
        )
        disposables?.add(disposable)
    }

    /**
     * Disposing before super.onCleared stops pending loads from setting LiveData or fields after
     * the model is cleared.
     */
    override fun onCleared() {
        disposables?.dispose()
        super.onCleared()
    }

    /**
     * Holds the helper that layouts reach through the loadImage binding attribute.
     */
    companion object BindingHelpers {
        @BindingAdapter(
            "loadImage"
        )
        /**
         * Delegates to AppUtils.loadImageWithPlaceholder with the app's placeholder drawable, and
         * passes a null view or url on unchanged.
         */
        fun loadImage(imageView: ImageView?, url: String?) {
            AppUtils.loadImageWithPlaceholder(
                imageView,
                url, AppContextHolder.getAppContext().getDrawable(DrawableRes2.placeholder), false
            )
        }
    }
}
