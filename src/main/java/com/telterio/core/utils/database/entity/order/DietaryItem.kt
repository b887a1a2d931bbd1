package com.telterio.core.utils.database.entity.order

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Same shape as Allergen; Gson leaves a field null when its key is missing.
 */
@Parcelize
class DietaryItem : Parcelable {
	@SerializedName("imgPath")
	@Expose
	val imgPath: String? = null

	@SerializedName("name")
	@Expose
	val name: String? = null

	/**
	 * The image path under the name the bindings read it by.
	 */
	val imageUrl: String?
		get() = imgPath
}
