/*
 * Supplies the StoreSaver used as the signup local source. get fetches a SignupLocalData and then
 * a Gson from their providers and passes both to AppModule.createSignupLocalSource. The result is
 * the local data source that SignupRepositoryFactory receives.
 */
package app.signup.factory;

import appmodule.AppModule;

import store.StoreSaver;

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
public final class SignupLocalSourceFactory implements Factory<StoreSaver> {
  private final AppModule module;

  private final Provider<SignupRepo.SignupLocalData> localDataProvider;

  /**
   * Read after localDataProvider in get, since Java evaluates arguments from left to right.
   */
  private final Provider<Gson> gsonProvider;

  public SignupLocalSourceFactory(AppModule module,
      Provider<SignupRepo.SignupLocalData> localDataProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.localDataProvider = localDataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoreSaver get() {
    return provideSignupLocalSource(module, localDataProvider.get(), gsonProvider.get());
  }

  /**
   * Stores the providers only; neither is queried until get.
   */
  public static SignupLocalSourceFactory create(AppModule module,
      Provider<SignupRepo.SignupLocalData> localDataProvider, Provider<Gson> gsonProvider) {
    return new SignupLocalSourceFactory(module, localDataProvider, gsonProvider);
  }

  public static StoreSaver provideSignupLocalSource(AppModule instance,
      @Nullable SignupRepo.SignupLocalData localData, @Nullable Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.createSignupLocalSource(localData, gson));
  }
}
