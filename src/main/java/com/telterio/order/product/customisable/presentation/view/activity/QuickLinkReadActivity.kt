/*
 * Handles a Branch deep link: it reads a store id and a table number from the link's "custom_data"
 * metadata and opens OrderHomeActivity in dine-in mode for them. onStart builds the listener and
 * starts the Branch session with the intent's URI, and onNewIntent swaps in the new intent and
 * re-initialises the session with that same listener. If the cart already holds a different
 * nonzero store, a confirmation dialog asks first, and YesNoCallback carries the parsed values
 * into that choice. Every unusable result shows an error dialog whose button finishes the
 * activity.
 */
package com.telterio.order.product.customisable.presentation.view.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.AnimatedPanelBinding
import app.core.OrderApp
import app.res.LayoutRes2
import app.res.StringRes2
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog
import com.telterio.order.core.util.alertdialog.ConfirmationDialog
import io.branch.referral.Branch
import org.json.JSONObject

class QuickLinkReadActivity : AppCompatActivity() {

    /**
     * Assigned in onStart and reused by onNewIntent; reading it before the first onStart would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var branchListener: Branch.BranchUniversalReferralInitListener
    private var binding: AnimatedPanelBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<AnimatedPanelBinding>(
            this,
            LayoutRes2.activityQuickLinkRead
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later reads of intent, such as intent.data in onStart,
        // see this newer link instead of the one that first launched the activity.
        setIntent(intent)
        // Re-runs the session with the listener built in onStart, so a new link goes down the same
        // parse-and-launch path.
        Branch.sessionBuilder(this).withCallback(branchListener).reInit()
    }

    override fun onStart() {
        super.onStart()

        // Rebuilt on every onStart, so the listener given to init below is always the newest one.
        // The callback checks the error first, then the universal object, and only logs the link
        // properties.
        branchListener = Branch.BranchUniversalReferralInitListener { universalObject, linkProperties, error ->

            // If branch init failed, there is nothing usable inside.
            if (error != null) {
                showErrorDialog(OrderApp.context.getString(StringRes2.quickLinkErrorMessage))
                return@BranchUniversalReferralInitListener
            }

            Log.i("BranchSDK_Tester", "branch init complete!")

            if (universalObject != null) {
                // A missing key gives null, and the as? cast turns a non-String value into null
                // too, so both fall into the missing custom_data branch below.
                val customDataAny = universalObject.contentMetadata.customMetadata["custom_data"]
                val customDataObjectString = customDataAny as? String

                if (!customDataObjectString.isNullOrEmpty()) {
                    // The JSONObject constructor throws JSONException on malformed text, and
                    // nothing here catches it.
                    val customJsonObject = JSONObject(customDataObjectString)
                    if (customJsonObject.has("storeOid") && customJsonObject.has("tableNo")) {
                        // JSON values may be numbers or strings, so both are read as Any.
                        var storeOid: Any = customJsonObject.get("storeOid")
                        // Both "storeOid" and "tableNo" are checked with has before get.
                        val tableNo: Any = customJsonObject.get("tableNo")

                        // Turned into a String for YesNoCallback and the toInt comparison, so a
                        // JSON number 12 becomes "12". Non-numeric text makes toInt throw
                        // NumberFormatException.
                        storeOid = storeOid.toString()
                        // Store id saved in the cart for the current language and user. A value of
                        // 0 means the cart holds no store.
                        val oidCompare =
                            DatabaseHolder.getDatabase().cartDao().getStoreOid(
                                AppUtil2.getLanguageCode(),
                                AppUtils.getUserId()
                            )
                        // Example: cart 5 and link 7 ask for confirmation. Cart 0, or cart 5 with
                        // link 5, go straight to the home screen.
                        if (oidCompare != 0 && storeOid.toInt() != oidCompare) {
                            val dialog = ConfirmationDialog(
                                this,
                                OrderApp.context.getString(StringRes2.storeChangeTitle),
                                OrderApp.context.getString(StringRes2.storeChangeMessage),
                                OrderApp.context.getString(StringRes2.storeChangeConfirm),
                                OrderApp.context.getString(StringRes2.storeChangeCancel)
                            )
                            // The dialog's answer goes to YesNoCallback, which holds the parsed
                            // store and table so it can act on them later.
                            dialog.setCallback(YesNoCallback(this, storeOid, tableNo, dialog))
                            // The dialog can't be cancelled, so only the yes or no buttons close
                            // it.
                            dialog.setCancelable(false)
                            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                            dialog.show()
                        } else {
                            // These extra keys and the "DINE_IN" value are what the home screen is
                            // given. Store and table are both sent as strings.
                            startActivity(
                                Intent(this, OrderHomeActivity::class.java)
                                    .putExtra("fragment_name", "DINE_IN")
                                    .putExtra("store_id", storeOid.toString())
                                    .putExtra("TABLE_NUMBER", tableNo.toString())
                            )
                            // Finishing keeps this activity out of the back stack once the home
                            // screen opens.
                            finish()
                        }
                    } else {
                        // Missing storeOid or tableNo: show the error dialog.
                        showErrorDialog(OrderApp.context.getString(StringRes2.quickLinkErrorMessage))
                    }
                } else {
                    // Missing custom_data: show the error dialog.
                    showErrorDialog(OrderApp.context.getString(StringRes2.quickLinkErrorMessage))
                }

                // These logs run for any non-null object, even after an error dialog has been
                // shown above.
                Log.i("BranchSDK_Tester", "title " + universalObject.title)
                Log.i("BranchSDK_Tester", "CanonicalIdentifier " + universalObject.canonicalIdentifier)
                Log.i("BranchSDK_Tester", "metadata " + universalObject.contentMetadata.convertToJson())
            } else {
                // A successful callback with a null universal object is also unusable.
                showErrorDialog(OrderApp.context.getString(StringRes2.quickLinkErrorMessage))
            }

            if (null != linkProperties) {
                Log.i("BranchSDK_Tester", "Channel " + linkProperties.channel)
                Log.i("BranchSDK_Tester", "control params " + linkProperties.controlParams)
            }
        }
        // intent.data is the URI of the link that opened, or last re-opened, this activity.
        Branch.sessionBuilder(this).withCallback(branchListener).withData(intent.data).init()
    }

    // Shows an error message; confirming closes the activity.
    private fun showErrorDialog(message: String) {
        val dialog = SingleButtonConfirmationDialog(
            this,
            message,
            OrderApp.context.getString(StringRes2.errorDialogTitle),
            OrderApp.context.getString(StringRes2.errorDialogButton)
        )
        dialog.setConfirmationCallback { finish() }
        dialog.setCancelable(false)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * A nested class rather than an inner one, so it is handed the activity explicitly. Yes opens
     * the dine-in home with the link's values, and no only closes the activity.
     */
    class YesNoCallback(
        val quickLinkReadActivity: QuickLinkReadActivity,
        val storeOid: String,
        val tableNo: Any,
        val dialog: ConfirmationDialog
    ) : ConfirmationDialog.ConfirmationCallcack {
        override fun onYesClicked() {
            quickLinkReadActivity.startActivity(
                Intent(quickLinkReadActivity, OrderHomeActivity::class.java)
                    .putExtra("fragment_name", "DINE_IN")
                    .putExtra("store_id", storeOid.toString())
                    .putExtra("TABLE_NUMBER", tableNo.toString())
            )
            quickLinkReadActivity.finish()
        }

        override fun onNoClicked() {
            // Closes the activity without opening the home screen, so the cart's store is left as
            // it was.
            quickLinkReadActivity.finish()
            dialog.dismiss()
        }
    }

}
