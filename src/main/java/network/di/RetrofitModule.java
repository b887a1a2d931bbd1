/*
 * Supplies Retrofit from NetworkModule.provideRetrofit at the end of the chain: it holds the Gson
 * and OkHttpClient providers, and the client in turn is built on the logging interceptor.
 */
package network.di;

import com.google.gson.Gson;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated binding for NetworkModule.provideRetrofit.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are requested on every get, Gson before the client, and a null Retrofit
    // from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get()));
  }

  public static RetrofitModule create(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule(module, gsonProvider, okHttpClientProvider);
  }
}
