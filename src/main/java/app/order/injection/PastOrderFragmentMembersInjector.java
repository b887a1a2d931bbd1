/*
 * Supplies a PastOrderFragment with its ViewModelFactory. On each injectMembers call it fetches a
 * factory from the Provider and assigns it to the fragment's field named fragment. The static
 * setter lets other code make the same assignment directly.
 */
package app.order.injection;

import com.telterio.order.order_history.presentation.view.fragment.PastOrderFragment;

import app.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PastOrderFragmentMembersInjector implements MembersInjector<PastOrderFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PastOrderFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PastOrderFragment instance) {
    // The factory is requested anew on every injection rather than being held by this injector.
    injectFragmentField(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.order_history.presentation.view.fragment.PastOrderFragment.fragment")
  public static void injectFragmentField(PastOrderFragment instance,
      ViewModelFactory fragment) {
    instance.fragment = fragment;
  }
}
