/*
 * Dagger members injector for PickupHomeFragment. It keeps a ViewModelFactory provider, and on
 * each injectMembers call it fetches a factory and writes it to the fragment's viewModelFactory
 * field.
 */
package order.pickup.di;

import com.telterio.order.stores.pickup.presentation.view.fragment.PickupHomeFragment;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class PickupHomeFragmentMembersInjector implements MembersInjector<PickupHomeFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public PickupHomeFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PickupHomeFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new PickupHomeFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PickupHomeFragment instance) {
        injectPresenter(instance, viewModelFactoryProvider.get());
    }

    /**
     * The annotation string names the exact field this method writes. Renaming the fragment's
     * field means updating both the string and the assignment.
     */
    @InjectedFieldSignature("com.telterio.order.stores.pickup.presentation.view.fragment.PickupHomeFragment.viewModelFactory")
    public static void injectPresenter(PickupHomeFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
