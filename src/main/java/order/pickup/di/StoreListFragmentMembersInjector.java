/*
 * Members injector for StoreListFragment. It stores a ViewModelFactory provider, and injectMembers
 * reads one factory from it and assigns it to the fragment's viewModelFactory field through the
 * static injectPresenter.
 */
package order.pickup.di;

import com.telterio.order.stores.pickup.presentation.view.fragment.StoreListFragment;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class StoreListFragmentMembersInjector implements MembersInjector<StoreListFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public StoreListFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<StoreListFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new StoreListFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(StoreListFragment instance) {
        injectPresenter(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.telterio.order.stores.pickup.presentation.view.fragment.StoreListFragment.viewModelFactory")
    public static void injectPresenter(StoreListFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
