/*
 * Gives a PosCartFragment its ViewModelFactory. injectPosCart writes the passed factory directly
 * into the fragment's viewModelFactory field, which the annotation names in full. The assignment
 * requires that field to stay reachable from this package.
 */
package app.injection.cart;

import com.telterio.order.cart.presentation.view.fragment.PosCartFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PosCartFragmentInjector implements MembersInjector<PosCartFragment> {
  @Override
  public void injectMembers(PosCartFragment instance) {
  }

  @InjectedFieldSignature("com.telterio.order.cart.presentation.view.fragment.PosCartFragment.viewModelFactory")
  public static void injectPosCart(PosCartFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
