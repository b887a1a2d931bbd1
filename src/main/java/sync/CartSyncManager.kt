package sync

import android.content.Context
import com.telterio.core.utils.database.entity.order.Product

/**
 * Called after a product is merged into an existing cart row. The row itself is already stored
 * by the caller; nothing else is kept in step here.
 */
object CartSyncManager {
    fun sync(context: Context?, product: Product?) {
    }
}
