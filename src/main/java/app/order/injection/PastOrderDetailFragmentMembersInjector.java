/*
 * Supplies a PastOrderDetailFragment with its ViewModelFactory. On each injectMembers call it
 * fetches a factory from the Provider and writes it into the fragment's viewModelFactory field.
 * Unlike its sibling injectors, the target field name differs from the setter parameter name.
 */
package app.order.injection;

import com.telterio.order.order_history.presentation.view.fragment.PastOrderDetailFragment;

import app.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PastOrderDetailFragmentMembersInjector implements MembersInjector<PastOrderDetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PastOrderDetailFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PastOrderDetailFragment instance) {
    injectFragmentField(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.order_history.presentation.view.fragment.PastOrderDetailFragment.viewModelFactory")
  public static void injectFragmentField(PastOrderDetailFragment instance,
      ViewModelFactory fragment) {
    // The parameter is named fragment, but the value is the factory stored into viewModelFactory.
    instance.viewModelFactory = fragment;
  }
}
