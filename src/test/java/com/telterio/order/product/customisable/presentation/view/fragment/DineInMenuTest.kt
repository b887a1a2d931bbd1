package com.telterio.order.product.customisable.presentation.view.fragment

import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import api.result.ApiResponse
import app.network3.ConnectivityChecker
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.AppDatabase
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationService
import config.AppConfig
import order.OrderInitializer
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
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * Job 27: a table's QR / quick link opens the order screen with DINE_IN, the table's store and its
 * table number; the menu screen (injected by the order component) shows that store's menu with the
 * table, and keeps the table number for the order. The menu is loaded once, for that store (not
 * again for the store nearest to the device).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class DineInMenuTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))
    private val hostZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // The customer sits down at noon, inside the store's hours.
        val utcMinutes = System.currentTimeMillis() / 60_000 % (24 * 60)
        TimeZone.setDefault(SimpleTimeZone(((12 * 60 - utcMinutes) * 60_000).toInt(), "Device"))
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        AppDatabase.clearInstance()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        OrderInitializer().initialize(app)
    }

    @After
    fun tearDown() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
        TimeZone.setDefault(hostZone)
    }

    @Test
    fun tableOfAStoreOpensThatStoresMenuAndKeepsTheTable() {
        // The device is near another store (Indiranagar, 102): the table's store (MG Road, 101) must win.
        LocationService.saveLocationData(Location("fused").apply { latitude = 12.9716; longitude = 77.6380 })
        // Created and started, not yet laid out on a window: the screen's views hold what it binds.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().get()
        val screen = MenuFragment()
        // What OrderHomeActivity puts in the menu's arguments for fragment_name DINE_IN.
        screen.arguments = Bundle().apply {
            putString("store_id", "101")
            putBoolean("MENU_FRAGMENT_UI", true)
            putBoolean("FROM_MENU", true)
            putBoolean("IS_ONLY_MENU_LIST", false)
            putBoolean("IS_FROM_DINE", true)
            putString("TABLE_NUMBER", "12")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val results = mutableListOf<ApiResponse>()
        val storesShown = mutableListOf<Int?>()
        screen.menuViewModel.responseStatusData.observeForever { results += it }
        screen.menuViewModel.progressData.observeForever {
            if (it.status == ActionType.STORE_UPDATE) storesShown += (it.data as StoreModel2?)?.storeId
        }
        val deadline = System.currentTimeMillis() + 15_000
        while (results.none { it.apiType == ActionType.MENU_API } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A few seconds more, so that a second store lookup (the nearest store's) would come in too.
        val settle = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < settle) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val menus = results.filter { it.apiType == ActionType.MENU_API }
        assertEquals(results.map { "${it.javaClass.simpleName} ${it.apiType}" }.toString(), 1, menus.size)
        assertEquals("${(menus[0] as? ApiResponse.Failure)?.message}", true, menus[0] is ApiResponse.Success)
        assertEquals(listOf<Int?>(101), storesShown)

        val shown = texts(screen.requireView())
        assertEquals("$shown", true, shown.contains("MG Road"))
        assertEquals("$shown", false, shown.contains("Indiranagar 100ft Road"))
        assertEquals("$shown", true, shown.contains("Table 12"))
        assertEquals("12", AppPreferences.getString("TABLE_NUMBER"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
