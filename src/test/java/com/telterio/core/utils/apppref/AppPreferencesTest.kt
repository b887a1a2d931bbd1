package com.telterio.core.utils.apppref

import android.content.Context
import app.util2.AppUtils
import app2.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.model2.UserSession
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.device.HostAndroidKeyStore

/**
 * The session as the app keeps it: AppPreferences stores it encrypted under PREF_OBJECT, and the
 * network headers are built from what it stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AppPreferencesTest {
    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        MainApplication.appContext = RuntimeEnvironment.getApplication() as MainApplication
        MainApplication.mainAppContext = MainApplication.appContext
    }

    // The preferences object outlives the test: later tests start as a fresh install.
    @After
    fun tearDown() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun signedInSessionIsStoredEncryptedAndGivesTheAuthorizationHeader() {
        // getPrefModel opens the store; the session it hands out while nothing is saved is shared,
        // so the test saves one of its own.
        AppPreferences.getPrefModel()
        val session = UserSession()
        session.isLogin = true
        session.tokenType = "Bearer"
        session.accessToken = "tok-123"
        AppPreferences.setStringValue("guestToken", "guest-9")
        AppPreferences.savePrefModel(session)

        assertTrue(AppPreferences.getPrefModel().isLogin)
        assertEquals("Bearer tok-123", AppUtils.getAuthorizationHeader())
        // The guest token is sent only while nobody is signed in.
        assertEquals(" ", AppUtils.getGuestToken())
        // At rest the store holds no plain token.
        val context = MainApplication.mainAppContext
        val raw = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).all.toString()
        assertFalse(raw.contains("tok-123"))
    }
}
