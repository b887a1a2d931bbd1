/*
 * Dagger factory for FaqRepo.FAQRemoteData. Each get() takes a FaqRemoteApi from its provider and
 * passes it to FaqModule2.provideFaqRemoteData.
 */
package di2;

import com.telterio.faq.data.remote.FaqRemoteApi;
import com.telterio.faq.data.repository.FaqRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqRepoRemoteDataFactory implements Factory<FaqRepo.FAQRemoteData> {
  private final FaqModule2 module;

  private final Provider<FaqRemoteApi> apiProvider;

  public FaqRepoRemoteDataFactory(FaqModule2 module, Provider<FaqRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FaqRepo.FAQRemoteData get() {
    // No instance is kept, so every get() calls the module again.
    return provideRepoRemoteData(module, apiProvider.get());
  }

  public static FaqRepoRemoteDataFactory create(FaqModule2 module,
      Provider<FaqRemoteApi> apiProvider) {
    return new FaqRepoRemoteDataFactory(module, apiProvider);
  }

  public static FaqRepo.FAQRemoteData provideRepoRemoteData(FaqModule2 instance, @Nullable FaqRemoteApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqRemoteData(api));
  }
}
