/*
 * Single-method callback that hands a CommonDataModel back to its implementer.
 */
package com.telterio.home.core.common.listeners

import model2.CommonDataModel

interface CommonCallBackListener {
    fun onCallBack(commonDataModel: CommonDataModel)
}
