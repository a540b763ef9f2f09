/*
 * Adapts a plain function into a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers around one function count as the same observer.
 */
package app.account.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
