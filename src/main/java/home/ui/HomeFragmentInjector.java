/*
 * Dagger members injector for HomeFragment that fills its viewModelFactory field through a static
 * method. The caller supplies both the fragment and the ViewModelFactory, so no provider is held
 * here.
 */
package home.ui;

import app.notification.ViewModelFactory;

import com.telterio.home.presentation.view.fragments.HomeFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
  }

  @InjectedFieldSignature("com.telterio.home.presentation.view.fragments.HomeFragment.viewModelFactory")
  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write; the field must stay visible to this package, and each call replaces any
    // earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
