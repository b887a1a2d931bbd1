/*
 * Dagger-generated factory that builds a StoreLocationViewModel from two providers, a remote-data
 * use case and a local repository, reading each provider once per get. create builds a factory
 * from the providers, and newInstance constructs the ViewModel directly from ready values.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import store2.StoreLocalRepository;
import store2.StoreRemoteDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory1 implements Factory<StoreLocationViewModel> {
  private final Provider<StoreRemoteDataUseCase> mStoreRemoteUseCaseProvider;

  /**
   * Despite its name this provider supplies a StoreLocalRepository, passed as the second
   * constructor argument.
   */
  private final Provider<StoreLocalRepository> mStoreLocalDataUseCaseProvider;

  public ViewModelFactory1(Provider<StoreRemoteDataUseCase> mStoreRemoteUseCaseProvider,
      Provider<StoreLocalRepository> mStoreLocalDataUseCaseProvider) {
    this.mStoreRemoteUseCaseProvider = mStoreRemoteUseCaseProvider;
    this.mStoreLocalDataUseCaseProvider = mStoreLocalDataUseCaseProvider;
  }

  @Override
  public StoreLocationViewModel get() {
    // Builds a new StoreLocationViewModel each time.
    return newInstance(mStoreRemoteUseCaseProvider.get(), mStoreLocalDataUseCaseProvider.get());
  }

  public static ViewModelFactory1 create(
      Provider<StoreRemoteDataUseCase> mStoreRemoteUseCaseProvider,
      Provider<StoreLocalRepository> mStoreLocalDataUseCaseProvider) {
    return new ViewModelFactory1(mStoreRemoteUseCaseProvider, mStoreLocalDataUseCaseProvider);
  }

  public static StoreLocationViewModel newInstance(StoreRemoteDataUseCase mStoreRemoteUseCase,
      StoreLocalRepository mStoreLocalDataUseCase) {
    return new StoreLocationViewModel(mStoreRemoteUseCase, mStoreLocalDataUseCase);
  }
}
