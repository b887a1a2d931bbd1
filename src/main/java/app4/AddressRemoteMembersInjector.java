/*
 * Fills the appComponent and addressRemoteApi fields of an AddressApp for Dagger member injection.
 * injectMembers fetches one value from each provider and assigns it, the component first and then
 * the API. The static methods let other code set either field directly.
 */
package app4;

import com.telterio.address.core.application.di.AppComponent;
import com.telterio.address.data.datasource.remote.AddressRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddressRemoteMembersInjector implements MembersInjector<AddressApp> {
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<AddressRemoteApi> addressRemoteApiProvider;

  public AddressRemoteMembersInjector(Provider<AppComponent> appComponentProvider,
      Provider<AddressRemoteApi> addressRemoteApiProvider) {
    this.appComponentProvider = appComponentProvider;
    this.addressRemoteApiProvider = addressRemoteApiProvider;
  }

  @Override
  public void injectMembers(AddressApp instance) {
    // Both providers are queried on every call, so each injected instance gets whatever the
    // providers return at that moment.
    injectAppComponent(instance, appComponentProvider.get());
    injectAddressRemoteApi(instance, addressRemoteApiProvider.get());
  }

  /**
   * Records the fully qualified field this method writes; the field must be visible to this
   * package for the direct assignment to compile.
   */
  @InjectedFieldSignature("app4.AddressApp.appComponent")
  public static void injectAppComponent(AddressApp instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }

  @InjectedFieldSignature("app4.AddressApp.addressRemoteApi")
  public static void injectAddressRemoteApi(AddressApp instance, AddressRemoteApi addressRemoteApi) {
    instance.addressRemoteApi = addressRemoteApi;
  }
}
