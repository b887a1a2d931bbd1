package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.OrderApp
import app.model.transaction.Transaction2
import app.res.R
import app.util2.AppUtils

/**
 * Model of one favourite-order row: the transaction the row shows, replaced in place when the row
 * is bound again, with the row's two labels, the ordered items and the bill amount with its currency.
 */
class ItemViewModel(transaction: Transaction2?) {

    val transaction = MutableLiveData<Transaction2?>()

    @JvmField
    val firstLabel = MutableLiveData<String>()

    @JvmField
    val secondLabel = MutableLiveData<String>()

    init {
        update(transaction)
    }

    fun update(transaction: Transaction2?) {
        this.transaction.value = transaction
        firstLabel.value = transaction?.lineItems?.joinToString(", ") { "${it.quantity} x ${it.productName}" }
        secondLabel.value = transaction?.billAmount?.let { OrderApp.getContext().getString(R.string.currency_symbol) + " " + AppUtils.formatPrice(it) }
    }
}
