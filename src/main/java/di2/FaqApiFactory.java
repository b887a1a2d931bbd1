/*
 * Dagger factory for FaqRemoteApi. Each get() takes a Retrofit from its provider and hands it to
 * FaqModule2.provideFaqRemoteApi through provideFaqApi. The factory holds no cached value.
 */
package di2;

import com.telterio.faq.data.remote.FaqRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqApiFactory implements Factory<FaqRemoteApi> {
  private final FaqModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public FaqApiFactory(FaqModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqRemoteApi get() {
    return provideFaqApi(module, retrofitProvider.get());
  }

  public static FaqApiFactory create(FaqModule2 module, Provider<Retrofit> retrofitProvider) {
    return new FaqApiFactory(module, retrofitProvider);
  }

  public static FaqRemoteApi provideFaqApi(FaqModule2 instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // consumer receives a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqRemoteApi(retrofit));
  }
}
