/*
 * Supplies a RewardViewModelFactory to the Dagger graph. create wraps a provider of the ViewModel
 * map, and each get call reads the map from that provider and hands it to newInstance, which
 * builds the factory. Nothing is cached here, so every get returns a separate
 * RewardViewModelFactory over whatever map the provider returns at that moment.
 */
package app.factory.aboutus;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.factory.RewardViewModelFactory;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutUsDataFactory implements Factory<RewardViewModelFactory> {
  /**
   * Maps each ViewModel class to a javax.inject provider that builds that ViewModel on demand.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> provider;

  public AboutUsDataFactory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> provider) {
    this.provider = provider;
  }

  @Override
  public RewardViewModelFactory get() {
    return newInstance(provider.get());
  }

  public static AboutUsDataFactory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> provider) {
    return new AboutUsDataFactory(provider);
  }

  public static RewardViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> providerMap) {
    return new RewardViewModelFactory(providerMap);
  }
}
