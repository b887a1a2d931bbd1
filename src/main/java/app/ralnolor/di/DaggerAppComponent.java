package app.ralnolor.di;

import app.ralnolor.application.ActivityInjector;

import app.ralnolor.application.AppContextHolder;

import app.ralnolor.injection.RalnoLorInjector;

import app.ralnolor.factory.LegacyWriteModule;
import app.ralnolor.factory.WriteApiFactory;
import app.ralnolor.factory.WriteInteractorFactory;
import app.ralnolor.factory.WriteModule;
import app.ralnolor.factory.WriteRemoteDataFactory;
import app.ralnolor.factory.WriteUseCaseFactory;

import app.ralnolor.repo.RalnoLorRepo;

import network.di.GsonModule;
import network.di.LoggingModule;
import network.di.NetworkModule;
import network.di.OkHttpModule;
import network.di.RetrofitModule;

import ralnolor.viewmodel.WriteUseCase;

import com.telterio.ralnolor.core.application.di.component.AppComponent;
import com.telterio.ralnolor.data.remote.WriteApi;
import com.telterio.ralnolor.data.repository.WriteRepo;
import com.telterio.ralnolor.presentation.view.fragment.RalnoLorScreen;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.d_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.c_2;
import dagger.internal.e_2;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Entry point. build() works without any setter, because missing modules are created with their
   * no-arg constructors.
   */
  public static DaggerAppComponentBuilder builder() {
    return new DaggerAppComponentBuilder();
  }

  public static final class DaggerAppComponentBuilder {
    private WriteModule writeModule;

    private NetworkModule networkModule;

    private DaggerAppComponentBuilder() {
    }

    /**
     * Fills in only the modules still null. A second build() on the same builder reuses the
     * modules assigned during the first.
     */
    public AppComponent build() {
      if (writeModule == null) {
        this.writeModule = new WriteModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new AppComponentImpl(writeModule, networkModule);
    }

    public DaggerAppComponentBuilder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = e_2.b(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public DaggerAppComponentBuilder setLegacyModule(LegacyWriteModule legacyWriteModule) {
      e_2.b(legacyWriteModule);
      return this;
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference handed to ActivityInjector, so injected activities receive this component.
     */
    private final AppComponentImpl component = this;

    Provider<d_2> gsonProvider;

    Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    Provider<okhttp3.a_2> okHttpClientProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<WriteApi> writeApiProvider;

    Provider<WriteRepo.WriteRemoteData> writeRemoteDataProvider;

    Provider<RalnoLorRepo> writeInteractorProvider;

    Provider<WriteUseCase> writeUseCaseProvider;

    AppComponentImpl(WriteModule writeModuleParam,
        NetworkModule networkModuleParam) {

      initialize(writeModuleParam, networkModuleParam);

    }

    /**
     * Order matters here. Each provider is built from providers assigned on earlier lines, so
     * moving a line above one of its inputs would pass a null field. Gson and the logging
     * interceptor feed the OkHttp client and Retrofit; Retrofit feeds WriteApi, and so on up to
     * WriteUseCase.
     */
    private void initialize(final WriteModule writeModuleParam,
        final NetworkModule networkModuleParam) {
      this.gsonProvider = c_2.b(GsonModule.create(networkModuleParam));
      this.loggingInterceptorProvider = c_2.b(LoggingModule.create(networkModuleParam));
      this.okHttpClientProvider = c_2.b(OkHttpModule.create(networkModuleParam, loggingInterceptorProvider));
      this.retrofitProvider = c_2.b(RetrofitModule.create(networkModuleParam, gsonProvider, okHttpClientProvider));
      this.writeApiProvider = c_2.b(WriteApiFactory.create(writeModuleParam, retrofitProvider));
      this.writeRemoteDataProvider = c_2.b(WriteRemoteDataFactory.create(writeModuleParam, writeApiProvider));
      // Also takes gsonProvider, so one Gson provider serves both Retrofit and the interactor.
      this.writeInteractorProvider = c_2.b(WriteInteractorFactory.create(writeModuleParam, writeRemoteDataProvider, gsonProvider));
      this.writeUseCaseProvider = c_2.b(WriteUseCaseFactory.create(writeModuleParam, writeInteractorProvider));
    }

    @CanIgnoreReturnValue
    private AppContextHolder injectActivity(AppContextHolder instance) {
      ActivityInjector.inject(instance, component);
      return instance;
    }

    @CanIgnoreReturnValue
    private RalnoLorScreen injectRalnoLorScreen(RalnoLorScreen instance) {
      // The use case is fetched from its provider at injection time, once per inject call.
      RalnoLorInjector.inject(instance, writeUseCaseProvider.get());
      return instance;
    }

    @Override
    public void inject(@Nullable AppContextHolder injectedActivity) {
      injectActivity(injectedActivity);
    }

    @Override
    public void inject(RalnoLorScreen ralnoLorScreen) {
      injectRalnoLorScreen(ralnoLorScreen);
    }
  }
}
