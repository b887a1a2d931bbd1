/*
 * Dagger factory that supplies RewardsViewModel4 instances. create wraps a repository provider,
 * and newInstance builds the view model straight from a repository without going through the
 * provider.
 */
package app.rewards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import rewards.home.HomeRewardsRepository;

/**
 * Makes a RewardsViewModel4 from a HomeRewardsRepository. get() calls the provider each time, so
 * every call returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SummaryViewModelFactory implements Factory<RewardsViewModel4> {
  /**
   * get asks this provider for a repository on each call. Whether that repository is fresh or
   * shared depends on how the provider is bound.
   */
  private final Provider<HomeRewardsRepository> repositoryProvider;

  public SummaryViewModelFactory(Provider<HomeRewardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RewardsViewModel4 get() {
    return newInstance(repositoryProvider.get());
  }

  public static SummaryViewModelFactory create(Provider<HomeRewardsRepository> repositoryProvider) {
    return new SummaryViewModelFactory(repositoryProvider);
  }

  public static RewardsViewModel4 newInstance(HomeRewardsRepository repository) {
    return new RewardsViewModel4(repository);
  }
}
