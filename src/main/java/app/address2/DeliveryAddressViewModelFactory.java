/*
 * Dagger factory for DeliveryAddressViewModel, which takes the same two address use cases as the
 * address list's view model factory: a remote one and a DB one. Each get() pulls one value from
 * each provider and passes them to the constructor, remote first.
 */
package app.address2;

import address.factory.AddressUseCase;
import address.factory.DbAddressUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated factory for the @Inject constructor of DeliveryAddressViewModel: a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeliveryAddressViewModelFactory implements Factory<DeliveryAddressViewModel> {
  private final Provider<AddressUseCase> remoteUseCaseProvider;

  private final Provider<DbAddressUseCase> remoteDbUseCaseProvider;

  // Stores the providers without calling them, so no use case is created until get() runs.
  public DeliveryAddressViewModelFactory(Provider<AddressUseCase> remoteUseCaseProvider, Provider<DbAddressUseCase> remoteDbUseCaseProvider) {
    this.remoteUseCaseProvider = remoteUseCaseProvider;
    this.remoteDbUseCaseProvider = remoteDbUseCaseProvider;
  }

  @Override
  public DeliveryAddressViewModel get() {
    return newInstance(remoteUseCaseProvider.get(), remoteDbUseCaseProvider.get());
  }

  public static DeliveryAddressViewModelFactory create(Provider<AddressUseCase> remoteUseCaseProvider, Provider<DbAddressUseCase> remoteDbUseCaseProvider) {
    return new DeliveryAddressViewModelFactory(remoteUseCaseProvider, remoteDbUseCaseProvider);
  }

  // Static entry for generated code that already holds both use cases; the argument order must
  // match the constructor.
  public static DeliveryAddressViewModel newInstance(AddressUseCase remoteUseCase, DbAddressUseCase remoteDbUseCase) {
    return new DeliveryAddressViewModel(remoteUseCase, remoteDbUseCase);
  }
}
