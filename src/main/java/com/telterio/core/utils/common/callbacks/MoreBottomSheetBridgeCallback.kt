/*
 * Declares no members, so implementing it requires no methods at all.
 */
package com.telterio.core.utils.common.callbacks

interface MoreBottomSheetBridgeCallback {
}
