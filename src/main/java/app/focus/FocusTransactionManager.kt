package app.focus

import androidx.collection.mutableScatterMapOf
import androidx.compose.ui.focus.FocusTargetNode
import app.collection.ObjectVector
import app.flags.UiFlags
import app.util.fail

internal class FocusTransactionManager {
    private val focusStates = mutableScatterMapOf<FocusTargetNode, FocusState>()
    /**
     * Holds listeners for the ongoing transaction only. It starts with room for 16 and none
     * stored.
     */
    private val cancellationListeners: ObjectVector<() -> Unit> = ObjectVector(arrayOfNulls(16), 0)

    /**
     * Whether a transaction has begun and has not been committed or cancelled yet.
     */
    var ongoingTransaction = false
        private set

    /**
     * This count keeps track of the number of uncommitted focus state changes.
     */
    var changeCount = 0
        private set

    /**
     * Runs the block in a fresh transaction and commits it afterwards. A transaction that is still
     * ongoing is cancelled first; [onCancelled] is invoked if this transaction gets cancelled.
     */
    fun <R> withNewTransaction(onCancelled: (() -> Unit)? = null, block: () -> R): R {
        try {
            // Cancelling first drops the earlier transaction's uncommitted states instead of
            // committing them, and runs its listeners.
            if (ongoingTransaction) cancelTransaction()
            beginTransaction()
            // This is added after the cancel, so the new listener is not invoked for the earlier
            // transaction.
            onCancelled?.let { cancellationListeners.add(it) }
            return block()
        } finally {
            // This runs even if block throws, so the transaction is reset on exit.
            commitTransaction()
        }
    }

    /**
     * The focus state of a node that was changed in the ongoing transaction but not committed yet.
     */
    var FocusTargetNode.uncommittedFocusState: FocusState?
        get() {
            if (UiFlags.isTrackFocusEnabled) {
                throw IllegalStateException(
                    "uncommittedFocusState must not be accessed when isTrackFocusEnabled is on"
                )
            }
            return focusStates[this]
        }
        set(value) {
            // Uncommitted states are not tracked here when isTrackFocusEnabled is on.
            if (!UiFlags.isTrackFocusEnabled) {
                // A node missing from the map counts as Inactive, so only real changes raise
                // changeCount.
                if ((focusStates[this] ?: FocusState.Inactive) != value) {
                    changeCount++
                }
                if (value == null) {
                    fail("requires a non-null focus state")
                }
                focusStates[this] = value
            }
        }

    private fun beginTransaction() {
        ongoingTransaction = true
    }

    /**
     * Discards all uncommitted states and notifies the cancellation listeners.
     */
    private fun cancelTransaction() {
        focusStates.clear()
        ongoingTransaction = false
        val listeners = cancellationListeners.content
        // The loop is bounded by size, since the backing array can have unused slots past it.
        for (index in 0 until cancellationListeners.size) {
            (listeners[index] as () -> Unit).invoke()
        }
        cancellationListeners.clear()
    }

    /**
     * Lets every node with an uncommitted state commit it, then resets the transaction.
     */
    private fun commitTransaction() {
        focusStates.forEachKey { it.commitFocusState() }
        focusStates.clear()
        ongoingTransaction = false
        cancellationListeners.clear()
    }
}
