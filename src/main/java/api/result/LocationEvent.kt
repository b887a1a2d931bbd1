package api.result

import app.util2.ActionType

/**
 * status reuses ActionType, and data is untyped, so receivers must cast it. Screens also read the
 * status as action, and the data as the message text to show.
 */
class LocationEvent(val status: ActionType,val data: Any?) {
    val action: ActionType get() = status
    val message: String? get() = data?.toString()
}
