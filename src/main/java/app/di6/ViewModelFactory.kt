/*
 * Builds the login-flow ViewModels, each from the same SignupUseCase and LoginRemoteRepo pair.
 * Both arguments are typed Any? and are kept only when each has the expected type. create then
 * matches the requested class against the known ViewModels in order.
 */
package app.di6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.login.remote.LoginRemoteRepo
import app.login.remote.SignupUseCase

class ViewModelFactory(
    useCase1: Any?,
    useCase2: Any?
): ViewModelProvider.Factory {

    private var signUpUseCase: SignupUseCase? = null
    private var remoteUseCase: LoginRemoteRepo? = null

    init {
        // If either argument has the wrong type, both fields stay null, and create then throws a
        // NullPointerException from !! for every known class.
        if (useCase1 is SignupUseCase && useCase2 is LoginRemoteRepo) {
            signUpUseCase = useCase1
            remoteUseCase = useCase2
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The checks run top to bottom, and the first class that is assignable from the requested
        // one is built.
        return when {
            modelClass.isAssignableFrom(SignUpViewModel::class.java) -> {
                SignUpViewModel(signUpUseCase!!, remoteUseCase!!) as T
            }
            modelClass.isAssignableFrom(OtpViewModel2::class.java) -> {
                OtpViewModel2(signUpUseCase!!, remoteUseCase!!) as T
            }
            modelClass.isAssignableFrom(OtpViewModel::class.java) -> {
                OtpViewModel(signUpUseCase!!, remoteUseCase!!) as T
            }
            modelClass.isAssignableFrom(PinViewModel::class.java) -> {
                PinViewModel(signUpUseCase!!, remoteUseCase!!) as T
            }
            modelClass.isAssignableFrom(ReferralViewModel::class.java) -> {
                ReferralViewModel(signUpUseCase!!, remoteUseCase!!) as T
            }
            modelClass.isAssignableFrom(PinVerifyViewModel::class.java) -> {
                PinVerifyViewModel(signUpUseCase!!, remoteUseCase!!) as T
            }
            else -> {
                // Thrown for any requested class that matches none of the branches above.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
