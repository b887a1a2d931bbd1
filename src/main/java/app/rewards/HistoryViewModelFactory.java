/*
 * Dagger factory for RewardDetailViewModel. get pulls a repository from the held provider on every
 * call and passes it to newInstance, so each call builds a new view model. create and the
 * constructor only store the provider, and newInstance can also be called directly with a
 * repository.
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
public final class HistoryViewModelFactory implements Factory<RewardDetailViewModel> {
  private final Provider<HomeRewardsRepository> repositoryProvider;

  public HistoryViewModelFactory(Provider<HomeRewardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RewardDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HistoryViewModelFactory create(Provider<HomeRewardsRepository> repositoryProvider) {
    return new HistoryViewModelFactory(repositoryProvider);
  }

  public static RewardDetailViewModel newInstance(HomeRewardsRepository repository) {
    return new RewardDetailViewModel(repository);
  }
}
