/*
 * Holds a past-order use case and declares no other state or behaviour.
 */
package app.notification

import androidx.lifecycle.ViewModel
import app.home.PastOrderRemoteUseCase

class PastOrderViewModel constructor(
    private val pastOrderUseCase: PastOrderRemoteUseCase
) : ViewModel() {
}
