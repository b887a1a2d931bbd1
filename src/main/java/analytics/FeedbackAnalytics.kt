package analytics

import android.content.Context
import app.analytics3.EventLogger
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences

object FeedbackAnalytics {

    // Member id when logged in, otherwise the guest id
    private val customerId: String
        get() = if (AppUtils.isLoggedIn())
            AppPreferences.getPrefModel().memberid.toString()
        else
            AppUtils.getGuestId().toString()

    // The type decides whether the feedback value is sent as a star rating or as a cart id
    @JvmStatic
    fun trackFeedback(context: Context?, eventName: String?, txnId: String, feedback: String, type: String) {
        val map = HashMap<String, String?>()
        // The type is matched ignoring case. Any type other than "Feedback" or "YES" sends the
        // feedback value nowhere, leaving only the transaction and customer ids.
        if (type.equals("Feedback", ignoreCase = true))
            map["Star_Rating"] = feedback
        else if (type.equals("YES", ignoreCase = true))
            map["Cart_Id"] = feedback
        map["Transaction_Id"] = txnId
        map["Customer_id"] = customerId
        EventLogger.INSTANCE.logEventWithContext(context, eventName, map)
    }
}
