package app.combo

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network3.StatusPayload
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.order.product.combo.domain.usecase.ComboUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Combo selection screen: loads the combo's choices for a product, re-reads the chosen combo rows
 * after each quantity change and validates the selection; every answer of the combo data source
 * (COMBO_LIST, COMBO_DB_LIST, VALID_COMBO, INVALID_COMBO) is posted unchanged on the combo
 * response. The layout binds the selected count, display price, final price and progress
 * visibility.
 */
class ComboViewModel @Inject constructor(
    private val comboUseCase: ComboUseCase
) : ViewModel() {

    private val comboResponse = MutableLiveData<StatusPayload>()
    private val selectedCount = MutableLiveData<String>()
    private val displayPrice = MutableLiveData<String>()
    private val finalPrice = MutableLiveData<String>()
    private val progressVisibility = MutableLiveData(View.GONE)
    private val disposables = CompositeDisposable()

    fun getComboResponse(): LiveData<StatusPayload>? = comboResponse

    fun getSelectedCount(): MutableLiveData<String> = selectedCount

    fun getDisplayPrice(): MutableLiveData<String> = displayPrice

    fun getFinalPrice(): MutableLiveData<String> = finalPrice

    fun getProgressVisibility(): MutableLiveData<Int> = progressVisibility

    /** The product's combo choices, then the rows already chosen. */
    fun loadCombo(product: Product) {
        post(comboUseCase.getComboForProduct(product))
        refreshSelection()
    }

    /** The chosen combo rows, read again after a quantity changed. */
    fun refreshSelection() {
        post(comboUseCase.getAllCombos())
    }

    fun validateCombo(product: Product?) {
        post(comboUseCase.getComboForOptionalProduct(product))
    }

    private fun post(source: Single<StatusPayload>?) {
        if (source == null) {
            progressVisibility.value = View.GONE
            return
        }
        disposables.add(
            source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { comboResponse.value = it },
                    { progressVisibility.value = View.GONE }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
