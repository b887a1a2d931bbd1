/*
 * Exposes an offer-detail notify-status LiveData for a screen and owns a CompositeDisposable,
 * which is disposed, if still live, when the ViewModel is cleared.
 */
package app.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.home.OfferDetailUseCase
import model2.MessageNotifyStatus
import io.reactivex.disposables.CompositeDisposable

class OfferDetailViewModel constructor(
        offerDetailUseCase: OfferDetailUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()
    @JvmField
    val offerDetail = MutableLiveData<MessageNotifyStatus>()


    /**
     * Disposing before super.onCleared ends any added subscription together with the ViewModel.
     */
    override fun onCleared() {
        if (!disposables.isDisposed())
            disposables.dispose()
        super.onCleared()
    }

}
