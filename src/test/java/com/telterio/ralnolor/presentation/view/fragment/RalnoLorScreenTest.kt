package com.telterio.ralnolor.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.network3.ConnectivityChecker
import app.ralnolor.application.AppContextHolder
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.ralnolor.data.model.EnquiryListModel
import com.telterio.core.utils.apppref.AppPreferences
import config.AppConfig
import login.LoginInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralnolor.model.WriteRequestType
import ralnolor.model.WriteResult
import ralnolor.viewmodel.RalnoLorViewModel
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 77: write to us. The screen builds its component through its holder (no initializer does),
 * loads the enquiry types with the signed-in customer's details, and sends a typed enquiry,
 * which the backend stores under the chosen type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class RalnoLorScreenTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))
    private lateinit var app: app2.MainApplication

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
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
    fun writeToUsLoadsTheEnquiryTypesAndSendsATypedEnquiry() {
        val screen = RalnoLorScreen()
        // What the screen's initData does.
        AppContextHolder().initialize(app)
        AppContextHolder.instance.appComponent.inject(screen)
        val viewModel = screen.writeUseCase.create(RalnoLorViewModel::class.java)
        val results = mutableListOf<WriteResult>()
        viewModel.apiStatus.observeForever { results += it }

        viewModel.checkNetworkAndFetchPreferences()
        val model = await(results, WriteRequestType.ENQUIRY_TYPE).data as EnquiryListModel
        assertEquals(listOf("Feedback", "Order issue"), model.enquiryTypeList!!.map { it.enquiryTitle })
        // What the screen does with the answer.
        viewModel.setEnquiryTypes(model.enquiryTypeList)
        viewModel.setUserDetail(model.userDetail)
        assertEquals("Priya Menon", viewModel.nameText.value)
        assertEquals("+91 9000000001", viewModel.phoneDisplayText.value)

        viewModel.validateFields("Order issue", "My order came late", viewModel.nameText.value,
            viewModel.phoneDisplayText.value, viewModel.emailText.value)
        await(results, WriteRequestType.WRITE_TO_US)
        val enquiry = backend.enquiries().single()
        assertEquals("2", enquiry.get("categoryId").asString)
        assertEquals("My order came late", enquiry.get("description").asString)
        assertEquals("Priya Menon", enquiry.get("name").asString)
        assertEquals("00919000000001", enquiry.get("phoneNumber").asString)
        assertEquals(5001, enquiry.get("customerId").asInt)
    }

    private fun await(results: List<WriteResult>, type: WriteRequestType): WriteResult {
        val done = { r: WriteResult -> r.requestType == type || r.status != WriteRequestType.SUCCESS }
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none(done) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.last(done)
        assertEquals("${answer.data}", WriteRequestType.SUCCESS, answer.status)
        assertEquals(type, answer.requestType)
        return answer
    }
}
