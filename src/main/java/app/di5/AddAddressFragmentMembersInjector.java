/*
 * Dagger members injector that fills AddAddressFragment's viewModelFactory field. injectMembers
 * takes a ViewModelFactory from the provider and hands it to the static injectPresenter, which
 * writes the field directly, so that field must stay public for this package to reach it.
 */
package app.di5;

import com.telterio.order.address.view.fragment.AddAddressFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.viewmodel.factory.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class AddAddressFragmentMembersInjector implements MembersInjector<AddAddressFragment> {
  private final Provider<ViewModelFactory> mApplicationLazyProvider;

  public AddAddressFragmentMembersInjector(
      Provider<ViewModelFactory> mApplicationLazyProvider) {
    this.mApplicationLazyProvider = mApplicationLazyProvider;
  }

  public static MembersInjector<AddAddressFragment> create(
      Provider<ViewModelFactory> mApplicationLazyProvider) {
    return new AddAddressFragmentMembersInjector(mApplicationLazyProvider);
  }

  @Override
  public void injectMembers(AddAddressFragment instance) {
    // Calls get on each injection, so whether fragments share one factory depends on how the
    // provider is bound.
    injectPresenter(instance, mApplicationLazyProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.address.view.fragment.AddAddressFragment.viewModelFactory")
  public static void injectPresenter(AddAddressFragment instance, ViewModelFactory presenter) {
    instance.viewModelFactory = presenter;
  }
}
