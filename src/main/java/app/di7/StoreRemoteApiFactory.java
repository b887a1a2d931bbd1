package app.di7;

import com.telterio.order.stores.allstores.data.datasource.remote.StoreRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Factory creating StoreRemoteApi from the shared Retrofit instance supplied by its provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoreRemoteApiFactory implements Factory<StoreRemoteApi> {
  private final StoreModule module;

  private final Provider<Retrofit> p0;

  public StoreRemoteApiFactory(StoreModule module, Provider<Retrofit> p0) {
    this.module = module;
    this.p0 = p0;
  }

  @Override
  public StoreRemoteApi get() {
    // Retrofit is fetched from the provider on every get call.
    return provideStoreRemoteApi(module, p0.get());
  }

  public static StoreRemoteApiFactory create(StoreModule module, Provider<Retrofit> p0) {
    return new StoreRemoteApiFactory(module, p0);
  }

  public static StoreRemoteApi provideStoreRemoteApi(StoreModule instance, Retrofit p0) {
    // Null from provideStoreRemoteApi raises an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreRemoteApi(p0));
  }
}
