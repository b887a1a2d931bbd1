package app.di.factories

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.v_2
import app.network3.StatusPayload
import javax.inject.Inject
import kotlin.jvm.JvmField
import s4.DataRepository

class OffersViewModel @Inject constructor(private val offerRemoteDataUseCase: DataRepository) : ViewModel() {
    private val disposables: Db.a_2

    @JvmField
    val resultLiveData: v_2<StatusPayload>
    val loadingVisibility: v_2<Int>
    val errorVisibility: v_2<Int>
    private val emptyVisibility: v_2<Int>
    private val retryVisibility: v_2<Int>
    val noInternetVisibility: v_2<Int>
    val title: v_2<String?>
    val subtitle: v_2<String?>

    /**
     * Every visibility starts as View.GONE; title and subtitle start with no value.
     */
    init {
        disposables = Db.a_2()
        title = v_2<String?>()
        subtitle = v_2<String?>()
        resultLiveData = v_2<StatusPayload>()
        loadingVisibility = v_2<Int>(View.GONE)
        errorVisibility = v_2<Int>(View.GONE)
        emptyVisibility = v_2<Int>(View.GONE)
        retryVisibility = v_2<Int>(View.GONE)
        noInternetVisibility = v_2<Int>(View.GONE)
    }

    public override fun onCleared() {
        // Disposes pending requests only if the container is not already disposed, before the base
        // cleanup.
        if (!disposables.e()) {
            disposables.a()
        }
        super.onCleared()
    }
}
