/*
 * Holds the LiveData fields that a list footer's bindings read: progress visibility starts at 0
 * and error visibility at GONE. Footer visibility starts at GONE and changes only through
 * setFooterVisible.
 */
package app.cart2

import android.view.View.GONE
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.transaction.domain.StoreSaver
import app.transaction.domain.TransactionHelper
import app.transaction.domain.TransactionRemoteUseCase
import javax.inject.Inject
import kotlin.jvm.JvmField

class TransactionFooterViewModel @Inject constructor(
    transactionRemoteUseCase: TransactionRemoteUseCase,
    transactionLocalDbUseCase: StoreSaver,
    transactionUseCase: TransactionHelper
) : ViewModel() {
    private var remoteUseCase: TransactionRemoteUseCase = transactionRemoteUseCase
    private var localUseCase: StoreSaver = transactionLocalDbUseCase
    private var transactionUseCase: TransactionHelper = transactionUseCase

    @JvmField
    val errorVisibility: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val message: MutableLiveData<String> = MutableLiveData()
    @JvmField
    val progressVisibility: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val footerVisibility: MutableLiveData<Int> = MutableLiveData<Int>(GONE)

    init {
        progressVisibility.setValue(0)
        errorVisibility.setValue(GONE)
    }

    fun setFooterVisible(visible: Boolean) {
        // true writes 0 and false writes GONE, the same value pair the init block uses for
        // progress and error.
        if (visible) {
            footerVisibility.setValue(0)
        } else footerVisibility.setValue(GONE)
    }
}
