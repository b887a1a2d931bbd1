package app.notification

import androidx.lifecycle.P_2
import androidx.lifecycle.v_2
import app.home.OfferDetailUseCase
import model2.MessageNotifyStatus

/**
 * The use case is taken but not stored. Only offerDetail and the disposables live here.
 */
class OfferDetailViewModel constructor(
        offerDetailUseCase: OfferDetailUseCase
) : P_2() {

    private val disposables = Db.a_2()
    @JvmField
    val offerDetail = v_2<MessageNotifyStatus>()


    override fun onCleared() {
        if (!disposables.e())
            disposables.a()
        super.onCleared()
    }

}
