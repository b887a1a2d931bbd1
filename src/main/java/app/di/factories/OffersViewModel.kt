/*
 * Holds a result channel, title, subtitle and visibility LiveData fields for an offers screen,
 * plus a disposable container. Every field is created in init, and the visibility fields start as
 * View.GONE. Nothing in this class writes to them afterwards.
 */
package app.di.factories

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.network3.StatusPayload
import javax.inject.Inject
import kotlin.jvm.JvmField
import app.coupon.repository.DataRepository
import io.reactivex.disposables.CompositeDisposable

class OffersViewModel @Inject constructor(private val offerRemoteDataUseCase: DataRepository) : ViewModel() {
    private val disposables: CompositeDisposable

    @JvmField
    val resultLiveData: MutableLiveData<StatusPayload>
    val loadingVisibility: MutableLiveData<Int>
    val errorVisibility: MutableLiveData<Int>
    private val emptyVisibility: MutableLiveData<Int>
    private val retryVisibility: MutableLiveData<Int>
    val noInternetVisibility: MutableLiveData<Int>
    val title: MutableLiveData<String?>
    val subtitle: MutableLiveData<String?>

    init {
        disposables = CompositeDisposable()
        title = MutableLiveData<String?>()
        subtitle = MutableLiveData<String?>()
        resultLiveData = MutableLiveData<StatusPayload>()
        loadingVisibility = MutableLiveData<Int>(View.GONE)
        errorVisibility = MutableLiveData<Int>(View.GONE)
        emptyVisibility = MutableLiveData<Int>(View.GONE)
        retryVisibility = MutableLiveData<Int>(View.GONE)
        noInternetVisibility = MutableLiveData<Int>(View.GONE)
    }

    /**
     * Disposes the container only if it is not already disposed, then lets the base class finish
     * clearing.
     */
    public override fun onCleared() {
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
        super.onCleared()
    }
}
