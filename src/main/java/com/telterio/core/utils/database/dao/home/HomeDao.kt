package com.telterio.core.utils.database.dao.home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.model3.HomeRewardsModel2
import app.model3.MainCouponModel
import app.model3.PressReleaseList
import app.model3.SocialMediaLink

@Dao
interface HomeDao {

	@Query("")
	fun clearCache()

	@Insert
	fun insertEntryB(i: HomeRewardsModel2)

	@Insert
	fun insertEntryC(i: MainCouponModel)

	@Insert
	fun insertEntryE(i: PressReleaseList)

	@Insert
	fun insertEntryF(i: SocialMediaLink)

	@Query("")
	fun findEntryBByKey(keyPh: String): List<HomeRewardsModel2>

	/**
	 * Returns a Long, unlike the Int counts in the other DAOs.
	 */
	@Query("")
	fun countByKey(keyPh: String): Long

	@Query("")
	fun findEntryCByKey(keyPh: String): List<MainCouponModel>

	@Query("")
	fun findEntryEByKey(keyPh: String): List<PressReleaseList>

	@Query("")
	fun findEntryFByKey(keyPh: String): List<SocialMediaLink>

	@Query("")
	fun clearTableC()

	@Query("")
	fun clearTableF()

	@Query("")
	fun clearTableG()

}
