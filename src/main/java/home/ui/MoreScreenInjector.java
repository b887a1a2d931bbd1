/*
 * Dagger members injector for MoreScreen that fills its viewModelFactory field through a static
 * method. The caller supplies both the screen instance and the ViewModelFactory to assign.
 */
package home.ui;

import app.notification.ViewModelFactory;

import com.telterio.home.presentation.view.fragments.MoreScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata
public final class MoreScreenInjector implements MembersInjector<MoreScreen> {
  @Override
  public void injectMembers(MoreScreen instance) {
  }


  @InjectedFieldSignature("com.telterio.home.presentation.view.fragments.MoreScreen.viewModelFactory")
  public static void injectViewModelFactory(MoreScreen instance,
      ViewModelFactory viewModelFactory) {
    // Field written directly, so it must stay visible to this package; each call replaces the
    // previous factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
