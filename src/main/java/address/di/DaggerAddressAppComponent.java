/*
 * Builds the dependency graph that injects AddressApp. The Builder takes a required NetworkModule,
 * supplies a default AddressModule, and passes both to AppComponentImpl. That class wires a chain
 * of providers, each created lazily and kept once per component: Gson and the logging interceptor
 * feed OkHttpClient, then Retrofit, then AddressRemoteApi. Calling injectAddressTarget writes the
 * API and the component itself into the given AddressApp. The order of calls is builder(), then
 * networkModule(...), then build(), and only then injection.
 */
package address.di;

import di2.AppModule;
import app.network2.ProvideGsonFactory;
import app.network2.ProvideLoggingInterceptorFactory;
import app.network2.NetworkModule;
import app.network2.ProvideOkHttpClientFactory;
import app.network2.ProvideRetrofitFactory;

import app4.AddressApp;
import app4.AddressRemoteMembersInjector;
import app4.AddressModule;
import app4.AddressRemoteApiFactory;

import com.telterio.address.core.application.di.AppComponent;
import com.telterio.address.data.datasource.remote.AddressRemoteApi;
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
public final class DaggerAddressAppComponent {
    /**
     * Every call returns a new Builder, and each build() gets its own set of once-per-component
     * providers.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NetworkModule networkModule;

        private AddressModule addressModule;

        private Builder() {
        }

        public Builder networkModule(NetworkModule networkModule) {
            // A null module is rejected here rather than at build(). Calling this again replaces
            // the module stored earlier.
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        @Deprecated
        public Builder appModule(AppModule legacyModule) {
            Preconditions.checkNotNull(legacyModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException when networkModule was never set, naming NetworkModule in
            // the message.
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
            // addressModule is optional: while it is still null, a no-argument AddressModule is
            // created, whereas networkModule has no such fallback.
            if (addressModule == null) {
                this.addressModule = new AddressModule();
            }
            return new AppComponentImpl(networkModule, addressModule);
        }
    }

    /**
     * Holds one provider per binding. DoubleCheck makes the first get() create the value, and
     * later calls return that same instance for the life of this component.
     */
    private static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl appComponentImpl = this;

        Provider<Gson> gsonProvider;

        Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

        Provider<OkHttpClient> okHttpClientProvider;

        Provider<Retrofit> retrofitProvider;

        Provider<AddressRemoteApi> addressRemoteApiProvider;

        AppComponentImpl(NetworkModule networkModuleParam,
                                 AddressModule addressModuleParam) {

            initialize(networkModuleParam, addressModuleParam);

        }

        private void initialize(final NetworkModule networkModuleParam,
                                final AddressModule addressModuleParam) {
            // Providers are built in dependency order: OkHttpClient takes the interceptor
            // provider, Retrofit takes the Gson and OkHttpClient providers, and the API takes
            // Retrofit's. Moving a line above the provider it reads would pass a still-null field
            // into the factory.
            this.gsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(networkModuleParam));
            this.loggingInterceptorProvider =
                    DoubleCheck.provider(ProvideLoggingInterceptorFactory.create(networkModuleParam));
            this.okHttpClientProvider =
                    DoubleCheck.provider(
                            ProvideOkHttpClientFactory.create(networkModuleParam, loggingInterceptorProvider));
            this.retrofitProvider =
                    DoubleCheck.provider(
                            ProvideRetrofitFactory.create(
                                    networkModuleParam, gsonProvider, okHttpClientProvider));
            this.addressRemoteApiProvider =
                    DoubleCheck.provider(AddressRemoteApiFactory.create(addressModuleParam, retrofitProvider));
        }

        @CanIgnoreReturnValue
        private AddressApp injectMembers(AddressApp instance) {
            // The first get() here sets off the whole chain, building Gson, the interceptor,
            // OkHttpClient and Retrofit. Later injections reuse those instances.
            AddressRemoteMembersInjector.injectAddressRemoteApi(instance, addressRemoteApiProvider.get());
            AddressRemoteMembersInjector.injectAppComponent(instance, this);
            return instance;
        }

        @Override
        public void injectAddressTarget(AddressApp addressApp) {
            injectMembers(addressApp);
        }
    }
}
