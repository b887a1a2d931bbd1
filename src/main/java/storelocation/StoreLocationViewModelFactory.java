/*
 * Supplies StoreLocationViewModel objects to the dependency graph. The two providers are stored
 * once at construction, and each get() pulls one value from each and passes them to newInstance,
 * which calls the constructor. create is the static entry the graph uses to build this factory,
 * and newInstance also serves callers that already hold both values.
 */
package storelocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import store2.StoreLocalRepository;
import store2.StoreRemoteDataUseCase;

/**
 * Generated factory for the @Inject constructor of StoreLocationViewModel: a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StoreLocationViewModelFactory implements Factory<StoreLocationViewModel> {
  // Supplies the first constructor argument and is asked anew on every get().
  private final Provider<StoreRemoteDataUseCase> storeRemoteDataUseCaseProvider;

  // Its name speaks of a use case, but it supplies a StoreLocalRepository, the second constructor
  // argument.
  private final Provider<StoreLocalRepository> storeLocalDataUseCaseProvider;

  public StoreLocationViewModelFactory(Provider<StoreRemoteDataUseCase> storeRemoteDataUseCaseProvider, Provider<StoreLocalRepository> storeLocalDataUseCaseProvider) {
    this.storeRemoteDataUseCaseProvider = storeRemoteDataUseCaseProvider;
    this.storeLocalDataUseCaseProvider = storeLocalDataUseCaseProvider;
  }

  @Override
  public StoreLocationViewModel get() {
    // Java evaluates arguments left to right, so the remote provider is always asked before the
    // local one; each call builds a new ViewModel.
    return newInstance(storeRemoteDataUseCaseProvider.get(), storeLocalDataUseCaseProvider.get());
  }

  public static StoreLocationViewModelFactory create(Provider<StoreRemoteDataUseCase> storeRemoteDataUseCaseProvider, Provider<StoreLocalRepository> storeLocalDataUseCaseProvider) {
    return new StoreLocationViewModelFactory(storeRemoteDataUseCaseProvider, storeLocalDataUseCaseProvider);
  }

  public static StoreLocationViewModel newInstance(StoreRemoteDataUseCase storeRemoteDataUseCase, StoreLocalRepository storeLocalDataUseCase) {
    return new StoreLocationViewModel(storeRemoteDataUseCase, storeLocalDataUseCase);
  }
}
