/*
 * Supplies AddressUseCase objects for dependency injection: get asks the held provider for an
 * AddressRemoteRepo on every call and passes it to newInstance. No use case is cached here, so
 * each get returns a new one.
 */
package address.factory;

import com.telterio.address.data.repository.AddressRemoteRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressRemoteFactory implements Factory<AddressUseCase> {
  private final Provider<AddressRemoteRepo> repoProvider;

  public AddressRemoteFactory(Provider<AddressRemoteRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static AddressRemoteFactory create(Provider<AddressRemoteRepo> repoProvider) {
    return new AddressRemoteFactory(repoProvider);
  }

  /**
   * Builds a use case straight from a repo, with no provider involved, for callers that already
   * hold the remote repo.
   */
  public static AddressUseCase newInstance(AddressRemoteRepo repo) {
    return new AddressUseCase(repo);
  }

  @Override
  public AddressUseCase get() {
    return newInstance(repoProvider.get());
  }
}
