/*
 * Validates signup input (OTP codes, a new and confirming password, filled-in EditText fields, and
 * a mobile number with terms acceptance) and reports each outcome as a Single. Each public method
 * wraps a private emit helper in Single.create, so the check runs only when the Single is
 * subscribed and runs again on every subscription. Most results are ActionResult values that pair
 * a success flag, a message read from App.mainContext string resources, and a UiEvent the caller
 * can branch on. The phone check reads the country phone code from AppPreferences at validation
 * time, not when the Single is built.
 */
package app.login.remote

import android.text.TextUtils
import android.widget.EditText
import app.injection.App
import app.resources.StringRes
import app.state.ActionResult
import app.state.PhoneValidator
import app.state.UiEvent
import com.telterio.core.utils.apppref.AppPreferences
import io.reactivex.Single
import io.reactivex.SingleEmitter

class SignupUseCase {

    private fun isNotEmpty(text: String?): Boolean {
        return !TextUtils.isEmpty(text)
    }

    /**
     * True only for a non-empty string of exactly four characters: "1234" passes, while "123" and
     * "12345" fail. The characters are not checked to be digits.
     */
    private fun isValidOtp(otp: String?): Boolean {
        return (!TextUtils.isEmpty(otp) && otp!!.length == 4)
    }

    fun verifyOtp(otp: String?): Single<ActionResult> {
        return Single.create { emitOtpValidation(otp, this, it) }
    }

    /**
     * Null or empty input gets emptyOtp, any length other than four gets invalidOtp, and both
     * carry INVALID_OTP. A valid code gets SUCCESS with an empty message.
     */
    private fun emitOtpValidation(otp: String?, useCase: SignupUseCase, emitter: SingleEmitter<ActionResult>) {
        if (otp.isNullOrEmpty()) emitter.onSuccess(
            ActionResult(false, App.mainContext.getString(StringRes.emptyOtp), UiEvent.INVALID_OTP)
        )
        else {
            if (useCase.isValidOtp(otp)) emitter.onSuccess(ActionResult(true, "", UiEvent.SUCCESS))
            else emitter.onSuccess(ActionResult(false, App.mainContext.getString(StringRes.invalidOtp), UiEvent.INVALID_OTP))
        }
    }

    fun verifyOtpPresence(otp: String?): Single<ActionResult> {
        return Single.create { emitOtpPresence(otp, this, it) }
    }

    /**
     * This only checks that something was typed, so unlike emitOtpValidation any length passes:
     * "7" succeeds here but fails verifyOtp.
     */
    private fun emitOtpPresence(otp: String?, useCase: SignupUseCase, emitter: SingleEmitter<ActionResult>) {
        if (otp.isNullOrEmpty()) emitter.onSuccess(
            ActionResult(false, App.mainContext.getString(StringRes.otpRequired), UiEvent.OTP_ERROR)
        )
        else {
            if (useCase.isNotEmpty(otp)) emitter.onSuccess(ActionResult(true, "", UiEvent.SUCCESS))
            else emitter.onSuccess(ActionResult(false, App.mainContext.getString(StringRes.otpError), UiEvent.OTP_ERROR))
        }
    }

    fun verifyNewPassword(newPassword: String?, confirmPassword: String?): Single<ActionResult> {
        return Single.create { emitNewPasswordValidation(newPassword, confirmPassword, this, it) }
    }

    private fun emitNewPasswordValidation(
        newPassword: String?,
        confirmPassword: String?,
        useCase: SignupUseCase,
        emitter: SingleEmitter<ActionResult>,
    ) {
        // Passwords are held to the same four-character rule as the OTP. The let yields null when
        // the argument is null.
        val areValidOtp1 = newPassword?.let { useCase.isValidOtp(it) }
        val areValidOtp2 = confirmPassword?.let { useCase.isValidOtp(it) }
        if (!areValidOtp1!!) emitter.onSuccess(
            ActionResult(false, App.mainContext.getString(StringRes.invalidNewPassword), UiEvent.INVALID_NEW_PASSWORD)
        )
        if (!areValidOtp2!!) emitter.onSuccess(
            ActionResult(false, App.mainContext.getString(StringRes.invalidConfirmPassword), UiEvent.INVALID_CONFIRM_PASSWORD)
        )
        // The mismatch check runs even after a length failure was emitted. A Single delivers only
        // its first onSuccess, so the earliest failing check decides the result: a new password of
        // "12" reports invalidNewPassword.
        if (newPassword != confirmPassword) emitter.onSuccess(
            ActionResult(false, App.mainContext.getString(StringRes.passwordMismatch), UiEvent.INVALID_PASSWORD)
        ) else emitter.onSuccess(ActionResult(true, "", UiEvent.SUCCESS))
    }

