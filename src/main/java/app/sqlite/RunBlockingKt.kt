package app.sqlite

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch

/**
 * Runs [block] to completion on the calling thread. Clears the thread's interrupt flag first
 * and keeps waiting for the result if the wait is interrupted.
 */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T {
    // Clears any pending interrupt so the blocking wait does not fail straight away.
    Thread.interrupted()
    return kotlinx.coroutines.runBlocking {
        val interceptor = coroutineContext[ContinuationInterceptor]!!
        val deferred = CompletableDeferred<T>()
        // UNDISPATCHED starts the block on the outer loop's interceptor at once; failures are
        // captured into the deferred, not thrown.
        GlobalScope.launch(interceptor, CoroutineStart.UNDISPATCHED) {
            deferred.completeWith(runCatching { block() })
        }
        // An interrupt only abandons the inner wait; the loop then waits again on the same
        // deferred.
        while (!deferred.isCompleted) {
            try {
                return@runBlocking kotlinx.coroutines.runBlocking(interceptor) { deferred.await() }
            } catch (e: InterruptedException) {
                // interrupted while waiting; wait again
            }
        }
        // Reached only when the deferred completed before the loop would enter another wait.
        deferred.getCompleted()
    }
}
