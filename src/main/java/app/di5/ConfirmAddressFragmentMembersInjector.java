/*
 * Dagger members injector that sets ConfirmAddressFragment's viewModelFactory. The factory comes
 * from the stored provider each time injectMembers runs and is passed to the static
 * injectPresenter, which assigns the public field directly.
 */
package app.di5;

import com.telterio.order.address.view.fragment.ConfirmAddressFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.viewmodel.factory.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class ConfirmAddressFragmentMembersInjector implements MembersInjector<ConfirmAddressFragment> {
  private final Provider<ViewModelFactory> mApplicationLazyProvider;

  public ConfirmAddressFragmentMembersInjector(
      Provider<ViewModelFactory> mApplicationLazyProvider) {
    this.mApplicationLazyProvider = mApplicationLazyProvider;
  }

  public static MembersInjector<ConfirmAddressFragment> create(
      Provider<ViewModelFactory> mApplicationLazyProvider) {
    return new ConfirmAddressFragmentMembersInjector(mApplicationLazyProvider);
  }

  @Override
  public void injectMembers(ConfirmAddressFragment instance) {
    // Each injection gets its factory from get, so sharing between fragments depends on the
    // provider's binding.
    injectPresenter(instance, mApplicationLazyProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.address.view.fragment.ConfirmAddressFragment.viewModelFactory")
  public static void injectPresenter(ConfirmAddressFragment instance, ViewModelFactory presenter) {
    instance.viewModelFactory = presenter;
  }
}
