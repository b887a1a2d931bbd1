/*
 * Holds seven LiveData values, six strings and one integer count, which observers read and other
 * code updates; nothing here fills them.
 */
package app.rewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RewardLabelsViewModel : ViewModel() {
    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val footerText = MutableLiveData<String>()
    val hintText = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val messageText = MutableLiveData<String>()
    val countValue = MutableLiveData<Int>()
}
