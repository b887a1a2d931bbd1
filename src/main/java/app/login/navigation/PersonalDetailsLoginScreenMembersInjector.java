package app.login.navigation;

import com.telterio.login.presentation.view.fragments.PersonalDetailsLoginScreen;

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
public final class PersonalDetailsLoginScreenMembersInjector implements MembersInjector<PersonalDetailsLoginScreen> {
  // Writes the factory into the bottom sheet's field without checks; a null dependency is stored
  // as is.
  @InjectedFieldSignature("com.telterio.login.presentation.view.fragments.PersonalDetailsLoginScreen.dependency")
  @Named
  public static void injectDependency(PersonalDetailsLoginScreen instance,
      ViewModelFactory dependency) {
    instance.dependency = dependency;
  }
}
