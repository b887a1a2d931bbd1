/*
 * Produces an AddressRemoteRepo on top of an AddressRemoteApi. get() pulls the API from its
 * provider, hands it to AddressCartModule.provideAddressRemoteRepo and returns the result only if
 * it is non-null. Its input type matches the output of AddressRemoteApiFactory.
 */
package app.di7;

import com.telterio.address.data.datasource.remote.AddressRemoteApi;
import com.telterio.address.data.repository.AddressRemoteRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddressRemoteRepoFactory implements Factory<AddressRemoteRepo> {
  private final AddressCartModule module;

  /**
   * Queried once per get() call, and its value is not kept after the repo is built.
   */
  private final Provider<AddressRemoteApi> addressRemoteApiProvider;

  public AddressRemoteRepoFactory(AddressCartModule module, Provider<AddressRemoteApi> addressRemoteApiProvider) {
    this.module = module;
    this.addressRemoteApiProvider = addressRemoteApiProvider;
  }

  @Override
  public AddressRemoteRepo get() {
    // The API is resolved first and then wrapped by the module, so each call yields a repo built
    // from a freshly requested API.
    return provideAddressRemoteRepo(module, addressRemoteApiProvider.get());
  }

  public static AddressRemoteRepoFactory create(AddressCartModule module,
      Provider<AddressRemoteApi> addressRemoteApiProvider) {
    return new AddressRemoteRepoFactory(module, addressRemoteApiProvider);
  }

  /**
   * Being static, it lets a caller that already holds a module and an API build the repo without a
   * factory; a null result throws NullPointerException.
   */
  public static AddressRemoteRepo provideAddressRemoteRepo(AddressCartModule instance,
      AddressRemoteApi addressRemoteApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRemoteRepo(addressRemoteApi));
  }
}
