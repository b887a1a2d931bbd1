package com.telterio.faq.presentation.fragment

import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
import org.junit.Before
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
 * Job 71: from the start, a guest goes More › Feedback and taps the FAQ link; the FAQ screen shows
 * the online categories and the questions of the first one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class FaqFragmentMoreTest {
    companion object {
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            HostAndroidKeyStore.install()
            System.setProperty("api.base.url", backend.start(ContentPaths.FAQ_BACKEND_PORT))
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
    fun faqShowsTheOnlineCategoriesAndTheFirstCategorysQuestions() {
        val screen = ContentPaths.placed(ContentPaths.faq(FromTheStart.asGuest())) as FaqFragmentMore
        // The toolbar's back, the search, its clear button and both lists each have their own place.
        ScreenRects.assertApart("FAQ screen", screen.binding.emptyState.backIcon, screen.binding.searchInput, screen.binding.backButton,
            screen.binding.listView, screen.binding.secondListView)

        // A question row is as tall as its words, so both questions show at once.
        ScreenRects.assertTwoRowsShow("FAQ questions", screen.binding.secondListView)
        val categories = ContentPaths.eachRow(screen.binding.listView) { ContentPaths.texts(it) }.flatten()
        assertEquals(listOf("Orders", "Rewards"), categories.filter { it.isNotBlank() })
        val questions = ContentPaths.eachRow(screen.binding.secondListView) { ContentPaths.texts(it) }.flatten()
        assertEquals(listOf("Can I cancel an order?", "How do I pick up my order?"), questions.filter { it.isNotBlank() })
        assertEquals(emptyList<android.view.View>(), ContentPaths.drawnOver(screen.requireView()))
        // Another category, tapped, shows its own online questions.
        ContentPaths.rowShowing(screen.binding.listView, "Rewards")!!.performClick()
        FromTheStart.settle(500)
        val rewards = ContentPaths.eachRow(screen.binding.secondListView) { ContentPaths.texts(it) }.flatten()
        assertEquals(listOf("How do I earn Beans?"), rewards.filter { it.isNotBlank() })
        ContentPaths.rowShowing(screen.binding.listView, "Orders")!!.performClick()
        FromTheStart.settle(500)

        // The search is one line: the keyboard's Enter after the words adds no line break, so the
        // question searched for still shows.
        FromTheStart.typeKeys(screen.binding.searchInput, "cancel\n")
        FromTheStart.settle(500)
        assertEquals("cancel", screen.binding.searchInput.text.toString())
        val found = ContentPaths.eachRow(screen.binding.secondListView) { ContentPaths.texts(it) }.flatten()
        assertEquals(listOf("Can I cancel an order?"), found.filter { it.isNotBlank() })
    }
}
