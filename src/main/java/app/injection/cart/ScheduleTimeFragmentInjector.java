/*
 * Provides ScheduleTimeFragment with a ViewModelFactory: injectScheduleTime stores the given
 * factory straight into the fragment's viewModelFactory field, and the annotation records that
 * field's full name. Because this is a direct field write, the field must remain accessible from
 * this package.
 */
package app.injection.cart;

import com.telterio.order.cart.presentation.view.fragment.ScheduleTimeFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class ScheduleTimeFragmentInjector implements MembersInjector<ScheduleTimeFragment> {
  @Override
  public void injectMembers(ScheduleTimeFragment instance) {
  }

  @InjectedFieldSignature("com.telterio.order.cart.presentation.view.fragment.ScheduleTimeFragment.viewModelFactory")
  public static void injectScheduleTime(ScheduleTimeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
