package com.telterio.home.presentation.view.fragments

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.home.holders.CouponSliderViewHolder
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.home.data.model.response.coupons.Coupons
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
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
 * Job 13: from the start, a new user skips login and the home tab shows its dashboard: the coupon
 * slider pages through the backend's coupons for a guest (the slider shows two), cached under
 * GUESTUSER.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class HomeFragmentTest {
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

    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun homeDashboardShowsTheGuestsCoupons() {
        val home = FromTheStart.asGuest()
        val screen = FromTheStart.shownFragment(home) as HomeFragment
        val list = HomeSteps.list(screen.requireView())

        HomeSteps.until("the coupon slider shows") { (slider(list)?.adapter?.itemCount ?: 0) > 0 }
        val pages = slider(list)!!.adapter!!
        assertEquals(2, pages.itemCount)
        @Suppress("UNCHECKED_CAST")
        val shown = pages.javaClass.getDeclaredField("list").apply { isAccessible = true }.get(pages) as List<Any>
        assertEquals(listOf("COFFEE20", "BOGOCAKE", "FLAT50"), shown.map { (it as Coupons).couponCode })
        assertEquals(1L, DatabaseHolder.database.homeDao.countByKey("GUESTUSER"))
    }

    /** The dashboard's coupon row (its second), laid out, and its pager. */
    private fun slider(list: RecyclerView): ViewPager2? {
        val row = HomeSteps.holderAt(list, 1) as? CouponSliderViewHolder ?: return null
        return HomeSteps.find(row.itemView, ViewPager2::class.java)
    }
}
