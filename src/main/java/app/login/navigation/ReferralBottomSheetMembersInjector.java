/*
 * Gives the referral bottom sheet a ViewModelFactory through its "dependency" field. The Provider
 * passed to create or the constructor is read only when injectMembers runs, once per call. The
 * result is assigned by the static injectDependency.
 */
package app.login.navigation;

import com.telterio.login.presentation.view.fragments.ReferralBottomSheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di6.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralBottomSheetMembersInjector implements MembersInjector<ReferralBottomSheet> {
  // Stored unchanged. No factory exists until the first injectMembers call.
  private final Provider<ViewModelFactory> dependencyProvider;

  public ReferralBottomSheetMembersInjector(Provider<ViewModelFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<ReferralBottomSheet> create(Provider<ViewModelFactory> dependencyProvider) {
    return new ReferralBottomSheetMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(ReferralBottomSheet instance) {
    // If get() throws, the exception propagates and the bottom sheet's field is not touched.
    injectDependency(instance, dependencyProvider.get());
  }

  // A null factory is stored as is. The static form also lets a caller set the field without going
  // through a Provider.
  @InjectedFieldSignature("com.telterio.login.presentation.view.fragments.ReferralBottomSheet.dependency")
  @Named
  public static void injectDependency(ReferralBottomSheet instance,
      ViewModelFactory dependency) {
    instance.dependency = dependency;
  }
}
