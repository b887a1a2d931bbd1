/*
 * Supplies SearchRepo.SearchDbData by calling SearchModule.provideSearchDbData on every get(). It
 * has no other dependency and caches nothing.
 */
package app.di7;

import com.telterio.order.search.data.repository.SearchRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchDbDataFactory implements Factory<SearchRepo.SearchDbData> {
  private final SearchModule module;

  public SearchDbDataFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchRepo.SearchDbData get() {
    return provideSearchDbData(module);
  }

  public static SearchDbDataFactory create(SearchModule module) {
    // Only stores the module, so the module must exist before the factory is built.
    return new SearchDbDataFactory(module);
  }

  public static SearchRepo.SearchDbData provideSearchDbData(SearchModule instance) {
    // A null return from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchDbData());
  }
}
