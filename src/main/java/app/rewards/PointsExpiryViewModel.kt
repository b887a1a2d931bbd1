/*
 * Formats a brand's point balance, currency and expiry date into LiveData strings for a view to
 * observe. bindExpiringPoints normalises the raw expiry date and passes it to formatExpiryDate,
 * which reads the day, month and year from fixed character positions.
 */
package app.rewards

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.telterio.loyalty.reward.data.datamodel.response.BrandPointBalance
import java.text.DateFormatSymbols
import java.util.Locale

class PointsExpiryViewModel : ViewModel() {

    val balanceWorthText = MutableLiveData<String>()
    val expiringWorthText = MutableLiveData<String>()
    val expiryDateText = MutableLiveData<String>()

    private val balanceText = MutableLiveData<String>()
    val currencyText = MutableLiveData<String>()

    // Expects "dd MM yyyy" and returns "dd Mon yyyy", or "" when the input cannot be parsed
    private fun formatExpiryDate(expiringPoints: String): String {
        var expiryDate = ""
        try {
            // Characters 2 to 6 hold the separator-wrapped month, so trimming " 03 " leaves "03".
            val month = expiringPoints.substring(2, 6).trim { it <= ' ' }
            val date = DateFormatSymbols(Locale("en")).months
            var monthString = month
            val monthIndex = monthString.toInt() - 1
            // A month outside 1 to 12 stays numeric; with only two digits, substring(0, 3) then
            // throws and the method returns "".
            if (monthIndex >= 0 && monthIndex < 12) monthString = date[monthIndex]
            expiryDate =
                expiringPoints.substring(0, 2) + "-" + monthString.substring(
                    0,
                    3
                ) + "-" + expiringPoints.substring(6, 10)
            expiryDate =
                expiringPoints.substring(0, 2) + " " + monthString.substring(0, 3) + " " + expiringPoints.substring(
                    6, 10
                )
        } catch (e: Exception) {
        }
        // Tracing "05 03 2024": month "03" gives index 2, "March", then "Mar", so the result is
        // "05 Mar 2024".
        return expiryDate
    }

    fun bindExpiringPoints(currencyValue: String, expiringPoints: BrandPointBalance) {
        currencyText.setValue(currencyValue)
        balanceWorthText.setValue(expiringPoints.pointBalanceWorth.toString())
        expiringWorthText.setValue(expiringPoints.pointBalanceWorth.toString())
        if (!TextUtils.isEmpty(expiringPoints.ponintsExpiryDate)) {
            var expiryDate: String?
            expiryDate = expiringPoints.ponintsExpiryDate
            // Separators become spaces, so "05-03-2024" turns into "05 03 2024", the fixed layout
            // formatExpiryDate reads.
            expiryDate = expiryDate?.replace("[-+.^:,]".toRegex(), " ")
            expiringWorthText.setValue(formatExpiryDate(expiryDate ?: ""))
        }
    }
}
