package app.injection4

import android.app.Application
import android.content.Context
import app.payment.di.AppModule
import app.payment.di.NetworkModule
import app.payment.di2.DaggerPaymentComponent
import com.telterio.payment.core.application.di.AppComponent
import com.telterio.payment.data.datasource.PaymentGatewayRemoteApi
import javax.inject.Inject

class ApiConfig : Application()
{
    companion object {
        @get:JvmStatic
        lateinit var appContext: ApiConfig
        @get:JvmStatic
        lateinit var mainAppContext: Context
        // The payment screens reach the component here; initialize fills it.
        lateinit var appComponent: AppComponent
        val instance: ApiConfig get() = appContext
        val context: Context get() = mainAppContext
        private const val BACKEND_URL = "https://payments-api.example"
    }

    @Inject
    lateinit var remoteApi: PaymentGatewayRemoteApi


    /**
     * Must run before any lateinit field is read, or that read throws
     * UninitializedPropertyAccessException.
     */
    fun initialize(appContext: Application) {
        // appContext is this instance, while mainAppContext is the passed application's context.
        // This holder is built by PaymentInitializer, not by Android, so it takes the application's
        // context as its base; the payment screens read strings through it.
        attachBaseContext(appContext.applicationContext)
        ApiConfig.appContext = this
        ApiConfig.mainAppContext = appContext.applicationContext

        // The component must be built before injectPaymentHost, which needs it to fill remoteApi.
        appComponent = DaggerPaymentComponent.builder()
            .appModule(AppModule(this))
            .networkModule(NetworkModule(config.AppConfig.baseUrl))
            .build()

        appComponent.injectPaymentHost(this)
    }
}
