/*
 * Supplies DbAddressUseCase objects for dependency injection: get asks the held provider for an
 * AddressDbRepo on every call and passes it to newInstance. No use case is cached here, so each
 * get returns a new one.
 */
package address.factory;

import com.telterio.address.data.repository.AddressDbRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressDbFactory implements Factory<DbAddressUseCase> {
  private final Provider<AddressDbRepo> repoProvider;

  public AddressDbFactory(Provider<AddressDbRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static AddressDbFactory create(Provider<AddressDbRepo> repoProvider) {
    return new AddressDbFactory(repoProvider);
  }

  /**
   * Builds a use case straight from a repo, with no provider involved, for callers that already
   * hold one.
   */
  public static DbAddressUseCase newInstance(AddressDbRepo repo) {
    return new DbAddressUseCase(repo);
  }

  @Override
  public DbAddressUseCase get() {
    return newInstance(repoProvider.get());
  }
}
