/*
 * Dagger members injector for App. It holds providers for an AppComponent and an Api, and
 * injectMembers takes one value from each and writes it into App's matching field. The static
 * inject methods each assign one field and can also be called on their own, and
 * @InjectedFieldSignature names the App field each one targets. create only wraps the constructor.
 */
package app.injection;

import com.telterio.login.core.application.di.component.AppComponent;
import com.telterio.login.core.common.refreshtoken.Api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RefreshTokenInjector implements MembersInjector<App> {
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<Api> apiProvider;

  public RefreshTokenInjector(Provider<AppComponent> appComponentProvider, Provider<Api> apiProvider) {
    this.appComponentProvider = appComponentProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<App> create(Provider<AppComponent> appComponentProvider,
      Provider<Api> apiProvider) {
    return new RefreshTokenInjector(appComponentProvider, apiProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The component is set before the api, and each call asks the providers again, so whether the
    // same objects come back depends on how those providers are scoped.
    injectAppComponent(instance, appComponentProvider.get());
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("app.injection.App.appComponent")
  public static void injectAppComponent(App instance, AppComponent appComponent) {
    // Writes straight to the field, so App's appComponent must not be private.
    instance.appComponent = appComponent;
  }

  @InjectedFieldSignature("app.injection.App.api")
  public static void injectApi(App instance, Api api) {
    instance.api = api;
  }
}
