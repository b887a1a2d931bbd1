package app;

import com.telterio.contact_us.core.di.component.AppComponent;
import com.telterio.contact_us.data.remote.ContactUsRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the contact-us holder's injected fields directly, so they must stay non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class ContactUsMembersInjector implements MembersInjector<ContactUsApp> {
  @Override
  public void injectMembers(ContactUsApp instance) {
  }

  @InjectedFieldSignature("app.ContactUsApp.remoteApi")
  public static void injectRemoteApi(ContactUsApp instance, ContactUsRemoteApi remoteApi) {
    instance.remoteApi = remoteApi;
  }

  @InjectedFieldSignature("app.ContactUsApp.appComponent")
  public static void injectAppComponent(ContactUsApp instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }
}
