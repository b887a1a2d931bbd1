/*
 * Supplies a TransactionHelper by calling TransactionModule.provideTransactionHelper on every
 * get(). It has no dependencies, caches nothing and null-checks the result.
 */
package app.di7;

import app.transaction.domain.TransactionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransactionUseCaseFactory implements Factory<TransactionHelper> {
  private final TransactionModule module;

  public TransactionUseCaseFactory(TransactionModule module) {
    this.module = module;
  }

  @Override
  public TransactionHelper get() {
    return provideTransactionUseCase(module);
  }

  public static TransactionUseCaseFactory create(TransactionModule module) {
    // Only wraps the given module, which must already exist.
    return new TransactionUseCaseFactory(module);
  }

  public static TransactionHelper provideTransactionUseCase(TransactionModule instance) {
    // Delegates to provideTransactionHelper despite its own name; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionHelper());
  }
}
