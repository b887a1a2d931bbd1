/*
 * Fills the appComponent field of a CCDApp: the provider is stored at construction, and each
 * injectMembers call takes one component from it and passes it to the static injectAppComponent,
 * which assigns the field.
 */
package z4;

import com.telterio.main.core.application.CCDApp;
import com.telterio.main.core.application.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CCDAppMembersInjector implements MembersInjector<CCDApp> {
  /**
   * Not read until injectMembers runs, so the provider may still be unready when the injector is
   * built.
   */
  private final Provider<AppComponent> appComponentProvider;

  public CCDAppMembersInjector(Provider<AppComponent> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<CCDApp> create(Provider<AppComponent> appComponentProvider) {
    return new CCDAppMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(CCDApp instance) {
    injectAppComponent(instance, appComponentProvider.get());
  }

  /**
   * Callable on its own with any component; it sets the field directly, without the provider.
   */
  @InjectedFieldSignature("com.telterio.main.core.application.CCDApp.appComponent")
  public static void injectAppComponent(CCDApp instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }
}
