/*
 * Declares an empty interface with no members to implement.
 */
package com.telterio.home.presentation.view.dialog

interface MyWallateDialogCallcack
