/*
 * Adapts an OutcomeReceiver to a coroutine continuation, resuming it with the result or with the
 * error as an exception. The class is itself the AtomicBoolean flag: compareAndSet lets only the
 * first of onResult or onError resume, and later calls are dropped.
 */
package android.bridge

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationOutcomeReceiver<R, E : Throwable>(@JvmField val continuation: Continuation<R>) :
    AtomicBoolean(false), OutcomeReceiver<R, E> {

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) continuation.resume(result)
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) continuation.resumeWithException(error)
    }

    /**
     * Reports whether an outcome has already been received.
     */
    override fun toString() = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
