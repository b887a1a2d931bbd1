/*
 * Dagger members injector for AddressFragment. create wraps the provider. injectMembers asks it
 * for a ViewModelFactory and passes it to injectPresenter, which assigns the fragment's
 * viewModelFactory field directly; that field must be public because the fragment lives in another
 * package.
 */
package app.di5;

import com.telterio.order.address.view.fragment.AddressFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.viewmodel.factory.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class AddressFragmentMembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<ViewModelFactory> mApplicationLazyProvider;

  public AddressFragmentMembersInjector(
      Provider<ViewModelFactory> mApplicationLazyProvider) {
    this.mApplicationLazyProvider = mApplicationLazyProvider;
  }

  public static MembersInjector<AddressFragment> create(
      Provider<ViewModelFactory> mApplicationLazyProvider) {
    return new AddressFragmentMembersInjector(mApplicationLazyProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    // The provider is queried on each call rather than cached in this injector.
    injectPresenter(instance, mApplicationLazyProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.address.view.fragment.AddressFragment.viewModelFactory")
  public static void injectPresenter(AddressFragment instance, ViewModelFactory presenter) {
    instance.viewModelFactory = presenter;
  }
}
