package com.telterio.profile.presentation.view.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.telterio.profile.presentation.view.Dialog.CityListDialog
import com.telterio.profile.presentation.view.Dialog.StateListDialog
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.loyalty.reward.presentation.view.fragment.LoyaltyTabs
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import databinding.FragmentEditProfileBinding
import app.profile.databinding.ProfileFragmentBinding
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.login.presentation.view.fragments.SignUpSteps
import snackbar.SnackbarHelper

/**
 * Job 66, from the program's start: the signed-in customer opens More › Profile › Personal
 * details, the edit screen shows the customer's details, the customer changes last name and
 * address and taps Update; the screen shows the backend's saved message and closes, and the
 * profile, opened again, shows the new name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, qualifiers = "w320dp-h480dp-xxxhdpi")
class EditProfileScreenTest {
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
    fun editedPersonalDetailsAreSavedAndShown() {
        val home = FromTheStart.signedIn()
        val (profile, screen) = ProfileSteps.openProfile(home)
        val (editActivity, edit) = ProfileSteps.openEditProfile(profile, screen)
        val view = ProfileSteps.binding<FragmentEditProfileBinding>(edit)
        assertEquals("Priya", view.firstNameInput.text.toString())
        assertEquals("Menon", view.lastNameInput.text.toString())
        ScreenRects.assertApart("Edit profile", view.firstNameInput, view.lastNameInput)

        // The gender row shows the gender and is a touch target: scrolled into view, a finger on it offers the genders.
        HomeSteps.onScreen(view.relLayGender)
        view.relLayGender.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.relLayGender.width, view.relLayGender.height), true)
        val gender = HomeSteps.onScreen(view.relLayGender)
        assertTrue("$gender ${view.genderText.text}", gender.height() >= 48 * 4 && gender.bottom <= 1920 && HomeSteps.onScreen(view.genderText).let { gender.contains(it) && it.width() > 0 })
        HomeSteps.touch(view.genderText)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val genders = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(edit.getString(R.string.select_gender), shadowOf(genders).title.toString())
        genders.dismiss()

        // The photo's Remove asks first: the question's heading is its title, the body its message.
        view.profileAvatar.performClick()
        val options = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Cancel", options.listView.adapter.getItem(3).toString())
        options.listView.performItemClick(null, 2, 2L)
        val question = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("Delete photo", shadowOf(question).title.toString())
        assertEquals("Remove photo", shadowOf(question).message.toString())
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // The customer's photo from the backend shows on the avatar.
        LoyaltyTabs.until("the customer's photo shows") { view.profileAvatar.drawable is android.graphics.drawable.BitmapDrawable }
        val seedPhoto = (view.profileAvatar.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        // Take photo asks for the camera; once allowed, the camera gets a file shared through the app's FileProvider.
        view.profileAvatar.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 0, 0L)
        val ask = shadowOf(editActivity).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        editActivity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val capture = generateSequence { shadowOf(editActivity).nextStartedActivity }.first { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        assertEquals("com.telterio.main.provider", capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
        // The camera's photo, cropped, is asked about in words; uploaded, it shows on the avatar (not the placeholder).
        val shot = java.io.File(editActivity.cacheDir, capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", shot)
        shadowOf(editActivity).receiveResult(capture, Activity.RESULT_OK, null)
        shadowOf(editActivity).receiveResult(shadowOf(editActivity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        FromTheStart.settle(1000)
        val upload = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("Use this photo as your profile picture?", shadowOf(upload).message.toString())
        upload.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        LoyaltyTabs.until("the uploaded photo shows") { view.profileAvatar.drawable.let { it is android.graphics.drawable.BitmapDrawable && it.bitmap !== seedPhoto } }

        // The state is picked from a list that the picker's search narrows: typed in part, in another case, the
        // names that match; a name that matches none, the no-match text; cleared, the whole list again.
        view.stateText.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.stateText.width, view.stateText.height), true)
        HomeSteps.touch(view.stateText)
        LoyaltyTabs.until("the state picker shows") { ShadowDialog.getLatestDialog().let { it is StateListDialog && it.isShowing } }
        val states = ShadowDialog.getLatestDialog()
        val stateList = HomeSteps.find(states.window!!.decorView, ListView::class.java)!!
        fun search(query: String): List<String> {
            HomeSteps.find(states.window!!.decorView, EditText::class.java)!!.setText(query)
            FromTheStart.settle(300)
            return if (stateList.visibility == View.VISIBLE) (0 until stateList.adapter.count).map { stateList.adapter.getItem(it).toString() } else emptyList()
        }
        assertEquals(listOf("Karnataka", "Maharashtra", "Tamil Nadu"), search(""))
        assertEquals(listOf("Maharashtra"), search("MAHA"))
        assertEquals(emptyList<String>(), search("Goa"))
        assertTrue("No state found" in HomeSteps.texts(states.window!!.decorView))
        assertEquals(listOf("Karnataka", "Maharashtra", "Tamil Nadu"), search(""))
        HomeSteps.onScreen(stateList)
        HomeSteps.touch((0 until stateList.childCount).map { stateList.getChildAt(it) }.first { HomeSteps.texts(it) == listOf("Maharashtra") })
        FromTheStart.settle(500)
        assertFalse(states.isShowing)
        assertEquals("Maharashtra", view.stateText.text.toString())

        // The City row, a touch target, offers the chosen state's cities; the picked one shows.
        view.cityLayout.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.cityLayout.width, view.cityLayout.height), true)
        val cityRow = HomeSteps.onScreen(view.cityLayout)
        assertTrue("$cityRow", cityRow.height() >= 48 * 4 && cityRow.bottom <= 1920)
        HomeSteps.touch(view.cityLayout)
        LoyaltyTabs.until("the city picker shows") { ShadowDialog.getLatestDialog().let { it is CityListDialog && it.isShowing } }
        val cities = ShadowDialog.getLatestDialog()
        val cityList = HomeSteps.find(cities.window!!.decorView, ListView::class.java)!!
        assertEquals(listOf("Mumbai", "Pune"), (0 until cityList.adapter.count).map { cityList.adapter.getItem(it).toString() })
        HomeSteps.onScreen(cityList)
        HomeSteps.touch((0 until cityList.childCount).map { cityList.getChildAt(it) }.first { HomeSteps.texts(it) == listOf("Pune") })
        FromTheStart.settle(500)
        assertFalse(cities.isShowing)
        assertEquals("Pune", view.cityText.text.toString())
        assertTrue(HomeSteps.onScreen(view.cityText).let { cityRow.contains(it) && it.width() > 0 })

        view.lastNameInput.setText("Menon Rao")
        view.addressInput.setText("4, Church Street, Bengaluru")
        // The enabled Update reads on its colour (its dark words were under 3:1 on it).
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue("${view.updateButton.isEnabled} %.2f".format(ScreenRects.contrast(view.updateButton)),
            view.updateButton.isEnabled && ScreenRects.contrast(view.updateButton) >= 3)
        view.updateButton.performClick()

        // The saved message shows, and the screen closes after it.
        LoyaltyTabs.until("the saved message shows") { "Profile updated" in LoyaltyTabs.texts(editActivity.window.decorView) }
        LoyaltyTabs.until("the edit screen closes") { editActivity.isFinishing }

        val (profileAgain, again) = ProfileSteps.openProfile(home)
        assertEquals("Priya Menon Rao", ProfileSteps.binding<ProfileFragmentBinding>(again).genderText.text.toString())
        // Saved: the details, opened again, hold the state and city picked (the photo's started screens set aside).
        while (shadowOf(profileAgain).nextStartedActivity != null) Unit
        val saved = ProfileSteps.binding<FragmentEditProfileBinding>(ProfileSteps.openEditProfile(profileAgain, again).second)
        assertEquals("Maharashtra Pune", "${saved.stateText.text} ${saved.cityText.text}")
    }

    /**
     * The phone is online but the backend cannot be reached (the server is down) when the customer
     * taps Update: the failure is told in words, and the edit screen stays to try again.
     */
    @Test
    fun detailsSavedWhileTheBackendIsDownAreToldInWords() {
        val (profile, screen) = ProfileSteps.openProfile(FromTheStart.signedIn())
        val (editActivity, edit) = ProfileSteps.openEditProfile(profile, screen)
        val view = ProfileSteps.binding<FragmentEditProfileBinding>(edit)
        view.lastNameInput.setText("Menon Rao")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val port = backend.port()
        backend.stop()
        try {
            view.updateButton.performClick()
            LoyaltyTabs.until("the failure is told") { runCatching { SnackbarHelper.errorSnackBar.isShownOrQueued }.getOrDefault(false) }
            assertEquals("Something went wrong. Please try again.", SignUpSteps.errorShown().first())
            assertFalse(editActivity.isFinishing)
        } finally {
            backend.start(port)
        }
    }

    /** A customer's number with a country code other than 91 shows whole, and one kept with its 00 shows without it. */
    @Test
    fun theMobileNumberShowsWithItsCountryCode() = listOf("+44" to "+449000000001", "0091" to "+91 9000000001").forEach { (code, shown) ->
        OrderHistoryPath.withData(backend, { it.getAsJsonArray("users")[0].asJsonObject.addProperty("countryCode", code) }) {
            val (profile, screen) = ProfileSteps.openProfile(FromTheStart.signedIn())
            val view = ProfileSteps.binding<FragmentEditProfileBinding>(ProfileSteps.openEditProfile(profile, screen).second)
            LoyaltyTabs.until("the number shows") { view.firstNameInput.text.isNotEmpty() }
            assertEquals(shown, "${view.mobileText.text}")
        }
        clearState()
    }
}
