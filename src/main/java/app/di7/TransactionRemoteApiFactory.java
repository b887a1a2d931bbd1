/*
 * Builds a TransactionRemoteApi from Retrofit. get() resolves a Retrofit instance through its
 * provider, then passes it to TransactionModule.provideTransactionRemoteApi and returns the result
 * only if it is non-null.
 */
package app.di7;

import com.telterio.order.order_history.data.datasource.remote.TransactionRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransactionRemoteApiFactory implements Factory<TransactionRemoteApi> {
  private final TransactionModule module;

  /**
   * Queried on every get(), so each API is built from whatever Retrofit the provider supplies at
   * that point.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TransactionRemoteApiFactory(TransactionModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionRemoteApi get() {
    // Order matters: the module method needs the Retrofit instance as input, so it is resolved
    // first.
    return provideTransactionRemoteApi(module, retrofitProvider.get());
  }

  public static TransactionRemoteApiFactory create(TransactionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TransactionRemoteApiFactory(module, retrofitProvider);
  }

  public static TransactionRemoteApi provideTransactionRemoteApi(TransactionModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionRemoteApi(retrofit));
  }
}
