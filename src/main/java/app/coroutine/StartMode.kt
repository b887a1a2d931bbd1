/*
 * Chooses how a suspend lambda with a receiver begins running: through a dispatch helper, started
 * directly, through an undispatched helper, or not at all for LAZY, which callers can check with
 * isLazy.
 */
package app.coroutine

import continuations.intrinsics.DispatchHelper
import continuations.intrinsics.UndispatchedHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

public enum class StartMode {
    DEFAULT, LAZY, @DelicateCoroutinesApi ATOMIC, UNDISPATCHED;

    @InternalCoroutinesApi
    @OptIn(DelicateCoroutinesApi::class)
    public fun <R, T> start(fn: suspend R.() -> T, recv: R, completion: Continuation<T>) {
        when (this) {
            DEFAULT -> DispatchHelper.startDispatched(fn, recv, completion)
            // Starts through the standard library's startCoroutine, with no helper in between.
            ATOMIC -> fn.startCoroutine(recv, completion)
            UNDISPATCHED -> UndispatchedHelper.startUndispatched(fn, recv, completion)
            LAZY -> Unit // not started here
        }
    }

    /**
     * A reference check is enough because each enum constant is a single instance.
     */
    public val isLazy: Boolean get() = this === LAZY
}
