/*
 * Dagger factory that builds a new OffersViewModel on every get call, using a DataRepository taken
 * from the injected provider at that moment. create builds the factory, and newInstance builds the
 * view model directly.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.coupon.repository.DataRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory implements Factory<OffersViewModel> {
    private final Provider<DataRepository> provider;

    public RepositoryFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public OffersViewModel get() {
        // Nothing is cached here. Each call asks the provider again and constructs a fresh view
        // model.
        return newInstance(provider.get());
    }

    public static RepositoryFactory create(Provider<DataRepository> provider) {
        return new RepositoryFactory(provider);
    }

    public static OffersViewModel newInstance(DataRepository apiService) {
        return new OffersViewModel(apiService);
    }
}
