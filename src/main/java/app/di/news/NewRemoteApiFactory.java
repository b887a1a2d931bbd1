/*
 * Dagger factory that creates NewRemoteApi by passing a Retrofit from its provider to
 * NewsModule.provideNewsApi; NewsRemoteDataFactory takes the result.
 */
package app.di.news;

import com.telterio.news.data.remote.NewRemoteApi;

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
public final class NewRemoteApiFactory implements Factory<NewRemoteApi> {
  private final NewsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NewRemoteApiFactory(NewsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewRemoteApi get() {
    // Nothing is cached: each call fetches Retrofit and invokes the module method again.
    return provideNewRemoteApi(module, retrofitProvider.get());
  }

  public static NewRemoteApiFactory create(NewsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NewRemoteApiFactory(module, retrofitProvider);
  }

  public static NewRemoteApi provideNewRemoteApi(NewsModule instance, Retrofit retrofit) {
    // The static method name differs from the module method it calls, provideNewsApi; a null
    // result throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsApi(retrofit));
  }
}
