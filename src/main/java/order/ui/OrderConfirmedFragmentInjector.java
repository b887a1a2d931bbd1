/*
 * Dagger members injector for OrderConfirmedFragment that holds a Provider of ViewModelFactory
 * and, on each injectMembers call, asks it for a factory and writes that into the fragment's
 * viewModelFactory field. Instances come from create or the constructor, and the static inject
 * method can also be called on its own with a factory already in hand.
 */
package order.ui;

import app.viewmodel.factory.ViewModelFactory;

import com.telterio.order.order_confirmation.presentation.view.OrderConfirmedFragment;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OrderConfirmedFragmentInjector implements MembersInjector<OrderConfirmedFragment> {
  /**
   * Queried on every injection rather than once, so whether fragments share a factory depends on
   * how the provider is bound.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderConfirmedFragmentInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that only wraps the provider.
   */
  public static MembersInjector<OrderConfirmedFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderConfirmedFragmentInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderConfirmedFragment instance) {
    // get() runs at injection time, so any failure in building the factory surfaces here, not when
    // this injector is created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.order_confirmation.presentation.view.OrderConfirmedFragment.viewModelFactory")
  public static void injectViewModelFactory(OrderConfirmedFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write; it overwrites any factory set earlier.
    instance.viewModelFactory = viewModelFactory;
  }
}
