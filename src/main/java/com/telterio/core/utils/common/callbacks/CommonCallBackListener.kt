/*
 * Lets a caller receive a CommonDataModel through one onCallback method.
 */
package com.telterio.core.utils.common.callbacks

import app.util2.CommonDataModel

interface CommonCallBackListener {
    fun onCallback(data: CommonDataModel)
}
