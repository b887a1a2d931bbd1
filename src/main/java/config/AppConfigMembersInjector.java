/*
 * Dagger injector that fills the component field of AppConfig: injectMembers takes one
 * AppComponent from the provider and hands it to the static injectComponent, which writes the
 * field directly.
 */
package config;

import com.telterio.tnc.core.application.di.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the T&C component into its holder AppConfig.
 */
@DaggerGenerated
@QualifierMetadata
public final class AppConfigMembersInjector implements MembersInjector<AppConfig> {
  private final Provider<AppComponent> componentProvider;

  public AppConfigMembersInjector(Provider<AppComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(AppConfig instance) {
    // get() is called once for each injected instance, so whether instances share one component
    // depends on the provider.
    injectComponent(instance, componentProvider.get());
  }

  @InjectedFieldSignature("config.AppConfig.component")
  public static void injectComponent(AppConfig instance, AppComponent component) {
    instance.component = component;
  }
}
