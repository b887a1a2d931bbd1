/*
 * Dagger factory behind the "second" named FaqViewModelFactory. Each get() takes a
 * FaqDetailRemoteDataSource from its provider and calls FaqModule.provideSecondNamedPresenter,
 * which builds a new FaqViewModelFactory around it.
 */
package di2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import faq.data.source.FaqDetailRemoteDataSource;
import faq.viewmodel.FaqViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecondNamedPresenterFactory implements Factory<FaqViewModelFactory> {
  private final FaqModule module;

  private final Provider<FaqDetailRemoteDataSource> detailRepoProvider;

  public SecondNamedPresenterFactory(FaqModule module,
      Provider<FaqDetailRemoteDataSource> detailRepoProvider) {
    this.module = module;
    this.detailRepoProvider = detailRepoProvider;
  }

  @Override
  public FaqViewModelFactory get() {
    // Works like FirstNamedPresenterFactory but through the "second" binding, so each of the two
    // named bindings gets its own factory object.
    return provideSecondNamedPresenter(module, detailRepoProvider.get());
  }

  public static SecondNamedPresenterFactory create(FaqModule module,
      Provider<FaqDetailRemoteDataSource> detailRepoProvider) {
    return new SecondNamedPresenterFactory(module, detailRepoProvider);
  }

  public static FaqViewModelFactory provideSecondNamedPresenter(FaqModule instance,
      FaqDetailRemoteDataSource detailDataSource) {
    // The module's result is checked and throws NullPointerException if null.
    return Preconditions.checkNotNullFromProvides(instance.provideSecondNamedPresenter(detailDataSource));
  }
}
