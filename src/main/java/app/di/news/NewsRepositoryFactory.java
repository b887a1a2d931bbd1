/*
 * Dagger factory that yields a NewsViewModelFactory from NewsModule.provideNamedNewsUseCase, using
 * a NewsDataSource from its provider; it matches NewsAltRepositoryFactory except for the module
 * method it calls.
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
public final class NewsRepositoryFactory implements Factory<NewsViewModelFactory> {
  private final NewsModule module;

  private final Provider<NewsDataSource> provider;

  public NewsRepositoryFactory(NewsModule module, Provider<NewsDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NewsViewModelFactory get() {
    // Each call asks the provider again and reruns the module method; nothing is cached.
    return provideRepository(module, provider.get());
  }

  public static NewsRepositoryFactory create(NewsModule module,
      Provider<NewsDataSource> provider) {
    return new NewsRepositoryFactory(module, provider);
  }

  public static NewsViewModelFactory provideRepository(NewsModule instance,
      @Nullable NewsDataSource provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNamedNewsUseCase(provider));
  }
}
