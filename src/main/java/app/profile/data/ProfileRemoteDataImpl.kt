/*
 * Implements ProfileRepo.ProfileRemoteData by handing each call to ProfileApi and returning the
 * API's Single<Response<JsonObject>> unchanged. Reading status codes and bodies is left to the
 * caller. Apart from uploadImage, which wraps raw bytes into a multipart part, and getReferrals,
 * no method alters or drops its arguments. Nothing here subscribes: a request goes out only when
 * the caller subscribes to the returned Single.
 */
package app.profile.data

import com.google.gson.JsonObject
import com.telterio.profile.data.model.request.SendOtpSecureReq
import com.telterio.profile.data.model.request.UpdateProReq
import com.telterio.profile.data.model.request.VarifyPinRequest
import com.telterio.profile.data.model.request.VerifyOtpSecureReq
import com.telterio.profile.data.remote.ProfileApi
import com.telterio.profile.data.repository.ProfileRepo
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * The profile module's remote data: each call forwards to ProfileApi. The referral call's argument
 * is not sent (the API takes none), and the image bytes go up as the single multipart part.
 */
class ProfileRemoteDataImpl(private val profileApi: ProfileApi) : ProfileRepo.ProfileRemoteData {

    override fun getCustomerProfile(): Single<Response<JsonObject>> = profileApi.getCustomerProfile()

    /**
     * encRequest and command are passed through exactly as given; no encoding or encryption is
     * done at this layer.
     */
    override fun getCustomerCards(encRequest: String, command: String): Single<Response<JsonObject>> =
        profileApi.getCustomerCards(encRequest, command)

    override fun deleteCard(encRequest: String, command: String): Single<Response<JsonObject>> =
        profileApi.deleteCard(encRequest, command)

    override fun getReferrals(value: String): Single<Response<JsonObject>> = profileApi.getReferrals()

    override fun getState(id: Int): Single<Response<JsonObject>> = profileApi.getState(id)

    /**
     * The three OTP sends take the same SendOtpSecureReq type and differ only in which ProfileApi
     * endpoint they reach.
     */
    override fun sendOtpForChangePin(verifyOtpReq: SendOtpSecureReq): Single<Response<JsonObject>> =
        profileApi.sendOtpForChangePin(verifyOtpReq)

    override fun sendOtp(verifyOtpReq: SendOtpSecureReq): Single<Response<JsonObject>> =
        profileApi.sendOtp(verifyOtpReq)

    override fun getCity(id: Int): Single<Response<JsonObject>> = profileApi.getCity(id)

    override fun getUpdatedCityList(stateId: Int): Single<Response<JsonObject>> = profileApi.getUpdatedCityList(stateId)

    override fun uploadImage(image: ByteArray): Single<Response<JsonObject>> =
        profileApi.uploadImage(
            MultipartBody.Part.createFormData(
                "file", "profile.jpg", image.toRequestBody("image/*".toMediaTypeOrNull())
            )
        )

    override fun removeImage(): Single<Response<JsonObject>> = profileApi.removeImage()

    override fun verifyOtp(verifyOtpReq: VerifyOtpSecureReq): Single<Response<JsonObject>> =
        profileApi.verifyOtp(verifyOtpReq)

    override fun sendOtpForDeleteAccount(verifyOtpReq: SendOtpSecureReq): Single<Response<JsonObject>> =
        profileApi.sendOtpForDeleteAccount(verifyOtpReq)

    override fun deleteUser(): Single<Response<JsonObject>> = profileApi.deleteUser()

    override fun getVerifyPin(request: VarifyPinRequest): Single<Response<JsonObject>> =
        profileApi.getVerifyPin(request)

    override fun updateCustomerProfile(request: UpdateProReq): Single<Response<JsonObject>> =
        profileApi.updateCustomerProfile(request)

    override fun getCountryNationality(): Single<Response<JsonObject>> = profileApi.getCountryNationality()
}
