/*
 * Supplies FavoritesNetworkUseCase: get() takes a FavortiesRemoteData from its provider and passes
 * it through proxyFavoritesDataSource to FavoritesModule.provideFavoritesRepo. The module's result
 * must be non-null or checkNotNullFromProvides throws.
 */
package app.di7;

import app.favorites.FavoritesNetworkUseCase;

import com.telterio.order.favorities.data.repository.FavortiesRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesDataSourceFactory implements Factory<FavoritesNetworkUseCase> {
    private final FavoritesModule module;

    /**
     * Queried only when get() runs, so no remote-data object is obtained until a use case is
     * requested.
     */
    private final Provider<FavortiesRepo.FavortiesRemoteData> remoteDataProvider;

    public FavoritesDataSourceFactory(FavoritesModule module,
                                      Provider<FavortiesRepo.FavortiesRemoteData> remoteDataProvider) {
        this.module = module;
        this.remoteDataProvider = remoteDataProvider;
    }

    @Override
    public FavoritesNetworkUseCase get() {
        // Each call builds a new use case through the module, and the factory keeps no reference
        // to earlier results.
        return proxyFavoritesDataSource(module, remoteDataProvider.get());
    }

    public static FavoritesDataSourceFactory create(FavoritesModule module,
                                                    Provider<FavortiesRepo.FavortiesRemoteData> remoteDataProvider) {
        return new FavoritesDataSourceFactory(module, remoteDataProvider);
    }

    public static FavoritesNetworkUseCase proxyFavoritesDataSource(FavoritesModule instance,
                                                                   FavortiesRepo.FavortiesRemoteData remoteData) {
        return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRepo(remoteData));
    }
}
