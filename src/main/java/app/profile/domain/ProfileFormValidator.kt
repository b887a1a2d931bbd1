/*
 * Validates profile, email, mobile and OTP input and reports each outcome as an RxJava Single:
 * StatusResult for field checks, Boolean for the fill check. Public methods wrap private companion
 * routines in Single.create, so a check runs only when the Single is subscribed, not when the
 * method is called. Each failure carries a localized message from App.context and a UiEvent naming
 * the field the UI should flag. Routines that go on checking after a failure still report only
 * their earliest problem.
 */
package app.profile.domain

import android.text.TextUtils
import android.widget.EditText
import app.App
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.profile.data.repository.ProfileRepo
import com.google.gson.Gson
import app.util3.NetworkUtils
import io.reactivex.SingleEmitter
import app.media.InputValidator
import app.media.StatusResult
import app.media.UiEvent
import network.ValidationBase
import resources.R
import io.reactivex.Single

class ProfileFormValidator(profileRepo: ProfileRepo.ProfileRemoteData, Gson: Gson?):
    ValidationBase(){

    companion object{
        /**
         * Validate the user inputted profile fields; only the first emitted result is delivered
         */
        private fun validateProfile(
            name : String?,
            location : String?,
            email : String?,
            Gender :String?,
            DOB : String?,
            mobile : String?,
            emitter : SingleEmitter<StatusResult>
        ){
            // The all-empty error needs name, DOB, gender, email and location all non-null and
            // empty; mobile is not part of it. A null field never counts as empty here, because
            // null?.isEmpty() == true is false.
            if (name?.isEmpty() == true
                && DOB?.isEmpty() == true
                && Gender?.isEmpty() == true
                && email?.isEmpty() == true
                && location?.isEmpty() == true
            ){
                emitter.onSuccess(StatusResult(false,
                    App.context.getString(R.string.error_all_fields_empty),
                    UiEvent.ON_SHOW_ERROR
                ))
            }
            // Later checks still run after an earlier emit, but the subscriber only sees the
            // first; for example, with every field empty it gets the all-empty error, not the name
            // error.
            if (name?.isEmpty() == true){
                emitter.onSuccess(StatusResult(false,
                App.context.getString(R.string.error_name_empty),
                    UiEvent.ON_FN_ERROR
                ))
            }
            // Name length must be 2 to 100 characters inclusive: "A" gives the too-short error and
            // a 101-character name gives the too-long error.
            if(name!!.length < 2){
                emitter.onSuccess(StatusResult(false,
                App.context.getString(R.string.error_name_too_short),
                    UiEvent.ON_FN_ERROR
                ))
            }
            if(name.length > 100){
                emitter.onSuccess(StatusResult(false,
                App.context.getString(R.string.error_name_too_long),
                    UiEvent.ON_FN_ERROR
                ))
            }
            if(DOB?.isEmpty() == true){
                emitter.onSuccess(StatusResult(false,
                App.context.getString(R.string.error_dob_empty),
                    UiEvent.DOB_ERROR))
            }
            if(Gender?.isEmpty() == true){
                emitter.onSuccess(StatusResult(false,
                App.context.getString(R.string.error_gender_empty),
                    UiEvent.GEN_ERROR))
            }
            if(email?.isEmpty() == true){
                emitter.onSuccess(StatusResult(false,
                App.context.getString(R.string.error_email_empty),
                    UiEvent.EMAIL_ERROR))
            }
            // Checks run in the order name, DOB, gender, email, mobile, location, and that order
            // decides which error is shown when several fields are empty.
            if(mobile?.isEmpty() == true){
                emitter.onSuccess(StatusResult(false,
                App.context.getString(R.string.error_mobile_empty),
                    UiEvent.MOBILE_ERROR
                ))
            }
            // Success is emitted only from this else, so it reaches the subscriber only when every
            // earlier check passed and location is non-empty.
            if(location?.isEmpty() == true){
                emitter.onSuccess(StatusResult(false,
                App.context.getString(R.string.error_city_empty),
                    UiEvent.CITY_ERROR
                ))
            }else {
              emitter.onSuccess(StatusResult(true, "", UiEvent.SUCCESS))
          }
        }

        /**
         * Validate the user inputted OTP
         */
        private fun validateOtp(
            otp : String?,
            validator: ProfileFormValidator,
            emitter: SingleEmitter<StatusResult>
        ){
            // isNullOrEmpty treats null and "" alike, unlike validateProfile, where null fields
            // are not counted as empty.
            if(otp.isNullOrEmpty()){
                emitter.onSuccess(StatusResult(false,
                App.context.getString(R.string.error_otp_empty),
                    UiEvent.INVALID_OTP))
            }else{
                // The instance is passed in because validOtpLength is an instance member and this
                // routine lives in the companion.
                if(validator.validOtpLength(otp)){
                    emitter.onSuccess(StatusResult(true,"",UiEvent.SUCCESS))
                }else{
                    emitter.onSuccess(StatusResult(false,
                    App.context.getString(R.string.error_otp_invalid),
                        UiEvent.INVALID_OTP))
                }
            }
        }

        /**
         * Validate the user inputted email for validation of form
         */
        private fun validateEmail(
            email : String?,
            emitter: SingleEmitter<StatusResult>
        ){
            // An empty email first emits the empty-email error, which wins over the invalid-format
            // result emitted next; a non-empty address succeeds only if
            // InputValidator.isValidEmail accepts it.
            if(email?.isEmpty() == true){
              emitter.onSuccess(StatusResult(
                  false,
                  App.context.getString(R.string.error_email_empty),
                  UiEvent.EMAIL_ERROR
              ))
            }
            if(!InputValidator.isValidEmail(email)){
              emitter.onSuccess(StatusResult(
                  false,
                  App.context.getString(R.string.error_email_invalid),
                  UiEvent.EMAIL_ERROR))
            }else{
                emitter.onSuccess(StatusResult(true,"",UiEvent.SUCCESS))
            }
        }
        /**
         * Validate the user inputted mobile number for validation of form
         */
        private fun validateMobile(
            mobile : String?,
            emitter: SingleEmitter<StatusResult>
        ){
            if (mobile?.isEmpty() == true){
                emitter.onSuccess(StatusResult(false,
                App.context.getString(R.string.error_mobile_empty),
                    UiEvent.MOBILE_ERROR))
            }else{
                // Numbers that InputValidator.startsWithZero flags get MOBILE_ERROR_ZERO before
                // the format test runs; the format test uses countryPhoneCode from the stored
                // preference model.
                if(InputValidator.startsWithZero(mobile)){
                    emitter.onSuccess(StatusResult(false,
                    App.context.getString(R.string.error_mobile_invalid),
                        UiEvent.MOBILE_ERROR_ZERO))
                }
                else if (!InputValidator.isValidPhoneNumber(mobile, AppPreferences.getPrefModel().countryPhoneCode)){
                    emitter.onSuccess(StatusResult(false,
                    App.context.getString(R.string.error_mobile_invalid),
                        UiEvent.MOBILE_ERROR))
                }else {
                    emitter.onSuccess(StatusResult(true,"",UiEvent.SUCCESS))
                }
            }
        }
     /**
      *  checking for complete form
      */
        private fun validateFieldsFilled(
            vararg inputs: EditText,
            emitterBoolean: SingleEmitter<Boolean>
        ) {
            // Starts true and turns false at the first empty EditText, which stops the scan; with
            // no inputs it stays true. Text is not trimmed, so " " counts as filled.
            var allFieldsFilled = true
            for (input in inputs) {
                if (input.text.toString().isEmpty()) {
                    allFieldsFilled = false
                    break
                }
            }
            emitterBoolean.onSuccess(allFieldsFilled)
        }
    }

     /**
      * Meets ValidationBase's connectivity check by delegating to NetworkUtils.checkConnectivity.
      */
     override fun checkInternetConnection(): Single<Boolean> = NetworkUtils.checkConnectivity()

    private fun String?.isNotEmpty() = !TextUtils.isEmpty(this)

    /**
     * Only exactly 4 characters pass: "123" and "12345" both fail.
     */
    private fun validOtpLength(otp: String?) = !TextUtils.isEmpty(otp) && otp?.length ==4

     fun validateMobileWithEditText(mobile: String?): Single<StatusResult> =
        Single.create<StatusResult> { emitter: SingleEmitter<StatusResult> ->
            validateMobile(mobile, emitter)
        }

     fun validateEmailWithEditText(email: String?): Single<StatusResult> =
        Single.create<StatusResult> { emitter: SingleEmitter<StatusResult> ->
            validateEmail(email, emitter)
        }

     fun validateOtpWithEditText(otp: String?): Single<StatusResult> =
        Single.create<StatusResult> { emitter: SingleEmitter<StatusResult> ->
            validateOtp(otp, this@ProfileFormValidator, emitter)
        }

     /**
      * Any non-null, non-empty OTP succeeds here with no length check, while null or "" gets the
      * field-empty error; validateOtpWithEditText also requires 4 characters.
      */
     fun validateOtpField(otp: String?): Single<StatusResult> =
        Single.create<StatusResult> { emitter: SingleEmitter<StatusResult> ->
            if(!otp.isNullOrEmpty()){
                if(otp.isNotEmpty()){
                    emitter.onSuccess(StatusResult(true,"",UiEvent.SUCCESS))
                }else{
                    emitter.onSuccess(StatusResult(false,
                        App.context.getString(R.string.error_otp_field_invalid),
                        UiEvent.INVALID_OTP))
                }
            }else{
                emitter.onSuccess(StatusResult(false,
                App.context.getString(R.string.error_otp_field_empty),
                    UiEvent.INVALID_OTP))
            }
        }

     /**
      * extraField is not used by the validation
      */
     fun validateProfileWithEditText(
         nameField: String?,
         extraField: String?,
         DOBField: String?,
         GenderField: String?,
         emailField: String?,
         mobileField: String?,
         locationField: String?
         ): Single<StatusResult> = Single.create<StatusResult> { emitter: SingleEmitter<StatusResult> ->
        validateProfile(nameField, locationField,
            emailField,GenderField, DOBField,mobileField,emitter)
    }

      /**
       * Spreads the array into the vararg, so the Single emits true only if every EditText has
       * non-empty text.
       */
      fun validateFields(arrayOfInputFields: Array<EditText>): Single<Boolean> =
       Single.create<Boolean> { emitter ->
           validateFieldsFilled(*arrayOfInputFields, emitterBoolean = emitter)
           }

}
