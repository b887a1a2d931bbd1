/*
 * Holds LiveData text values for a product label view and has no logic of its own, so other code
 * sets and observes every public value.
 */
package app.rewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProductLabelsViewModel : ViewModel() {
    val titleText: MutableLiveData<String> = MutableLiveData()
    private val subtitleText: MutableLiveData<String> = MutableLiveData()
    val descriptionText: MutableLiveData<String> = MutableLiveData()
    val expiryText: MutableLiveData<String> = MutableLiveData()
    val countText: MutableLiveData<String> = MutableLiveData()
    val typeText: MutableLiveData<String> = MutableLiveData()
    val codeText: MutableLiveData<String> = MutableLiveData()
}
