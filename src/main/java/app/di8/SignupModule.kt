/*
 * Dagger module that builds the signup chain: Retrofit creates SignUpApi, SignupRemoteDataImpl
 * wraps it, and together with Gson it forms a LoginRemoteRepo. That repo and a SignupUseCase then
 * feed several ViewModelFactory providers. Each binding is @Singleton, so the component builds it
 * once and reuses it.
 */
package app.di8

import app.di6.ViewModelFactory
import app.login.remote.LoginRemoteRepo
import app.login.remote.SignupUseCase
import com.telterio.login.data.repository.SignupRepo
import com.telterio.login.data.source.remote.SignUpApi
import com.google.gson.Gson
import dagger.Provides
import retrofit2.Retrofit
import signup.remote.SignupRemoteDataImpl
import javax.inject.Named
import javax.inject.Singleton
import dagger.Module

@Module
class SignupModule  {
    @[Provides Named Singleton]
    /**
     * Dagger satisfies both arguments from the use-case and repo providers further down this
     * module.
     */
    fun provideSignupHandler(signupUseCase: SignupUseCase, signUpRemoteUseCase: LoginRemoteRepo) : ViewModelFactory {
        return ViewModelFactory(signupUseCase,signUpRemoteUseCase)
    }

    @[Provides Named Singleton]
    /**
     * Same construction, but the parameters are nullable, so Kotlin adds no null check before
     * passing them on.
     */
    fun provideNullableSignupHandler(signupUseCase: SignupUseCase?, signUpRemoteUseCase: LoginRemoteRepo?) : ViewModelFactory {
        return ViewModelFactory(signupUseCase,signUpRemoteUseCase)
    }

    @[Provides Singleton]
    /**
     * Retrofit generates the API implementation; Retrofit itself is not provided here, so the
     * component must supply it.
     */
    fun provideSignUpApi(retrofit: Retrofit) : SignUpApi {
       return retrofit.create(SignUpApi::class.java)
    }

    @[Provides Named Singleton]
    fun provideSignupHandlerSecond(signupUseCase: SignupUseCase, signUpRemoteUseCase: LoginRemoteRepo) : ViewModelFactory {
        return ViewModelFactory(signupUseCase,signUpRemoteUseCase)
    }

    @[Provides Named Singleton]
    fun provideNullableSignupHandlerSecond(signupUseCase: SignupUseCase?,signUpRemoteUseCase: LoginRemoteRepo?) : ViewModelFactory {
        return ViewModelFactory(signupUseCase,signUpRemoteUseCase)
    }

    @[Provides Named Singleton]
    fun provideNullableSignupHandlerThird(signupUseCase: SignupUseCase?, signUpRemoteUseCase: LoginRemoteRepo?) : ViewModelFactory {
        return ViewModelFactory(signupUseCase,signUpRemoteUseCase)
    }

    @[Provides Named Singleton]
    fun provideNullableSignupHandlerFourth(signupUseCase: SignupUseCase?, signUpRemoteUseCase: LoginRemoteRepo?) : ViewModelFactory {
        return ViewModelFactory(signupUseCase,signUpRemoteUseCase)
    }

    @[Provides Singleton]
    /**
     * Combines the remote data source with Gson, which this module does not provide.
     */
    fun provideSignupRemoteUseCase(data: SignupRepo.SignupRemoteData?, gson: Gson?) : LoginRemoteRepo {
        return LoginRemoteRepo(data,gson)
    }

    @[Provides Singleton]
    /**
     * Exposes the implementation only through the SignupRepo.SignupRemoteData interface.
     */
    fun provideSignupRemoteData(api: SignUpApi?) : SignupRepo.SignupRemoteData {
        return SignupRemoteDataImpl(api)
    }

    @[Provides Singleton]
    /**
     * SignupUseCase needs no dependencies, so it is constructed directly.
     */
    fun provideSignupUseCase() : SignupUseCase {
        return SignupUseCase()
    }

}
