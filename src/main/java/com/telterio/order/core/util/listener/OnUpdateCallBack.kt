/*
 * Declares callbacks for a skipped update and for an available update with its link, possibly
 * null.
 */
package com.telterio.order.core.util.listener

import android.annotation.SuppressLint

@SuppressLint
interface OnUpdateCallBack {
    fun onUpdateSkipped()
    fun onUpdateAvailable(updateLink: String?)
}
