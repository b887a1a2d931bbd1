/*
 * Dagger factory behind the "first" named FaqViewModelFactory. Each get() takes a
 * FaqDetailRemoteDataSource from its provider and calls FaqModule.provideFirstNamedPresenter,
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
public final class FirstNamedPresenterFactory implements Factory<FaqViewModelFactory> {
  private final FaqModule module;

  private final Provider<FaqDetailRemoteDataSource> detailRepoProvider;

  public FirstNamedPresenterFactory(FaqModule module,
      Provider<FaqDetailRemoteDataSource> detailRepoProvider) {
    this.module = module;
    this.detailRepoProvider = detailRepoProvider;
  }

  @Override
  public FaqViewModelFactory get() {
    // Nothing is kept between calls, so two get() calls return two distinct FaqViewModelFactory
    // objects. Singleton reuse has to be applied around this class.
    return provideFirstNamedPresenter(module, detailRepoProvider.get());
  }

  public static FirstNamedPresenterFactory create(FaqModule module,
      Provider<FaqDetailRemoteDataSource> detailRepoProvider) {
    return new FirstNamedPresenterFactory(module, detailRepoProvider);
  }

  public static FaqViewModelFactory provideFirstNamedPresenter(FaqModule instance,
      FaqDetailRemoteDataSource detailDataSource) {
    // A null result from the module would throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirstNamedPresenter(detailDataSource));
  }
}
