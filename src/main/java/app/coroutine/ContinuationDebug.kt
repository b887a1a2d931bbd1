/*
 * Produces short debug labels for objects and continuations, using the identity hash rather than
 * equals or hashCode.
 */
package app.coroutine

import continuations.TracingContinuation
import kotlin.coroutines.Continuation

object ContinuationDebug {
    fun Any.simpleClassName(): String = javaClass.simpleName

    fun Any.identityHex(): String = Integer.toHexString(System.identityHashCode(this))

    fun Continuation<*>.describe(): String =
        if (this is TracingContinuation) {
            toString()
        } else {
            // If toString throws, the label falls back to the class name plus the identity hash.
            runCatching { "$this@${identityHex()}" }
                .getOrElse { "${javaClass.name}@${identityHex()}" }
        }

}
