package app.di6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.login.remote.LoginRemoteRepo
import app.login.remote.SignupUseCase
import app.state.DataEvent

class SignupViewModel constructor
    (
    private val signUpUseCase: SignupUseCase,
    private val remoteUseCase: LoginRemoteRepo
): ViewModel() {

    // Holds subscriptions so onCleared can dispose them together.
    private val disposables = Db.a_2()
    private val uiState = MutableLiveData<DataEvent>()

    // Same teardown rule as PinViewModel: dispose outstanding work before clearing.
    public override fun onCleared() {
        if (!disposables.e()) disposables.a()
        super.onCleared()
    }
}
