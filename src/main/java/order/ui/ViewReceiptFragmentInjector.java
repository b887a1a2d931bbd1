/*
 * Dagger members injector for ViewReceiptFragment that stores a Provider of ViewModelFactory and,
 * on each injectMembers call, obtains a factory from it and assigns it to the fragment's
 * viewModelFactory field. The static inject method performs the write and also accepts a factory
 * supplied directly by the caller.
 */
package order.ui;

import app.viewmodel.factory.ViewModelFactory;

import com.telterio.order.order_confirmation.presentation.view.ViewReceiptFragment;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ViewReceiptFragmentInjector implements MembersInjector<ViewReceiptFragment> {
  /**
   * Read on every injection, so sharing of the factory across fragments follows the provider's
   * binding.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ViewReceiptFragmentInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that just wraps the provider.
   */
  public static MembersInjector<ViewReceiptFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ViewReceiptFragmentInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewReceiptFragment instance) {
    // The provider is consulted only here, at injection time; if get() throws, the fragment's
    // field stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.order_confirmation.presentation.view.ViewReceiptFragment.viewModelFactory")
  public static void injectViewModelFactory(ViewReceiptFragment instance,
      ViewModelFactory viewModelFactory) {
    // Field must stay visible to this package; each call overwrites the previous factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
