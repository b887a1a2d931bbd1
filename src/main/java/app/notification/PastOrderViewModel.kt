package app.notification

import androidx.lifecycle.P_2
import app.home.PastOrderRemoteUseCase

/**
 * The use case is held, but no member uses it yet.
 */
class PastOrderViewModel constructor(
    private val pastOrderUseCase: PastOrderRemoteUseCase
) : P_2() {
}
