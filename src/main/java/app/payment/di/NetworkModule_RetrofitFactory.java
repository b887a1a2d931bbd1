/*
 * Factory for the Retrofit binding, which needs both Gson and an OkHttpClient: get() pulls one of
 * each from its providers and passes them to the module to build Retrofit. The factory holds no
 * built Retrofit, so each get() constructs a new one unless the component caches this factory's
 * result.
 */
package app.payment.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_RetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so gsonProvider is asked before
    // okHttpClientProvider; both are asked again on every call.
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_RetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Takes resolved dependencies directly, so a component can build Retrofit without Provider
   * wrappers, and a null result fails here with a NullPointerException.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, client));
  }
}
