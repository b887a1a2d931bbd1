package app.di2;

import app.signup.SignUpViewModelFactory;

import com.telterio.main.presentation.view.SplashActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

/**
 * Injects the factory into SplashActivity's viewModelFactory field; the instance must already
 * exist, and the field is simply assigned.
 */
@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    @InjectedFieldSignature("com.telterio.main.presentation.view.SplashActivity.viewModelFactory")
    @Named
    public static void injectField(SplashActivity instance, SignUpViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
