/*
 * Fills the appComponent and offerRemoteApi fields of an AppContextHolder from two providers, in
 * the shape of Dagger's MembersInjector contract.
 */
package app.injection2;

import com.telterio.loyalty.core.di.AppComponent;
import com.telterio.loyalty.offer.data.datasource.remote.OfferRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OfferActivityMembersInjector implements MembersInjector<AppContextHolder> {
  /**
   * Both providers are kept and asked for a value on every injectMembers call.
   */
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<OfferRemoteApi> offerRemoteApiProvider;

  public OfferActivityMembersInjector(Provider<AppComponent> appComponentProvider,
      Provider<OfferRemoteApi> offerRemoteApiProvider) {
    this.appComponentProvider = appComponentProvider;
    this.offerRemoteApiProvider = offerRemoteApiProvider;
  }

  /**
   * Assigns the component before the API, taking one fresh value from each provider per call.
   */
  @Override
  public void injectMembers(AppContextHolder instance) {
    injectAppComponent(instance, appComponentProvider.get());
    injectOfferRemoteApi(instance, offerRemoteApiProvider.get());
  }
  /**
   * Static, so a caller can set this single field directly; the annotation names the field it
   * writes.
   */
  @InjectedFieldSignature("app.injection2.AppContextHolder.appComponent")
  public static void injectAppComponent(AppContextHolder instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }

  @InjectedFieldSignature("app.injection2.AppContextHolder.offerRemoteApi")
  public static void injectOfferRemoteApi(AppContextHolder instance,
      OfferRemoteApi offerRemoteApi) {
    instance.offerRemoteApi = offerRemoteApi;
  }
}
