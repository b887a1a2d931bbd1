/*
 * Builds an AddressRemoteApi in two steps. get() first resolves a Retrofit instance from its
 * provider, then passes it to AddressCartModule.provideAddressRemoteApi, and a null result is
 * refused.
 */
package app.di7;

import com.telterio.address.data.datasource.remote.AddressRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddressRemoteApiFactory implements Factory<AddressRemoteApi> {
  private final AddressCartModule module;

  /**
   * This provider is queried on every get(), so each API is built from whatever Retrofit the
   * provider returns at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AddressRemoteApiFactory(AddressCartModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressRemoteApi get() {
    // Retrofit must be resolved before the module runs, because the module method takes it as its
    // only input.
    return provideAddressRemoteApi(module, retrofitProvider.get());
  }

  public static AddressRemoteApiFactory create(AddressCartModule module, Provider<Retrofit> retrofitProvider) {
    return new AddressRemoteApiFactory(module, retrofitProvider);
  }

  public static AddressRemoteApi provideAddressRemoteApi(AddressCartModule instance, Retrofit retrofit) {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRemoteApi(retrofit));
  }
}
