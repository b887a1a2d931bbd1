/*
 * Permission callback that forwards its denied and result hooks straight to the PermissionCallback
 * base.
 */
package com.telterio.home.presentation.view

import core.permission.PermissionCallback

class SheetToggleDelegate() : PermissionCallback() {
	override fun onDenied() {
		super.onDenied()
	}

	override fun onResult(allGranted: Boolean) {
		super.onResult(allGranted)
	}
}
