/*
 * Dagger factory that produces a RalnoLorRepo. Each call to get fetches the remote data and the
 * Gson from their providers and passes both to WriteModule.provideWriteInteractor. Only the
 * module's result is null-checked.
 */
package app.ralnolor.factory;

import app.ralnolor.repo.RalnoLorRepo;

import com.telterio.ralnolor.data.repository.WriteRepo;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WriteInteractorFactory implements Factory<RalnoLorRepo> {
  private final WriteModule module;

  private final Provider<WriteRepo.WriteRemoteData> repoProvider;

  private final Provider<Gson> gsonProvider;

  public WriteInteractorFactory(WriteModule module,
      Provider<WriteRepo.WriteRemoteData> repoProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RalnoLorRepo get() {
    // Arguments are resolved left to right: the remote data, which may first build WriteApi and
    // Retrofit, comes before Gson.
    return provideWriteInteractor(module, repoProvider.get(), gsonProvider.get());
  }

  public static WriteInteractorFactory create(WriteModule module,
      Provider<WriteRepo.WriteRemoteData> repoProvider, Provider<Gson> gsonProvider) {
    return new WriteInteractorFactory(module, repoProvider, gsonProvider);
  }

  public static RalnoLorRepo provideWriteInteractor(WriteModule instance,
      WriteRepo.WriteRemoteData repo, @Nullable Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideWriteInteractor(repo, gson));
  }
}
