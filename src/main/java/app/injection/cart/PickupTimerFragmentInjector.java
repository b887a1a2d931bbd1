/*
 * Supplies PickupScheduleTimerFragment with a ViewModelFactory: injectTimer assigns the given
 * factory directly to the fragment's viewModelFactory field, identified in full by the annotation
 * above it. Since no setter is involved, that field has to remain visible from this package.
 */
package app.injection.cart;

import com.telterio.order.cart.presentation.view.fragment.PickupScheduleTimerFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PickupTimerFragmentInjector implements MembersInjector<PickupScheduleTimerFragment> {
  @Override
  public void injectMembers(PickupScheduleTimerFragment instance) {
  }

  @InjectedFieldSignature("com.telterio.order.cart.presentation.view.fragment.PickupScheduleTimerFragment.viewModelFactory")
  public static void injectTimer(PickupScheduleTimerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
