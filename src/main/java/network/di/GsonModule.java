/*
 * Supplies the Gson built by NetworkModule.provideGson to Dagger, which hands it to anything that
 * asks for Gson, RetrofitModule among them.
 */
package network.di;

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
public final class GsonModule implements Factory<Gson> {
  private final NetworkModule module;

  public GsonModule(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // provideGson is called again on each get, and a null result throws here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }

  public static GsonModule create(NetworkModule module) {
    return new GsonModule(module);
  }
}
