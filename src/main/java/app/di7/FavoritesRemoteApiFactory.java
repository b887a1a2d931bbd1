/*
 * Supplies the favourites remote API by taking a Retrofit from its provider and handing it to
 * FavoritesModule.provideFavoritesRemoteApi. Its output is the input type of
 * FavoritesRemoteDataFactory, which links Retrofit to the favourites data chain.
 */
package app.di7;

import com.telterio.order.favorities.data.remote.FavoritesRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesRemoteApiFactory implements Factory<FavoritesRemoteApi> {
    private final FavoritesModule module;

    /**
     * Read only inside get(), so no Retrofit is obtained until an API is requested.
     */
    private final Provider<Retrofit> retrofitProvider;

    public FavoritesRemoteApiFactory(FavoritesModule module,
                                     Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FavoritesRemoteApi get() {
        // Both the dependency lookup and the module call happen on every invocation, and nothing
        // is stored for reuse, so two calls can give two distinct API objects.
        return proxyFavoritesRemoteApi(module, retrofitProvider.get());
    }

    public static FavoritesRemoteApiFactory create(FavoritesModule module,
                                                   Provider<Retrofit> retrofitProvider) {
        return new FavoritesRemoteApiFactory(module, retrofitProvider);
    }

    /**
     * Static path used by generated code; the result goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static FavoritesRemoteApi proxyFavoritesRemoteApi(FavoritesModule instance,
                                                             Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRemoteApi(retrofit));
    }
}
