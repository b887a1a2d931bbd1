/*
 * Builds the profile-area ViewModels, giving each the same validator and API client. create tests
 * the requested class against eight ViewModel types in a fixed order and constructs the first
 * match; any other class throws IllegalArgumentException.
 */
package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.profile.domain.ProfileApiClient
import app.profile.domain.ProfileFormValidator

/*Profile View Model Factory*/
@Suppress("UNCHECKED_CAST")
class VerifyPinViewModelFactory(
    useCase: Any?, remoteUseCase: Any?
) : ViewModelProvider.Factory {

    private lateinit var profileUseCase: ProfileFormValidator
    private lateinit var profileRemoteUseCase: ProfileApiClient

    /**
     * The arguments are typed Any? and are kept only when both have the expected types. Otherwise
     * both fields stay uninitialized, and create throws UninitializedPropertyAccessException for a
     * known class instead of building it.
     */
    init {
        if (useCase is ProfileFormValidator && remoteUseCase is ProfileApiClient) {
            profileUseCase = useCase
            profileRemoteUseCase = remoteUseCase
        }
    }

    /**
     * isAssignableFrom is true when the requested class is the listed class or one of its
     * supertypes, so asking for ViewModel itself returns the first branch, a ProfileEditViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ProfileEditViewModel::class.java)) {
            ProfileEditViewModel(
                profileUseCase,
                profileRemoteUseCase
            ) as T
        } else if (modelClass.isAssignableFrom(ProfileEditViewModel2::class.java)) {
            ProfileEditViewModel2(
                profileUseCase,
                profileRemoteUseCase
            ) as T
        } else if (modelClass.isAssignableFrom(VerifyPinViewModel::class.java)) {
            VerifyPinViewModel(
                profileUseCase,
                profileRemoteUseCase
            ) as T
        } else if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            ProfileViewModel(
                profileUseCase,
                profileRemoteUseCase
            ) as T
        } else if (modelClass.isAssignableFrom(EditEmailViewModel::class.java)) {
            EditEmailViewModel(
                profileUseCase,
                profileRemoteUseCase
            ) as T
        } else if (modelClass.isAssignableFrom(ProfileStatusViewModel::class.java)) {
            ProfileStatusViewModel(
                profileUseCase,
                profileRemoteUseCase
            ) as T
        } else if (modelClass.isAssignableFrom(ProfileOtpViewModel::class.java)) {
            ProfileOtpViewModel(
                profileUseCase,
                profileRemoteUseCase
            ) as T
        } else if (modelClass.isAssignableFrom(EditMobileViewModel::class.java)) {
            EditMobileViewModel(
                profileUseCase,
                profileRemoteUseCase
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
