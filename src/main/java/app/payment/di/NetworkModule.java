/*
 * Dagger module that supplies the app's networking objects as singletons by handing each provider
 * off to a core network module built from the same base URL. The bindings form a chain: the
 * logging interceptor feeds the OkHttpClient, and Gson plus that client feed Retrofit. Dagger
 * resolves each dependency before the method that takes it, and singleton scope means each object
 * is built once per component.
 */
package app.payment.di;


import com.google.gson.Gson;


import dagger.Module;
import dagger.Provides;



import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;


@Module
public class NetworkModule {

    String baseUrl;

    // The app's request headers, encrypted paths and client settings come from the core network
    // module.
    private final app.network2.NetworkModule core;

    public NetworkModule(String baseUrl){
        this.baseUrl = baseUrl;
        this.core = new app.network2.NetworkModule(baseUrl);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return core.provideGson();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        return core.provideLoggingInterceptor();
    }


    @Provides
    @Singleton
    okhttp3.OkHttpClient provideOkHttpClient(HttpLoggingInterceptor logging) {
        return core.provideOkHttpClient(logging);
    }

    @Provides
    @Singleton
    retrofit2.Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        return core.provideRetrofit(gson, client);
    }

}
