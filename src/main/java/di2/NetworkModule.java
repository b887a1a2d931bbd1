/*
 * Dagger module for the networking graph that delegates every binding to a core NetworkModule
 * built from the same base URL. The logging interceptor feeds the OkHttpClient, and Gson together
 * with that client feeds the Retrofit instance. Each binding is @Singleton.
 */
package di2;

import dagger.Module;
import dagger.Provides;


import javax.inject.Singleton;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@Module
public class NetworkModule {
    String baseUrl;

    // The app's request headers, encrypted paths and client settings come from the core network
    // module.
    private final app.network2.NetworkModule core;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
        // Built in the constructor, so the core module keeps this base URL for the module's
        // lifetime.
        this.core = new app.network2.NetworkModule(baseUrl);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return core.provideGson();
    }


    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        return core.provideOkHttpClient(loggingInterceptor);
    }


    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson1, OkHttpClient okHttpClient) {
        return core.provideRetrofit(gson1, okHttpClient);
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        return core.provideLoggingInterceptor();
    }
}
