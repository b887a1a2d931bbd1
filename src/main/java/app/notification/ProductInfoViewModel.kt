/*
 * Binds a press-release item to LiveData: its title goes to text, and its brandOid goes to a
 * private visibility value.
 */
package app.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.model3.PressReleaseList

class ProductInfoViewModel constructor(
) : ViewModel() {

    private val visibility = MutableLiveData<Int>()
    val text = MutableLiveData<String>()

    fun bind(model: PressReleaseList) {
        visibility.setValue(model.brandOid)
        text.setValue(model.title)
    }
}
