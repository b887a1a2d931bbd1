/*
 * Dagger module that wires the profile stack. Retrofit creates ProfileApi, ProfileRemoteDataImpl
 * wraps it as ProfileRepo.ProfileRemoteData, and that binding plus Gson feeds both
 * ProfileApiClient and ProfileFormValidator. Those two build seven VerifyPinViewModelFactory
 * bindings, each told apart only by its @Named qualifier. Every provider is @Singleton, so each
 * binding is created once per component; the named factories remain separate instances that share
 * the same dependencies. Retrofit and Gson are not provided here, so the component must bind them.
 */
package app.di3

import app.profile.VerifyPinViewModelFactory
import app.profile.data.ProfileRemoteDataImpl
import app.profile.domain.ProfileApiClient
import app.profile.domain.ProfileFormValidator
import com.telterio.profile.data.remote.ProfileApi
import com.telterio.profile.data.repository.ProfileRepo
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Named
import javax.inject.Singleton

// Profile
@Module
class ProfileModule {

    /**
     * Injection sites must request the exact name "profileView"; an unnamed or misspelled request
     * has no matching binding, and Dagger fails at compile time.
     */
    @Provides
    @Named("profileView")
    @Singleton
    fun provideProfileViewState(
        profileUseCase: ProfileFormValidator,
        profileRemoteUseCase: ProfileApiClient
    ): VerifyPinViewModelFactory =
        VerifyPinViewModelFactory(profileUseCase, profileRemoteUseCase)


    /**
     * Same arguments as the other named providers, but a separate singleton instance.
     */
    @Provides
    @Named("profileEdit")
    @Singleton
    fun provideProfileEditState(
        profileUseCase: ProfileFormValidator,
        profileRemoteUseCase: ProfileApiClient
    ): VerifyPinViewModelFactory =
        VerifyPinViewModelFactory(profileUseCase, profileRemoteUseCase)

    @Provides
    @Named("profileSettings")
    @Singleton
    fun provideProfileSettingsState(
        profileUseCase: ProfileFormValidator,
        profileRemoteUseCase: ProfileApiClient
    ): VerifyPinViewModelFactory =
        VerifyPinViewModelFactory(profileUseCase, profileRemoteUseCase)

    @Provides
    @Named("profileDetail")
    @Singleton
    fun provideProfileDetailState(
        profileUseCase: ProfileFormValidator,
        profileRemoteUseCase: ProfileApiClient
    ): VerifyPinViewModelFactory =
        VerifyPinViewModelFactory(profileUseCase, profileRemoteUseCase)

    @Provides
    @Named("profileHeader")
    @Singleton
    fun provideProfileHeaderState(
        profileUseCase: ProfileFormValidator,
        profileRemoteUseCase: ProfileApiClient
    ): VerifyPinViewModelFactory =
        VerifyPinViewModelFactory(profileUseCase, profileRemoteUseCase)

    /**
     * retrofit.create builds a runtime implementation of the ProfileApi interface.
     */
    @Provides
    @Singleton
    fun provideProfileApi(retrofit: Retrofit): ProfileApi =
        retrofit.create(ProfileApi::class.java)

    @Provides
    @Named("profileAvatar")
    @Singleton
    fun provideProfileAvatarState(
        profileUseCase: ProfileFormValidator,
        profileRemoteUseCase: ProfileApiClient
    ): VerifyPinViewModelFactory =
        VerifyPinViewModelFactory(profileUseCase, profileRemoteUseCase)

    @Provides
    @Named("profileSummary")
    @Singleton
    fun provideProfileSummaryState(
        profileUseCase: ProfileFormValidator,
        profileRemoteUseCase: ProfileApiClient
    ): VerifyPinViewModelFactory =
        VerifyPinViewModelFactory(profileUseCase, profileRemoteUseCase)

    /**
     * Binds the interface to ProfileRemoteDataImpl, so consumers depend only on
     * ProfileRepo.ProfileRemoteData.
     */
    @Provides
    @Singleton
    fun provideProfileRemoteData(profileRemoteApi: ProfileApi): ProfileRepo.ProfileRemoteData =
        ProfileRemoteDataImpl(profileRemoteApi)

    @Provides
    @Singleton
    fun provideProfileRemoteUseCase(
        profileRemoteData: ProfileRepo.ProfileRemoteData,
        gson: Gson
    ): ProfileApiClient = ProfileApiClient(profileRemoteData, gson)

    /**
     * The parameter profileRepo receives the same singleton remote-data instance that
     * ProfileApiClient gets.
     */
    @Provides
    @Singleton
    fun provideProfileUseCase(profileRepo: ProfileRepo.ProfileRemoteData, gson: Gson): ProfileFormValidator =
        ProfileFormValidator(profileRepo, gson)


}
