/*
 * Supplies the Gson instance by calling NetworkModule.provideGson; get() and the static proxyGson
 * take the same path, and checkNotNullFromProvides turns a null from the module into an exception.
 */
package app.di.network2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GsonFactory implements Factory<com.google.gson.Gson> {
    /**
     * Module whose provideGson runs again on every get(), since this class keeps no instance.
     */
    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public com.google.gson.Gson get() {
        return proxyGson(module);
    }

    public static GsonFactory create(NetworkModule module) {
        return new GsonFactory(module);
    }

    public static com.google.gson.Gson proxyGson(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGson());
    }
}
