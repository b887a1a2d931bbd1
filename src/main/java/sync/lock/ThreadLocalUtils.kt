/*
 * Exposes kotlinx.coroutines' ThreadLocal context element under a local name and reads the current
 * thread's id.
 */
package sync.lock

import kotlinx.coroutines.asContextElement as threadContextElement
import kotlin.coroutines.CoroutineContext

fun <T> ThreadLocal<T>.asContextElement(value: T): CoroutineContext.Element = threadContextElement(value)

fun threadId(): Long = Thread.currentThread().id
