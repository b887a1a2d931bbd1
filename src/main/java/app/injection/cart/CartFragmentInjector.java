/*
 * Gives a CartFragment its ViewModelFactory: injectCart assigns the given factory directly to the
 * fragment's viewModelFactory field, whose full name the annotation records. For that assignment
 * to compile, the field must remain reachable from this package.
 */
package app.injection.cart;

import com.telterio.order.cart.presentation.view.fragment.CartFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class CartFragmentInjector implements MembersInjector<CartFragment> {
  @Override
  public void injectMembers(CartFragment instance) {
  }

  @InjectedFieldSignature("com.telterio.order.cart.presentation.view.fragment.CartFragment.viewModelFactory")
  public static void injectCart(CartFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
