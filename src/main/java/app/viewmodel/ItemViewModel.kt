package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.transaction.Transaction2

/**
 * Model of one favourite-order row: the transaction the row shows, replaced in place when the row
 * is bound again.
 */
class ItemViewModel(transaction: Transaction2?) {

    val transaction = MutableLiveData<Transaction2?>(transaction)

    fun update(transaction: Transaction2?) {
        this.transaction.value = transaction
    }
}
