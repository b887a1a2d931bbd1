package com.telterio.profile.data.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The customer profile as the profile API returns it. ProfileActivity receives it as a Parcelable
 * or, from the rewards and write-to-us screens, as Gson JSON, and hands it to the edit screen as
 * its "model" argument. It holds only the members its callers read so far.
 */
@Parcelize
class ProfileRes : Parcelable
