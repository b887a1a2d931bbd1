/*
 * Builds a StoreStoreRemoteDataUseCase from two providers, a StoreRepo.RemoteStore and a Gson.
 * Each get() reads the remote-store provider first, then the Gson provider, and passes both in
 * that order to newInstance, so every call builds a new use case.
 */
package app.stores.data;

import com.google.gson.Gson;
import com.telterio.order.stores.allstores.data.repository.StoreRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import store2.StoreRemoteDataUseCase;

/**
 * Generated factory for the @Inject constructor of StoreRemoteDataUseCase: a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StoreRemoteDataUseCaseFactory implements Factory<StoreRemoteDataUseCase> {
  // Supplies the first constructor argument; read on each get().
  private final Provider<StoreRepo.RemoteStore> remoteStoreProvider;

  // Supplies the second constructor argument, the Gson instance.
  private final Provider<Gson> gsonProvider;

  public StoreRemoteDataUseCaseFactory(Provider<StoreRepo.RemoteStore> remoteStoreProvider, Provider<Gson> gsonProvider) {
    this.remoteStoreProvider = remoteStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoreRemoteDataUseCase get() {
    // Argument order must match the StoreRemoteDataUseCase constructor: remote store first, then
    // Gson.
    return newInstance(remoteStoreProvider.get(), gsonProvider.get());
  }

  public static StoreRemoteDataUseCaseFactory create(Provider<StoreRepo.RemoteStore> remoteStoreProvider, Provider<Gson> gsonProvider) {
    // Stores both providers without calling them; resolution waits until get().
    return new StoreRemoteDataUseCaseFactory(remoteStoreProvider, gsonProvider);
  }

  // Builds the use case from given values, without any provider.
  public static StoreRemoteDataUseCase newInstance(StoreRepo.RemoteStore remoteStore, Gson gson) {
    return new StoreRemoteDataUseCase(remoteStore, gson);
  }
}
