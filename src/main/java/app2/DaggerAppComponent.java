/*
 * Builds the core AppComponent. The Builder gathers the two modules, and AppComponentImpl wires
 * them into a chain of providers: Gson and the logging interceptor, then OkHttpClient, then
 * Retrofit, then CoreRemoteApi. injectCoreTarget hands the API and the component itself to a
 * MainApplication. Each provider is wrapped in DoubleCheck, so each object is created once per
 * component on first use and reused afterwards.
 */
package app2;

import app.network2.NetworkModule;
import app.network2.RemoteApiModule;
import com.telterio.core.di.component.AppComponent;
import com.telterio.core.di.remote.CoreRemoteApi;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.jetbrains.annotations.Nullable;
import retrofit2.Retrofit;

/**
 * Core component built by MainApplication: NetworkModule supplies Retrofit, RemoteApiModule the
 * CoreRemoteApi injected into MainApplication.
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

    private RemoteApiModule remoteApiModule;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      // checkNotNull rejects null here, at the setter call, so a null module fails before build.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder remoteApiModule(RemoteApiModule remoteApiModule) {
      this.remoteApiModule = Preconditions.checkNotNull(remoteApiModule);
      return this;
    }

    public AppComponent build() {
      // NetworkModule has no default: build throws IllegalStateException if networkModule was
      // never set.
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      if (remoteApiModule == null) {
        // RemoteApiModule can be made with no arguments, so setting it on the builder is optional.
        this.remoteApiModule = new RemoteApiModule();
      }
      return new AppComponentImpl(networkModule, remoteApiModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    /**
     * A self-reference, handed to the injected MainApplication as its component.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Gson> provideGsonProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<CoreRemoteApi> provideCoreRemoteApiProvider;

    private AppComponentImpl(NetworkModule networkModuleParam,
        RemoteApiModule remoteApiModuleParam) {
      initialize(networkModuleParam, remoteApiModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final RemoteApiModule remoteApiModuleParam) {
      // The lambdas read the other provider fields only when get() is called, so these assignments
      // must simply finish before the first get.
      this.provideGsonProvider = DoubleCheck.provider(() -> networkModuleParam.provideGson());
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(() -> networkModuleParam.provideLoggingInterceptor());
      this.provideOkHttpClientProvider = DoubleCheck.provider(() -> networkModuleParam.provideOkHttpClient(provideLoggingInterceptorProvider.get()));
      this.provideRetrofitProvider = DoubleCheck.provider(() -> networkModuleParam.provideRetrofit(provideGsonProvider.get(), provideOkHttpClientProvider.get()));
      // Asking for CoreRemoteApi pulls Retrofit, which pulls Gson and OkHttpClient, which in turn
      // pulls the interceptor; each is built at most once.
      this.provideCoreRemoteApiProvider = DoubleCheck.provider(() -> remoteApiModuleParam.provideCoreRemoteApi(provideRetrofitProvider.get()));
    }

    @Override
    public void injectCoreTarget(@Nullable MainApplication target) {
      injectMainApplication(target);
    }

    @CanIgnoreReturnValue
    private MainApplication injectMainApplication(MainApplication instance) {
      // On the first injection this builds the whole network chain, unless something has already
      // asked for it.
      BaseMembersInjector.injectCoreRemoteApi(instance, provideCoreRemoteApiProvider.get());
      BaseMembersInjector.injectAppComponent(instance, appComponentImpl);
      return instance;
    }
  }
}
