/*
 * Dagger factory for a FaqViewModelFactory that FaqModule2 builds from a FaqRepository. Each get()
 * takes a repository from its provider and calls provideFaqPresenter through
 * provideThirdNamedPresenter.
 */
package di2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import app.faq.remote.FaqRepository;
import faq.viewmodel.FaqViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdNamedPresenterFactory implements Factory<FaqViewModelFactory> {
  private final FaqModule2 module;

  private final Provider<FaqRepository> faqRepoProvider;

  public ThirdNamedPresenterFactory(FaqModule2 module,
      Provider<FaqRepository> faqRepoProvider) {
    this.module = module;
    this.faqRepoProvider = faqRepoProvider;
  }

  @Override
  public FaqViewModelFactory get() {
    // Nothing is cached, so each call fetches a repository and asks the module again. Reuse of a
    // single presenter factory has to come from outside this class.
    return provideThirdNamedPresenter(module, faqRepoProvider.get());
  }

  /**
   * Gives the same result as the constructor, passing the module and the provider through
   * unchanged.
   */
  public static ThirdNamedPresenterFactory create(FaqModule2 module,
      Provider<FaqRepository> faqRepoProvider) {
    return new ThirdNamedPresenterFactory(module, faqRepoProvider);
  }

  /**
   * The repository may be null; a null result throws.
   */
  public static FaqViewModelFactory provideThirdNamedPresenter(FaqModule2 instance,
      @Nullable FaqRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqPresenter(repository));
  }
}
