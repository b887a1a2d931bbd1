/*
 * Holds only a nested callback interface that declares no methods; the class itself has no
 * members.
 */
package com.telterio.loyalty.core.util.dialog

class MyWalletDialog {
    interface MyWallateDialogCallcack {
    }
}
