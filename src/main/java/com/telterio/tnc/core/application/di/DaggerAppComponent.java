package com.telterio.tnc.core.application.di;

import app.di.network2.GsonFactory;
import app.di.network2.HttpLoggingInterceptorFactory;
import app.di.network2.NetworkModule;
import app.di.network2.OkHttpClientFactory;
import app.di.network2.RetrofitFactory;
import app.di.network2.TermsConditionRemoteApiFactory;
import app.di.network2.TermsModule;
import app.di.network2.TncDomainFactory;
import app.di.network2.TncRemoteDataFactory;
import app.di.network2.TncUseCaseFactory;
import app.terms2.TncDomain;

import com.telterio.tnc.data.remote.TermsConditionRemoteApi;
import com.telterio.tnc.data.repository.TermsandConidtionRepo;
import com.telterio.tnc.presentation.fragment.TermsConditionFragmentMore;
import com.telterio.tnc.presentation.fragment.TermsConditionFragmentMoreInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import config.AppConfig;
import config.AppConfigMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

import viewmodel.TncHelper;

/**
 * Component that wires the terms-and-conditions networking, remote data, domain and view model
 * factory, and injects them into the T&C screen and its holder AppConfig.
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

    private TermsModule termsModule;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder termsModule(TermsModule termsModule) {
      this.termsModule = Preconditions.checkNotNull(termsModule);
      return this;
    }

    /**
     * NetworkModule has no default, so networkModule(...) must be called before build().
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      if (termsModule == null) {
        this.termsModule = new TermsModule();
      }
      return new AppComponentImpl(networkModule, termsModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    Provider<Gson> gsonProvider;

    Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    Provider<OkHttpClient> okHttpClientProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<TermsConditionRemoteApi> termsApiProvider;

    Provider<TermsandConidtionRepo.TNCRemoteData> tncRemoteDataProvider;

    Provider<TncDomain> tncDomainProvider;

    Provider<TncHelper> namedTncHelperProvider;

    AppComponentImpl(NetworkModule networkModuleParam, TermsModule termsModuleParam) {

      initialize(networkModuleParam, termsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final TermsModule termsModuleParam) {
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(networkModuleParam));
      this.loggingInterceptorProvider = DoubleCheck.provider(HttpLoggingInterceptorFactory.create(networkModuleParam));
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, loggingInterceptorProvider));
      this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, gsonProvider, okHttpClientProvider));
      this.termsApiProvider = DoubleCheck.provider(TermsConditionRemoteApiFactory.create(termsModuleParam, retrofitProvider));
      this.tncRemoteDataProvider = DoubleCheck.provider(TncRemoteDataFactory.create(termsModuleParam, termsApiProvider));
      this.tncDomainProvider = DoubleCheck.provider(TncDomainFactory.create(termsModuleParam, tncRemoteDataProvider));
      this.namedTncHelperProvider = DoubleCheck.provider(TncUseCaseFactory.create(termsModuleParam, tncDomainProvider));
    }

    @CanIgnoreReturnValue
    private TermsConditionFragmentMore injectTermsConditionFragmentMore2(
        TermsConditionFragmentMore instance) {
      TermsConditionFragmentMoreInjector.injectViewModelFactory(instance, namedTncHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AppConfig injectAppConfig(AppConfig instance) {
      AppConfigMembersInjector.injectComponent(instance, appComponentImpl);
      return instance;
    }

    @Override
    public void inject(TermsConditionFragmentMore termsConditionFragment) {
      injectTermsConditionFragmentMore2(termsConditionFragment);
    }

    @Override
    public void inject(@Nullable AppConfig appConfig) {
      injectAppConfig(appConfig);
    }
  }
}
