/*
 * Creates SignUpViewModel instances for ViewModelProvider. It accepts untyped constructor
 * arguments and keeps them only when both have the expected types.
 */
package app.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import store.AppRemoteDataSource
import store.StoreSaver

class SignUpViewModelFactory(
    remoteUseCase: Any?,
    signUpLocalUseCase: Any?
) : ViewModelProvider.Factory {

    /**
     * These stay null unless both constructor arguments matched in the init check.
     */
    private var remoteUseCase1: AppRemoteDataSource? = null
    private var signUpLocalUseCase1: StoreSaver? = null

    init {
        if (remoteUseCase is AppRemoteDataSource && signUpLocalUseCase is StoreSaver) {
            this.remoteUseCase1 = remoteUseCase
            this.signUpLocalUseCase1 = signUpLocalUseCase
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SignUpViewModel::class.java)) {
            // These throw NullPointerException when the constructor arguments did not both have
            // the expected types.
            val remote = remoteUseCase1!!
            val storeUseCase = signUpLocalUseCase1!!
            return SignUpViewModel(remote, storeUseCase) as T
        }
        // Any other requested class is rejected.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
