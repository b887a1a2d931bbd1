/*
 * Provides AddressRemoteApi instances for Dagger by taking a Retrofit from its provider and
 * passing it to AddressModule.provideAddressRemoteApi. Each get call asks the provider again and
 * builds the API through the module, with no caching in this class.
 */
package app4;

import com.telterio.address.data.datasource.remote.AddressRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressRemoteApiFactory implements Factory<AddressRemoteApi> {
  private final AddressModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddressRemoteApiFactory(AddressModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressRemoteApi get() {
    return provideAddressRemoteApi(module, retrofitProvider.get());
  }

  public static AddressRemoteApiFactory create(AddressModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddressRemoteApiFactory(module, retrofitProvider);
  }

  public static AddressRemoteApi provideAddressRemoteApi(AddressModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRemoteApi(retrofit));
  }
}
