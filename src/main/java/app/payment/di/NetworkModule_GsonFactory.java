/*
 * Factory for the Gson binding: each get() calls the module's provideGson again and keeps no
 * instance of its own, so any sharing comes from how the component wraps this factory.
 */
package app.payment.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetworkModule_GsonFactory create(NetworkModule module) {
    return new NetworkModule_GsonFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
