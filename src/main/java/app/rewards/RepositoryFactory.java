/*
 * Dagger factory for RewardsViewModel. get asks the held provider for a HomeRewardsRepository on
 * every call and hands it to newInstance, so each call yields a new view model. create only wraps
 * the provider, and newInstance builds a view model straight from a repository.
 */
package app.rewards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import rewards.home.HomeRewardsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory implements Factory<RewardsViewModel> {
  private final Provider<HomeRewardsRepository> repositoryProvider;

  public RepositoryFactory(Provider<HomeRewardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RewardsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepositoryFactory create(Provider<HomeRewardsRepository> repositoryProvider) {
    return new RepositoryFactory(repositoryProvider);
  }

  public static RewardsViewModel newInstance(HomeRewardsRepository repository) {
    return new RewardsViewModel(repository);
  }
}
