package com.telterio.profile.presentation.view.listeners

/**
 * Click callback of the profile screens: the user chose to edit the profile.
 */
interface CommonClickListener {
    fun onEditProfile()
}
