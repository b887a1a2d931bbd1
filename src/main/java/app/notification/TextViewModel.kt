package app.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.v_2

/**
 * The text holder is created once per ViewModel and survives configuration changes with it.
 */
class TextViewModel : ViewModel(){
    private var text = v_2<String>()
    fun getText():v_2<String>{
        return text
    }
}
