package app.login.navigation;

import com.telterio.login.presentation.view.fragments.OtpVerifyScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di.LoginViewModelFactory;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtpVerifyScreenMembersInjector implements MembersInjector<OtpVerifyScreen> {
  // Sets the fragment's "dependency" field directly, so that field must stay non-private and of
  // type LoginViewModelFactory.
  @InjectedFieldSignature("com.telterio.login.presentation.view.fragments.OtpVerifyScreen.dependency")
  @Named
  public static void injectDependency(OtpVerifyScreen instance, LoginViewModelFactory dependency) {
    instance.dependency = dependency;
  }
}
