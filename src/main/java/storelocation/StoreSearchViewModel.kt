/*
 * Holds the observable state a store-search screen binds to: a private MutableLiveData for store
 * results and one for no-internet events, each exposed read-only, plus visibility flags, a toast
 * message and a location. No method in the class reads or writes these fields, so any change comes
 * from outside through the public mutable ones.
 */
package storelocation

import io.reactivex.disposables.CompositeDisposable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.result.ApiResponse
import api.result.LocationEvent
import app.stores.usecase.RemoteStoreFetcher
import app.stores.usecase.StoreSyncUseCase
import com.telterio.core.utils.location.LocationInfo
import javax.inject.Inject

class StoreSearchViewModel @Inject constructor(
    private var storeRepository: StoreSyncUseCase?,
    private var deliveryRepository: RemoteStoreFetcher?
) : ViewModel() {

    private val storeStateMutable = MutableLiveData<ApiResponse>()
    val storeState: LiveData<ApiResponse> = storeStateMutable

    private val noInternetEventMutable = MutableLiveData<LocationEvent>()
    val noInternetEvent: LiveData<LocationEvent> = noInternetEventMutable

    val contentVisibility = MutableLiveData<Int>()
    val noDataVisibility = MutableLiveData<Int>()
    val retryVisibility = MutableLiveData<Int>()
    /**
     * Progress starts hidden, while the other visibility flags hold no value until something sets
     * them.
     */
    val progressVisibility = MutableLiveData<Int>(View.GONE)
    val toastMessage = MutableLiveData<String>()
    val emptyVisibility = MutableLiveData<Int>()
    private var disposables: CompositeDisposable? = CompositeDisposable()
    val errorVisibility = MutableLiveData<Int>()

    var location: LocationInfo? = null
}
