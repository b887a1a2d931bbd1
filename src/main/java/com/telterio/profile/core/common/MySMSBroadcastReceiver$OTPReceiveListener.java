/*
 * Declares an empty interface whose name includes a dollar sign, which Java allows.
 */
package com.telterio.profile.core.common;

public interface MySMSBroadcastReceiver$OTPReceiveListener {
    }
