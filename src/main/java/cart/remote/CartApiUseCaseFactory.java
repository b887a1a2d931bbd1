/*
 * Dagger factory that builds a CartApiUseCase from a remote cart data source, a local cart store
 * and a CartHelper, each taken from its Provider. get() calls all three providers every time and
 * always returns a new use case; whether the three parts are shared depends on how those providers
 * are bound. create wraps providers, and newInstance builds from values already in hand.
 */
package cart.remote;

import com.telterio.order.cart.data.repository.CartRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated factory for the @Inject constructor of CartApiUseCase: a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CartApiUseCaseFactory implements Factory<CartApiUseCase> {
  private final Provider<CartRepo.CartRemoteData> remoteRepoProvider;

  private final Provider<CartRepo.CartDbData> dbRepoProvider;

  private final Provider<CartHelper> cartUseCaseProvider;

  public CartApiUseCaseFactory(Provider<CartRepo.CartRemoteData> remoteRepoProvider, Provider<CartRepo.CartDbData> dbRepoProvider, Provider<CartHelper> cartUseCaseProvider) {
    this.remoteRepoProvider = remoteRepoProvider;
    this.dbRepoProvider = dbRepoProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
  }

  @Override
  public CartApiUseCase get() {
    // Arguments go in the constructor's order: remote data, local store, helper.
    return newInstance(remoteRepoProvider.get(), dbRepoProvider.get(), cartUseCaseProvider.get());
  }

  public static CartApiUseCaseFactory create(Provider<CartRepo.CartRemoteData> remoteRepoProvider, Provider<CartRepo.CartDbData> dbRepoProvider, Provider<CartHelper> cartUseCaseProvider) {
    return new CartApiUseCaseFactory(remoteRepoProvider, dbRepoProvider, cartUseCaseProvider);
  }

  public static CartApiUseCase newInstance(CartRepo.CartRemoteData remoteRepo, CartRepo.CartDbData dbRepo, CartHelper cartUseCase) {
    return new CartApiUseCase(remoteRepo, dbRepo, cartUseCase);
  }
}
