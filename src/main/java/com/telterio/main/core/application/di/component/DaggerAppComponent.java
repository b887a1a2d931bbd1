/*
 * Builds the main application's object graph and injects it into the app and the splash screen.
 * The Builder gathers an AppModule and a NetworkModule and makes defaults for any left unset, then
 * hands both to MainComponentImpl. That constructor wires a chain of cached providers from Gson
 * and the HTTP stack through Retrofit and the sign-up API, up to the SignUpViewModelFactory.
 * Nothing is built until a provider's get is first called. injectSplash sets off the whole chain,
 * while inject only stores the component on the app.
 */
package com.telterio.main.core.application.di.component;

import app.di2.SplashActivity_MembersInjector;

import di2.GsonFactory;
import di2.LoggingInterceptorFactory;
import di2.NetworkModule;
import di2.OkHttpClientFactory;
import di2.RetrofitFactory;

import app.signup.SignUpViewModelFactory;

import app.signup.factory.SignUpApiFactory;
import app.di8.ContextModule;
import app.signup.factory.SignupLocalDataFactory;
import app.signup.factory.SignupLocalSourceFactory;
import appmodule.AppModule;
import app.signup.factory.SignupRemoteDataFactory;
import app.signup.factory.SignupRemoteSourceFactory;
import app.signup.factory.SignupRepositoryFactory;

import store.AppRemoteDataSource;
import store.StoreSaver;

import z4.CCDAppMembersInjector;

import com.telterio.main.core.application.CCDApp;
import config.AppConfig;
import com.telterio.main.data.repository.SignupRepo;
import com.telterio.main.data.source.remote.SignUpApi;
import com.telterio.main.presentation.view.SplashActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Returns a new {@link Builder}.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule dataModule;

    private Builder() {
    }

    /**
     * Sets the module.
     *
     * @deprecated - This module is not required to create the component
     */
    @Deprecated
    public Builder signUpApiModule(ContextModule contextModule) {
      // Only rejects null: the module is neither stored nor passed on, so it has no effect on the
      // built component.
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Sets the module.
     */
    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null module fails
      // here rather than later inside build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Sets the module.
     */
    public Builder setDataModule(NetworkModule networkModule) {
      this.dataModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Returns a new {@link AppComponent} built from the provided module
     * state.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The default module reads its base URL from AppConfig when build runs, so a caller who
      // wants another endpoint must call setDataModule first.
      if (dataModule == null) {
        this.dataModule = new NetworkModule(AppConfig.getBaseUrl());
      }
      // Each build returns a new component with its own cached instances. A second build reuses
      // the module objects kept in the builder but shares no instances with the first.
      return new MainComponentImpl(appModule, dataModule);
    }
  }

  private static final class MainComponentImpl implements AppComponent {
    /**
     * Passed to the app's injector so that the app keeps a reference to this component.
     */
    private final MainComponentImpl self = this;

    Provider<Retrofit> retrofit;

    Provider<SignUpApi> signUpApi;

    Provider<SignupRepo.SignupRemoteData> signupRemoteData;

    Provider<AppRemoteDataSource> signupRepo;

    Provider<SignupRepo.SignupLocalData> signupLocalData;

    Provider<Gson> gson;

    Provider<OkHttpClient> okHttpClient;

    Provider<HttpLoggingInterceptor> loggingInterceptor;

    Provider<StoreSaver> signupDataSource;

    Provider<SignUpViewModelFactory> splashPresenter;

    MainComponentImpl(AppModule appModuleParam, NetworkModule dataModuleParam) {
      initSignup(appModuleParam, dataModuleParam);

    }

    /**
     * Each provider is given fields assigned on the lines above it, so moving a line below its
     * consumer would pass a null provider into that factory. DoubleCheck makes each binding lazy
     * and builds it once, after which every consumer gets the same object.
     */
    private void initSignup(final AppModule appModuleParam, final NetworkModule dataModuleParam) {
      this.gson = DoubleCheck.provider(GsonFactory.create(dataModuleParam));
      this.loggingInterceptor = DoubleCheck.provider(LoggingInterceptorFactory.create(dataModuleParam));
      this.okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(dataModuleParam, loggingInterceptor));
      this.retrofit = DoubleCheck.provider(RetrofitFactory.create(dataModuleParam, gson, okHttpClient));
      this.signUpApi = DoubleCheck.provider(SignUpApiFactory.create(appModuleParam, retrofit));
      this.signupRemoteData = DoubleCheck.provider(SignupRemoteDataFactory.create(appModuleParam, signUpApi));
      // The Gson given here is the same cached instance that Retrofit was built with.
      this.signupRepo = DoubleCheck.provider(SignupRemoteSourceFactory.create(appModuleParam, signupRemoteData, gson));
      this.signupLocalData = DoubleCheck.provider(SignupLocalDataFactory.create(appModuleParam, signUpApi));
      this.signupDataSource = DoubleCheck.provider(SignupLocalSourceFactory.create(appModuleParam, signupLocalData, gson));
      // The splash factory combines the remote source and the local saver, and so reaches every
      // provider above through them.
      this.splashPresenter = DoubleCheck.provider(SignupRepositoryFactory.create(appModuleParam, signupRepo, signupDataSource));
    }

    @Override
    public void inject(CCDApp app) {
      injectCCDApp(app);
    }

    @Override
    public void injectSplash(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @CanIgnoreReturnValue
    private CCDApp injectCCDApp(CCDApp instance) {
      // Only the component reference is stored, so no provider runs and nothing in the graph is
      // built here.
      CCDAppMembersInjector.injectAppComponent(instance, self);
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The first get builds the whole chain from Gson through both sign-up sources. Later splash
      // screens, including a recreated one, receive the same factory object.
      SplashActivity_MembersInjector.injectField(instance, splashPresenter.get());
      return instance;
    }
  }
}
