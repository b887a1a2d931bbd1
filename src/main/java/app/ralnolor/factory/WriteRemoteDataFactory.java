/*
 * Dagger factory that produces WriteRepo.WriteRemoteData. Each call to get fetches a WriteApi from
 * its provider and passes it to WriteModule.provideWriteRemoteData, and a null result throws.
 */
package app.ralnolor.factory;

import com.telterio.ralnolor.data.remote.WriteApi;
import com.telterio.ralnolor.data.repository.WriteRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WriteRemoteDataFactory implements Factory<WriteRepo.WriteRemoteData> {
  private final WriteModule module;

  private final Provider<WriteApi> apiProvider;

  public WriteRemoteDataFactory(WriteModule module, Provider<WriteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WriteRepo.WriteRemoteData get() {
    // Creates a new object on every call; sharing comes from the DoubleCheck wrapper that the
    // component places around this factory.
    return provideWriteRemoteData(module, apiProvider.get());
  }

  public static WriteRemoteDataFactory create(WriteModule module,
      Provider<WriteApi> apiProvider) {
    return new WriteRemoteDataFactory(module, apiProvider);
  }

  /**
   * Static form for a caller that already holds a WriteApi and so needs no provider.
   */
  public static WriteRepo.WriteRemoteData provideWriteRemoteData(WriteModule instance, WriteApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideWriteRemoteData(api));
  }
}
