/*
 * Dagger member injector for AboutUsFragment: each of the two static methods assigns one field on
 * a given instance, either the remote API or the about-us component.
 */
package app.aboutus.inject;

import com.telterio.about_us.core.application.di.AppComponent;
import com.telterio.about_us.data.remote.AboutUsRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the about-us holder's injected fields directly, so they must stay non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  /**
   * The body is empty, so injecting through this MembersInjector leaves both fields as they were;
   * only the static methods set them.
   */
  @Override
  public void injectMembers(AboutUsFragment instance) {
  }

  @InjectedFieldSignature("app.aboutus.inject.AboutUsFragment.remoteApi")
  public static void injectRemoteApi(AboutUsFragment instance, AboutUsRemoteApi remoteApi) {
    instance.remoteApi = remoteApi;
  }

  @InjectedFieldSignature("app.aboutus.inject.AboutUsFragment.component")
  public static void injectComponent(AboutUsFragment instance, AppComponent component) {
    instance.component = component;
  }
}
