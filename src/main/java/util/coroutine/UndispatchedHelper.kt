/*
 * Starts suspend blocks right on the calling thread, without dispatching, and routes what they
 * produce. startCoroutineUndispatched hands the result or exception to a completion continuation,
 * while the two runAndSend functions pass it to a SendChannel through offerValue and return either
 * COROUTINE_SUSPENDED, telling the caller to wait, or the final value.
 */
package util.coroutine

import app.coroutine.ClosedResult

import internals.SendChannel
import internals.ThreadContextUtil

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.TimeoutCancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val probedCompletion = probeCoroutineCreated(completion)
    val result = runCatching {
        val context = probedCompletion.context
        // The completion context's thread elements are installed only while the block starts and
        // restored in finally, even when it throws.
        val oldValue = ThreadContextUtil.updateThreadContext(context, null)
        try {
            probeCoroutineResumed(probedCompletion)
            startCoroutineUninterceptedOrReturn(receiver, probedCompletion)
        } finally {
            ThreadContextUtil.restoreThreadContext(context, oldValue)
        }
    }.onFailure {
        // A synchronous throw resumes the completion exceptionally, and return stops it from also
        // being resumed below.
        probedCompletion.resumeWithException(it)
        return
    }.getOrDefault(Unit)
    // COROUTINE_SUSPENDED means the block resumes completion itself later; anything else is its
    // finished result.
    if (result === COROUTINE_SUSPENDED) return
    @Suppress("UNCHECKED_CAST")
    probedCompletion.resume(result as T)
}

public fun <T, R> runAndSendResult(
    channel: SendChannel<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // A synchronous exception becomes a ClosedResult, so offerValue receives it like any other
    // value.
    val started = runCatching { block.startCoroutineUninterceptedOrReturn(receiver, channel) }
        .getOrElse {
            ClosedResult(it)
        }

    return if (started === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else {
        val result = channel.offerValue(started)
        if (result === COMPLETING_WAITING_CHILDREN) {
            COROUTINE_SUSPENDED
        } else if (result is ClosedResult) {
            throw result.cause
        } else {
            result.unboxState()
        }
    }
}

/**
 * Differs from runAndSendResult only when offerValue yields a ClosedResult.
 */
public fun <T, R> runAndSendWithTimeout(
    channel: SendChannel<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val started = runCatching { block.startCoroutineUninterceptedOrReturn(receiver, channel) }
        .getOrElse {
            ClosedResult(it)
        }

    return if (started === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else {
        val result = channel.offerValue(started)
        if (result === COMPLETING_WAITING_CHILDREN) {
            COROUTINE_SUSPENDED
        } else if (result is ClosedResult) {
            val cause = result.cause
            // Only a timeout raised by this very channel is swallowed; the started value is returned instead
            if (cause !is TimeoutCancellationException || cause.coroutine !== channel) throw cause
            // A matching timeout still rethrows an exception thrown by the block itself; otherwise
            // the block's own value is returned.
            if (started is ClosedResult) throw started.cause
            started
        } else {
            result.unboxState()
        }
    }
}
