/*
 * Holds LiveData for a profile status screen, preset at construction with a localized title, a
 * visible footer, and both loading and content hidden. The remaining fields start unset, and all
 * subscriptions share one CompositeDisposable that is released in onCleared.
 */
package app.profile

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.App
import app.core.resources.StringRes
import app.media.ApiResult
import app.media.DataResult
import app.profile.domain.ProfileApiClient
import app.profile.domain.ProfileFormValidator
import io.reactivex.disposables.CompositeDisposable

class ProfileStatusViewModel(
    private val profileUseCase: ProfileFormValidator,
    private val profileRemoteUseCase: ProfileApiClient
) : ViewModel() {

    //region Fields

    private val disposables = CompositeDisposable()

    private val events = MutableLiveData<DataResult>()
    private val state = MutableLiveData<ApiResult>()

    private val title = MutableLiveData<String?>()
    private val footerVisible = MutableLiveData<Boolean?>()
    private val loadingVisibility = MutableLiveData<Int?>()
    private val contentVisibility = MutableLiveData<Int?>()
    private val message = MutableLiveData<String?>()
    private val errorVisibility = MutableLiveData<Int?>()
    private val subtitle = MutableLiveData<String?>()

    //endregion

    //region Lifecycle

    init {
        title.value = App.context.getString(StringRes.profile_status_title)
        footerVisible.value = true
        loadingVisibility.value = View.GONE
        // Neither the spinner nor the content is shown until another call sets them.
        contentVisibility.value = View.GONE
    }

    override fun onCleared() {
        // Skips dispose when the container is already disposed, then lets ViewModel finish
        // clearing.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

    //endregion

}
