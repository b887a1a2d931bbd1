/*
 * Dagger factory for FaqDetailRemoteDataSource. Each get() takes a FAQRemoteData from its provider
 * and calls FaqModule.provideDetailRepo, which builds a new data source around it. The factory
 * keeps no instance between calls.
 */
package di2;

import com.telterio.faq.data.repository.FaqDetailRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import faq.data.source.FaqDetailRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqDetailRepoFactory implements Factory<FaqDetailRemoteDataSource> {
  private final FaqModule module;

  private final Provider<FaqDetailRepo.FAQRemoteData> remoteDataProvider;

  public FaqDetailRepoFactory(FaqModule module, Provider<FaqDetailRepo.FAQRemoteData> remoteDataProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public FaqDetailRemoteDataSource get() {
    return provideDetailRepo(module, remoteDataProvider.get());
  }

  public static FaqDetailRepoFactory create(FaqModule module,
      Provider<FaqDetailRepo.FAQRemoteData> remoteDataProvider) {
    return new FaqDetailRepoFactory(module, remoteDataProvider);
  }

  public static FaqDetailRemoteDataSource provideDetailRepo(FaqModule instance,
      FaqDetailRepo.FAQRemoteData remoteData) {
    // The module always returns a newly constructed object, so this check passes; it would throw
    // NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailRepo(remoteData));
  }
}
