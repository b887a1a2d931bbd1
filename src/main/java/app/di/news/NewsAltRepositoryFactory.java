/*
 * Dagger factory that yields a NewsViewModelFactory from NewsModule.provideNamedNewsUseCaseAlt,
 * given a NewsDataSource from its provider; NewsRepositoryFactory builds the same type through the
 * module method without Alt.
 */
package app.di.news;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import news.viewmodel.NewsViewModelFactory;

import org.jetbrains.annotations.Nullable;

import newsdata.NewsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsAltRepositoryFactory implements Factory<NewsViewModelFactory> {
  private final NewsModule module;

  private final Provider<NewsDataSource> provider;

  public NewsAltRepositoryFactory(NewsModule module, Provider<NewsDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NewsViewModelFactory get() {
    // Each call asks the provider for its value and runs the module method again.
    return provideAltRepository(module, provider.get());
  }

  public static NewsAltRepositoryFactory create(NewsModule module,
      Provider<NewsDataSource> provider) {
    return new NewsAltRepositoryFactory(module, provider);
  }

  public static NewsViewModelFactory provideAltRepository(NewsModule instance,
      @Nullable NewsDataSource provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNamedNewsUseCaseAlt(provider));
  }
}
