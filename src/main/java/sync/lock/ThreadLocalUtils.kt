package sync.lock

import coroutines.ThreadLocalElements
import kotlin.coroutines.CoroutineContext

/**
 * Makes a coroutine context carry value for this ThreadLocal.
 */
fun <T> ThreadLocal<T>.asContextElement(value: T): CoroutineContext.Element = ThreadLocalElements.create(this, value)

/**
 * Id of the calling thread.
 */
fun threadId(): Long = Thread.currentThread().id
