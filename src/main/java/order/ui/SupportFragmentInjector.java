/*
 * Dagger members injector for SupportFragment that keeps a Provider of ViewModelFactory and, each
 * time injectMembers runs, takes a factory from it and stores it in the fragment's
 * viewModelFactory field. The static inject method does the assignment and can be used by itself
 * with a ready factory.
 */
package order.ui;

import app.viewmodel.factory.ViewModelFactory;

import com.telterio.order.order_confirmation.presentation.view.SupportFragment;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SupportFragmentInjector implements MembersInjector<SupportFragment> {
  /**
   * Held for the injector's lifetime and read on each injection, so every fragment gets whatever
   * the provider returns at that moment.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SupportFragmentInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that just wraps the provider.
   */
  public static MembersInjector<SupportFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SupportFragmentInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Any exception from get() propagates to the caller, and the field is then left unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.order_confirmation.presentation.view.SupportFragment.viewModelFactory")
  public static void injectViewModelFactory(SupportFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment; a repeated call replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
