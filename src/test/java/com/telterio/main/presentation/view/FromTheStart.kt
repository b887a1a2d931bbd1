package com.telterio.main.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.KeyCharacterMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.cart3.CartPresenter
import com.telterio.core.utils.database.AppDatabase
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.login.presentation.view.fragments.EnterPinFragment
import com.telterio.login.presentation.view.fragments.LoginScreen
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import io.reactivex.functions.Function
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/**
 * The program's start as a user meets it: Android has created CCDApp (the test's application,
 * with api.base.url pointing at the backend replacement before it starts), the launcher
 * SplashActivity plays its splash and opens the next screen, and the user goes on from there.
 */
object FromTheStart {
    /** Runs the main looper until [from] starts another screen; that screen's intent. */
    fun nextScreen(from: Activity, what: String): Intent {
        val deadline = System.currentTimeMillis() + 20_000
        var next = shadowOf(from).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(from).nextStartedActivity
        }
        assertNotNull("$what started no screen", next)
        return next
    }

    /**
     * Runs the main looper until [screen] is started (other screens, such as a permission request
     * or a screen an earlier splash still opens, may come before); its intent.
     */
    fun screenStarted(from: Activity, screen: Class<out Activity>, what: String): Intent {
        val deadline = System.currentTimeMillis() + 20_000
        val started = mutableListOf<Intent>()
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Started screens come out latest first; kept in the order they were started.
            started += generateSequence { shadowOf(from).nextStartedActivity }.toList().reversed()
            started.firstOrNull { it.component?.className == screen.name }?.let { return it }
        }
        throw AssertionError("$what did not start ${screen.simpleName}: $started")
    }

    /** Runs the main looper for a while, so that the screens' backend calls come back. */
    fun settle(millis: Long = 1_500) {
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The app's Rx tasks running now (its calls, their answers' handling, its store saving). */
    private val running = AtomicInteger()
    private val counted = Function<Runnable, Runnable> { task ->
        Runnable { running.incrementAndGet(); try { task.run() } finally { running.decrementAndGet() } }
    }

    /** Counts the tasks from every start on (again after a test reset the Rx plugins). */
    private fun countTasks() {
        if (RxJavaPlugins.getScheduleHandler() !== counted) RxJavaPlugins.setScheduleHandler(counted)
    }

    /**
     * Waits until the background work of the screens before (an earlier test's calls and store
     * saving, which write the app's preferences through its one shared editor) has ended, so that
     * none of it writes over the session the next step stores.
     */
    fun awaitBackgroundWork() {
        countTasks()
        val deadline = System.currentTimeMillis() + 20_000
        while (running.get() > 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    /** A device always has an ANDROID_ID (every request carries it); the host's is unset. */
    private fun deviceId() = Settings.Secure.putString(
        RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086"
    )

    /** Launches the splash and plays it; the intent of the screen it opens. */
    fun splash(): Intent {
        countTasks()
        deviceId()
        // The app's database outlives a test in the same run; each start is on a fresh install's.
        // Its instance is static: dropped, it opens again on this application's files, not on those
        // of a former test class's application (where a later reopen would not find the rows).
        AppDatabase.clearInstance()
        // So is the cart presenter's: its subscriptions read a former application's cart.
        CartPresenter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AppDatabase.getDatabase()?.clearAllTables()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The host has no display, so the window never turns visible: show the splash animation's
        // drawable as a screen would, and its autoplay starts.
        splash.findViewById<ImageView>(com.telterio.main.R.id.lottie_view)!!.drawable.setVisible(true, false)
        return nextScreen(splash, "the splash")
    }

    /** Creates the screen that [intent] opens, as Android would. */
    fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component?.className)
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /**
     * Presses the keys of [keys] on a keyboard into [field], each down and up, as typing does: the
     * field's own key handling (its inputType) takes or refuses each one.
     */
    fun typeKeys(field: TextView, keys: String) {
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(keys.toCharArray())!!.forEach { field.dispatchKeyEvent(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen shown in [activity]'s navigation host: its top sheet, or else its page. */
    fun shownFragment(activity: FragmentActivity): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager
        return host.fragments.lastOrNull { it is DialogFragment } ?: host.primaryNavigationFragment ?: host.fragments.last()
    }

    /** A new user: the splash opens login, where the user taps Skip; the home shell, as a guest. */
    fun asGuest(): BaseHomeActivity {
        val login = open(LoginActivity::class.java, splash())
        val screen = shownFragment(login) as LoginScreen
        val binding = LoginScreen::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen)
        (binding.javaClass.getField("skipButton").get(binding) as TextView).performClick()
        return open(BaseHomeActivity::class.java, nextScreen(login, "Skip"))
    }

    /**
     * The seed customer (REF-5001, PIN 1234), who logged in on an earlier run: the splash opens
     * login on the PIN sheet, the user types the PIN; the home shell, signed in.
     */
    fun signedIn(): BaseHomeActivity {
        deviceId()
        SeedCustomerLogin.logIn()
        val login = open(LoginActivity::class.java, splash())
        val sheet = shownFragment(login) as EnterPinFragment
        val root = sheet.requireView()
        listOf("pin_digit_1", "pin_digit_2", "pin_digit_3", "pin_digit_4").forEachIndexed { i, name ->
            val id = root.resources.getIdentifier(name, "id", root.context.packageName)
            root.findViewById<EditText>(id)!!.setText("1234"[i].toString())
        }
        return open(BaseHomeActivity::class.java, nextScreen(login, "the PIN sheet"))
    }
}
