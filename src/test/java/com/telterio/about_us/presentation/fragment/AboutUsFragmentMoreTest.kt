package com.telterio.about_us.presentation.fragment

import android.widget.ImageView
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ContentPaths
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 73: from the start, a guest taps More › About us; the about-us screen lists the items the
 * backend holds, and each, tapped, shows its own story.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class AboutUsFragmentMoreTest {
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
    fun aboutUsRowShowsTheBackendsItems() {
        val home = FromTheStart.asGuest()
        ContentPaths.tapMoreRow(home, "About us")
        FromTheStart.settle()

        val screen = FromTheStart.shownFragment(home) as AboutUsFragmentMore
        // A row is as tall as its card, so both rows show at once.
        ScreenRects.assertTwoRowsShow("about us rows", screen.binding.recyclerView)
        val titles = ContentPaths.eachRow(screen.binding.recyclerView) { ContentPaths.text(it, "title") }
        assertEquals(listOf("Our Story", "Our Coffee"), titles)
        // Each row's icon shows (our about_us_icon_placeholder shape had no size: 1 px).
        ContentPaths.eachRow(screen.binding.recyclerView) { it.findViewById<ImageView>(R.id.icon)!! }.forEach { assertTrue("about us icon ${it.width}x${it.height}", it.width > 1 && it.height > 1) }
        // Each row's icon stands beside its title, not under it.
        ContentPaths.eachRow(screen.binding.recyclerView) { ScreenRects.assertApart("about us row", it.findViewById(R.id.icon)!!, it.findViewById(R.id.title)!!) }
        // A row, tapped, opens its story: the backend's text for that item.
        ContentPaths.rowShowing(screen.binding.recyclerView, "Our Story")!!.performClick()
        FromTheStart.settle()
        val story = home.supportFragmentManager.fragments.single { it is AboutUsDetailFragmentMore } as AboutUsDetailFragmentMore
        assertEquals("Telterio started as one coffee cart in Bengaluru and now serves cafes across the country.",
            org.robolectric.Shadows.shadowOf(story.binding.webView).lastLoadDataWithBaseURL.data)
        // Its picture shows, a bitmap of a real size, apart from the title; the text's web view has the screen under them,
        // not the whole screen over them (a web view here gets no frame, so its measured height tells).
        HomeSteps.until("the story's picture shows") { story.binding.logoImage.drawable is android.graphics.drawable.BitmapDrawable }
        FromTheStart.settle()
        story.binding.logoImage.let { assertTrue("story picture ${it.width}x${it.height}", it.width > 1 && it.height > 1) }
        ScreenRects.assertApart("story", story.binding.logoImage, story.binding.titleText)
        val text = story.binding.webView.measuredHeight
        assertTrue("the text is $text high under the title's ${ScreenRects.rect(story.binding.titleText)}",
            text > 0 && ScreenRects.rect(story.binding.titleText).bottom + text <= ScreenRects.rect(story.binding.root).bottom)
        // Its share icon shows, and a finger on its back icon goes back to the list.
        assertTrue("the story's share icon shows", story.binding.closeImage.width > 0)
        HomeSteps.touch(story.binding.backImage)
        FromTheStart.settle()
        assertTrue("back from the story", home.supportFragmentManager.fragments.none { it is AboutUsDetailFragmentMore })
        // The second row opens its own story and keeps it (the list's first story came over it).
        ContentPaths.rowShowing(screen.binding.recyclerView, "Our Coffee")!!.performClick()
        FromTheStart.settle()
        val coffee = home.supportFragmentManager.fragments.single { it is AboutUsDetailFragmentMore } as AboutUsDetailFragmentMore
        assertEquals("Our Coffee" to "Our beans come from estates in Chikmagalur and Coorg, roasted every week.",
            coffee.binding.titleText.text.toString() to org.robolectric.Shadows.shadowOf(coffee.binding.webView).lastLoadDataWithBaseURL.data)
    }
}
