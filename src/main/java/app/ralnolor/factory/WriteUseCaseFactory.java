/*
 * Dagger factory that produces a WriteUseCase. Each call to get fetches a RalnoLorRepo from its
 * provider and passes it to WriteModule.provideWriteUseCase, and a null result throws.
 */
package app.ralnolor.factory;

import ralnolor.viewmodel.WriteUseCase;

import app.ralnolor.repo.RalnoLorRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WriteUseCaseFactory implements Factory<WriteUseCase> {
  private final WriteModule module;

  private final Provider<RalnoLorRepo> interactorProvider;

  public WriteUseCaseFactory(WriteModule module, Provider<RalnoLorRepo> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WriteUseCase get() {
    // Asking for the repo here can set off the whole chain below it, through remote data and
    // WriteApi down to Retrofit.
    return provideWriteUseCase(module, interactorProvider.get());
  }

  public static WriteUseCaseFactory create(WriteModule module,
      Provider<RalnoLorRepo> interactorProvider) {
    return new WriteUseCaseFactory(module, interactorProvider);
  }

  /**
   * Static form for a caller that already has a repo in hand.
   */
  public static WriteUseCase provideWriteUseCase(WriteModule instance, RalnoLorRepo repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideWriteUseCase(repo));
  }
}
