/*
 * Supplies ComboUseCase from the combo database-data source: get() obtains a ComboDbData, the type
 * ComboDbDataFactory supplies, and passes it through proxyComboUseCase to
 * ComboModule.provideComboUseCase. checkNotNullFromProvides enforces a non-null result.
 */
package app.di7;

import com.telterio.order.product.combo.data.repository.ComboRepo;
import com.telterio.order.product.combo.domain.usecase.ComboUseCase;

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
public final class ComboUseCaseFactory implements Factory<ComboUseCase> {
    private final ComboModule module;

    /**
     * Resolved inside get(), so creating this factory builds no database-data object.
     */
    private final Provider<ComboRepo.ComboDbData> comboDbDataProvider;

    public ComboUseCaseFactory(ComboModule module,
                               Provider<ComboRepo.ComboDbData> comboDbDataProvider) {
        this.module = module;
        this.comboDbDataProvider = comboDbDataProvider;
    }

    @Override
    public ComboUseCase get() {
        return proxyComboUseCase(module, comboDbDataProvider.get());
    }

    public static ComboUseCaseFactory create(ComboModule module,
                                             Provider<ComboRepo.ComboDbData> comboDbDataProvider) {
        return new ComboUseCaseFactory(module, comboDbDataProvider);
    }

    public static ComboUseCase proxyComboUseCase(ComboModule instance,
                                                 @Nullable ComboRepo.ComboDbData comboDbData) {
        // The data argument is marked nullable and forwarded without a check; only the returned
        // use case is tested for null.
        return Preconditions.checkNotNullFromProvides(instance.provideComboUseCase(comboDbData));
    }
}
