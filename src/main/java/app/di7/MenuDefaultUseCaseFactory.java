/*
 * Supplies MenuUseCase from MenuModule.provideMenuSelectionUseCase, a method with no arguments, so
 * get() resolves no other dependencies before building it.
 */
package app.di7;

import com.telterio.order.product.customisable.domain.usecase.MenuUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuDefaultUseCaseFactory implements Factory<MenuUseCase> {
    private final MenuModule module;

    public MenuDefaultUseCaseFactory(MenuModule module) {
        this.module = module;
    }

    @Override
    public MenuUseCase get() {
        return proxyMenuDefaultUseCase(module);
    }

    public static MenuDefaultUseCaseFactory create(MenuModule module) {
        return new MenuDefaultUseCaseFactory(module);
    }

    public static MenuUseCase proxyMenuDefaultUseCase(MenuModule instance) {
        // The module method called here is provideMenuSelectionUseCase, not one named after this
        // factory; its result must be non-null or checkNotNullFromProvides throws.
        return Preconditions.checkNotNullFromProvides(instance.provideMenuSelectionUseCase());
    }
}
