/*
 * Supplies MenuRepo.RemoteMenuData by wrapping a MenuRemoteApi, the type MenuRemoteApiFactory
 * supplies. get() obtains the API from its provider and hands it through proxyRemoteMenuData to
 * MenuModule.provideRemoteMenuData, and checkNotNullFromProvides checks the result for null.
 */
package app.di7;

import com.telterio.order.product.customisable.data.datasource.remote.MenuRemoteApi;
import com.telterio.order.product.customisable.data.repository.MenuRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteMenuDataFactory implements Factory<MenuRepo.RemoteMenuData> {
    private final MenuModule module;

    /**
     * Resolved on each get(), so each remote-data object wraps whatever API this provider returns
     * at that time.
     */
    private final Provider<MenuRemoteApi> remoteApiProvider;

    public RemoteMenuDataFactory(MenuModule module, Provider<MenuRemoteApi> remoteApiProvider) {
        this.module = module;
        this.remoteApiProvider = remoteApiProvider;
    }

    @Override
    public MenuRepo.RemoteMenuData get() {
        return proxyRemoteMenuData(module, remoteApiProvider.get());
    }

    public static RemoteMenuDataFactory create(MenuModule module,
                                               Provider<MenuRemoteApi> remoteApiProvider) {
        return new RemoteMenuDataFactory(module, remoteApiProvider);
    }

    public static MenuRepo.RemoteMenuData proxyRemoteMenuData(MenuModule instance,
                                                              MenuRemoteApi remoteApi) {
        // The API argument carries no nullable marker; the non-null check applies only to the
        // module's return value.
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteMenuData(remoteApi));
    }
}
