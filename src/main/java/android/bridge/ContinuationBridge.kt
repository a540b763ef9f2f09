/*
 * Wraps a coroutine continuation as an OutcomeReceiver, so callback results resume it.
 */
package android.bridge

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation

fun <R, E : Throwable> Continuation<R>.asOutcomeReceiver(): OutcomeReceiver<R, E> =
    ContinuationOutcomeReceiver(this)
