/*
 * Dagger module that only keeps the Application handed to its constructor.
 */
package app.payment.di;

import android.app.Application;

import dagger.Module;

@Module
public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
