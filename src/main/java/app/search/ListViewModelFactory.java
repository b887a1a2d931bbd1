/*
 * Builds a ListViewModel from a SearchRepo.SearchDbData provider. get() asks the provider once per
 * call and passes the result to newInstance, so each call yields a fresh view model.
 */
package app.search;

import com.telterio.order.search.data.repository.SearchRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import viewmodel.ListViewModel;

/**
 * Generated factory for the @Inject constructor of ListViewModel: a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ListViewModelFactory implements Factory<ListViewModel> {
  // Read on each get(), never in the constructor, so the repository is resolved only when a view
  // model is built.
  private final Provider<SearchRepo.SearchDbData> searchRepoProvider;

  public ListViewModelFactory(Provider<SearchRepo.SearchDbData> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public ListViewModel get() {
    // One provider call per get(); whether it returns a shared repository depends on that
    // provider's binding.
    return newInstance(searchRepoProvider.get());
  }

  // Only wraps the provider; nothing is resolved until get() is called.
  public static ListViewModelFactory create(Provider<SearchRepo.SearchDbData> searchRepoProvider) {
    return new ListViewModelFactory(searchRepoProvider);
  }

  // Builds the view model directly from a given repository, without any provider.
  public static ListViewModel newInstance(SearchRepo.SearchDbData searchRepo) {
    return new ListViewModel(searchRepo);
  }
}
