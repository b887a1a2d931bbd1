/*
 * Holds a wallet's formatted balance and its currency code as LiveData, both filled from one
 * ResponseBody by updateWallet.
 */
package app.rewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.AppUtils
import com.telterio.loyalty.reward.data.datamodel.response.ResponseBody

class WalletBalanceViewModel : ViewModel() {

    // --- Reactive fields ---
    private val balanceLiveData = MutableLiveData<String>()
    private val currencyLiveData = MutableLiveData<String>()

    // --- Exposed observable fields ---
    fun getBalance(): MutableLiveData<String> = balanceLiveData
    fun getCurrencyCode(): MutableLiveData<String> = currencyLiveData

    // --- Update wallet ---
    fun updateWallet(walletResponse: ResponseBody) {
        // Update balance
        walletResponse.currentBalance?.let { balance ->
            if (balance.toString().isNotEmpty()) {
                // The balance goes through its string form to a Double for formatTwoDecimals, and
                // non-numeric text throws NumberFormatException. A null balance keeps the previous
                // value, but the currency below is always overwritten, even with null.
                balanceLiveData.value = AppUtils.formatTwoDecimals(balance.toString().toDouble())
            }
        }

        // Update currency code
        currencyLiveData.value = walletResponse.currencyCode
    }
}
