package app.ralnolor.factory;

import dagger.Module;

/**
 * Declared on the write-to-us component but provides nothing.
 */
@Module
public class LegacyWriteModule {
}
