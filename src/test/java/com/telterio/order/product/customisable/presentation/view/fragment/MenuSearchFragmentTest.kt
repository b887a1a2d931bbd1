package com.telterio.order.product.customisable.presentation.view.fragment

import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import api.result.ApiResponse
import api.result.LocationEvent
import app.binding.ProductDetailBinding
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.util2.ActionType
import com.telterio.core.utils.database.AppDatabase
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationService
import com.telterio.main.R
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.viewmodel.MenuViewModel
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
 * Job 32: searching the menu. The delivery menu of the nearest store (102) is loaded and stored as
 * MenuFragment loads it; the search screen, opened from it for that store (store_data,
 * MENU_FRAGMENT_UI) in an activity, lists the stored menu, and typing "latte" narrows its list to
 * the one product that matches; a word that no product matches shows the no-search-result panel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class MenuSearchFragmentTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))
    private val hostZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // The customer orders at noon, inside the stores' hours: the clock's zone is set so that
        // the local time is 12:00 (the host's clock itself can't be set).
        val utcMinutes = System.currentTimeMillis() / 60_000 % (24 * 60)
        TimeZone.setDefault(SimpleTimeZone(((12 * 60 - utcMinutes) * 60_000).toInt(), "Device"))
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        // A fresh process: the database opens on this test's application files, not on a former test's.
        AppDatabase.clearInstance()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the order module.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        OrderInitializer().initialize(app)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("api.base.url")
        TimeZone.setDefault(hostZone)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun searchingTheMenuListsTheMatchingProduct() {
        // The menu screen loads the nearest store's menu (which the search reads from the database).
        LocationService.saveLocationData(Location("fused").apply { latitude = 12.9716; longitude = 77.6380 })
        val menuScreen = MenuFragment()
        OrderApp.instance.appComponent.orderComponent().inject(menuScreen)
        val menuViewModel = menuScreen.viewModelFactory.create(MenuViewModel::class.java)
        val results = mutableListOf<ApiResponse>()
        val progress = mutableListOf<LocationEvent>()
        menuViewModel.responseStatusData.observeForever { results += it }
        menuViewModel.progressData.observeForever { progress += it }
        menuViewModel.loadNearbyMenu(0, true)
        idleUntil { results.any { it.apiType == ActionType.MENU_API } }
        val store = progress.last { it.status == ActionType.STORE_UPDATE }.data as StoreModel2

        // The search screen, opened for that store.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = MenuSearchFragment()
        screen.arguments = Bundle().apply {
            putParcelable("store_data", store)
            putBoolean("MENU_FRAGMENT_UI", true)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = find(screen.requireView(), RecyclerView::class.java)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(5, list.adapter!!.itemCount)

        // The user types the word and the keyboard's Enter: the search stays one line.
        val input = find(screen.requireView(), EditText::class.java)!!
        FromTheStart.typeKeys(input, "latte\n")
        assertEquals("latte", input.text.toString())
        idleUntil { list.adapter!!.itemCount == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(true, texts(list).contains("Cafe Latte"))

        // A word no product matches empties the list and shows the no-search-result panel (hidden while a product matches).
        val noResult = screen.requireView().findViewById<View>(com.telterio.main.R.id.animation_view)!!
        assertEquals(false, noResult.isShown)
        find(screen.requireView(), EditText::class.java)!!.setText("zzzz")
        idleUntil { noResult.isShown }
        assertEquals(0 to true, list.adapter!!.itemCount to noResult.isShown)
    }


    /**
     * The search opened from the menu, the order flow's menu destination (its search icon navigates
     * action_menu_to_search with the store): an Egg Puff added in the search shows on the menu's row
     * once Back closes the search (the search hands UPDATE_MENU to the menu's back stack entry).
     */
    @Test
    fun anItemAddedInTheSearchShowsOnTheMenu() {
        val (activity, shown) = searchFromTheMenu(12.9716, 77.6380)
        MenuSteps.rowNamed(find(shown()!!.requireView(), RecyclerView::class.java)!!, "Egg Puff") {
            DataBindingUtil.getBinding<ProductDetailBinding>(it)!!.addButton.performClick()
        }
        idleUntil { MenuSteps.cartRows().isNotEmpty() }
        activity.onBackPressedDispatcher.onBackPressed()
        val count = { (shown() as? MenuFragment)?.let { menu -> MenuSteps.rows(MenuSteps.binding(menu).menuRecycler) { texts(it) }.firstOrNull { "Egg Puff" in it }?.get(3) } }
        idleUntil { count() == "1" }
        assertEquals("1", count())
    }

    /**
     * While the search shows, the menu, its view gone, keeps no listener on the result the search hands it (each return
     * to the menu added one for good, which kept the menu and ran each result once more).
     */
    @Test
    fun theMenuOffTheScreenKeepsNoListenerForTheSearchsResult() {
        val shown = searchFromTheMenu(12.9716, 77.6380).second
        val result = NavHostFragment.findNavController(shown()!!).getBackStackEntry(R.id.menuFragment).savedStateHandle
            .getLiveData<Boolean>("UPDATE_MENU")
        assertEquals(false, result.hasObservers())
    }

    /** The user opens the search from Whitefield ITPL's menu and types "an": the Snack Combo, both of whose snacks match, is listed once. */
    @Test
    fun aComboWithTwoMatchingProductsIsListedOnce() {
        val search = searchFromTheMenu(12.9860, 77.7300).second()!!.requireView()
        val list = find(search, RecyclerView::class.java)!!
        FromTheStart.typeKeys(find(search, EditText::class.java)!!, "an")
        val names = { MenuSteps.rows(list) { texts(it)[1] } }
        // Each keystroke replaces the list's adapter with an empty one until the filtered menu comes back.
        idleUntil { names().let { it.isNotEmpty() && "Cappuccino" !in it } }
        assertEquals(listOf("Chicken Sandwich", "Paneer Wrap", "Snack Combo"), names())
    }

    /**
     * The phone at [lat], [lng]: the menu (the order flow's menu destination) shows its nearest store's menu and the user opens
     * its search (the search icon's call: action_menu_to_search with the store); the activity and the flow's shown screen.
     */
    private fun searchFromTheMenu(lat: Double, lng: Double): Pair<AppCompatActivity, () -> Fragment?> {
        LocationService.saveLocationData(Location("fused").apply { latitude = lat; longitude = lng })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        nav.setGraph(nav.navInflater.inflate(R.xml.order_nav_graph).apply { setStartDestination(R.id.menuFragment) },
            Bundle().apply { putBoolean("MENU_FRAGMENT_UI", true) })
        val shown = { host.childFragmentManager.primaryNavigationFragment }
        idleUntil { (shown() as? MenuFragment)?.let { it.view != null && MenuSteps.productNames(it).isNotEmpty() } == true }
        val store = MenuFragment::class.java.getDeclaredField("store").apply { isAccessible = true }.get(shown())
        nav.navigate(R.id.action_menu_to_search, Bundle().apply { putParcelable("store_data", store as StoreModel2) })
        idleUntil { ((shown() as? MenuSearchFragment)?.view?.let { find(it, RecyclerView::class.java) }?.adapter?.itemCount ?: 0) > 0 }
        return activity to shown
    }
}
