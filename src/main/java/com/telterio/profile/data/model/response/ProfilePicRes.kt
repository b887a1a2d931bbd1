package com.telterio.profile.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The profile picture the upload API returns, passed between the profile screens as their optional
 * "imageModel" argument. It holds only the members its callers read so far.
 */
@Parcelize
class ProfilePicRes(
    @Expose @SerializedName("imagePath") var imagePath: String? = null
) : Parcelable
