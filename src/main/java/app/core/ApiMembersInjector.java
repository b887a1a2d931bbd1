/*
 * Fills the appComponent and api fields of an OrderApp instance from two providers, as a
 * MembersInjector that a caller builds once through create and then applies to each instance.
 */
package app.core;

import com.telterio.order.core.application.di.AppComponent;
import com.telterio.order.core.util.network.Api;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ApiMembersInjector implements MembersInjector<OrderApp> {
  private final Provider<AppComponent> appComponentProvider;
  private final Provider<Api> apiProvider;

  public ApiMembersInjector(Provider<AppComponent> appComponentProvider, Provider<Api> apiProvider) {
    this.appComponentProvider = appComponentProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderApp> create(Provider<AppComponent> appComponentProvider, Provider<Api> apiProvider) {
    return new ApiMembersInjector(appComponentProvider, apiProvider);
  }

  @Override
  public void injectMembers(OrderApp instance) {
    // Each call takes a fresh value from both providers, and appComponent is assigned before api.
    injectAppComponent(instance, appComponentProvider.get());
    injectApi(instance, apiProvider.get());
  }


  @InjectedFieldSignature("com.telterio.order.core.application.OrderApp.appComponent")
  public static void injectAppComponent(OrderApp instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }

  @InjectedFieldSignature("com.telterio.order.core.application.OrderApp.api")
  public static void injectApi(OrderApp instance, Api api) {
    instance.api = api;
  }
}
