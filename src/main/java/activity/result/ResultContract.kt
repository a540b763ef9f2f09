package activity.result

import android.content.Context
import android.content.Intent

abstract class ResultContract<I, O> {
    /**
     * Builds the intent that is launched for [input].
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Converts a result code and result intent into an output.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a result that is available right away for [input], or null if there is none.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    /**
     * Wraps an output that is available synchronously.
     *
     * @see getSynchronousResult
     */
    class SynchronousResult<T>(val value: T)
}
