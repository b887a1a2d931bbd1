/*
 * Small helpers for the order-history flow: they build the first page request and a reward lookup
 * by transaction ID, write past orders to the database, and sort past orders newest first by their
 * text transaction date.
 */
package app.transaction.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.PastOrder
import com.telterio.order.cart.data.model.RewardWorthModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

@StabilityInferred(parameters = 0)
class TransactionHelper {
    /**
     * The first page has index 0 and holds ten orders.
     */
    fun defaultPageRequest(): PastOrder {
        val pastOrder = PastOrder()
        pastOrder.page = 0
        pastOrder.pageSize = 10
        return pastOrder
    }

    /**
     * Stores the fetched past orders in the past_order table.
     */
    fun savePastOrders(pastOrders: List<PastOrder>?) {
        if (pastOrders != null) {
            DatabaseHolder.getDatabase().pastOrderDao().insert(pastOrders)
        }
    }

    fun createRewardWorth(txnOid: Long): RewardWorthModel {
        val model = RewardWorthModel()
        model.txnOid = txnOid
        return model
    }

    /**
     * Sorts the given list in place. An order whose date is null or fails to parse counts as 0, so
     * it sorts after every dated order.
     */
    fun sortByTxnDate(list: List<PastOrder?>?) {
        Collections.sort(list, Comparator { obj1: PastOrder?, obj2: PastOrder? ->
            this.compareTxnDate(
                obj1, obj2
            )
        })
    }

    // Newest transaction first
    private fun compareTxnDate(obj1: PastOrder?, obj2: PastOrder?): Int {
        return parseTxnDate(
            obj2!!.txnDate
        ).compareTo(parseTxnDate(obj1!!.txnDate))
    }

    /**
     * A new formatter is built on each call, so no formatter state is shared between calls. The
     * pattern expects a date, a space and a 24-hour time.
     */
    private fun parseTxnDate(s: String?): Long {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        try {
            return if (s == null) 0 else simpleDateFormat.parse(s).time
        } catch (p0: ParseException) {
            return 0
        }
    }
}
