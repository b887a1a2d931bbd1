package order.ui;

import app.viewmodel.factory.ViewModelFactory;

import com.telterio.order.order_confirmation.presentation.view.OrderConfirmedFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Field injector for OrderConfirmedFragment; it uses the app.viewmodel.factory ViewModelFactory
 * type, without a qualifier.
 */
@DaggerGenerated
@QualifierMetadata
public final class OrderConfirmedFragmentInjector implements MembersInjector<OrderConfirmedFragment> {
  /**
   * Assigns the factory directly, so the target field must stay non-private.
   */
  @InjectedFieldSignature
  public static void injectViewModelFactory(OrderConfirmedFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
