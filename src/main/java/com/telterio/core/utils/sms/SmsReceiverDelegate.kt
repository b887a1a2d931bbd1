/*
 * Callback that hands a received code string to its implementer.
 */
package com.telterio.core.utils.sms

interface SmsReceiverDelegate {
    fun onOtpReceived(code : String)
}
