/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value straight to the
 * function.
 */
package app.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers of the same function count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
