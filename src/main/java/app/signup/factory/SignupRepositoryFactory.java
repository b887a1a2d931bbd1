/*
 * Supplies SignUpViewModelFactory by joining the two signup sources. get pulls an
 * AppRemoteDataSource and then a StoreSaver from their providers and passes both to
 * AppModule.createSignupRepository. These are the types that SignupRemoteSourceFactory and
 * SignupLocalSourceFactory return. The providers are queried only inside get, so nothing behind
 * them is resolved until a SignUpViewModelFactory is requested, and each call asks the module
 * again.
 */
package app.signup.factory;

import appmodule.AppModule;

import app.signup.SignUpViewModelFactory;
import store.AppRemoteDataSource;
import store.StoreSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignupRepositoryFactory implements Factory<SignUpViewModelFactory> {
  private final AppModule module;

  /**
   * The remote source provider, queried first in get.
   */
  private final Provider<AppRemoteDataSource> remoteDataSourceProvider;

  /**
   * Yields the StoreSaver, which is passed on as the local data source and read after the remote
   * one.
   */
  private final Provider<StoreSaver> localDataSourceProvider;

  public SignupRepositoryFactory(AppModule module,
      Provider<AppRemoteDataSource> remoteDataSourceProvider,
      Provider<StoreSaver> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SignUpViewModelFactory get() {
    return provideSignupRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Only stores the arguments; a null module fails later, when get calls createSignupRepository on
   * it.
   */
  public static SignupRepositoryFactory create(AppModule module,
      Provider<AppRemoteDataSource> remoteDataSourceProvider,
      Provider<StoreSaver> localDataSourceProvider) {
    return new SignupRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static SignUpViewModelFactory provideSignupRepository(AppModule instance,
      @Nullable AppRemoteDataSource remoteDataSource, @Nullable StoreSaver localDataSource) {
    // Both sources are @Nullable on direct calls, and the module's result goes through
    // Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createSignupRepository(remoteDataSource, localDataSource));
  }
}
