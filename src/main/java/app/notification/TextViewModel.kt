/*
 * ViewModel exposing one mutable LiveData string that callers can both observe and set.
 */
package app.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class TextViewModel : ViewModel(){
    private var text = MutableLiveData<String>()
    fun getText():MutableLiveData<String>{
        return text
    }
}
