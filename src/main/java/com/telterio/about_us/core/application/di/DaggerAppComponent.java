/*
 * Wires the about-us screens. The builder requires a NetworkModule and creates the AboutUsModule
 * itself. The component then chains providers from Gson and the logging interceptor through OkHttp
 * and Retrofit to the remote API, the remote data, the loader and the view-model factory
 * dependency. Each link is wrapped in DoubleCheck, so each object is created on first use and
 * reused for the life of this component. The three inject methods fill fields on the holder
 * fragment and on the list and detail fragments; the holder also receives this component.
 */
package com.telterio.about_us.core.application.di;

import aboutus.AboutUsLoader;
import viewmodel.AboutUsFragmentDependency;
import aboutus.di.AboutUsModule;
import app.aboutus.inject.AboutUsFragment;
import app.aboutus.inject.AboutUsFragment_MembersInjector;
import app.network2.NetworkModule;
import app.network2.ProvideGsonFactory;
import app.network2.ProvideLoggingInterceptorFactory;
import app.network2.ProvideOkHttpClientFactory;
import app.network2.ProvideRetrofitFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.telterio.about_us.data.remote.AboutUsRemoteApi;
import com.telterio.about_us.data.repository.AboutUsRepo;
import com.telterio.about_us.presentation.fragment.AboutUsDetailFragmentMore;
import com.telterio.about_us.presentation.fragment.AboutUsDetailFragmentMore_MembersInjector;
import com.telterio.about_us.presentation.fragment.AboutUsFragmentMore;
import com.telterio.about_us.presentation.fragment.AboutUsFragmentMore_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import di2.AppModule;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.jetbrains.annotations.Nullable;
import retrofit2.Retrofit;

/**
 * About-us component built by the about-us holder (AboutUsFragment): NetworkModule supplies
 * Retrofit, AboutUsModule the about-us API, its data, loader and the screens' view-model factory.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Instances come only through builder().
   */
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Has no default; build fails if it was never set.
     */
    private NetworkModule networkModule;

    /**
     * The builder has no setter for it, so build always creates one.
     */
    private AboutUsModule aboutUsModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Checked for null, then dropped, since no provider reads it.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when networkModule was not set.
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      if (aboutUsModule == null) {
        this.aboutUsModule = new AboutUsModule();
      }
      return new AppComponentImpl(networkModule, aboutUsModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    /**
     * Handed to the holder fragment by injectAboutUsFragment.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Gson> provideGsonProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AboutUsRemoteApi> provideAboutUsRemoteApiProvider;

    private Provider<AboutUsRepo.AboutUsRemoteData> provideAboutUsRemoteDataProvider;

    private Provider<AboutUsLoader> provideAboutUsRepositoryProvider;

    private Provider<AboutUsFragmentDependency> provideAboutUsUseCaseProvider;

    private AppComponentImpl(NetworkModule networkModuleParam, AboutUsModule aboutUsModuleParam) {
      initialize(networkModuleParam, aboutUsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final AboutUsModule aboutUsModuleParam) {
      this.provideGsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(networkModuleParam));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(ProvideLoggingInterceptorFactory.create(networkModuleParam));
      // The logging interceptor provider must already be assigned, because create keeps the
      // reference it is given at this point; the same holds for Gson and OkHttp on the next line.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ProvideOkHttpClientFactory.create(networkModuleParam, provideLoggingInterceptorProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(ProvideRetrofitFactory.create(networkModuleParam, provideGsonProvider, provideOkHttpClientProvider));
      // The lambdas read the upstream fields only when first called, but they keep the same order
      // all the same.
      this.provideAboutUsRemoteApiProvider = DoubleCheck.provider(() -> aboutUsModuleParam.provideAboutUsRemoteApi(provideRetrofitProvider.get()));
      this.provideAboutUsRemoteDataProvider = DoubleCheck.provider(() -> aboutUsModuleParam.provideAboutUsRemoteData(provideAboutUsRemoteApiProvider.get()));
      this.provideAboutUsRepositoryProvider = DoubleCheck.provider(() -> aboutUsModuleParam.provideAboutUsRepository(provideAboutUsRemoteDataProvider.get()));
      // One AboutUsFragmentDependency per component, shared by the list and detail fragments.
      this.provideAboutUsUseCaseProvider = DoubleCheck.provider(() -> aboutUsModuleParam.provideAboutUsUseCase(provideAboutUsRepositoryProvider.get()));
    }

    @Override
    public void injectAboutUsTarget(@Nullable AboutUsFragment target) {
      injectAboutUsFragment(target);
    }

    @Override
    public void injectListFragment(AboutUsFragmentMore target) {
      injectAboutUsFragmentMore(target);
    }

    @Override
    public void injectDetailFragment(AboutUsDetailFragmentMore target) {
      injectAboutUsDetailFragmentMore(target);
    }

    @CanIgnoreReturnValue
    private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
      // The holder receives the remote API itself, while its two child screens get the view-model
      // dependency.
      AboutUsFragment_MembersInjector.injectRemoteApi(instance, provideAboutUsRemoteApiProvider.get());
      AboutUsFragment_MembersInjector.injectComponent(instance, appComponentImpl);
      return instance;
    }

    @CanIgnoreReturnValue
    private AboutUsFragmentMore injectAboutUsFragmentMore(AboutUsFragmentMore instance) {
      AboutUsFragmentMore_MembersInjector.injectViewModelFactory(instance, provideAboutUsUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AboutUsDetailFragmentMore injectAboutUsDetailFragmentMore(
        AboutUsDetailFragmentMore instance) {
      AboutUsDetailFragmentMore_MembersInjector.injectViewModelFactory(instance, provideAboutUsUseCaseProvider.get());
      return instance;
    }
  }
}
