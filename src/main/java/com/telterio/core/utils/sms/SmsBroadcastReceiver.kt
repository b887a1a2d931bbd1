/*
 * Receives SMS Retriever broadcasts and passes the result to a listener. On success the listener
 * gets the consent intent carried in the extras. On a timeout it gets onTimeout. Broadcasts with
 * any other action, and any other status code, produce no callback.
 */
package com.telterio.core.utils.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Must be assigned before a broadcast arrives, because reading an unset lateinit property
     * throws.
     */
    lateinit var smsBroadcastReceiverListener: SmsBroadcastReceiverListener

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            // Status codes other than SUCCESS and TIMEOUT fall through without calling the
            // listener.
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get consent intent
                    val consentIntent =
                        extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    // The consent intent can be null, so the listener takes it as a nullable
                    // Intent.
                    smsBroadcastReceiverListener.onConsentIntentReceived(consentIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    // Time out occurred, handle the error.
                    smsBroadcastReceiverListener.onTimeout()
                }
            }
        }
    }

    interface SmsBroadcastReceiverListener {
        fun onConsentIntentReceived(consentIntent: Intent?)
        fun onTimeout()
    }

}
