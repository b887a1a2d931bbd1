/*
 * Supplies an EInvoiceScreen with its ViewModelFactory. On each injectMembers call it takes a
 * factory from the Provider and assigns it to the screen's field named screen. The static setter
 * lets other code assign that field directly without going through the Provider.
 */
package app.order.injection;

import com.telterio.order.order_history.presentation.view.fragment.EInvoiceScreen;

import app.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EInvoiceScreenMembersInjector implements MembersInjector<EInvoiceScreen> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EInvoiceScreenMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EInvoiceScreen instance) {
    // Provider.get runs on every injection, so whether screens share one factory depends on how
    // the factory is bound.
    injectScreenField(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.order_history.presentation.view.fragment.EInvoiceScreen.screen")
  public static void injectScreenField(EInvoiceScreen instance, ViewModelFactory screen) {
    instance.screen = screen;
  }
}
