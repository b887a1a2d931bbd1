/*
 * Dagger factory for AddressViewModel, whose only dependency is the remote address use case,
 * fetched from the provider on each get().
 */
package app.address2;

import address.factory.AddressUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated factory for the @Inject constructor of AddressViewModel: a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddressViewModelFactory implements Factory<AddressViewModel> {
  private final Provider<AddressUseCase> remoteUseCaseProvider;

  public AddressViewModelFactory(Provider<AddressUseCase> remoteUseCaseProvider) {
    this.remoteUseCaseProvider = remoteUseCaseProvider;
  }

  @Override
  public AddressViewModel get() {
    // The provider is read here rather than in the constructor, so each view model gets whatever
    // the provider returns at that moment.
    return newInstance(remoteUseCaseProvider.get());
  }

  public static AddressViewModelFactory create(Provider<AddressUseCase> remoteUseCaseProvider) {
    return new AddressViewModelFactory(remoteUseCaseProvider);
  }

  // Builds the view model straight from a use case, skipping the provider.
  public static AddressViewModel newInstance(AddressUseCase remoteUseCase) {
    return new AddressViewModel(remoteUseCase);
  }
}
