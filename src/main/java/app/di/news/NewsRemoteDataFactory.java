/*
 * Dagger factory that wraps the NewRemoteApi from its provider into NewsRepo.NewsRemoteData
 * through NewsModule.provideNewsRemoteData; NewsDataSourceFactory then uses the result.
 */
package app.di.news;

import com.telterio.news.data.remote.NewRemoteApi;
import com.telterio.news.data.repository.NewsRepo;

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
public final class NewsRemoteDataFactory implements Factory<NewsRepo.NewsRemoteData> {
  private final NewsModule module;

  /**
   * Queried on every get(); this class holds no instance of the API itself.
   */
  private final Provider<NewRemoteApi> apiProvider;

  public NewsRemoteDataFactory(NewsModule module, Provider<NewRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NewsRepo.NewsRemoteData get() {
    return provideNewsRemoteData(module, apiProvider.get());
  }

  public static NewsRemoteDataFactory create(NewsModule module,
      Provider<NewRemoteApi> apiProvider) {
    return new NewsRemoteDataFactory(module, apiProvider);
  }

  /**
   * The api argument may be null according to its annotation and is not checked; only the module's
   * result is checked, and a null result throws.
   */
  public static NewsRepo.NewsRemoteData provideNewsRemoteData(NewsModule instance,
      @Nullable NewRemoteApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRemoteData(api));
  }
}
