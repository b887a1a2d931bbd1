/*
 * Dagger factory that builds CartUseCase from a remote menu source, the menu database source and a
 * Gson instance. get() draws a value from each of the three providers on every call and passes
 * them to newInstance. create wraps the providers, and newInstance builds a CartUseCase directly
 * from ready values.
 */
package com.telterio.order.product.customisable.domain.usecase;

import com.telterio.order.product.customisable.data.repository.MenuRepo;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuUseCaseFactory implements Factory<CartUseCase> {

    /**
     * Providers are held rather than values, so each get() resolves its dependencies again.
     */
    private final Provider<MenuRepo.RemoteMenuData> remoteMenuDataProvider;
    private final Provider<MenuRepo.MenuDbData>     menuDbDataProvider;
    private final Provider<Gson>     gsonProvider;

    public MenuUseCaseFactory(
            Provider<MenuRepo.RemoteMenuData> remoteMenuDataProvider,
            Provider<MenuRepo.MenuDbData> menuDbDataProvider,
            Provider<Gson>     gsonProvider) {
        this.remoteMenuDataProvider = remoteMenuDataProvider;
        this.menuDbDataProvider     = menuDbDataProvider;
        this.gsonProvider           = gsonProvider;
    }

    /**
     * Nothing is cached: each call constructs a new CartUseCase.
     */
    @Override
    public CartUseCase get() {
        return newInstance(
                remoteMenuDataProvider.get(),
                menuDbDataProvider.get(),
                gsonProvider.get());
    }

    public static MenuUseCaseFactory create(
            Provider<MenuRepo.RemoteMenuData> remoteMenuDataProvider,
            Provider<MenuRepo.MenuDbData> menuDbDataProvider,
            Provider<Gson>     gsonProvider) {
        return new MenuUseCaseFactory(remoteMenuDataProvider, menuDbDataProvider, gsonProvider);
    }

    public static CartUseCase newInstance(
            MenuRepo.RemoteMenuData remoteMenuData,
            MenuRepo.MenuDbData menuDbData,
            Gson gson) {
        return new CartUseCase(remoteMenuData, menuDbData, gson);
    }
}
