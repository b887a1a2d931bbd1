package app.injection.aboutus;

import android.app.Application;
import android.content.Context;

import com.telterio.faq.core.application.di.AppComponent;
import com.telterio.faq.data.remote.FaqRemoteApi;

import javax.inject.Inject;

import di2.AppModule;
import di2.NetworkModule;
import faq.di.DaggerFaqComponent;

/**
 * Holder of the FAQ module: initialize builds the FAQ component, which fills the FAQ API and the
 * component; the FAQ screens reach the component and the application context here.
 */
public class AppContextHolder extends Application {

    public static AppContextHolder instance;

    public static Context appContext;

    /*
     * Nothing in the app's start calls initialize (CCDApp starts no FAQ initializer), so the holder
     * builds the FAQ component itself the first time a FAQ class reaches it, from the application
     * context and base URL that AppConfig holds by then.
     */
    static {
        new AppContextHolder().initialize((Application) config.AppConfig.Companion.getContext());
    }

    @Inject
    AppComponent appComponent;

    @Inject
    FaqRemoteApi faqRemoteApi;

    public void initialize(Application application) {
        instance = this;
        appContext = application.getApplicationContext();
        DaggerFaqComponent.builder()
                .appModule(new NetworkModule(config.AppConfig.getBaseUrl()))
                .legacyModule(new AppModule(application))
                .build()
                .inject(this);
    }

    public static AppContextHolder getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public Context getContext() {
        return appContext;
    }
}
