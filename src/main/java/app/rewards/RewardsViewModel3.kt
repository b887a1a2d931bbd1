/*
 * Drives the rewards screens from one ViewModel: each public reload call first checks connectivity
 * through HomeRewardsRepository, then starts an Rx request that runs on the IO scheduler and
 * delivers on the main scheduler. Results end up in the single walletLiveData stream as an
 * ApiResult. handleApiResult decides whether a result is published, turned into a default error,
 * or sent to refreshAuthAndRetry, which repeats the request named by the result's error status
 * after a token refresh. The visibility fields hold View constants and are flipped around
 * requests, and all subscriptions share one CompositeDisposable that is cleared in onCleared.
 */
package app.rewards

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ids2.StringIds
import app.injection2.AppContextHolder
import app.result.ApiResult
import app.scheduler.IoScheduler
import rx.android.MainScheduler
import app.util2.ActionType as ResultStatus
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.loyalty.reward.data.datamodel.request.FreeSpinValidateRequestModel
import com.telterio.loyalty.reward.data.datamodel.request.GiftCardWallateListReq
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rewards.home.HomeRewardsRepository

class RewardsViewModel3 @Inject constructor(
    private val rewardsRemoteUseCase: HomeRewardsRepository
) : ViewModel() {
    /**
     * Every request in this class posts here, so only the ApiResult's status and payload
     * distinguish one outcome from another.
     */
    private val walletLiveData: MutableLiveData<ApiResult> = MutableLiveData()
    /**
     * Holds the connectivity checks and requests, and is also handed to AuthRefreshManager;
     * onCleared clears it so pending work does not outlive the ViewModel.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Must be assigned before a CUSTOMER_GIFTCARD_LIST retry runs loadGiftCardWallet, or reading
     * this lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var giftCardWallateListReq: GiftCardWallateListReq
    @JvmField
    val progressVisible = MutableLiveData(View.GONE)
    val loadingVisible = MutableLiveData(View.GONE)
    private val emptyVisible = MutableLiveData(View.GONE)
    val footerVisible = MutableLiveData(View.GONE)
    @JvmField
    val retryVisible = MutableLiveData(View.GONE)
    val totalVisible = MutableLiveData(View.GONE)
    val cardsVisible=MutableLiveData(View.GONE)
    val balanceVisible=MutableLiveData(View.GONE)


    fun reloadRewardsIfOnline() {
        // Each call adds a fresh connectivity subscription; when the check reports true the
        // barcode request starts, otherwise progress is hidden, retry is shown, and a NO_INTERNET
        // result carrying the localized message is posted.
        disposables.add(rewardsRemoteUseCase.getInternetConnected().subscribe {
            if (it) {
                loadRewardsBalance()
            } else {
                setProgressAndErrorVisible(false)
                walletLiveData.value = ApiResult(
                    ResultStatus.NO_INTERNET,
                    AppContextHolder.context().getString(StringIds.noInternetMessage), null
                )
            }
        })
    }

    fun reloadWalletBalanceIfOnline(){
        disposables.add(rewardsRemoteUseCase.getInternetConnected().subscribe {
            if (it) {
                loadWalletBalance()
            } else {
                setProgressAndErrorVisible(false)
                // Offline is reported here as a USER_PROFILE failure with an empty message rather
                // than as NO_INTERNET.
                walletLiveData.value = ApiResult.failure("", ResultStatus.USER_PROFILE)
            }
        })
    }
    fun reloadProfileIfOnline(){
        disposables.add(rewardsRemoteUseCase.getInternetConnected().subscribe {
            if (it) {
                loadCustomerProfile()
            } else {
                setProgressAndErrorVisible(false)
                walletLiveData.value = ApiResult(
                    ResultStatus.NO_INTERNET,
                    AppContextHolder.context().getString(StringIds.noInternetMessage), null
                )
            }
        })
    }


    private fun loadCustomerProfile() {
        // The dashboard's summary (tier, points), the customer's profile (the footer's completion)
        // and the free-spin banner's games each come back to the fragment as their own result.
        rewardsRemoteUseCase.fetchRewardsDetail().mergeWith(rewardsRemoteUseCase.fetchUserProfile()!!)
            .mergeWith(rewardsRemoteUseCase.fetchGameRewardsDetail()!!)
            ?.subscribeOn(IoScheduler.get())?.observeOn(MainScheduler.get())
            ?.doOnSubscribe { setProgressAndErrorVisible(true) }
            ?.subscribe({
                // The three merged sources emit independently, so this runs once per arriving
                // result, and the first one already hides progress and shows retry.
                handleApiResult(it)
                setProgressAndErrorVisible(false)
                }, {
                setProgressAndErrorVisible(false)
                showDefaultError()
            })?.let { disposables.add(it) }

    }

    fun reloadGiftCardsIfOnline() {
        disposables.add(rewardsRemoteUseCase.getInternetConnected().subscribe {
            if (it) {
                loadGiftCards()
            } else {
                setProgressAndErrorVisible(false)
                val message = AppContextHolder.context().getString(StringIds.noInternetMessage)
                walletLiveData.value =
                    ApiResult(ResultStatus.NO_INTERNET, message, null)
            }
        })
    }

    private fun loadGiftCardWallet() {
        // Within this class it is reached only through a CUSTOMER_GIFTCARD_LIST auth retry, and it
        // toggles loadingVisible rather than progressVisible.
        rewardsRemoteUseCase.fetchGiftCardList(giftCardWallateListReq)?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.doOnSubscribe { setLoadingVisible(true) }
            ?.subscribe(
                {
                    setLoadingVisible(false)
                    handleApiResult(it)
                },
                {
                    setLoadingVisible(false)
                    showDefaultError()
                }
            )?.let { disposables.add(it) }
    }

    private fun loadCustomerWallets(){
        // Within this class it is reached only through a CUSTOMER_WALLET_LIST auth retry, and it
        // changes no visibility field on either path.
        rewardsRemoteUseCase.fetchWalletList().subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.doOnSubscribe { }
            ?.subscribe(
                {
                    handleApiResult(it)
                },
                {
                    showDefaultError()
                }
            )?.let { disposables.add(it) }

    }

    private fun loadGiftCards() {
        rewardsRemoteUseCase.fetchBarcodeList().subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribe(
                {
                    handleApiResult(it)
                },
                {
                    setProgressAndErrorVisible(false)
                    showDefaultError()
                }
            )?.let { disposables.add(it) }
    }

    fun validateFreeSpin(freeSpinValidateRequestModel:FreeSpinValidateRequestModel) {
        // The !! throws at once if the repository returns null; a failed validation posts an
        // empty-message VALID_FREE_SPIN failure instead of the default error.
        disposables.add(rewardsRemoteUseCase.validateFreeSpin(freeSpinValidateRequestModel)!!.
        subscribeOn(IoScheduler.get()).
        observeOn(MainScheduler.get())
            .doOnSubscribe { }
            .subscribe(
                {
                    handleApiResult(it)
                },
                {
                    walletLiveData.value = ApiResult.failure("", ResultStatus.VALID_FREE_SPIN)
                    setProgressAndErrorVisible(false)
                }
            ))
    }


    private fun loadRewardsBalance() {
        disposables.add(rewardsRemoteUseCase.fetchBarcode().subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(
                {
                    handleApiResult(it)
                },
                {
                    setProgressAndErrorVisible(false)
                    showDefaultError()
                }
            ))
    }
    /**
     * Errors are reported as USER_PROFILE, matching the offline path in
     * reloadWalletBalanceIfOnline.
     */
    private fun loadWalletBalance(){
        disposables.add(rewardsRemoteUseCase.fetchWalletList().subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .doOnSubscribe { }
            .subscribe(
                {
                    handleApiResult(it)
                },
                {
                    walletLiveData.value = ApiResult.failure("", ResultStatus.USER_PROFILE)
                    setProgressAndErrorVisible(false)
                }
            ))
    }



    fun setRetryAndFooterVisible(visible: Boolean) {
        retryVisible.value = if (visible) View.GONE else View.VISIBLE
        footerVisible.value = if (visible) View.GONE else View.VISIBLE
    }

    fun setFooterVisible(visible: Boolean) {
        footerVisible.value = if (visible) View.GONE else View.VISIBLE
    }

    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            loadingVisible.value = View.VISIBLE
        } else {
            loadingVisible.value = View.GONE
        }
    }

    fun setProgressAndErrorVisible(visible: Boolean) {
        // Progress and retry move opposite each other: true shows the spinner and hides retry, and
        // false hides the spinner and shows retry.
        progressVisible.value = if (visible) View.VISIBLE else View.GONE
        retryVisible.value = if (visible) View.GONE else View.VISIBLE
    }

    fun refreshAuthAndRetry(apiTypeStatus: ResultStatus) {
        // The callback closes over apiTypeStatus. After a successful refresh, status BARCODE, for
        // example, reruns loadRewardsBalance, while an unlisted status such as VALID_FREE_SPIN or
        // USER_PROFILE is dropped without posting anything.
        AuthRefreshManager("FROM_LOYALTY_AUTH",disposables, object: AuthRefreshCallback {
            override fun onRefreshSuccess() {
                when (apiTypeStatus) {
                    ResultStatus.REWARDS_DETAIL -> loadCustomerProfile()
                    ResultStatus.BARCODE -> loadRewardsBalance()
                    ResultStatus.BARCOD_LIST->loadGiftCards()
                    ResultStatus.CUSTOMER_WALLET_LIST->loadCustomerWallets()
                    ResultStatus.CUSTOMER_GIFTCARD_LIST->loadGiftCardWallet()
                    else -> {}
                }
            }

            override fun onRefreshFailure() {
                // Posts a FAIL result with the auth-refresh-failed message and leaves the
                // visibility fields as they were.
                walletLiveData.value = ApiResult(ResultStatus.FAIL,
                    AppContextHolder.context().resources.getString(StringIds.authRefreshFailedMessage), null)
            }
        })
    }

    fun getWalletLiveData():LiveData<ApiResult>{
        // Exposed as read-only LiveData, so only this class can post results.
        return walletLiveData
    }

    override fun onCleared() {
        // clear() disposes every pending subscription but keeps the composite usable, so late
        // results are not posted after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }


    private fun handleApiResult(apiResult: ApiResult?) {
        // A null result has a null status and falls through to the default error, while SUCCESS,
        // FAIL and FAIL_400 are forwarded unchanged.
        when (apiResult?.status) {
            ResultStatus.SUCCESS,
            ResultStatus.FAIL,
            ResultStatus.FAIL_400 ->{
                walletLiveData.value = apiResult
            }
            ResultStatus.AUTH_FAIL -> {
                // Throws if an AUTH_FAIL result carries no error status, so every call routed through
                // here must set it for the retry to know which request to repeat.
                refreshAuthAndRetry(apiResult.error!!)
            }
            else -> {
                showDefaultError()
            }
        }
    }

    private fun showDefaultError() {
        val defaultResponse =
            AppContextHolder.context().getString(StringIds.defaultErrorMessage)
        // Posted with DEFAULT_ERROR status and the localized generic message; any visibility
        // change is left to the caller.
        walletLiveData.value = ApiResult.failure(defaultResponse,ResultStatus.DEFAULT_ERROR)
    }
}
