package app.di7;

import com.telterio.address.data.datasource.remote.AddressRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Factory creating AddressRemoteApi from the Retrofit instance supplied by its provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddressRemoteApiFactory implements Factory<AddressRemoteApi> {
  private final AddressCartModule module;

  private final Provider<Retrofit> p0;

  public AddressRemoteApiFactory(AddressCartModule module, Provider<Retrofit> p0) {
    this.module = module;
    this.p0 = p0;
  }

  @Override
  public AddressRemoteApi get() {
    // Retrofit is requested from the provider on every get call.
    return provideAddressRemoteApi(module, p0.get());
  }

  public static AddressRemoteApiFactory create(AddressCartModule module, Provider<Retrofit> p0) {
    return new AddressRemoteApiFactory(module, p0);
  }

  public static AddressRemoteApi provideAddressRemoteApi(AddressCartModule instance, Retrofit p0) {
    // A null from provideAddressRemoteApi fails with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRemoteApi(p0));
  }
}
