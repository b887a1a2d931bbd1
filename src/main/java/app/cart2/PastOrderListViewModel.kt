/*
 * Loads a paged, searchable list of past orders. search sends a key through a connectivity check
 * (fetchSearchResults, then onSearchFetched) into loadPastOrders, which stores the key and fetches
 * the first page. loadPage fetches a later page directly. fetchTransactions calls the remote use
 * case with the stored key, and handleResult stamps each returned order, saves the list and posts
 * it on mutableState. Status updates go out on a second channel, result, through applyStatus and
 * postState, and an auth-required response refreshes the token and fetches the same page again.
 */
package app.cart2

import android.view.View.GONE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.OrderApp
import app.network3.ApiResult
import app.res.OrderStrings
import app.transaction.domain.StoreSaver
import app.transaction.domain.TransactionHelper
import app.transaction.domain.TransactionRemoteUseCase
import app.util2.ActionType
import app.util2.AppUtil2
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.entity.order.PastOrder
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.order.order_history.data.model.res.AddFavoriteRes
import com.telterio.order.order_history.data.model.res.TransactionModel
import rx.android.MainScheduler
import app.scheduler.IoScheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import api.result.ApiResponse
import api.result.ApiResponse.ApiResponseAuthRequired
import api.result.ApiResponse.ApiResponseFailure
import api.result.ApiResponse.ApiResponseLoading
import api.result.ApiResponse.Failure
import api.result.ApiResponse.LoadingState
import api.result.ApiResponse.Success
import javax.inject.Inject
import kotlin.jvm.JvmField

