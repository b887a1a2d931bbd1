package app.network3

import app.util2.ActionType

/**
 * A status handed from a view model or repository to its observer: type says what happened and
 * value carries what goes with it, whose class depends on the type.
 */
class StatusPayload(val type: ActionType, val value: Any?)
