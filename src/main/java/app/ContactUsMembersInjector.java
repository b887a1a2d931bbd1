/*
 * Dagger-generated members injector for ContactUsApp. Its static inject methods assign the
 * appComponent and remoteApi fields directly. injectMembers itself is empty, so these fields are
 * set only where a caller invokes the static methods.
 */
package app;

import com.telterio.contact_us.core.di.component.AppComponent;
import com.telterio.contact_us.data.remote.ContactUsRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ContactUsMembersInjector implements MembersInjector<ContactUsApp> {
  @Override
  public void injectMembers(ContactUsApp instance) {
  }

  @InjectedFieldSignature("app.ContactUsApp.appComponent")
  public static void injectAppComponent(ContactUsApp instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }

  @InjectedFieldSignature("app.ContactUsApp.remoteApi")
  public static void injectRemoteApi(ContactUsApp instance, ContactUsRemoteApi remoteApi) {
    instance.remoteApi = remoteApi;
  }
}
