/*
 * Injects the view model factory field of a ComboSelectionFragment. create or the constructor
 * stores a provider, and each injectMembers call asks that provider for a ViewModelFactory. It
 * then hands that factory to the static injectViewModelFactory, which writes it straight into the
 * fragment's field.
 */
package app.di4;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

/**
 * BaseActivityMembersInjector  class is for DI.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseActivityMembersInjector implements MembersInjector<ComboSelectionFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public BaseActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ComboSelectionFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new BaseActivityMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ComboSelectionFragment instance) {
        // get() is called afresh on every injection, so whether fragments share one factory
        // depends on how the provider scopes its values.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }


    @InjectedFieldSignature("app.di4.ComboSelectionFragment.viewModelFactory")
    public static void injectViewModelFactory(ComboSelectionFragment instance, ViewModelFactory viewModelFactory) {
        // A direct field write, so viewModelFactory in ComboSelectionFragment must not be private
        // for this to compile.
        instance.viewModelFactory = viewModelFactory;
    }
}
