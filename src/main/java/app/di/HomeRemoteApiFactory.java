/*
 * Supplies a HomeRemoteApi by passing a Retrofit instance to the module's provideHomeRemoteApi.
 * Each get() reads the Retrofit provider again and makes a new module call, and nothing is stored
 * between calls.
 */
package app.di;

import com.telterio.home.data.source.remote.HomeRemoteApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeRemoteApiFactory implements Factory<HomeRemoteApi> {
  private final HomeDataModule module;

  // Left unresolved until get(), so building this factory needs no Retrofit yet.
  private final Provider<Retrofit> retrofitProvider;

  public HomeRemoteApiFactory(HomeDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeRemoteApi get() {
    return provideHomeRemoteApi(module, retrofitProvider.get());
  }

  public static HomeRemoteApiFactory create(HomeDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeRemoteApiFactory(module, retrofitProvider);
  }

  // Static entry point for callers that already hold a Retrofit instance.
  public static HomeRemoteApi provideHomeRemoteApi(HomeDataModule module, Retrofit retrofit) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideHomeRemoteApi(retrofit));
  }
}
