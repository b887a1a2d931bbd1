/*
 * Dagger members injector for SettingsFragment that fills its viewModelFactory field through a
 * static method. The caller supplies both the fragment and the ViewModelFactory, and no state is
 * kept between calls.
 */
package home.ui;

import app.notification.ViewModelFactory;

import com.telterio.home.presentation.view.fragments.SettingsFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata
public final class SettingsFragmentInjector implements MembersInjector<SettingsFragment> {
  @Override
  public void injectMembers(SettingsFragment instance) {
  }


  @InjectedFieldSignature("com.telterio.home.presentation.view.fragments.SettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field write with no null check; calling again replaces whatever factory was set
    // before.
    instance.viewModelFactory = viewModelFactory;
  }
}
