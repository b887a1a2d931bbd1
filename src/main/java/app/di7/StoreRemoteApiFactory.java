/*
 * Builds a StoreRemoteApi from Retrofit. get() resolves Retrofit through its provider and hands it
 * to StoreModule.provideStoreRemoteApi, checking that the module returned a value.
 */
package app.di7;

import com.telterio.order.stores.allstores.data.datasource.remote.StoreRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoreRemoteApiFactory implements Factory<StoreRemoteApi> {
  private final StoreModule module;

  /**
   * Queried on each get(); this factory keeps no reference to the Retrofit it receives.
   */
  private final Provider<Retrofit> retrofitProvider;

  public StoreRemoteApiFactory(StoreModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreRemoteApi get() {
    // Retrofit has to be resolved before the module runs, because the module method takes it as
    // input.
    return provideStoreRemoteApi(module, retrofitProvider.get());
  }

  public static StoreRemoteApiFactory create(StoreModule module, Provider<Retrofit> retrofitProvider) {
    return new StoreRemoteApiFactory(module, retrofitProvider);
  }

  public static StoreRemoteApi provideStoreRemoteApi(StoreModule instance, Retrofit retrofit) {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreRemoteApi(retrofit));
  }
}
