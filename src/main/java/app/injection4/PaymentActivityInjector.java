/*
 * Dagger members injector for ApiConfig. injectMembers does nothing. Each of the two static
 * helpers writes one field, either the app component or the remote API, directly onto the given
 * instance.
 */
package app.injection4;

import com.telterio.payment.core.application.di.AppComponent;
import com.telterio.payment.data.datasource.PaymentGatewayRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentActivityInjector implements MembersInjector<ApiConfig> {
  /**
   * Calling this alone leaves both fields unset, so callers must use the static helpers below.
   */
  @Override
  public void injectMembers(ApiConfig instance) {
    // Fields are set through the static helpers below.
  }

  @InjectedFieldSignature("injection.ApiConfig.appComponent")
  public static void injectAppComponent(ApiConfig instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }

  @InjectedFieldSignature("injection.ApiConfig.remoteApi")
  public static void injectRemoteApi(ApiConfig instance, PaymentGatewayRemoteApi remoteApi) {
    instance.remoteApi = remoteApi;
  }
}
