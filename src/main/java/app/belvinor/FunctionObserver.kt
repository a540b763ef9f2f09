/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hash delegate to the wrapped
 * function, so two adapters around the same function count as the same observer when added or
 * removed.
 */
package app.belvinor

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*> get() = function
}
