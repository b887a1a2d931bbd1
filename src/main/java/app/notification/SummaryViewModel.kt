package app.notification

import androidx.lifecycle.P_2
import androidx.lifecycle.v_2

/**
 * Holds one string holder per summary field. Nothing in this class fills them.
 */
class SummaryViewModel constructor(

) : P_2() {

    @JvmField
    var nameLiveData =
        v_2<String>()
    @JvmField
    var emailLiveData =
        v_2<String>()
    @JvmField
    var phoneLiveData =
        v_2<String>()
    @JvmField
    var addressLiveData = v_2<String>()

    @JvmField
    var statusLiveData = v_2<String>()
    @JvmField
    var messageLiveData = v_2<String>()

}
