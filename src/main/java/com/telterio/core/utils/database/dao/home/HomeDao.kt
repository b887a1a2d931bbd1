package com.telterio.core.utils.database.dao.home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model3.HomeRewardsModel2
import app.model3.MainCouponModel
import app.model3.PressReleaseList
import app.model3.SocialMediaLink

/**
 * Room DAO for the home screen's cache: rewards summary (Reward_Table), news (News_Table), social
 * links (Social_Table) and coupons (Coupon_Table), each kept per user id.
 */
@Dao
interface HomeDao {

	/**
	 * Empties News_Table only; the other tables have their own clear methods.
	 */
	@Query("DELETE FROM News_Table")
	fun clearCache()

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertNews(news: PressReleaseList)

	@Query("DELETE FROM Reward_Table")
	fun clearRewards()

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertCoupon(coupon: MainCouponModel)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertReward(rewardsModel: HomeRewardsModel2)

	@Query("DELETE FROM COUPON_TABLE")
	fun clearCoupons()

	@Query("DELETE FROM SOCIAL_TABLE")
	fun clearSocialLinks()

	@Query("SELECT * FROM COUPON_TABLE where userId= :customerId")
	fun getCoupons(customerId: String?): List<MainCouponModel>

	/**
	 * Returns a Long, unlike the Int counts in the other DAOs.
	 */
	@Query("SELECT count(*) FROM COUPON_TABLE where userId= :customerId")
	fun countByKey(customerId: String?): Long

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertSocialLink(social: SocialMediaLink)

	@Query("SELECT * FROM Reward_Table where userId= :customerId")
	fun getRewards(customerId: String?): List<HomeRewardsModel2>

	@Query("SELECT * FROM News_Table where userId= :customerId")
	fun getNews(customerId: String?): List<PressReleaseList>

	@Query("SELECT * FROM Social_Table where userId= :customerId")
	fun getSocialLinks(customerId: String?): List<SocialMediaLink>

	// The same operations under the other names callers use for them.

	fun getMainCoupons(customerId: String?): List<MainCouponModel> = getCoupons(customerId)

	fun getHomeData(customerId: String?): List<MainCouponModel> = getCoupons(customerId)

	fun insertMainCoupon(coupon: MainCouponModel) = insertCoupon(coupon)

	fun insert(coupon: MainCouponModel) = insertCoupon(coupon)

	fun deleteAll() = clearCoupons()

	/**
	 * Empties all four home tables.
	 */
	fun clearAll() {
		clearCache()
		clearRewards()
		clearCoupons()
		clearSocialLinks()
	}

	fun clearTable() = clearAll()

}
