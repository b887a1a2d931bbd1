package app.combo.db

import app.network3.StatusPayload
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.order.product.combo.data.repository.ComboRepo
import io.reactivex.Single

/**
 * Combo data from the product and the combo cart rows (combo_Cart_Item) of the current language
 * and user: the product's combo choices (COMBO_LIST), the chosen rows (COMBO_DB_LIST), and whether
 * every combo step holds its quantity (VALID_COMBO, or INVALID_COMBO with the step's
 * COMBO_QUANTITY and Category).
 */
class ComboDbDataImpl : ComboRepo.ComboDbData {

    override fun getComboForProduct(itemData: Product): Single<StatusPayload>? {
        return Single.fromCallable {
            StatusPayload(ActionType.COMBO_LIST, ArrayList(itemData.combo ?: emptyList()))
        }
    }

    override fun getAllCombos(): Single<StatusPayload>? {
        return Single.fromCallable {
            val rows = DatabaseHolder.getDatabase().comboCartItemDao()
                .getComboCartItems(AppUtil2.getLanguageCode(), AppUtils.getCartKey())
            StatusPayload(ActionType.COMBO_DB_LIST, rows)
        }
    }

    override fun getComboForOptionalProduct(itemData: Product?): Single<StatusPayload>? {
        return Single.fromCallable {
            val dao = DatabaseHolder.getDatabase().comboCartItemDao()
            var result = StatusPayload(ActionType.VALID_COMBO, null)
            for (step in itemData?.combo ?: emptyList()) {
                val chosen = dao.sumQuantityByCategory(AppUtil2.getLanguageCode(), AppUtils.getCartKey(), step.selectionTitle)
                if (chosen != (step.quantity ?: 0)) {
                    val errorData = HashMap<String, String>()
                    errorData["COMBO_QUANTITY"] = (step.quantity ?: 0).toString()
                    errorData["Category"] = step.selectionTitle ?: ""
                    result = StatusPayload(ActionType.INVALID_COMBO, errorData)
                    break
                }
            }
            result
        }
    }
}
