package recent

import android.content.Context
import com.telterio.core.utils.database.entity.order.Product

/**
 * Records the products last added to the cart from the menu, newest first, in the app's
 * preferences (product ids, at most MAX_ITEMS).
 */
object RecentProductTracker {

    private const val PREFS = "recent_products"
    private const val KEY = "product_ids"
    private const val MAX_ITEMS = 10

    fun addRecent(context: Context?, product: Product?) {
        if (context == null || product == null) return
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val id = (product.productId ?: return).toString()
        val ids = prefs.getString(KEY, "")!!.split(",").filter { it.isNotEmpty() && it != id }
        prefs.edit().putString(KEY, (listOf(id) + ids).take(MAX_ITEMS).joinToString(",")).apply()
    }
}
