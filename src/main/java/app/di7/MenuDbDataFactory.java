/*
 * Supplies MenuRepo.MenuDbData directly from MenuModule.provideMenuDbData, which has no
 * parameters, so this factory depends on nothing but the module; a null result throws in
 * checkNotNullFromProvides.
 */
package app.di7;

import com.telterio.order.product.customisable.data.repository.MenuRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuDbDataFactory implements Factory<MenuRepo.MenuDbData> {
    private final MenuModule module;

    public MenuDbDataFactory(MenuModule module) {
        this.module = module;
    }

    @Override
    public MenuRepo.MenuDbData get() {
        // Each call asks the module again, since no instance is held here.
        return proxyMenuDbData(module);
    }

    public static MenuDbDataFactory create(MenuModule module) {
        return new MenuDbDataFactory(module);
    }

    public static MenuRepo.MenuDbData proxyMenuDbData(MenuModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMenuDbData());
    }
}
