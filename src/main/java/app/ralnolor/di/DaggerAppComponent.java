/*
 * Builds the app's dependency graph. The builder fills in any module left unset with a default,
 * and AppComponentImpl then wires providers in dependency order: Gson and the logging interceptor,
 * then the OkHttp client, Retrofit, WriteApi, the remote data, the repo and the use case. Each
 * provider is wrapped in DoubleCheck, so each object is created at most once per component and
 * shared. The inject methods hand either the component itself to ActivityInjector or the use case
 * at the end of the chain to RalnoLorInjector.
 */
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
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {
  public static DaggerAppComponentBuilder builder() {
    return new DaggerAppComponentBuilder();
  }

  public static final class DaggerAppComponentBuilder {
    private WriteModule writeModule;

    private NetworkModule networkModule;

    private DaggerAppComponentBuilder() {
    }

    /**
     * Modules that were never set are replaced by fresh default instances, so build works even
     * when no setter was called.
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
      // Rejects null when the module is set rather than later at build time.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public DaggerAppComponentBuilder setLegacyModule(LegacyWriteModule legacyWriteModule) {
      // A null argument still throws even though the module is never stored.
      Preconditions.checkNotNull(legacyWriteModule);
      return this;
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference passed to ActivityInjector so that injected holders can reach this graph.
     */
    private final AppComponentImpl component = this;

    Provider<Gson> gsonProvider;

    Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<WriteApi> writeApiProvider;

    Provider<WriteRepo.WriteRemoteData> writeRemoteDataProvider;

    Provider<RalnoLorRepo> writeInteractorProvider;

    Provider<WriteUseCase> writeUseCaseProvider;

    AppComponentImpl(WriteModule writeModuleParam,
        NetworkModule networkModuleParam) {

      initialize(writeModuleParam, networkModuleParam);

    }

    private void initialize(final WriteModule writeModuleParam,
        final NetworkModule networkModuleParam) {
      // Order matters: each factory captures the provider field's value at the moment it is
      // created, so every provider must be assigned before a later factory uses it. For example,
      // okHttpClientProvider needs loggingInterceptorProvider to be set on the line above, or it
      // would capture null.
      this.gsonProvider = DoubleCheck.provider(GsonModule.create(networkModuleParam));
      this.loggingInterceptorProvider = DoubleCheck.provider(LoggingModule.create(networkModuleParam));
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpModule.create(networkModuleParam, loggingInterceptorProvider));
      this.retrofitProvider = DoubleCheck.provider(RetrofitModule.create(networkModuleParam, gsonProvider, okHttpClientProvider));
      this.writeApiProvider = DoubleCheck.provider(WriteApiFactory.create(writeModuleParam, retrofitProvider));
      this.writeRemoteDataProvider = DoubleCheck.provider(WriteRemoteDataFactory.create(writeModuleParam, writeApiProvider));
      this.writeInteractorProvider = DoubleCheck.provider(WriteInteractorFactory.create(writeModuleParam, writeRemoteDataProvider, gsonProvider));
      this.writeUseCaseProvider = DoubleCheck.provider(WriteUseCaseFactory.create(writeModuleParam, writeInteractorProvider));
    }

    @CanIgnoreReturnValue
    private AppContextHolder injectActivity(AppContextHolder instance) {
      ActivityInjector.inject(instance, component);
      return instance;
    }

    @CanIgnoreReturnValue
    private RalnoLorScreen injectRalnoLorScreen(RalnoLorScreen instance) {
      // The first get builds the whole chain down to Retrofit and OkHttp; every later injection
      // gets the same WriteUseCase.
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
