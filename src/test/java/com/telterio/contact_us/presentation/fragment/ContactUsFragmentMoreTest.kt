package com.telterio.contact_us.presentation.fragment

import android.os.Looper
import android.provider.Settings
import app.ContactUsApp
import app.contact.viewmodel.ContactUsViewModel
import app.network3.ApiResult
import app.network3.ConnectivityChecker
import androidx.appcompat.app.AppCompatActivity
import app.util2.ActionType
import com.telterio.contact_us.data.model.AboutUsResponse
import com.telterio.contact_us.data.model.CountryContactInfo
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import config.AppConfig
import contactus.ContactUsInitializer
import login.LoginInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 74: a signed-in customer's contact-us screen shows the care number of the customer's
 * country and sends the form; the backend stores the enquiry under the customer and thanks them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class ContactUsFragmentMoreTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does for the login and contact-us modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        ContactUsInitializer().initialize(app)
        SeedCustomerLogin.logIn()
    }

    @After
    fun tearDown() {
        // The app's preferences object outlives the test: later tests start from a fresh install.
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun contactUsShowsTheCareNumberAndSendsTheEnquiry() {
        val screen = ContactUsFragmentMore()
        ContactUsApp.appComponent.fragmentComponent().inject(screen)
        val viewModel = screen.viewModelFactory.create(ContactUsViewModel::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.resultData.observeForever { results += it }

        viewModel.loadProfile()
        val care = await(results, ActionType.CUSTOMER_CARE_RESPONSE).data as CountryContactInfo
        assertEquals("1800 200 3001", care.displayNumber)

        // What the screen's submit sends for a signed-in customer.
        viewModel.configure("Priya Menon", "priya.menon@mail.example", "My latte was cold", "9000000001")
        val sent = await(results, ActionType.CONTACT_US_RESPONSE).data as AboutUsResponse
        assertEquals("Thank you, we have received your enquiry (reference 1)", sent.message)
        val enquiry = backend.enquiries().single()
        assertEquals("Priya Menon", enquiry.get("name").asString)
        assertEquals("9000000001", enquiry.get("userId").asString)
        assertEquals(5001, enquiry.get("customerId").asInt)
    }

    /**
     * On the form itself: the signed-in customer's name comes filled in; the customer presses the
     * keyboard's Enter after it and after the typed mobile (to go on), types the email and the
     * message and taps Submit.
     */
    @Test
    fun enterInTheNameAndMobileAddsNoLineAndTheFormIsSent() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = ContactUsFragmentMore()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val form = screen.binding
        MenuSteps.until("the name filled in") { form.etName.length() > 0 }
        form.etName.setSelection(form.etName.length())
        FromTheStart.typeKeys(form.etName, "\n")
        FromTheStart.typeKeys(form.etMobile, "9000000001\n")
        FromTheStart.typeKeys(form.etEmail, "priya.menon@mail.example")
        FromTheStart.typeKeys(form.etMessage, "My latte was cold")
        HomeSteps.touch(form.btnSubmit)
        MenuSteps.until("the enquiry", { "of ${listOf("${form.etName.text}", "${form.etMobile.text}")}" }) { backend.enquiries().isNotEmpty() }
        val enquiry = backend.enquiries().single()
        assertEquals(listOf("Priya Menon", "9000000001"), listOf(enquiry.get("name").asString, enquiry.get("userId").asString))
    }

    private fun await(results: List<ApiResult>, type: ActionType): ApiResult {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.type == type || it.type == ActionType.FAILED }
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.last { it.type == type || it.type == ActionType.FAILED }
        assertEquals("${answer.data}", type, answer.type)
        return answer
    }
}
