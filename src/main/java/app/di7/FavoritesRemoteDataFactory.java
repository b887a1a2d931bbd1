/*
 * Supplies FavortiesRepo.FavortiesRemoteData, the step between the favourites API and the
 * favourites use case. get() obtains a FavoritesRemoteApi from its provider and passes it through
 * proxyFavoritesRemoteData to FavoritesModule.provideFavoritesRemoteData. checkNotNullFromProvides
 * rejects a null module result.
 */
package app.di7;

import com.telterio.order.favorities.data.remote.FavoritesRemoteApi;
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
public final class FavoritesRemoteDataFactory implements Factory<FavortiesRepo.FavortiesRemoteData> {
    private final FavoritesModule module;

    /**
     * Resolved on each call to get(), so each remote-data object is built around whatever API
     * instance this provider returns at that time.
     */
    private final Provider<FavoritesRemoteApi> remoteApiProvider;

    public FavoritesRemoteDataFactory(FavoritesModule module,
                                      Provider<FavoritesRemoteApi> remoteApiProvider) {
        this.module = module;
        this.remoteApiProvider = remoteApiProvider;
    }

    @Override
    public FavortiesRepo.FavortiesRemoteData get() {
        return proxyFavoritesRemoteData(module, remoteApiProvider.get());
    }

    public static FavoritesRemoteDataFactory create(FavoritesModule module,
                                                    Provider<FavoritesRemoteApi> remoteApiProvider) {
        return new FavoritesRemoteDataFactory(module, remoteApiProvider);
    }

    public static FavortiesRepo.FavortiesRemoteData proxyFavoritesRemoteData(
            FavoritesModule instance, FavoritesRemoteApi remoteApi) {
        // Unlike the terms and combo counterparts, the API argument here carries no nullable
        // marker; only the module's return value is checked.
        return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRemoteData(remoteApi));
    }
}
