package com.telterio.login.presentation.view.fragments

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.login.databinding.BaseCountdownBinding
import app.login.databinding.LoginBinding
import app.login.databinding.PinFieldsBinding
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.main.presentation.view.FromTheStart
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import snackbar.SnackbarHelper

/** The login steps the sign-up and PIN tests share, each done on the shown screen as a user does it. */
object SignUpSteps {
    /** The splash of a fresh install opens login, which shows the mobile-number sheet. */
    fun start(): LoginActivity = FromTheStart.open(LoginActivity::class.java, FromTheStart.splash())

    /** The seed customer (REF-5001) logged in on an earlier run; this start opens login on the PIN sheet. */
    fun startSignedIn(): LoginActivity {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        SeedCustomerLogin.logIn()
        return start()
    }

    fun <T : ViewDataBinding> binding(screen: Fragment): T = DataBindingUtil.getBinding<T>(screen.requireView())!!

    /** Runs the app until [login]'s navigation shows a [type]. */
    fun <T : Fragment> awaitShown(login: LoginActivity, type: Class<T>, after: String): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            val shown = FromTheStart.shownFragment(login)
            if (type.isInstance(shown)) return type.cast(shown)!!
            if (System.currentTimeMillis() > deadline) fail("$after shows ${shown.javaClass.simpleName}, not ${type.simpleName}")
            FromTheStart.settle(100)
        }
    }

    /** On the number sheet: types the number, ticks the T&C, taps the button; the OTP screen. */
    fun enterNumber(login: LoginActivity, number: String): OtpVerifyScreen {
        val sheet = binding<LoginBinding>(awaitShown(login, LoginScreen::class.java, "login"))
        sheet.mobileNumberInput.setText(number)
        sheet.termsCheckBox.performClick()
        sheet.submitButton.performClick()
        return awaitShown(login, OtpVerifyScreen::class.java, "the number's button")
    }

    /** Types the five digits of [otp] into the OTP screen's boxes (the fifth submits). */
    fun typeOtp(screen: OtpVerifyScreen, otp: String) {
        val b = binding<BaseCountdownBinding>(screen)
        listOf(b.mEtFirst, b.mEtSecond, b.mEtThird, b.mEtFourth, b.mEtFive).forEachIndexed { i, box ->
            box.setText(otp[i].toString())
        }
    }

    /** Types a four-digit PIN into one row of PIN boxes. */
    fun typePin(row: PinFieldsBinding, pin: String) {
        listOf(row.pinDigit1, row.pinDigit2, row.pinDigit3, row.pinDigit4).forEachIndexed { i, box ->
            box.setText(pin[i].toString())
        }
    }

    /** Types a PIN into the PIN sheet's boxes, found by their ids as a user sees them. */
    fun typePinOnSheet(sheet: Fragment, pin: String) {
        val root = sheet.requireView()
        listOf("pin_digit_1", "pin_digit_2", "pin_digit_3", "pin_digit_4").forEachIndexed { i, name ->
            val id = root.resources.getIdentifier(name, "id", root.context.packageName)
            root.findViewById<EditText>(id)!!.setText(pin[i].toString())
        }
    }

    /** The code's OTP texted to [number] (country digits + number). */
    fun otpOf(sms: String?): String = sms!!.substringBefore(" ")

    /** The texts of the last error snackbar the screens showed. */
    fun errorShown(): List<String> = runCatching { texts(SnackbarHelper.errorSnackBar.view) }.getOrDefault(emptyList())

    /** Every text shown in [view] and below it. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
