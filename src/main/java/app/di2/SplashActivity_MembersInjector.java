/*
 * Assigns a SignUpViewModelFactory to SplashActivity's viewModelFactory field. injectMembers
 * fetches one factory from the provider on each call and hands it to the static injectField. Other
 * code can also call injectField directly with any factory instance.
 */
package app.di2;

import app.signup.SignUpViewModelFactory;

import com.telterio.main.presentation.view.SplashActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SignUpViewModelFactory> viewModelFactoryProvider;

    public SplashActivity_MembersInjector(Provider<SignUpViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SignUpViewModelFactory> viewModelFactoryProvider) {
        return new SplashActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        injectField(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.telterio.main.presentation.view.SplashActivity.viewModelFactory")
    public static void injectField(SplashActivity instance, SignUpViewModelFactory factory) {
        // The activity lives in another package, so this plain assignment needs the field to be
        // public.
        instance.viewModelFactory = factory;
    }
}
