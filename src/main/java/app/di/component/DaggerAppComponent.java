/*
 * Builds the login object graph. Builder creates a NetworkModule and a SignupModule when none is
 * supplied. AppComponentImpl wires DoubleCheck singletons from Gson and the logging interceptor
 * through OkHttp and Retrofit to the token-refresh Api, the sign-up API, its remote data and
 * LoginRemoteRepo. Six ViewModelFactory providers each combine the SignupUseCase with that
 * LoginRemoteRepo. Each login screen's inject method hands it one of these factories, and App
 * receives the refresh Api and the component itself.
 */
package app.di.component;

import app.di.network.ApiFactory;
import app.di.network.GsonFactory;
import app.di.network.HttpLoggingInterceptorFactory;
import app.di.network.NetworkModule;
import app.di.network.OkHttpClientFactory;
import app.di.network.RetrofitFactory;
import app.di6.ViewModelFactory;
import app.di8.ProvideUseCaseFiveFactory;
import app.di8.ProvideUseCaseFourFactory;
import app.di8.ProvideUseCaseOneFactory;
import app.di8.ProvideUseCaseSevenFactory;
import app.di8.ProvideUseCaseSixFactory;
import app.di8.ProvideUseCaseThreeFactory;
import app.di8.ProvideUseCaseTwoFactory;
import app.di8.SignUpApiFactory;
import app.di8.SignupModule;
import app.di8.SignupRemoteDataFactory;
import app.di8.SignupRepositoryFactory;
import app.injection.App;
import app.injection.RefreshTokenInjector;
import app.login.navigation.EnterPasswordScreenMembersInjector;
import app.login.navigation.EnterPinFragmentMembersInjector;
import app.login.navigation.LoginScreenMembersInjector;
import app.login.navigation.OtpVerifyScreenMembersInjector;
import app.login.navigation.PersonalDetailsLoginScreenMembersInjector;
import app.login.navigation.ReferralBottomSheetMembersInjector;
import app.login.navigation.SetPasswordScreenMembersInjector;
import app.login.remote.LoginRemoteRepo;
import app.login.remote.SignupUseCase;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.telterio.login.core.application.di.component.AppComponent;
import com.telterio.login.core.common.refreshtoken.Api;
import com.telterio.login.data.repository.SignupRepo;
import com.telterio.login.data.source.remote.SignUpApi;
import com.telterio.login.presentation.view.fragments.EnterPasswordScreen;
import com.telterio.login.presentation.view.fragments.EnterPinFragment;
import com.telterio.login.presentation.view.fragments.LoginScreen;
import com.telterio.login.presentation.view.fragments.OtpVerifyScreen;
import com.telterio.login.presentation.view.fragments.PersonalDetailsLoginScreen;
import com.telterio.login.presentation.view.fragments.ReferralBottomSheet;
import com.telterio.login.presentation.view.fragments.SetPasswordScreen;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import di2.AppModule;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Login component built by the login holder (app.injection.App): NetworkModule supplies Retrofit
 * and the token-refresh Api, SignupModule the sign-up API, its repository and the view-model
 * factories of the login screens.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private SignupModule signupModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Supplying a NetworkModule is optional; one passed here replaces the default that build()
     * would create. The builder has no setter for SignupModule, so build() makes a new one each
     * time.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      // This builder never throws when no NetworkModule was supplied. It creates one, and that
      // module builds its Retrofit on config.AppConfig.baseUrl.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (signupModule == null) {
        this.signupModule = new SignupModule();
      }
      return new AppComponentImpl(networkModule, signupModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    /**
     * This field holds the instance itself. loginComponent() returns it and injectApp passes it to
     * App, so all of them share one set of singletons.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Gson> provideGsonProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Api> provideApiProvider;

    private Provider<SignUpApi> provideSignUpApiProvider;

    private Provider<SignupRepo.SignupRemoteData> provideSignupRemoteDataProvider;

    private Provider<LoginRemoteRepo> provideSignupRemoteUseCaseProvider;

    private Provider<SignupUseCase> provideSignupUseCaseProvider;

    private Provider<ViewModelFactory> provideSignupHandlerProvider;

    private Provider<ViewModelFactory> provideNullableSignupHandlerProvider;

    private Provider<ViewModelFactory> provideSignupHandlerSecondProvider;

    private Provider<ViewModelFactory> provideNullableSignupHandlerSecondProvider;

    private Provider<ViewModelFactory> provideNullableSignupHandlerThirdProvider;

    private Provider<ViewModelFactory> provideNullableSignupHandlerFourthProvider;

    /**
     * This component keeps no module field. Everything a later inject needs is already captured in
     * the providers that initialize() builds.
     */
    private AppComponentImpl(NetworkModule networkModuleParam, SignupModule signupModuleParam) {
      initialize(networkModuleParam, signupModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final SignupModule signupModuleParam) {
      // Providers are assigned in dependency order: Gson and the interceptor before OkHttp, OkHttp
      // before Retrofit, and Retrofit before both Api and SignUpApi. The remote data comes before
      // LoginRemoteRepo, which also takes Gson. Moving a line above its inputs would pass a null
      // provider into a factory.
      this.provideGsonProvider = DoubleCheck.provider(GsonFactory.create(networkModuleParam));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(HttpLoggingInterceptorFactory.create(networkModuleParam));
      this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, provideLoggingInterceptorProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, provideGsonProvider, provideOkHttpClientProvider));
      // The refresh Api and the SignUpApi come from the same Retrofit, so they share one OkHttp
      // client and its interceptors.
      this.provideApiProvider = DoubleCheck.provider(ApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideSignUpApiProvider = DoubleCheck.provider(SignUpApiFactory.create(signupModuleParam, provideRetrofitProvider));
      this.provideSignupRemoteDataProvider = DoubleCheck.provider(SignupRemoteDataFactory.create(signupModuleParam, provideSignUpApiProvider));
      // LoginRemoteRepo is built from the sign-up remote data plus the shared Gson instance.
      this.provideSignupRemoteUseCaseProvider = DoubleCheck.provider(SignupRepositoryFactory.create(signupModuleParam, provideSignupRemoteDataProvider, provideGsonProvider));
      // SignupUseCase comes from SignupModule with no inputs. It is wrapped in DoubleCheck, so all
      // six view-model factories below share one instance.
      this.provideSignupUseCaseProvider = DoubleCheck.provider(ProvideUseCaseSevenFactory.create(signupModuleParam));
      // The six factory providers take identical inputs but come from different module methods,
      // ProvideUseCaseOne through Six, so each is a separate singleton. Which one a screen gets is
      // decided only in its inject helper.
      this.provideSignupHandlerProvider = DoubleCheck.provider(ProvideUseCaseOneFactory.create(signupModuleParam, provideSignupUseCaseProvider, provideSignupRemoteUseCaseProvider));
      this.provideNullableSignupHandlerProvider = DoubleCheck.provider(ProvideUseCaseTwoFactory.create(signupModuleParam, provideSignupUseCaseProvider, provideSignupRemoteUseCaseProvider));
      this.provideSignupHandlerSecondProvider = DoubleCheck.provider(ProvideUseCaseThreeFactory.create(signupModuleParam, provideSignupUseCaseProvider, provideSignupRemoteUseCaseProvider));
      this.provideNullableSignupHandlerSecondProvider = DoubleCheck.provider(ProvideUseCaseFourFactory.create(signupModuleParam, provideSignupUseCaseProvider, provideSignupRemoteUseCaseProvider));
      this.provideNullableSignupHandlerThirdProvider = DoubleCheck.provider(ProvideUseCaseFiveFactory.create(signupModuleParam, provideSignupUseCaseProvider, provideSignupRemoteUseCaseProvider));
      this.provideNullableSignupHandlerFourthProvider = DoubleCheck.provider(ProvideUseCaseSixFactory.create(signupModuleParam, provideSignupUseCaseProvider, provideSignupRemoteUseCaseProvider));
    }

    /**
     * inject(App) and the screen inject methods only pass their argument to the private helpers
     * below. The helpers set the fields through the generated members injectors.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(LoginScreen loginScreen) {
      injectLoginScreen(loginScreen);
    }

    @Override
    public void inject(EnterPasswordScreen enterPasswordScreen) {
      injectEnterPasswordScreen(enterPasswordScreen);
    }

    @Override
    public void inject(OtpVerifyScreen otpVerifyScreen) {
      injectOtpVerifyScreen(otpVerifyScreen);
    }

    @Override
    public void inject(EnterPinFragment enterPinFragment) {
      injectEnterPinFragment(enterPinFragment);
    }

    @Override
    public void inject(PersonalDetailsLoginScreen personalDetailsLoginScreen) {
      injectPersonalDetailsLoginScreen(personalDetailsLoginScreen);
    }

    @Override
    public void inject(SetPasswordScreen setPasswordScreen) {
      injectSetPasswordScreen(setPasswordScreen);
    }

    @Override
    public void inject(ReferralBottomSheet referralBottomSheet) {
      injectReferralBottomSheet(referralBottomSheet);
    }

    @Override
    public AppComponent loginComponent() {
      return appComponentImpl;
    }

    /**
     * Returns the ProvideUseCaseSixFactory singleton, the same object SetPasswordScreen gets.
     * EnterPinFragment is injected with the ProvideUseCaseFourFactory one instead.
     */
    @Override
    public ViewModelFactory pinViewModelFactory() {
      return provideNullableSignupHandlerFourthProvider.get();
    }

    @CanIgnoreReturnValue
    private App injectApp(App instance) {
      // App receives the token-refresh Api built on the shared Retrofit, and then this component
      // as its AppComponent.
      RefreshTokenInjector.injectApi(instance, provideApiProvider.get());
      RefreshTokenInjector.injectAppComponent(instance, appComponentImpl);
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginScreen injectLoginScreen(LoginScreen instance) {
      // LoginScreen gets the ProvideUseCaseOneFactory singleton. get() returns that same instance
      // every time, so each new LoginScreen shares one factory.
      LoginScreenMembersInjector.injectDependency(instance, provideSignupHandlerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EnterPasswordScreen injectEnterPasswordScreen(EnterPasswordScreen instance) {
      // EnterPasswordScreen gets the ProvideUseCaseTwoFactory singleton.
      EnterPasswordScreenMembersInjector.injectDependency(instance, provideNullableSignupHandlerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OtpVerifyScreen injectOtpVerifyScreen(OtpVerifyScreen instance) {
      // OtpVerifyScreen gets the ProvideUseCaseThreeFactory singleton.
      OtpVerifyScreenMembersInjector.injectDependency(instance, provideSignupHandlerSecondProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EnterPinFragment injectEnterPinFragment(EnterPinFragment instance) {
      // EnterPinFragment gets the ProvideUseCaseFourFactory singleton, which is not the object
      // pinViewModelFactory() returns.
      EnterPinFragmentMembersInjector.injectDependency(instance, provideNullableSignupHandlerSecondProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PersonalDetailsLoginScreen injectPersonalDetailsLoginScreen(
        PersonalDetailsLoginScreen instance) {
      // PersonalDetailsLoginScreen and ReferralBottomSheet both get the ProvideUseCaseFiveFactory
      // singleton, so they share one ViewModelFactory instance and whatever it holds.
      PersonalDetailsLoginScreenMembersInjector.injectDependency(instance, provideNullableSignupHandlerThirdProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SetPasswordScreen injectSetPasswordScreen(SetPasswordScreen instance) {
      // SetPasswordScreen gets the ProvideUseCaseSixFactory singleton, which callers of
      // pinViewModelFactory() also receive.
      SetPasswordScreenMembersInjector.injectDependency(instance, provideNullableSignupHandlerFourthProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReferralBottomSheet injectReferralBottomSheet(ReferralBottomSheet instance) {
      // Same factory instance as PersonalDetailsLoginScreen gets.
      ReferralBottomSheetMembersInjector.injectDependency(instance, provideNullableSignupHandlerThirdProvider.get());
      return instance;
    }
  }
}
