/*
 * Supplies the AppRemoteDataSource for signup. get fetches a SignupRemoteData and then a Gson from
 * their providers and passes both to AppModule.createSignupRemoteSource. It mirrors
 * SignupLocalSourceFactory, with the remote data in place of the local data, and its result is the
 * remote source that SignupRepositoryFactory receives.
 */
package app.signup.factory;

import appmodule.AppModule;

import store.AppRemoteDataSource;

import com.telterio.main.data.repository.SignupRepo;
import com.google.gson.Gson;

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
public final class SignupRemoteSourceFactory implements Factory<AppRemoteDataSource> {
  private final AppModule module;

  /**
   * Queried before gsonProvider in get, following Java's left-to-right argument order.
   */
  private final Provider<SignupRepo.SignupRemoteData> remoteDataProvider;

  private final Provider<Gson> gsonProvider;

  public SignupRemoteSourceFactory(AppModule module,
      Provider<SignupRepo.SignupRemoteData> remoteDataProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppRemoteDataSource get() {
    return provideSignupRemoteSource(module, remoteDataProvider.get(), gsonProvider.get());
  }

  /**
   * Stores the providers; nothing is resolved until get.
   */
  public static SignupRemoteSourceFactory create(AppModule module,
      Provider<SignupRepo.SignupRemoteData> remoteDataProvider, Provider<Gson> gsonProvider) {
    return new SignupRemoteSourceFactory(module, remoteDataProvider, gsonProvider);
  }

  /**
   * Null inputs are allowed by the annotations; a null return from the module becomes a
   * NullPointerException.
   */
  public static AppRemoteDataSource provideSignupRemoteSource(AppModule instance,
      @Nullable SignupRepo.SignupRemoteData remoteData, @Nullable Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.createSignupRemoteSource(remoteData, gson));
  }
}
