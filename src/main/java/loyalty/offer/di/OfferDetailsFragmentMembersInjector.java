/*
 * Dagger members injector for OfferDetailsFragment. create() wraps a RewardViewModelFactory
 * provider, and each injectMembers call asks that provider for a factory and stores it in the
 * fragment's viewModelFactory field.
 */
package loyalty.offer.di;

import com.telterio.loyalty.offer.presentation.view.fragment.OfferDetailsFragment;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.factory.RewardViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class OfferDetailsFragmentMembersInjector implements MembersInjector<OfferDetailsFragment> {
    private final Provider<RewardViewModelFactory> viewModelFactoryProvider;

    public OfferDetailsFragmentMembersInjector(Provider<RewardViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<OfferDetailsFragment> create(Provider<RewardViewModelFactory> viewModelFactoryProvider) {
        return new OfferDetailsFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OfferDetailsFragment instance) {
        injectPresenter(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.telterio.loyalty.offer.presentation.view.fragment.OfferDetailsFragment.viewModelFactory")
    public static void injectPresenter(OfferDetailsFragment instance, RewardViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
