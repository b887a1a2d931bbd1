/*
 * Dagger members injector for MainApplication whose static methods each write one dependency
 * straight into a field of the instance: the AppComponent and the CoreRemoteApi. Callers pass both
 * the instance and the value, so nothing is looked up or created here.
 */
package app2;

import com.telterio.core.di.component.AppComponent;
import com.telterio.core.di.remote.CoreRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseMembersInjector implements MembersInjector<MainApplication> {
  @Override
  public void injectMembers(MainApplication instance) {
  }

  @InjectedFieldSignature("app2.MainApplication.appComponent")
  public static void injectAppComponent(MainApplication instance, AppComponent appComponent) {
    // Plain field assignment with no null check; calling it again replaces the earlier component.
    instance.appComponent = appComponent;
  }

  @InjectedFieldSignature("app2.MainApplication.coreRemoteApi")
  public static void injectCoreRemoteApi(MainApplication instance, CoreRemoteApi coreRemoteApi) {
    // The field is written directly, so MainApplication must keep it visible to this package; a
    // later call overwrites any earlier value.
    instance.coreRemoteApi = coreRemoteApi;
  }
}
