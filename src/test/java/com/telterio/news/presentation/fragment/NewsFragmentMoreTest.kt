package com.telterio.news.presentation.fragment

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ContentPaths
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.main.presentation.view.SplashActivity
import com.telterio.main.R
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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
 * Job 76: a guest opens the app from a news link; the splash takes them home, home opens the
 * press releases, which list the published ones; tapping one shows its story.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class NewsFragmentMoreTest {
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

    // The app's preferences object outlives a test: each starts as a fresh install.
    @Before
    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun aNewsLinkListsThePressReleasesAndOpensOne() {
        FromTheStart.asGuest()
        val link = Intent().putExtra("dynamicLink", "https://telterio.example/newsList")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        val home = FromTheStart.open(BaseHomeActivity::class.java, FromTheStart.nextScreen(splash, "the news link"))
        val order = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "home for newsList"))
        FromTheStart.settle()

        val list = ContentPaths.placed(order) as NewsFragmentMore
        // A news row is as tall as its card, so both releases show at once.
        ScreenRects.assertTwoRowsShow("news rows", list.binding.recyclerView)
        // The toolbar (back arrow and title) lies above the list, not over its first row.
        ScreenRects.assertApart("toolbar and first news row", list.requireView().findViewById<View>(R.id.back_icon)!!.parent as View, list.binding.recyclerView.getChildAt(0))
        val shown = ContentPaths.eachRow(list.binding.recyclerView) { ContentPaths.texts(it) }.flatten()
        assertTrue(shown.toString(), shown.containsAll(listOf("Telterio opens 100th cafe", "Bakes comes to Mumbai")))
        // Each row shows its publish date (the backend's yyyy-MM-dd HH:mm:ss, as the list reads it).
        assertEquals(2, shown.count { it == "1st January 2024" })
        // A row's picture, date and title sit apart, not drawn on one another.
        ContentPaths.rowShowing(list.binding.recyclerView, "Telterio opens 100th cafe")!!.let { row ->
            ScreenRects.assertApart("news row", row.findViewById<ImageView>(R.id.card_image)!!,
                ScreenRects.text(row) { it == "1st January 2024" }, ScreenRects.text(row) { it == "Telterio opens 100th cafe" })
        }
        // Each row's picture shows (our placeholder_image shape had no size: 1 px).
        ContentPaths.eachRow(list.binding.recyclerView) { it.findViewById<ImageView>(R.id.card_image)!! }.forEach { assertTrue("news picture ${it.width}x${it.height}", it.width > 1 && it.height > 1) }
        // The loaded list is the view shown (the empty container stays hidden).
        assertTrue(list.binding.recyclerView.isShown)
        // Nothing of the order activity (its nav host's menu home) is drawn over the list.
        assertEquals(emptyList<View>(), ContentPaths.drawnOver(list.requireView()))
        ContentPaths.rowShowing(list.binding.recyclerView, "Telterio opens 100th cafe")!!.performClick()
        FromTheStart.settle(500)

        val story = ContentPaths.placed(order) as NewsDetailsFragment
        assertTrue(ContentPaths.texts(story.requireView()).toString(),
            "Telterio opens 100th cafe" in ContentPaths.texts(story.requireView()))
        assertEquals("1st January 2024", story.binding.subtitleView.text.toString())
        // The story's content shows (it stayed hidden, as while loading).
        assertTrue(story.binding.rootLayout.isShown)
        story.binding.newsImage.let { assertTrue("story picture ${it.width}x${it.height}", it.width > 1 && it.height > 1) }
    }

    /** A news link names a story: the backend's story is loaded and its content shows, not the loading state. */
    @Test
    fun aNewsLinkShowsItsStory() {
        FromTheStart.asGuest()
        val link = Intent().putExtra("dynamicLink", "https://telterio.example/newsDetail?pressReleaseOid=601")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        val order = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(splash, "the news link"))
        FromTheStart.settle()

        val story = ContentPaths.placed(order) as NewsDetailsFragment
        assertTrue(ContentPaths.texts(story.requireView()).toString(), "Telterio opens 100th cafe" in ContentPaths.texts(story.requireView()))
        assertTrue(story.binding.rootLayout.isShown)
    }

    /** Offline, a news link's story says it could not be loaded (it showed the empty story, with its error hidden). */
    @Test
    fun aNewsLinkOfflineSaysItsStoryCouldNotLoad() {
        FromTheStart.asGuest()
        val link = Intent().putExtra("dynamicLink", "https://telterio.example/newsDetail?pressReleaseOid=601")
        val next = FromTheStart.nextScreen(Robolectric.buildActivity(SplashActivity::class.java, link).setup().get(), "the news link")
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            val story = ContentPaths.placed(FromTheStart.open(OrderHomeActivity::class.java, next).also { FromTheStart.settle() }) as NewsDetailsFragment
            assertFalse(story.binding.rootLayout.isShown)
            assertTrue(ScreenRects.text(story.requireView()) { it == "This news could not be loaded. Please try again." }.isShown)
        } finally {
            shadowOf(manager).setActiveNetworkInfo(online)
        }
    }
}
