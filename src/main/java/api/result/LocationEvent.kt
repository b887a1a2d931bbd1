package api.result

import app.util2.ActionType

/**
 * status reuses ActionType, and data is untyped, so receivers must cast it.
 */
class LocationEvent(val status: ActionType,val data: Any?)
