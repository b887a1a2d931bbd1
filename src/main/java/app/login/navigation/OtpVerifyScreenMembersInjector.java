package app.login.navigation;

import com.telterio.login.presentation.view.fragments.OtpVerifyScreen;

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
public final class OtpVerifyScreenMembersInjector implements MembersInjector<OtpVerifyScreen> {
  // Sets the fragment's "viewModelFactory" field directly, so that field must stay non-private and of
  // type ViewModelFactory.
  @InjectedFieldSignature("com.telterio.login.presentation.view.fragments.OtpVerifyScreen.viewModelFactory")
  @Named
  public static void injectDependency(OtpVerifyScreen instance, ViewModelFactory dependency) {
    instance.viewModelFactory = dependency;
  }
}
