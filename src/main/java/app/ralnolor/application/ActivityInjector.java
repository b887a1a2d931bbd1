/*
 * Dagger members injector for AppContextHolder. injectMembers takes an AppComponent from the
 * provider, and the static inject method assigns it to the holder's appComponent field.
 */
package app.ralnolor.application;

import com.telterio.ralnolor.core.application.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the write-to-us component into its holder.
 */
@DaggerGenerated
@QualifierMetadata
public final class ActivityInjector implements MembersInjector<AppContextHolder> {
  private final Provider<AppComponent> appComponentProvider;

  public ActivityInjector(Provider<AppComponent> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(AppContextHolder instance) {
    inject(instance, appComponentProvider.get());
  }

  @InjectedFieldSignature("app.ralnolor.application.AppContextHolder.appComponent")
  public static void inject(AppContextHolder instance, AppComponent appComponent) {
    // Writes the field directly, so the holder's appComponent must stay visible under exactly that
    // name.
    instance.appComponent = appComponent;
  }
}
