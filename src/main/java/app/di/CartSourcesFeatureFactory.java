/*
 * Supplies a ViewModelFactory that the module's provideNamedCartUseCase builds from a
 * CartApiUseCase and a CartHelper. get() pulls the remote source first and the local source
 * second, then calls the static provideCartSourcesFeature. A null result from the module throws a
 * NullPointerException, and no instance is reused between calls.
 */
package app.di;

import app.notification.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cart.remote.CartApiUseCase;
import cart.remote.CartHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartSourcesFeatureFactory implements Factory<ViewModelFactory> {
  private final HomeDataModule module;

  private final Provider<CartApiUseCase> remoteSourceProvider;

  // Supplies the CartHelper, the same type CartLocalSourceFactory provides.
  private final Provider<CartHelper> localSourceProvider;

  public CartSourcesFeatureFactory(HomeDataModule module,
      Provider<CartApiUseCase> remoteSourceProvider, Provider<CartHelper> localSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideCartSourcesFeature(module, remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static CartSourcesFeatureFactory create(HomeDataModule module,
      Provider<CartApiUseCase> remoteSourceProvider, Provider<CartHelper> localSourceProvider) {
    return new CartSourcesFeatureFactory(module, remoteSourceProvider, localSourceProvider);
  }

  // Arguments reach the module in remote-then-local order; the two provider types differ, so
  // swapping them in the constructor would not compile.
  public static ViewModelFactory provideCartSourcesFeature(HomeDataModule module,
      CartApiUseCase remoteSource, CartHelper localSource) {
    return Preconditions.checkNotNullFromProvides(module.provideNamedCartUseCase(remoteSource, localSource));
  }
}
