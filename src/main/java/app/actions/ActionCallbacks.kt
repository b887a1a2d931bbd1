/*
 * Holds an optional tap handler, a state value that defaults to StateValue.Default, and nullable
 * confirm, cancel, retry, enter and leave callbacks, all private.
 */
package app.actions

import app.state.StateValue

class ActionCallbacks(
    private val onTap: (() -> Unit)? = null,
    private var state: StateValue = StateValue.Default,
    private var onConfirm: (() -> Unit)? = null,
    private var onCancel: (() -> Unit)? = null,
    private var onRetry: (() -> Unit)? = null,
    private var onEnter: (() -> Unit)? = null,
    private var onLeave: (() -> Unit)? = null
)
