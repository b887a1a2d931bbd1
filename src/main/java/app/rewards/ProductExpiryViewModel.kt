/*
 * Turns a ProductExpiry response into display strings held in LiveData. bindProductExpiry
 * publishes the product count with a singular or plural label, then strips separators from the
 * expiry date and reformats it through formatExpiryDate. Each call overwrites the fields that
 * views observe.
 */
package app.rewards

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ids2.StringIds
import app.injection2.AppContextHolder
import com.telterio.loyalty.reward.data.datamodel.response.ProductExpiry
import java.text.DateFormatSymbols
import java.util.Locale

class ProductExpiryViewModel : ViewModel() {
    val countValue: MutableLiveData<String> = MutableLiveData()
    val countLabel: MutableLiveData<String> = MutableLiveData()
    val expiryDateText: MutableLiveData<String> = MutableLiveData()
    val expiryHintText: MutableLiveData<String> = MutableLiveData()
    private val placeholderText: MutableLiveData<String> = MutableLiveData()

    // Day at 0..2, month number at 2..6, year at 6..10; returns "dd Mon yyyy" or "" on failure
    private fun formatExpiryDate(expiryDate: String): String {
        var formattedDate = ""
        try {
            // Once separators become spaces, "12-05-2024" reads "12 05 2024", so characters 2..6
            // are " 05 " and trimming leaves "05"; that gives index 4, "May", and the result "12
            // May 2024".
            var monthDisplay = expiryDate.substring(2, 6).trim { it <= ' ' }
            val monthIndex = monthDisplay.toInt() - 1
            val months = DateFormatSymbols(Locale("en")).months
            // A month such as "13" stays two characters long, so substring(0, 3) below throws and
            // the catch returns "". A non-numeric month or an input shorter than ten characters
            // ends the same way.
            if (monthIndex >= 0 && monthIndex < 12) {
                monthDisplay = months[monthIndex]
            }
            val day = expiryDate.substring(0, 2)
            formattedDate = day + "-" + monthDisplay.substring(0, 3) + "-" +
                    expiryDate.substring(6, 10)
            return expiryDate.substring(0, 2) + " " + monthDisplay.substring(0, 3) +
                    " " + expiryDate.substring(6, 10)
        } catch (e: Exception) {
        }
        return formattedDate
    }

    fun bindProductExpiry(productExpiry: ProductExpiry) {
        if (productExpiry.productCount != null) {
            val count = productExpiry.productCount!!.toInt()
            countValue.setValue(count.toString())
            // Only counts above one take the plural label; zero and one both use the singular.
            if (count > 1) {
                countLabel.setValue(AppContextHolder.context.getString(StringIds.productCountPlural))
            } else {
                countLabel.setValue(AppContextHolder.context.getString(StringIds.productCountSingular))
            }
        }
        // The raw date is published first. When it is non-empty it is replaced by the formatted
        // text, which is "" if parsing fails.
        expiryDateText.setValue(productExpiry.productExpiryDate.toString())
        if (!TextUtils.isEmpty(productExpiry.productExpiryDate)) {
            val cleaned =
                productExpiry.productExpiryDate?.replace("[-+.^:,]".toRegex(), " ")
            expiryDateText.setValue(formatExpiryDate(cleaned ?: ""))
        }
    }
}
