/*
 * Holds a category notify-status LiveData for a screen and owns a CompositeDisposable, which it
 * disposes when the ViewModel is cleared.
 */
package app.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.home.CategoryUseCase
import model2.MessageNotifyStatus
import io.reactivex.disposables.CompositeDisposable

class CategoryViewModel constructor(
    private val categoryUseCase: CategoryUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()
    @JvmField
    val categories = MutableLiveData<MessageNotifyStatus>()

    /**
     * Disposing before super.onCleared ends any subscription added to disposables along with the
     * ViewModel.
     */
    override fun onCleared() {
        if (!disposables.isDisposed())
            disposables.dispose()
        super.onCleared()
    }

}
