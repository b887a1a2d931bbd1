package app.di7;

import app.cart.reorder.SearchRepoImpl;
import com.telterio.order.search.data.repository.SearchRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory yielding SearchRepoImpl from the module's provideSearchRepo, fed by a SearchDbData
 * provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchRepoFactory implements Factory<SearchRepoImpl> {
  private final SearchModule module;

  private final Provider<SearchRepo.SearchDbData> p0;

  public SearchRepoFactory(SearchModule module, Provider<SearchRepo.SearchDbData> p0) {
    this.module = module;
    this.p0 = p0;
  }

  @Override
  public SearchRepoImpl get() {
    // The SearchDbData provider is consulted on each get call.
    return provideSearchRepo(module, p0.get());
  }

  public static SearchRepoFactory create(SearchModule module, Provider<SearchRepo.SearchDbData> p0) {
    return new SearchRepoFactory(module, p0);
  }

  public static SearchRepoImpl provideSearchRepo(SearchModule instance, SearchRepo.SearchDbData p0) {
    // Null from the module method causes an exception here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepo(p0));
  }
}
