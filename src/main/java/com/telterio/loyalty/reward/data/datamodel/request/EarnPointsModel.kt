/*
 * Groups nullable paging fields with an untyped earn-rules list; Gson maps each through its
 * serialized name.
 */
package com.telterio.loyalty.reward.data.datamodel.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class EarnPointsModel : Parcelable {

	@SerializedName("page")
	@Expose
	var page: Int? = null

	@SerializedName("pageSize")
	@Expose
	var pageSize: Int? = null

	@SerializedName("timeStamp")
	@Expose
	var timeStamp: String? = null

	@SerializedName("totalCount")
	@Expose
	var totalCount: Int? = null

	/**
	 * Typed as Any?, so Gson reads each rule as a generic map, list or primitive.
	 */
	@SerializedName("earnRules")
	@Expose
	var earnRules: List<Any?>? = null
}
