/*
 * Adapts a Kotlin function into a lifecycle Observer that hands each changed value to it.
 */
package app.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T,Unit>) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equal to any other Observer adapter wrapping an equal function, consistent with hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
