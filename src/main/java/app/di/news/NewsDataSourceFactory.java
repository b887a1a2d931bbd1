/*
 * Dagger factory that turns the NewsRepo.NewsRemoteData from its provider into a NewsDataSource
 * through NewsModule.provideNewsDataSource; both view-model factory providers depend on its
 * output.
 */
package app.di.news;

import com.telterio.news.data.repository.NewsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import newsdata.NewsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsDataSourceFactory implements Factory<NewsDataSource> {
  private final NewsModule module;

  /**
   * Supplies the remote data object, which is resolved on each get() rather than at construction.
   */
  private final Provider<NewsRepo.NewsRemoteData> provider;

  public NewsDataSourceFactory(NewsModule module, Provider<NewsRepo.NewsRemoteData> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NewsDataSource get() {
    return provideNewsData(module, provider.get());
  }

  public static NewsDataSourceFactory create(NewsModule module,
      Provider<NewsRepo.NewsRemoteData> provider) {
    return new NewsDataSourceFactory(module, provider);
  }

  public static NewsDataSource provideNewsData(NewsModule instance,
      @Nullable NewsRepo.NewsRemoteData provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsDataSource(provider));
  }
}
