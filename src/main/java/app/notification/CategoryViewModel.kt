package app.notification

import androidx.lifecycle.P_2
import androidx.lifecycle.v_2
import app.home.CategoryUseCase
import model2.MessageNotifyStatus

class CategoryViewModel constructor(
    private val categoryUseCase: CategoryUseCase
) : P_2() {

    private val disposables = Db.a_2()
    @JvmField
    val categories = v_2<MessageNotifyStatus>()

    override fun onCleared() {
        if (!disposables.e())
            disposables.a()
        super.onCleared()
    }

}
