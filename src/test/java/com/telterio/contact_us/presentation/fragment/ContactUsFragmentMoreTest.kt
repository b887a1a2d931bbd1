package com.telterio.contact_us.presentation.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.data.model.response.coupons.CityBanner
import com.telterio.home.presentation.view.fragments.HomeFragment
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import unnamed.BannerSliderAdapter
import app.home.holders.BannerSliderViewHolder
import java.nio.file.Paths

/**
 * Job 74: from the start, the signed-in customer taps the home dashboard's banner linked to
 * "Contact Us"; the contact form shows the care number of the customer's country and the
 * customer's name. With fields empty, Submit stays off; with the mobile, email and message typed
 * (the keyboard's Enter after the name and the mobile adds no line) the backend stores the enquiry
 * under the customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class ContactUsFragmentMoreTest {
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
    fun theContactUsBannerOpensTheFormWhichSendsTheEnquiry() {
        val home = FromTheStart.signedIn()
        val list = HomeSteps.list((FromTheStart.shownFragment(home) as HomeFragment).requireView())
        // The dashboard's last row pages through the banners; one links to "Contact Us".
        val pager = { (HomeSteps.holderAt(list, list.adapter!!.itemCount - 1) as? BannerSliderViewHolder)?.let { HomeSteps.find(it.itemView, ViewPager2::class.java) } }
        HomeSteps.until("the banners show") { (pager()?.adapter?.itemCount ?: 0) > 0 }
        val banners = BannerSliderAdapter::class.java.getDeclaredField("items").apply { isAccessible = true }.get(pager()!!.adapter) as List<*>
        val at = banners.indexOfFirst { (it as? CityBanner)?.linkTo == "Contact Us" }
        pager()!!.setCurrentItem(at, false)
        val pages = pager()!!.getChildAt(0) as RecyclerView
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1080, 540)
        val page = pages.findViewHolderForAdapterPosition(at)
        assertTrue("the Contact Us banner at $at of ${banners.map { (it as? CityBanner)?.linkTo ?: it }}", page != null)
        page!!.itemView.performClick()

        val form = (FromTheStart.shownFragment(home) as ContactUsFragmentMore).binding
        HomeSteps.until("the care number shows") { "1800 200 3001" in HomeSteps.texts(form.root) }
        MenuSteps.until("the name filled in") { form.etName.length() > 0 }
        // With the email and message empty, Submit stays off: a touch sends nothing.
        assertFalse(form.btnSubmit.isEnabled)
        HomeSteps.touch(form.btnSubmit)
        FromTheStart.settle(500)
        assertTrue(backend.enquiries().isEmpty())

        form.etName.setSelection(form.etName.length())
        FromTheStart.typeKeys(form.etName, "\n")
        FromTheStart.typeKeys(form.etMobile, "9000000001\n")
        FromTheStart.typeKeys(form.etEmail, "priya.menon@mail.example")
        FromTheStart.typeKeys(form.etMessage, "My latte was cold")
        HomeSteps.touch(form.btnSubmit)
        MenuSteps.until("the enquiry", { "of ${listOf(form.etName, form.etMobile, form.etEmail, form.etMessage).map { "${it.text}" }}" }) { backend.enquiries().isNotEmpty() }
        val enquiry = backend.enquiries().single()
        assertEquals(listOf("Priya Menon", "9000000001", "priya.menon@mail.example", "My latte was cold", "5001"),
            listOf("name", "userId", "email", "message", "customerId").map { enquiry.get(it).asString })
    }
}
