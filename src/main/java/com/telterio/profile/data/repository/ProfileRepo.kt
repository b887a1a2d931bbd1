/*
 * Defines the repository contract for profile data. A nested interface for remote calls mirrors
 * the API methods and still hands back the raw Response wrapping a JsonObject, and a nested
 * interface for local storage declares no members.
 */
package com.telterio.profile.data.repository

import io.reactivex.Single
import com.telterio.profile.data.model.request.SendOtpSecureReq
import com.telterio.profile.data.model.request.UpdateProReq
import com.telterio.profile.data.model.request.VarifyPinRequest
import com.telterio.profile.data.model.request.VerifyOtpSecureReq
import com.google.gson.JsonObject
import retrofit2.Response

interface ProfileRepo {

    interface ProfileRemoteData{

        fun getCustomerProfile():Single<Response<JsonObject>>

        fun getCustomerCards(encRequest: String, command: String):Single<Response<JsonObject>>
        fun deleteCard(encRequest: String, command: String):Single<Response<JsonObject>>
        /**
         * Takes a string value, although the matching API call has no parameters.
         */
        fun getReferrals(value: String):Single<Response<JsonObject>>

        fun getState(id:Int):Single<Response<JsonObject>>

        fun sendOtpForChangePin(verifyOtpReq: SendOtpSecureReq): Single<Response<JsonObject>>
        fun sendOtp(verifyOtpReq: SendOtpSecureReq): Single<Response<JsonObject>>
        fun getCity(id:Int):Single<Response<JsonObject>>
        fun getUpdatedCityList(stateId: Int): Single<Response<JsonObject>>
        /**
         * Accepts raw image bytes, whereas the API expects a MultipartBody.Part, so an
         * implementation has to wrap the bytes in a named part before calling uploadImage.
         */
        fun uploadImage(image: ByteArray):Single<Response<JsonObject>>
        fun removeImage():Single<Response<JsonObject>>
        fun verifyOtp(verifyOtpReq: VerifyOtpSecureReq): Single<Response<JsonObject>>
        fun sendOtpForDeleteAccount(verifyOtpReq: SendOtpSecureReq):Single<Response<JsonObject>>
        fun deleteUser()   :Single<Response<JsonObject>>

        fun getVerifyPin(request: VarifyPinRequest): Single<Response<JsonObject>>
        fun updateCustomerProfile(request: UpdateProReq): Single<Response<JsonObject>>
        fun getCountryNationality(): Single<Response<JsonObject>>
    }
    interface  ProfileDbData{

    }

}
