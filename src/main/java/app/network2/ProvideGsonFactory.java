/*
 * Supplies a Gson to the dependency graph by calling the NetworkModule's provideGson on each
 * get(). The call goes through the static provideGson, which throws NullPointerException if the
 * module returns null. create and the constructor only store the module.
 */
package app.network2;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated binding for NetworkModule.provideGson.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ProvideGsonFactory create(NetworkModule module) {
    return new ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
