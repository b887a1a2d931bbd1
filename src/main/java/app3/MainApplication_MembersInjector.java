/*
 * Static setters that write a MainApplication's appComponent and remoteApi fields by direct
 * assignment, which is why those fields cannot be private.
 */
package app3;

import com.telterio.news.core.application.di.AppComponent;
import com.telterio.news.data.remote.NewRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the news holder's injected fields directly, so they must stay non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  @Override
  public void injectMembers(MainApplication instance) {
  }

  @InjectedFieldSignature("app3.MainApplication.appComponent")
  public static void injectAppComponent(MainApplication instance, AppComponent appComponent) {
    // There is no null check, so whatever is passed, null included, is stored.
    instance.appComponent = appComponent;
  }

  @InjectedFieldSignature("app3.MainApplication.remoteApi")
  public static void injectRemoteApi(MainApplication instance, NewRemoteApi remoteApi) {
    // Assigns the field directly, overwriting any value set before.
    instance.remoteApi = remoteApi;
  }
}
