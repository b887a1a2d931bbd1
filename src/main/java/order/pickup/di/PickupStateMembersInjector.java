/*
 * Fills the viewModelFactory field of StoreMapFragment from a ViewModelFactory provider. create()
 * builds the injector, and injectMembers fetches one factory per call and assigns it.
 */
package order.pickup.di;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class PickupStateMembersInjector implements MembersInjector<StoreMapFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public PickupStateMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<StoreMapFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new PickupStateMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(StoreMapFragment instance) {
        // get() runs on every call, so injecting the same fragment twice can replace its factory
        // with a different instance when the provider is unscoped.
        injectPresenter(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("pickup.StoreMapFragment.viewModelFactory")
    public static void injectPresenter(StoreMapFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
