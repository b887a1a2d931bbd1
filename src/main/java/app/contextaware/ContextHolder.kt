package app.contextaware

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A holder for a [Context]. A listener can be notified when the [Context] is available through
 * [addListener].
 *
 * Call [provideContext] and [clearContext] to let listeners know when the [Context]
 * is available.
 *
 */
class ContextHolder {
    /**
     * The set is copy-on-write, so iteration in provideContext sees a snapshot and listeners may
     * add or remove listeners while being notified without a ConcurrentModificationException.
     * Adding the same listener twice keeps one entry.
     */
    private val listeners = CopyOnWriteArraySet<OnContextAvailableListener>()

    /**
     * Volatile so a context set or cleared on one thread is seen by addListener and getContext on
     * another.
     */
    @Volatile
    private var context: Context? = null

    /**
     * Add a listener for when the [Context] is available.
     *
     * If there is a current [Context], [listener] will be immediately called with that active
     * [Context]
     *
     * @param listener the listener to add
     */
    fun addListener(listener: OnContextAvailableListener) {
        // The listener is called before it is registered, so a concurrent provideContext between
        // these two lines can notify it twice.
        context?.run(listener::onContextAvailable)
        listeners.add(listener)
    }

    /**
     * Removes a listener for when the [Context] is available.
     *
     * If [listener] is not currently a listener that will be notified, this call will be ignored.
     *
     * @param listener the listener to remove
     */
    fun removeListener(listener: OnContextAvailableListener) {
        listeners.remove(listener)
    }

    /**
     * Sets the available [Context] and dispatches that [Context] to any current listeners. All
     * future listeners will immediately receive this [Context] when added.
     *
     * @param context the now available [Context]
     *
     * @see clearContext to clear the active [Context]
     */
    fun provideContext(context: Context) {
        this.context = context
        // clearContext notifies no one; listeners only ever hear about a new context, never its
        // removal.
        listeners.forEach {
            it.onContextAvailable(context)
        }
    }

    /**
     * Clear the active [Context].
     *
     * @see provideContext to set the active [Context]
     */
    fun clearContext() {
        context = null
    }

    /**
     * Returns the currently available [Context] or `null` if there is none.
     *
     * @return the current available [Context] or `null`
     */
    fun getContext(): Context? = context
}
