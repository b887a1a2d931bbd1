/*
 * Dagger factory that builds ItemViewModel2 objects around a FavoritesNetworkUseCase; create wraps
 * a provider, and newInstance does the construction that get also uses.
 */
package app.viewmodel;

import app.favorites.FavoritesNetworkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseFactory implements Factory<ItemViewModel2> {
  private final Provider<FavoritesNetworkUseCase> provider;

  public UseCaseFactory(Provider<FavoritesNetworkUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public ItemViewModel2 get() {
    // Asks the provider for a use case on every call, so each get returns a new view model.
    return newInstance(provider.get());
  }

  public static UseCaseFactory create(Provider<FavoritesNetworkUseCase> provider) {
    return new UseCaseFactory(provider);
  }

  public static ItemViewModel2 newInstance(FavoritesNetworkUseCase useCase) {
    return new ItemViewModel2(useCase);
  }
}
