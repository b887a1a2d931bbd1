/*
 * Holds a transaction screen's visibility LiveData fields, each starting at GONE. Only
 * progressVisibility and contentVisibility are public; @JvmField exposes them as plain fields for
 * Java and binding code.
 */
package app.cart2

import android.view.View.GONE
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.transaction.domain.TransactionRemoteUseCase
import io.reactivex.disposables.CompositeDisposable
import api.result.ApiResponse
import javax.inject.Inject
import kotlin.jvm.JvmField

class TransactionViewModel @Inject constructor(
    transactionRemoteUseCase: TransactionRemoteUseCase
) : ViewModel() {
    private val remoteUseCase: TransactionRemoteUseCase = transactionRemoteUseCase
    /**
     * Kept private, with no getter, so nothing outside this class can observe it.
     */
    private val state: MutableLiveData<ApiResponse> =
        MutableLiveData()
    private val disposables = CompositeDisposable()

    @JvmField
    val progressVisibility: MutableLiveData<Int> = MutableLiveData<Int>(GONE)
    private val loadingVisibility: MutableLiveData<Int> = MutableLiveData<Int>(GONE)
    private val errorVisibility: MutableLiveData<Int> = MutableLiveData<Int>(GONE)
    @JvmField
    val contentVisibility: MutableLiveData<Int> = MutableLiveData<Int>(GONE)
    private val emptyVisibility: MutableLiveData<Int> = MutableLiveData<Int>(GONE)
    private val retryVisibility: MutableLiveData<Int> = MutableLiveData<Int>(GONE)
    private val listVisibility = MutableLiveData<Int>(GONE)

}
