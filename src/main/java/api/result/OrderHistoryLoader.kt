/*
 * Requests the current order with the stored token and language code, runs the call on the app's
 * scheduler and delivers the result to the given callback on the main thread.
 */
package api.result

import app.core.OrderApp
import app.util2.AppUtil2
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.network.ServiceCallbackWithModel
import com.telterio.order.order_history.data.model.res.TransactionModel
import io.reactivex.observers.DisposableSingleObserver as ResultObserver
import retrofit2.Response
import rx.android.MainScheduler

object OrderHistoryLoader {
    @JvmStatic
    fun fetchCurrentOrder(serviceCallbackWithModel: ServiceCallbackWithModel) {
        (OrderApp.instance.api.getCurrentOrder(
            AppPreferences.getPrefModel().token, AppUtil2.getLanguageCode())
            ?.subscribeOn(OrderApp.instance.scheduler))
            ?.observeOn(MainScheduler.mainThread())?.subscribeWith(object :
                ResultObserver<Response<TransactionModel>>() {
                // The whole Retrofit Response is forwarded, so HTTP error replies also arrive
                // through onSuccess; onFailure receives only errors the Single emits.
                override fun onSuccess(jsonObjectResponse: Response<TransactionModel>) {
                    serviceCallbackWithModel.onSuccess(jsonObjectResponse)
                }

                override fun onError(e: Throwable) {
                    serviceCallbackWithModel.onFailure(e)
                }
            })
    }
}
