package app.login.navigation;

import com.telterio.login.presentation.view.fragments.ReferralBottomSheet;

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
public final class ReferralBottomSheetMembersInjector implements MembersInjector<ReferralBottomSheet> {
  // Stores the given factory in the bottom sheet's "dependency" field; no null check, so a null
  // factory is kept.
  @InjectedFieldSignature("com.telterio.login.presentation.view.fragments.ReferralBottomSheet.dependency")
  @Named
  public static void injectDependency(ReferralBottomSheet instance,
      ViewModelFactory dependency) {
    instance.dependency = dependency;
  }
}
