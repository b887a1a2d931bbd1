/*
 * Builds ComboViewModel instances for dependency injection. get() resolves the combo use case
 * provider each time and constructs a fresh view model through newInstance.
 */
package app.combo;

import com.telterio.order.product.combo.domain.usecase.ComboUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated factory for the @Inject constructor of ComboViewModel: a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ComboViewModelFactory implements Factory<ComboViewModel> {
  private final Provider<ComboUseCase> comboUseCaseProvider;

  public ComboViewModelFactory(Provider<ComboUseCase> comboUseCaseProvider) {
    this.comboUseCaseProvider = comboUseCaseProvider;
  }

  @Override
  public ComboViewModel get() {
    // Each call fetches the use case again and returns a new ComboViewModel, so callers never
    // share one.
    return newInstance(comboUseCaseProvider.get());
  }

  public static ComboViewModelFactory create(Provider<ComboUseCase> comboUseCaseProvider) {
    return new ComboViewModelFactory(comboUseCaseProvider);
  }

  // Constructs the view model from an already resolved use case, without going through a provider.
  public static ComboViewModel newInstance(ComboUseCase comboUseCase) {
    return new ComboViewModel(comboUseCase);
  }
}
