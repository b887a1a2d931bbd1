/*
 * Supplies DeliverableStoreUseCase from the menu database-data source: get() obtains a MenuDbData,
 * the type MenuDbDataFactory supplies, and passes it through proxyMenuUseCase to
 * MenuModule.provideMenuUseCase. checkNotNullFromProvides enforces a non-null result.
 */
package app.di7;

import com.telterio.order.product.customisable.data.repository.MenuRepo;
import com.telterio.order.product.customisable.domain.usecase.DeliverableStoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuUseCaseFactory implements Factory<DeliverableStoreUseCase> {
    private final MenuModule module;

    /**
     * Resolved inside get(), so no database-data object is created along with the factory.
     */
    private final Provider<MenuRepo.MenuDbData> menuDbDataProvider;

    public MenuUseCaseFactory(MenuModule module, Provider<MenuRepo.MenuDbData> menuDbDataProvider) {
        this.module = module;
        this.menuDbDataProvider = menuDbDataProvider;
    }

    @Override
    public DeliverableStoreUseCase get() {
        return proxyMenuUseCase(module, menuDbDataProvider.get());
    }

    public static MenuUseCaseFactory create(MenuModule module,
                                            Provider<MenuRepo.MenuDbData> menuDbDataProvider) {
        return new MenuUseCaseFactory(module, menuDbDataProvider);
    }

    public static DeliverableStoreUseCase proxyMenuUseCase(MenuModule instance,
                                                           @Nullable MenuRepo.MenuDbData menuDbData) {
        // The data argument may be null and is passed on unchecked; only the returned use case is
        // tested.
        return Preconditions.checkNotNullFromProvides(instance.provideMenuUseCase(menuDbData));
    }
}
