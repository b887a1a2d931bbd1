package app.login.navigation;

import com.telterio.login.presentation.view.fragments.EnterPasswordScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di6.ViewModelFactory;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterPasswordScreenMembersInjector implements MembersInjector<EnterPasswordScreen> {
  // Sets the fragment's "viewModelFactory" field directly; the field must remain accessible from this
  // package path for the assignment to build.
  @InjectedFieldSignature("com.telterio.login.presentation.view.fragments.EnterPasswordScreen.viewModelFactory")
  @Named
  public static void injectDependency(EnterPasswordScreen instance,
      ViewModelFactory dependency) {
    instance.viewModelFactory = dependency;
  }
}
