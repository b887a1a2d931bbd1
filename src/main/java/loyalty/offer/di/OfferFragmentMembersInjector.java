/*
 * Injects OfferFragment for Dagger. The provider given to create() is asked for a
 * RewardViewModelFactory once per injectMembers call, and the result is assigned to the fragment's
 * viewModelFactory field.
 */
package loyalty.offer.di;

import com.telterio.loyalty.offer.presentation.view.fragment.OfferFragment;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.factory.RewardViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class OfferFragmentMembersInjector implements MembersInjector<OfferFragment> {
    private final Provider<RewardViewModelFactory> viewModelFactoryProvider;

    public OfferFragmentMembersInjector(Provider<RewardViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<OfferFragment> create(Provider<RewardViewModelFactory> viewModelFactoryProvider) {
        return new OfferFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OfferFragment instance) {
        // Whether each call yields a new factory or a shared one depends on the provider passed to
        // create(), not on this class.
        injectPresenter(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.telterio.loyalty.offer.presentation.view.fragment.OfferFragment.viewModelFactory")
    public static void injectPresenter(OfferFragment instance, RewardViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
