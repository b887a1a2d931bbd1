/*
 * Hands a PaymentStatusFragment its ViewModelFactory. injectPaymentStatus stores the passed
 * factory straight into the fragment's viewModelFactory field, which the annotation names in full.
 * The write is a plain field assignment, so the field must stay accessible from this package.
 */
package app.injection.cart;

import com.telterio.order.cart.presentation.view.fragment.PaymentStatusFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PaymentStatusFragmentInjector implements MembersInjector<PaymentStatusFragment> {
  @Override
  public void injectMembers(PaymentStatusFragment instance) {
  }

  @InjectedFieldSignature("com.telterio.order.cart.presentation.view.fragment.PaymentStatusFragment.viewModelFactory")
  public static void injectPaymentStatus(PaymentStatusFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
