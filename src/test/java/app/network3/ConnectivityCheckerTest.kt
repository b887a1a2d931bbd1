package app.network3

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.model2.UserSession
import app.util2.ActionType
import com.google.gson.Gson
import com.telterio.util.alert_dialog.ConfirmationDialog
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

/** The shared network and session helpers: online/offline answers, result mapping, the stored session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityCheckerTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        ConnectivityChecker.init(context)
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun setNetwork(type: Int?) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = type?.let {
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED
            )
        }
        shadowOf(manager).setActiveNetworkInfo(info)
    }

    @Test
    fun wifiOrMobileIsOnlineAndNoNetworkIsOffline() {
        setNetwork(ConnectivityManager.TYPE_WIFI)
        assertTrue(ConnectivityChecker.hasInternetConnection().blockingGet())
        setNetwork(ConnectivityManager.TYPE_MOBILE)
        assertTrue(ConnectivityChecker.observeConnectivity().blockingGet())
        setNetwork(null)
        assertFalse(ConnectivityChecker.observe().blockingGet())
    }

    @Test
    fun receiverTellsListenersTheNewState() {
        val heard = mutableListOf<Boolean>()
        AppInitConfig.addConnectivityListener { heard.add(it) }
        context.registerReceiver(AppInitConfig(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        setNetwork(null)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        setNetwork(ConnectivityManager.TYPE_WIFI)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), heard)
    }

    @Test
    fun resultsCarryTheirTypeDataAndCode() {
        val ok = ApiResult.success("body")
        assertEquals(ActionType.SUCCESS, ok.type)
        assertEquals("body", ok.data)
        assertEquals(ActionType.FAIL, ApiResult.fail("bad request").type)
        val auth = ApiResult.authFailure(401)
        assertEquals(ActionType.AUTH_FAIL, auth.type)
        assertNull(auth.data)
        assertEquals(401, auth.code)
        assertEquals(ActionType.DEFAULT_ERROR, ApiResult.defaultError("oops").type)
        val offline = StatusPayload(ActionType.NO_INTERNET, "no connection")
        assertEquals(ActionType.NO_INTERNET, offline.type)
        assertEquals("no connection", offline.value)
    }

    @Test
    fun sessionSurvivesItsJsonForm() {
        val session = UserSession()
        session.isLogin = true
        session.tokenType = "Bearer"
        session.accessToken = "abc"
        session.memberid = 42L
        val restored = Gson().fromJson(Gson().toJson(session), UserSession::class.java)
        assertTrue(restored.isLogin)
        assertEquals(42L, restored.memberid)
        assertEquals("Bearer abc", restored.getToken())
    }

    @Test
    fun confirmationDialogRunsTheChosenCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val dialog = ConfirmationDialog(activity, "Remove it?", "Confirm", "Yes", "No")
        dialog.setCallback(object : ConfirmationDialog.ConfirmationCallcack {
            override fun onConfirm() { calls.add("confirm") }
            override fun onCancel() { calls.add("cancel") }
        })
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("confirm"), calls)
        assertFalse(dialog.isShowing)
    }
}
