package app.notification

import androidx.lifecycle.P_2
import androidx.lifecycle.v_2
import app.model3.PressReleaseList

class ProductInfoViewModel constructor(
) : P_2() {

    private val visibility = v_2<Int>()
    val text = v_2<String>()

    /**
     * The brandOid value goes into visibility as it stands.
     */
    fun bind(model: PressReleaseList) {
        visibility.r(model.brandOid)
        text.r(model.title)
    }
}
