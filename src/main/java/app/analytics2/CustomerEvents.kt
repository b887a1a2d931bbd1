package app.analytics2

import android.content.Context
import com.telterio.core.utils.apppref.AppPreferences
import helper.StringUtils
import app.util2.AppUtils

/**
 * Single-element enum used as a singleton; every event here carries the current user id and the
 * "Customer_Tier" preference.
 */
enum class CustomerEvents {
    INSTANCE;

    private val appPrefs = AppPreferences

    /**
     * Logged-in users are identified by their stored member id, guests by AppUtils.getDeviceId(), so the
     * same person gets a different user_id before and after login.
     */
    private fun userId(): String =
        if (AppUtils.isLoggedIn()) AppPreferences.getPrefModel().memberid.toString() else AppUtils.getDeviceId().toString()

    /**
     * Derived from the same login check as userId, so user_type and user_id always agree.
     */
    private fun userType(): String =
        if (AppUtils.isLoggedIn()) "Registered" else "Guest"

    fun trackEvent(context: Context, screenName: String?, eventName: String?, eventValue: String?) {
        val map = HashMap<String, String>()
        map["user_id"] = userId()
        map["tier"] = appPrefs.getString("Customer_Tier")

        AnalyticsTracker.INSTANCE.logEvent(context, eventName, screenName, null, null, map, eventValue)
    }

    fun trackErrorEvent(context: Context, screenName: String?, eventName: String?, eventValue: String?, errorMessage: String?) {
        val map = HashMap<String, String>()
        map["user_id"] = userId()
        // A null message is sent as an empty string, so error_message is always present on error
        // events.
        map["error_message"] = errorMessage ?: ""
        map["tier"] = appPrefs.getString("Customer_Tier")

        AnalyticsTracker.INSTANCE.logEvent(context, eventName, screenName, null, null, map, eventValue)
    }

    fun trackNewsView(context: Context, screenName: String?, eventName: String?, eventValue: String?, newsTitle: String?) {
        val map = HashMap<String, String>()
        map["user_id"] = userId()
        map["tier"] = appPrefs.getString("Customer_Tier")
        map["user_type"] = userType()
        map["news_title"] = newsTitle ?: ""

        AnalyticsTracker.INSTANCE.logEvent(context, eventName, screenName, null, null, map, eventValue)
    }

    /**
     * Tracks profile update events with completion percentage
     *
     * @param context The Android context
     * @param screenName Screen where the event occurred
     * @param eventName Name of the event
     * @param eventValue Value associated with the event
     * @param firstNameUpdated Whether first name was updated
     * @param lastNameUpdated Whether last name was updated
     * @param dateOfBirthUpdated Whether date of birth was updated
     * @param anniversaryDateUpdated Whether anniversary date was updated
     * @param emailIdUpdated Whether email was updated
     * @param genderTypeUpdated Whether gender was updated
     * @param homeAddressUpdated Whether home address was updated
     * @param stateUpdated Whether state was updated
     * @param cityUpdated Whether city was updated
     * @param profileCompletionPercentage Percentage of profile completion
     * @param errorMessage Any error message
     */
    fun trackProfileUpdate(
        context: Context,
        screenName: String?,
        eventName: String?,
        eventValue: String?,
        firstNameUpdated: Boolean?,
        lastNameUpdated: Boolean?,
        dateOfBirthUpdated: Boolean?,
        anniversaryDateUpdated: Boolean,
        emailIdUpdated: Boolean?,
        genderTypeUpdated: Boolean?,
        homeAddressUpdated: Boolean?,
        stateUpdated: Boolean?,
        cityUpdated: Boolean?,
        profileCompletionPercentage: String?,
        errorMessage: String?
    ) {
        // Unlike the other methods here, this one never adds user_type.
        val map = HashMap<String, String>()
        map["user_id"] = userId()
        map["tier"] = appPrefs.getString("Customer_Tier")

        // Nullable flags go through toString(), so a null flag is sent as the text "null" rather
        // than being left out; the key is always present.
        map["first_name_updated"] = firstNameUpdated.toString()
        map["last_name_updated"] = lastNameUpdated.toString()
        map["date_of_birth_updated"] = dateOfBirthUpdated.toString()
        // The only non-nullable flag, so it is always "true" or "false".
        map["anniversary_date_updated"] = anniversaryDateUpdated.toString()
        map["email_id_updated"] = emailIdUpdated.toString()
        map["gender_type_updated"] = genderTypeUpdated.toString()
        map["home_address_updated"] = homeAddressUpdated.toString()
        map["state_updated"] = stateUpdated.toString()
        map["city_updated"] = cityUpdated.toString()

        // The key is left out when the message is null or empty; once inside, the value is
        // non-null, so the "NA" fallback does not apply.
        if (StringUtils.isNotEmpty(errorMessage)) {
            map["error_message"] = errorMessage ?: "NA"
        }

        // Same rule as error_message: an empty or null percentage leaves the key out, and the
        // value is passed as given, with no range check.
        if (StringUtils.isNotEmpty(profileCompletionPercentage)) {
            map["profile_completion_percentage"] = profileCompletionPercentage ?: "NA"
        }

        // The two null arguments are passed the same way by every method in this class and in
        // EngagementEvents.
        AnalyticsTracker.INSTANCE.logEvent(context, eventName, screenName, null, null, map, eventValue)
    }
}
