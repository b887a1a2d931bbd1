/*
 * Fills the two dependencies of AppContextHolder through static setters, one per field. Each
 * setter writes straight into the holder's field, and its annotation records the fully qualified
 * name of that field. The setters do not depend on each other, so they can run in either order.
 * Because the assignment is direct, both fields must stay visible to this package.
 */
package app.injection.aboutus;

import com.telterio.faq.core.application.di.AppComponent;
import com.telterio.faq.data.remote.FaqRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AboutUsDataMembersInjector implements MembersInjector<AppContextHolder> {
  @Override
  public void injectMembers(AppContextHolder instance) {
  }

  @InjectedFieldSignature("app.injection.aboutus.AppContextHolder.appComponent")
  public static void injectAppComponent(AppContextHolder instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }

  @InjectedFieldSignature("app.injection.aboutus.AppContextHolder.faqRemoteApi")
  public static void injectFaqRemoteApi(AppContextHolder instance, FaqRemoteApi faqRemoteApi) {
    instance.faqRemoteApi = faqRemoteApi;
  }
}
