/*
 * Supplies ComboRepo.ComboDbData straight from ComboModule.provideComboDbData, which takes no
 * dependencies, so get() needs nothing but the module; a null result throws in
 * checkNotNullFromProvides.
 */
package app.di7;

import com.telterio.order.product.combo.data.repository.ComboRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComboDbDataFactory implements Factory<ComboRepo.ComboDbData> {
    private final ComboModule module;

    public ComboDbDataFactory(ComboModule module) {
        this.module = module;
    }

    @Override
    public ComboRepo.ComboDbData get() {
        return proxyComboDbData(module);
    }

    public static ComboDbDataFactory create(ComboModule module) {
        return new ComboDbDataFactory(module);
    }

    public static ComboRepo.ComboDbData proxyComboDbData(ComboModule instance) {
        // Called afresh for each get(), so whether one instance is shared depends on the module's
        // own method.
        return Preconditions.checkNotNullFromProvides(instance.provideComboDbData());
    }
}