    fun checkFieldsFilled(arrayOfInputFields: Array<out EditText>): Single<ActionResult> {
        return Single.create { emitFieldsValidation(this, arrayOfInputFields, it) }
    }

    /**
     * Returns false at the first EditText whose text is empty. An empty array returns true.
     */
    private fun allFieldsFilled(arrayOfInputFields: Array<out EditText>): Boolean {
        var areAllFieldFilled = true
        for (editText in arrayOfInputFields) {
            val editTextString = editText.text.toString()
            if (editTextString.isEmpty()) {
                areAllFieldFilled = false
                break
            }
        }
        return areAllFieldFilled
    }

    private fun emitFieldsValidation(
        useCase: SignupUseCase,
        arrayOfInputFields: Array<out EditText>,
        emitter: SingleEmitter<ActionResult>,
    ) {
        val fieldsResult = useCase.validateFields(arrayOfInputFields)
        emitter.onSuccess(fieldsResult)
    }

    /**
     * Walks the fields in order and returns at the first problem. An empty field fails with no
     * message, and a one-character field fails with inputTooShort. Two or more characters in every
     * field, or an empty array, succeeds. Every result carries BTN_ENABLE, so callers tell
     * outcomes apart by the flag and message.
     */
    private fun validateFields(arrayOfInputFields: Array<out EditText>): ActionResult {
        for (editText in arrayOfInputFields) {
            if (editText.text.isEmpty()) {
                return ActionResult(false, "", UiEvent.BTN_ENABLE)
            } else {
                if (editText.text.length < 2 && editText.text.length == 1) {
                    return ActionResult(false, App.mainContext.getString(StringRes.inputTooShort), UiEvent.BTN_ENABLE)
                }
            }
        }
        return ActionResult(true, "", UiEvent.BTN_ENABLE)
    }

    /**
     * Uses the same emptiness rule as validateFields but emits a bare Boolean and ignores the
     * one-character rule, so a field holding "a" counts as filled here.
     */
    fun observeFieldsFilled(arrayOfInputFields: Array<out EditText>): Single<Boolean> {
        return Single.create { emitAllFieldsFilled(this, arrayOfInputFields, it) }
    }

    private fun emitAllFieldsFilled(
        useCase: SignupUseCase,
        arrayOfInputFields: Array<out EditText>,
        emitter: SingleEmitter<Boolean>,
    ) {
        emitter.onSuccess(useCase.allFieldsFilled(arrayOfInputFields))
    }

    fun verifyMobile(mobileNumber: String?, termsChecked: Boolean?): Single<ActionResult> {
        return Single.create { emitMobileValidation(this, mobileNumber, termsChecked, it) }
    }

    private fun emitMobileValidation(
        useCase: SignupUseCase,
        mobileNumber: String?,
        termsChecked: Boolean?,
        emitter: SingleEmitter<ActionResult>,
    ) {
        val mobileResult = useCase.validateMobile(mobileNumber, termsChecked)
        emitter.onSuccess(mobileResult)
    }

    /**
     * The checks run in order (missing number, format against the stored country code, leading
     * zero, then terms acceptance), and the first failure decides the result.
     */
    private fun validateMobile(mobileNumber: String?, termsChecked: Boolean?): ActionResult {
        // Text containing "null" anywhere is treated as a missing number, just like null or empty
        // input.
        val phoneNumber = if (mobileNumber.isNullOrEmpty() || mobileNumber.contains("null")) {
            return ActionResult(false, App.mainContext.getString(StringRes.emptyMobile), UiEvent.ERROR_MOBILE)
        } else {
            // The round trip through Long drops leading zeros, so "0123" is format-checked as
            // "123", while startsWithZero receives the raw mobileNumber. Non-numeric text makes
            // toLong throw, which Single.create delivers to subscribers as onError.
            mobileNumber.toLong().toString()
        }

        return if (!PhoneValidator.isValidPhone(
                phoneNumber,
                AppPreferences.getPrefModel().countryPhoneCode
            )
        ) {
            ActionResult(false, App.mainContext.getString(StringRes.invalidMobile), UiEvent.ERROR_MOBILE)
        } else if (PhoneValidator.startsWithZero(mobileNumber)) {
            ActionResult(false, App.mainContext.getString(StringRes.invalidMobile), UiEvent.ERROR_MOBILE_ZERO)
        } else {
            // A null termsChecked counts as not accepted.
            if (termsChecked != null && termsChecked) {
                ActionResult(true, "", UiEvent.SUCCESS)
            } else {
                ActionResult(false, App.mainContext.getString(StringRes.acceptTerms), UiEvent.AGREE_TERMS_CONDITION)
            }
        }
    }
}
