/*
 * Starts coroutines through their context's dispatcher rather than on the calling thread, using
 * the internal resumeCancellableWith, which is why the file opts in to InternalCoroutinesApi. If
 * starting throws, the error goes to a continuation and is then rethrown.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package util.coroutine

import kotlinx.coroutines.internal.resumeCancellableWith

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/** Reports [e] to [completion] and then rethrows it. */
private fun dispatchFailure(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    // Rethrowing after resuming means both the continuation and the caller see the failure.
    throw e
}

public fun startCoroutine(completion: Continuation<Unit>, repeat: Continuation<*>) {
    try {
        completion.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // The failure is reported to repeat, not to completion.
        dispatchFailure(repeat, e)
    }
}

public fun <R, T> (suspend R.() -> T).startCoroutineDispatched(receiver: R, completion: Continuation<T>) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        dispatchFailure(completion, e)
    }
}
