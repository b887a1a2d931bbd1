/*
 * Dagger members injector for the mobile number screen. injectMembers fetches a
 * VerifyPinViewModelFactory from the provider and passes it to the static method, which writes it
 * into the screen's viewModelFactory field.
 */
package app.profile.nav;

import com.telterio.profile.presentation.view.fragment.UpdateMobileNoScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.profile.VerifyPinViewModelFactory;

import javax.inject.Named;

/**
 * Writes the fragment's field named in the signature below; the field must keep that name and not
 * be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class UpdateMobileNoScreenInjector implements MembersInjector<UpdateMobileNoScreen> {
  private final Provider<VerifyPinViewModelFactory> viewModelFactoryProvider;

  public UpdateMobileNoScreenInjector(Provider<VerifyPinViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the injector around the provider; nothing is fetched until injectMembers is called.
   */
  public static MembersInjector<UpdateMobileNoScreen> create(Provider<VerifyPinViewModelFactory> viewModelFactoryProvider) {
    return new UpdateMobileNoScreenInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpdateMobileNoScreen instance) {
    // Calls get once per injection, so the screen receives whatever instance the provider's
    // binding yields at that moment.
    injectUpdateMobileNoDependency(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a component can set the field without this injector. The screen instance must be
   * non-null, because its field is written directly.
   */
  @Named
  @InjectedFieldSignature("com.telterio.profile.presentation.view.fragment.UpdateMobileNoScreen.viewModelFactory")
  public static void injectUpdateMobileNoDependency(UpdateMobileNoScreen instance,
      VerifyPinViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
