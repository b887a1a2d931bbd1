package com.telterio.profile.data.repository

import reactive.Single
import com.telterio.profile.data.model.request.SendOtpSecureReq
import com.telterio.profile.data.model.request.UpdateProReq
import com.telterio.profile.data.model.request.VarifyPinRequest
import com.telterio.profile.data.model.request.VerifyOtpSecureReq
import com.google.gson.i_2
import retrofit2.Response

interface ProfileRepo {

    /**
     * Remote calls mirroring ProfileApi, each returning the unparsed Response.
     */
    interface ProfileRemoteData{

        fun getCustomerProfile():Single<Response<i_2>>

        fun getCustomerCards(encRequest: String, command: String):Single<Response<i_2>>
        fun deleteCard(encRequest: String, command: String):Single<Response<i_2>>
        /**
         * Takes a value argument although ProfileApi.getReferrals takes none.
         */
        fun getReferrals(value: String):Single<Response<i_2>>

        fun getState(id:Int):Single<Response<i_2>>

        fun sendOtpForChangePin(verifyOtpReq: SendOtpSecureReq): Single<Response<i_2>>
        fun sendOtp(verifyOtpReq: SendOtpSecureReq): Single<Response<i_2>>
        fun getCity(id:Int):Single<Response<i_2>>
        /**
         * Takes raw bytes; building the multipart part for ProfileApi.uploadImage is left to the
         * implementation.
         */
        fun uploadImage(image: ByteArray):Single<Response<i_2>>
        fun removeImage():Single<Response<i_2>>
        fun verifyOtp(verifyOtpReq: VerifyOtpSecureReq): Single<Response<i_2>>
        fun sendOtpForDeleteAccount(verifyOtpReq: SendOtpSecureReq):Single<Response<i_2>>
        fun deleteUser()   :Single<Response<i_2>>

        fun getVerifyPin(request: VarifyPinRequest): Single<Response<i_2>>
        fun updateCustomerProfile(request: UpdateProReq): Single<Response<i_2>>
        fun getCountryNationality(): Single<Response<i_2>>
    }
    /**
     * Has no members.
     */
    interface  ProfileDbData{

    }

}
