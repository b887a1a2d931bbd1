/*
 * Dagger factory that builds AddressListViewModel from two providers, one for the remote address
 * use case and one for the DB address use case. get() reads both providers at call time and passes
 * the results to the constructor, so whether view models share use cases depends on how those
 * providers are scoped.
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
 * Generated factory for the @Inject constructor of AddressListViewModel: a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddressListViewModelFactory implements Factory<AddressListViewModel> {
  private final Provider<AddressUseCase> useCaseProvider;

  private final Provider<DbAddressUseCase> dbUseCaseProvider;

  public AddressListViewModelFactory(Provider<AddressUseCase> useCaseProvider, Provider<DbAddressUseCase> dbUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dbUseCaseProvider = dbUseCaseProvider;
  }

  @Override
  public AddressListViewModel get() {
    // The argument order matches the constructor: remote use case first, DB use case second.
    return newInstance(useCaseProvider.get(), dbUseCaseProvider.get());
  }

  public static AddressListViewModelFactory create(Provider<AddressUseCase> useCaseProvider, Provider<DbAddressUseCase> dbUseCaseProvider) {
    return new AddressListViewModelFactory(useCaseProvider, dbUseCaseProvider);
  }

  // Static, so generated code can build the view model from use cases it already holds, without
  // going through the providers.
  public static AddressListViewModel newInstance(AddressUseCase useCase, DbAddressUseCase dbUseCase) {
    return new AddressListViewModel(useCase, dbUseCase);
  }
}
