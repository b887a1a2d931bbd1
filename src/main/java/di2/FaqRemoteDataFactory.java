/*
 * Dagger factory for FaqDetailRepo.FAQRemoteData. Each get() takes a FaqRemoteApi from its
 * provider and calls FaqModule.provideRemoteData, which wraps it in a new FaqRemoteDataImpl.
 */
package di2;

import com.telterio.faq.data.remote.FaqRemoteApi;
import com.telterio.faq.data.repository.FaqDetailRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqRemoteDataFactory implements Factory<FaqDetailRepo.FAQRemoteData> {
  private final FaqModule module;

  private final Provider<FaqRemoteApi> apiProvider;

  public FaqRemoteDataFactory(FaqModule module, Provider<FaqRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FaqDetailRepo.FAQRemoteData get() {
    // The API provider is asked on every call. Whether it returns the same FaqRemoteApi each time
    // depends on the provider passed in.
    return provideRemoteData(module, apiProvider.get());
  }

  public static FaqRemoteDataFactory create(FaqModule module,
      Provider<FaqRemoteApi> apiProvider) {
    return new FaqRemoteDataFactory(module, apiProvider);
  }

  public static FaqDetailRepo.FAQRemoteData provideRemoteData(FaqModule instance, FaqRemoteApi api) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteData(api));
  }
}
