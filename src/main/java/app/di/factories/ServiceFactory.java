/*
 * Dagger factory that builds a new CouponViewModel on every get call, using a DataRepository taken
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
public final class ServiceFactory implements Factory<CouponViewModel> {
    private final Provider<DataRepository> provider;

    public ServiceFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public CouponViewModel get() {
        // Nothing is cached here. Each call asks the provider again and constructs a fresh view
        // model.
        return newInstance(provider.get());
    }

    public static ServiceFactory create(Provider<DataRepository> provider) {
        return new ServiceFactory(provider);
    }

    public static CouponViewModel newInstance(DataRepository apiService) {
        return new CouponViewModel(apiService);
    }
}
