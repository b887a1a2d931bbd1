/*
 * Supplies PickupStoreListFragment with a ViewModelFactory. The constructor or create() keeps the
 * provider. injectMembers takes one factory from it on each call and hands it to injectPresenter,
 * which sets daggerViewModelFactory.
 */
package order.pickup.di;

import com.telterio.order.stores.pickup.presentation.view.fragment.PickupStoreListFragment;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class PickupFragmentMembersInjector implements MembersInjector<PickupStoreListFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public PickupFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PickupStoreListFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new PickupFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PickupStoreListFragment instance) {
        // The field stays unset until this runs, so the fragment must be injected before it reads
        // daggerViewModelFactory.
        injectPresenter(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, so the fragment's daggerViewModelFactory field must stay
     * accessible from this injector class.
     */
    @InjectedFieldSignature("com.telterio.order.stores.pickup.presentation.view.fragment.PickupStoreListFragment.daggerViewModelFactory")
    public static void injectPresenter(PickupStoreListFragment instance, ViewModelFactory viewModelFactory) {
        instance.daggerViewModelFactory = viewModelFactory;
    }
}
