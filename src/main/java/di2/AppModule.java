/*
 * Dagger module that keeps the Application passed to its constructor.
 */
package di2;

import android.app.Application;

import dagger.Module;

@Module
public class AppModule {
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
