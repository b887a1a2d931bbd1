package com.telterio.core.utils.model

/**
 * What the launch intent carried (campaign push or opening link), kept as JSON in the Intent_Pref
 * file for the screens opened after the splash.
 */
data class IntentModel(
    var campaignId: Int,
    var linkTo: String?,
    var feedbackUrl: String?,
    var notificationId: Int,
    var type: String?,
    var deepLinkUrl: String?,
    var storeName: String? = null,
    var paidAmount: String? = null,
    var txnId: String? = null
)
