/*
 * Produces a SearchRepoImpl from search database data. get() resolves SearchRepo.SearchDbData from
 * its provider and passes it to SearchModule.provideSearchRepo, whose result is null-checked.
 */
package app.di7;

import app.cart.reorder.SearchRepoImpl;
import com.telterio.order.search.data.repository.SearchRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchRepoFactory implements Factory<SearchRepoImpl> {
  private final SearchModule module;

  /**
   * Its type matches the output of SearchDbDataFactory; it is queried once per get() call.
   */
  private final Provider<SearchRepo.SearchDbData> searchDbDataProvider;

  public SearchRepoFactory(SearchModule module, Provider<SearchRepo.SearchDbData> searchDbDataProvider) {
    this.module = module;
    this.searchDbDataProvider = searchDbDataProvider;
  }

  @Override
  public SearchRepoImpl get() {
    // The database data must be resolved first, because the module builds the repo from it; a new
    // repo is made on each call.
    return provideSearchRepo(module, searchDbDataProvider.get());
  }

  public static SearchRepoFactory create(SearchModule module, Provider<SearchRepo.SearchDbData> searchDbDataProvider) {
    return new SearchRepoFactory(module, searchDbDataProvider);
  }

  public static SearchRepoImpl provideSearchRepo(SearchModule instance, SearchRepo.SearchDbData searchDbData) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepo(searchDbData));
  }
}
