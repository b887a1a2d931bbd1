/*
 * Supplies the menu remote API by taking a Retrofit from its provider and handing it to
 * MenuModule.provideMenuRemoteApi. The result is the input type of RemoteMenuDataFactory, which
 * wraps it as MenuRepo.RemoteMenuData.
 */
package app.di7;

import com.telterio.order.product.customisable.data.datasource.remote.MenuRemoteApi;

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
public final class MenuRemoteApiFactory implements Factory<MenuRemoteApi> {
    private final MenuModule module;

    /**
     * Queried only inside get(), so creating this factory does not yet obtain a Retrofit.
     */
    private final Provider<Retrofit> retrofitProvider;

    public MenuRemoteApiFactory(MenuModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MenuRemoteApi get() {
        // Each call builds a fresh API through the module, because this class stores no result.
        return proxyMenuRemoteApi(module, retrofitProvider.get());
    }

    public static MenuRemoteApiFactory create(MenuModule module,
                                              Provider<Retrofit> retrofitProvider) {
        return new MenuRemoteApiFactory(module, retrofitProvider);
    }

    /**
     * Static helper; the module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static MenuRemoteApi proxyMenuRemoteApi(MenuModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideMenuRemoteApi(retrofit));
    }
}
