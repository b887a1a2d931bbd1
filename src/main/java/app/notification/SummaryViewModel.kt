/*
 * Groups six mutable String LiveData fields for a summary screen. @JvmField exposes them as plain
 * fields to Java callers, and because they are var they can be replaced outright.
 */
package app.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class SummaryViewModel constructor(

) : ViewModel() {

    @JvmField
    var nameLiveData =
        MutableLiveData<String>()
    @JvmField
    var emailLiveData =
        MutableLiveData<String>()
    @JvmField
    var phoneLiveData =
        MutableLiveData<String>()
    @JvmField
    var addressLiveData = MutableLiveData<String>()

    @JvmField
    var statusLiveData = MutableLiveData<String>()
    @JvmField
    var messageLiveData = MutableLiveData<String>()

}
