/*
 * Sets the order module up by hand in a Robolectric application, signs the seed customer in
 * against a local backend started for each test, and then drives the e-invoice view model directly
 * instead of through a shown fragment. The screen is injected from the order component, and the
 * view model is created from what that injection filled in. Every state the view model emits is
 * recorded, and the main looper is run until a state other than loading arrives. The file at the
 * returned path is then downloaded and checked to be a PDF naming TXN-7001.
 */
package com.telterio.order.order_history.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import api.result.ApiResponse
import app.cart2.EInvoiceViewModel
import app.core.OrderApp
import app.network3.ConnectivityChecker
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.order.order_history.data.model.req.DownloadEInvoiceRequest
import com.telterio.order.order_history.data.model.res.DownloadEInvoiceResponse
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import config.AppConfig
import login.LoginInitializer
import order.OrderInitializer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.io.File
import java.net.URL
import java.nio.file.Paths

/**
 * Job 52: the e-invoice screen, injected by the order holder's component, asks the backend for the
 * invoice of the seed customer's delivered order 7001; the document at the path it gets back, as
 * the viewer the screen hands it to loads it, is a PDF of that order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class EInvoiceScreenTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend, which setUp
     * starts and tearDown stops.
     */
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        // Port 0 lets the server pick a free port, and the address it returns becomes api.base.url
        // before the module initializers below run.
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does for the login and order modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        OrderInitializer().initialize(app)
        SeedCustomerLogin.logIn()
    }

    @After
    fun tearDown() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun invoiceOfTheOrderIsDownloadedToAFile() {
        val screen = EInvoiceScreen()
        OrderApp.instance.appComponent.injectEInvoiceScreen(screen)
        val viewModel = screen.screen.create(EInvoiceViewModel::class.java)
        val results = mutableListOf<ApiResponse>()
        viewModel.state.observeForever { results += it }

        // What the screen's onViewCreated starts for its txnOid argument.
        viewModel.checkAndDownload(DownloadEInvoiceRequest("7001"))
        // This polls for up to 10 s. Every 20 ms the main looper is idled so that posted states
        // reach the observer, and the loop stops at the first state that is not LoadingState.
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it !is ApiResponse.LoadingState } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // If the deadline passed with only loading states, this is a LoadingState, and the next
        // assertion fails with it as its message.
        val answer = results.last()
        assertTrue("${(answer as? ApiResponse.Failure)?.message ?: answer}", answer is ApiResponse.Success)
        val path = ((answer as ApiResponse.Success).data as DownloadEInvoiceResponse).invoicePath!!
        val file = File.createTempFile("invoice-7001", ".pdf")
        URL(path).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        // ISO-8859-1 maps each byte to exactly one character, so the binary PDF reads without
        // decoding errors and its header and text can be matched as a plain string.
        val text = file.readText(Charsets.ISO_8859_1)
        assertTrue(text, text.startsWith("%PDF-"))
        assertTrue(text, text.contains("Tax invoice TXN-7001"))
        file.delete()
    }
}
