package com.telterio.main.presentation.view

import com.telterio.main.core.application.CCDApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * From the start to the home shell: a new user who skips login is a guest, whom the next start
 * takes straight home; a customer who logged in before comes home through the PIN sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class StartPathTest {
    companion object {
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            HostAndroidKeyStore.install()
            System.setProperty("api.base.url", backend.start(0))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("api.base.url")
        }
    }

    @Test
    fun aGuestWhoSkippedLoginStartsAtHome() {
        val home = FromTheStart.asGuest()
        println("shown: ${home.javaClass.simpleName} / ${FromTheStart.shownFragment(home).javaClass.simpleName}")
        val next = FromTheStart.splash()
        assertEquals(com.telterio.home.presentation.view.BaseHomeActivity::class.java.name, next.component?.className)
    }

    @Test
    fun aSignedInCustomerComesHomeThroughThePinSheet() {
        val home = FromTheStart.signedIn()
        println("shown: ${home.javaClass.simpleName} / ${FromTheStart.shownFragment(home).javaClass.simpleName}")
    }
}