class PastOrderListViewModel @Inject constructor(
    transactionRemoteUseCase: TransactionRemoteUseCase,
    transactionLocalDbUseCase: StoreSaver,
    transactionUseCase: TransactionHelper
) : ViewModel() {
    /**
     * Holds only the latest connectivity check, separate from disposables, so cancelSearch can
     * stop it without touching fetches already running.
     */
    private var disposable: Disposable? = null
    private var remoteUseCase: TransactionRemoteUseCase = transactionRemoteUseCase
    private var localUseCase: StoreSaver = transactionLocalDbUseCase
    private var transactionUseCase: TransactionHelper = transactionUseCase
    /**
     * Holds the page fetches and is handed to AuthRefreshManager; onCleared disposes it, so it
     * cannot be reused afterwards.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Second output channel, filled only by postState and exposed read-only as resultState.
     */
    private var result: MutableLiveData<ApiResult> = MutableLiveData()
    private val mutableState: MutableLiveData<ApiResponse> =
        MutableLiveData()
    val state: LiveData<ApiResponse> = mutableState
    /**
     * Set by loadPastOrders and read each time fetchTransactions runs, so a retry after an auth
     * refresh, or a later page, uses whichever key was stored most recently.
     */
    private var searchText: String = ""
    @JvmField
    val pageIndex: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val pageSize: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val totalCount: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField
    val pageNumber: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField
    val sortType: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField
    val footerVisibility: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val errorText: MutableLiveData<String> = MutableLiveData()
    @JvmField
    val errorVisibility: MutableLiveData<Int> = MutableLiveData()
    private val progressVisibility: MutableLiveData<Int> = MutableLiveData(GONE)
    val emptyPlaceholderVisibility: MutableLiveData<Int> = MutableLiveData()

    val hasMore: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val hasPrevious: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isFirstPage: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    @JvmField
    val emptyVisibility: MutableLiveData<Int> = MutableLiveData()

    /**
     * The list starts on its first page, with no next or previous page.
     */
    init {
        isFirstPage.value = true
        hasMore.value = false
        hasPrevious.value = false
    }

    val resultState: LiveData<ApiResult>
        get() = result

    /**
     * pastOrder1 is the page request: it is replayed after an auth refresh, and its page number
     * tells an empty first page from an empty later page.
     */
    private fun handleResult(response: ApiResponse?, pastOrder1: PastOrder) {
        if (response is ApiResponseAuthRequired) {
            retryWithAuthRefresh(pastOrder1)
        } else if (response is Failure) {
            mutableState.value = Failure(
                OrderApp.instance.getString(OrderStrings.genericError),
                response.action
            )
        } else if (response is ApiResponseFailure) {
            mutableState.value = ApiResponseFailure(response.message, response.action)
        } else if (response is Success) {
            if (response.data is TransactionModel) {
                val model = response.data as TransactionModel
                // Every saved order is tagged with the mobile number read from preferences, or an
                // empty string when none is stored.
                val mobile = AppPreferences.getStringOrEmpty("mobile_number_code")
                // A null or empty transaction list takes the else branch below.
                if (!model.transactions.isNullOrEmpty()) {
                    val transactions = model.transactions.orEmpty()
                    // Each order is stamped with the response timestamp, page, page size (a null
                    // becomes 0), user, current language code and total count, so stored rows
                    // carry their page context.
                    for (pastOrder in transactions) {
                        pastOrder.setLastModifiedTime(model.timeStamp.toString())
                        pastOrder.setPage(model.page ?: 0)
                        pastOrder.setPageSize(model.pageSize ?: 0)
                        pastOrder.setUserId(mobile)
                        pastOrder.setLocale(AppUtil2.getLanguageCode())
                        pastOrder.setTotalCount(model.totalCount)
                    }
                    // The list is saved through transactionUseCase before Success is posted.
                    transactionUseCase.savePastOrders(model.transactions)
                    mutableState.setValue(
                        Success(
                            model.transactions,
                            response.action
                        )
                    )
                } else {
                    /**
                     * first page has no data
                     */
                    if (pastOrder1.getPage() == 0) {
                        // Example: if page 0 comes back empty, observers get ApiResponseFailure
                        // with the empty-orders text; if page 3 comes back empty, they get Failure
                        // with a null message, which marks the end of the pages.
                        mutableState.setValue(
                            ApiResponseFailure(
                                OrderApp.instance.getString(OrderStrings.emptyPastOrders),
                                response.action
                            )
                        )
                    } else {
                        /**
                         * pagination has no data
                         */
                        mutableState.value = Failure(null, response.action)
                    }
                }
            }
        }
    }

    private fun showDefaultError() {
        // Errors go out on the result channel as FAILED, not on state.
        applyStatus(
            ActionType.FAILED,
            OrderApp.instance.getString(OrderStrings.genericError)
        )
    }

    private fun fetchTransactions(pastOrder1: PastOrder) {
        // Responses go to handleResult on the main thread, while a thrown error goes to showError
        // and appears only on the result channel.
        disposables?.add(
            remoteUseCase.getPastOrderList(pastOrder1, searchText)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(
                    { response ->
                        this.handleResult(
                            response,
                            pastOrder1
                        )
                    }) { throwable -> this.showError() })
    }

    private fun postState(action: ActionType, data: Any) {
        // Wraps the action and its payload with ApiResult.withType; an empty string is used as the
        // payload when there is no data.
        result.setValue(ApiResult.withType(action, data))
    }

    private fun showError() {
        applyStatus(
            ActionType.FAILED,
            OrderApp.instance.getString(OrderStrings.genericError)
        )
    }

    private fun retryWithAuthRefresh(pastOrder: PastOrder) {
        // On a successful refresh the same PastOrder is fetched again; on failure the generic
        // FAILED status is posted.
        AuthRefreshManager("FROM_ORDER_AUTH", disposables, object : AuthRefreshCallback {
            override fun onRefreshFailure() {
                showDefaultError()
            }

            override fun onRefreshSuccess() {
                fetchTransactions(pastOrder)
            }
        })
    }

    /**
     * Keeps only the latest connectivity check so cancelSearch can stop it; a new search
     * disposes the previous handle before replacing it.
     */
    private fun fetchSearchResults(pageIndexInProgress: Int, pastOrder: PastOrder?, key: String) {
        disposable?.dispose()
        disposable = remoteUseCase.getInternetConnection()
            .subscribe { isConnected -> onSearchFetched(pageIndexInProgress, pastOrder, key, isConnected) }
    }

    private fun startLoadingPage(pageIndexInProgress: Int, pastOrder1: PastOrder) {
        // Posts LOADING, then sets the page size of the caller's object to 10 before fetching, so
        // the caller's PastOrder is changed too.
        postState(ActionType.LOADING, "")
        pastOrder1.setPageSize(10)
        fetchTransactions(pastOrder1)
    }

    fun setPageNumber(pageNumber: Int) {
        this.pageNumber.setValue(pageNumber)
    }

    fun showOptionalError(errorMessage: String?) {
        // A null message leaves the error text unchanged.
        if (errorMessage == null) return
        showErrorMessage(errorMessage)
    }

    fun showErrorMessage(defaultErrorText: String) {
        if (defaultErrorText.equals(OrderApp.instance.getString(OrderStrings.emptyPastOrders))) {
            errorVisibility.value = GONE
        } else {
            errorVisibility.value = GONE
        }
        errorText.setValue(defaultErrorText)
    }

    fun showErrorText(errorMessage: String?) {
        // A null message leaves both the text and the visibility unchanged.
        if (errorMessage == null) return
        errorText.setValue(errorMessage)
        errorVisibility.value = (GONE)
    }

    fun setTotalCount(totalCount: Int) {
        this.totalCount.value = totalCount
    }

    fun setSortType(sortType: Int) {
        this.sortType.value = sortType
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize.value = pageSize
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex.value = pageIndex
    }

    /**
     * Sends a status to the result channel. Unchecked casts mean a wrong arg type throws
     * ClassCastException. A null or unlisted action does nothing.
     */
    fun applyStatus(action: ActionType?, arg: Any) {
        when (action) {
            ActionType.ADD_FAVOURITE -> {
                val response = arg as AddFavoriteRes
                // A message matching "Success" in any letter case posts ADD_FAVOURITE. Any other
                // message re-enters as FAILED with that message, or an empty string when it is
                // null.
                if ("Success".equals(response.message, ignoreCase = true)) {
                    postState(ActionType.ADD_FAVOURITE, response)
                } else {
                    applyStatus(
                        ActionType.FAILED,
                        if (response.message == null) "" else response.message!!
                    )
                }
            }

            ActionType.HIDE_PROGRESS -> {
                // Example: applyStatus(HIDE_PROGRESS, 0) posts HIDE_PROGRESS, while
                // applyStatus(HIDE_PROGRESS, 5) posts LOADING.
                if ((arg as Int) == 0) {
                    postState(ActionType.HIDE_PROGRESS, "")
                } else {
                    postState(ActionType.LOADING, "")
                }
            }

            ActionType.FAILED -> postState(ActionType.FAILED, arg as String)
            ActionType.NO_INTERNET_CONNECTION -> postState(ActionType.NO_INTERNET_CONNECTION, arg as String)
            ActionType.SNACK_BAR -> postState(ActionType.SNACK_BAR, arg as String)
            ActionType.LOADING -> postState(ActionType.LOADING, "")
            ActionType.ADD_FAV_LOADING -> postState(ActionType.ADD_FAV_LOADING, "")
            else -> {}
        }
    }

    private fun onSearchFetched(
        pageIndexInProgress: Int,
        pastOrder: PastOrder?,
        key: String,
        isConnected: Boolean
    ) {
        if (isConnected) {
            loadPastOrders(pageIndexInProgress, pastOrder, key)
        } else {
            // When offline, ApiResponseLoading tagged PAST_ORDER_LIST_API is posted on state; no
            // fetch is made.
            mutableState.setValue(ApiResponseLoading(ActionType.PAST_ORDER_LIST_API))
        }
    }

    private fun loadPastOrders(
        pageIndexInProgress: Int,
        pastOrder: PastOrder?,
        key: String
    ) {
        searchText = key
        // search passes -1 and null, so every search takes this first-page branch with the default
        // page request.
        if (pageIndexInProgress == 0 || pastOrder == null) {
            // LoadingState is posted only for a non-empty key, so clearing the search reloads the
            // first page without it.
            if (searchText.length != 0) {
                mutableState.setValue(LoadingState(ActionType.PAST_ORDER_LIST_API))
            }
            fetchTransactions(transactionUseCase.defaultPageRequest())
        } else {
            loadPage(pastOrder)
        }
    }

    fun loadPage(pastOrderModel: PastOrder) {
        // Skips the connectivity check and leaves searchText as it is, so later pages keep the
        // last search key.
        startLoadingPage(pastOrderModel.getPage(), pastOrderModel)
    }

    fun cancelSearch() {
        // Stops only a pending connectivity check; a fetch already added to disposables still
        // completes.
        disposable?.dispose()
    }

    override fun onCleared() {
        disposable?.dispose()
        disposables?.dispose()
        super.onCleared()
    }

    fun onSearchChanged(toString: String) {
        // Every change of the search text starts a new search, which disposes the previous
        // connectivity check.
        search(toString)
    }

    fun search(searchText: String) {
        fetchSearchResults(-1, null, searchText)
    }
}
