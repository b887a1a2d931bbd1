package com.telterio.faq.presentation.fragment

import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * Job 72: from the start, a guest opens the FAQ, taps a question, reads its answer and votes it
 * helpful; the backend counts the vote.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class FaqAnswerFragmentTest {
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
    fun aQuestionsAnswerIsVotedHelpful() {
        val order = ContentPaths.faq(FromTheStart.asGuest())
        val faq = ContentPaths.placed(order) as FaqFragmentMore
        val question = ContentPaths.rowShowing(faq.binding.secondListView, "Can I cancel an order?")
        assertNotNull("${ContentPaths.texts(faq.requireView())}", question)
        question!!.performClick()
        FromTheStart.settle(500)

        val answer = ContentPaths.placed(order) as FaqAnswerFragment
        assertEquals("Can I cancel an order?", answer.binding.tvQuestion.text.toString())
        // The question, the yes/no votes and Write to us each have their own place.
        answer.binding.run { ScreenRects.assertApart("FAQ answer", tvQuestion, btnYes, btnNo, btnRalnoLor) }
        // Its back control shows an icon a finger can hit (an empty image was 0x0).
        val back = answer.binding.ivBack
        assertTrue("${back.width}x${back.height}", minOf(back.width, back.height) >= 24 * back.resources.displayMetrics.density)
        // The helpful yes/no votes each show a word (they were blank).
        listOf(answer.binding.btnYes, answer.binding.btnNo).forEach { assertTrue("a vote shows '${it.text}'", it.text.isNotBlank()) }
        answer.binding.btnYes.performClick()
        FromTheStart.settle()
        assertArrayEquals(intArrayOf(1, 0), backend.faqVotes(11))
        // Each vote reads on its colour, the chosen one unlike the other (the grey words were under 3:1 on the vote colours).
        val votes = listOf(answer.binding.btnYes, answer.binding.btnNo)
        assertTrue(votes.joinToString { "'${it.text}' %.2f".format(ScreenRects.contrast(it)) },
            votes.all { ScreenRects.contrast(it) >= 3 } && ScreenRects.backColour(votes[0]) != ScreenRects.backColour(votes[1]))
        // Write to us asks a guest to log in first.
        answer.binding.btnRalnoLor.performClick()
        assertEquals("com.telterio.login.presentation.view.LoginActivity", FromTheStart.nextScreen(order, "write to us").component?.className)
    }
}
