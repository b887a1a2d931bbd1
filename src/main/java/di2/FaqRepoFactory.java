/*
 * Dagger factory for the FaqRepository built by FaqModule2. Each get() takes a
 * FaqRepo.FAQRemoteData from its provider and passes it to provideFaqRepository, caching nothing.
 */
package di2;

import com.telterio.faq.data.repository.FaqRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import app.faq.remote.FaqRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqRepoFactory implements Factory<FaqRepository> {
  private final FaqModule2 module;

  private final Provider<FaqRepo.FAQRemoteData> remoteDataProvider;

  public FaqRepoFactory(FaqModule2 module, Provider<FaqRepo.FAQRemoteData> remoteDataProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public FaqRepository get() {
    // The module is called afresh on each get(), so any reuse of a single repository has to come
    // from outside this class.
    return provideFaqRepo(module, remoteDataProvider.get());
  }

  public static FaqRepoFactory create(FaqModule2 module,
      Provider<FaqRepo.FAQRemoteData> remoteDataProvider) {
    return new FaqRepoFactory(module, remoteDataProvider);
  }

  public static FaqRepository provideFaqRepo(FaqModule2 instance,
      @Nullable FaqRepo.FAQRemoteData remoteData) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqRepository(remoteData));
  }
}
