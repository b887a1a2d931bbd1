/*
 * Re-sends a cart request on CartViewModel once a token refresh has finished, picking the
 * view-model call from the stored status and casting the stored data to that call's payload type.
 * A failed refresh only logs. A successful one re-dispatches. Before initiateCart, the payment
 * path fills the model from the view model's current amount, subtitle and cooking instruction.
 * Statuses that are not listed do nothing.
 */
package app.cart.viewmodel

import app.logging.LogUtil
import app.util2.ActionType as ResultStatus
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.order.cart.data.model.CartInitiateModel
import com.telterio.order.cart.data.model.CartItem
import com.telterio.order.cart.data.model.PlaceOrderRequest
import com.telterio.order.cart.data.model.ScanItemModel
import app.util2.NumberConverter

// Re-runs the request identified by [status] with its [data] on the view model.
class CartAuthRefreshCallback(
    private val status: ResultStatus,
    private val data: Any?,
    private val viewModel: CartViewModel
) : AuthRefreshCallback {
    
    /**
     * Logs under CartViewModel's simple name, not this class's, and does not retry the request.
     */
    override fun onRefreshFailure() {
        LogUtil.error(CartViewModel::class.java.simpleName, "error refresh token")
    }
    
    override fun onRefreshSuccess() {
        when (status) {
            // The nullable list cast lets null data through. The non-null casts in the branches
            // below throw if data is null or of another type.
            ResultStatus.FETCH_CROSS_SELL_ITEM -> viewModel.refreshCartItems(data as List<CartItem>?)
            
            ResultStatus.SET_ITEMS_API -> {
                val item = data as CartItem
                // The subtitle is read now, at retry time, not when the callback was created.
                viewModel.addItemToCart(item, viewModel.subtitleText.value)
            }
            
            ResultStatus.ITEM_SCAN_API           -> viewModel.scanItem(data as ScanItemModel)
            ResultStatus.ADDRESS_API             -> viewModel.fetchAddress()
            ResultStatus.PAYMENT_INITIATE_API    -> {
                val initModel = data as CartInitiateModel
                // The `!!` throws if totalAmount is null. For a total of 150, the value is 150.0 >
                // 0, so pointsValueToBlock becomes NumberConverter.toInt of it. A zero or negative
                // total leaves the field as it was.
                if ((viewModel.totalAmount.value!!).toDouble() > 0.0) {
                    initModel.pointsValueToBlock = NumberConverter.toInt(viewModel.totalAmount.value)
                }
                // Null or empty subtitle and cooking instruction text leave the model's existing
                // fields unchanged.
                if (viewModel.subtitleText.value?.isNotEmpty() == true) {
                    initModel.tableNumber = viewModel.subtitleText.value
                }
                if (viewModel.cookingInstruction.value?.isNotEmpty() == true) {
                    initModel.cookingInstruction = viewModel.cookingInstruction.value
                }
                viewModel.initiateCart(initModel)
            }
            ResultStatus.VIEW_ORDER_API          -> {
                val orderId = data as Long
                viewModel.fetchRewardWorth(orderId)
            }
            ResultStatus.PLACE_ORDER             -> {
                val orderBody = data as PlaceOrderRequest
                viewModel.placeOrder(orderBody)
            }
            // Uses the view model's own unblockRequest and ignores data.
            ResultStatus.UNBLOCK_POINTS          -> viewModel.requestUnblock(viewModel.unblockRequest)
            ResultStatus.STORE_MODEL_DATA        -> viewModel.storeModelData(data as Int)
            else                                 -> Unit
        }
    }
}
