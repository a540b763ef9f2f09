/*
 * Adapts a lambda to a LiveData Observer, so two wrappers of the same lambda compare equal and
 * share a hash code.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.Observer

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?) = other is FunctionObserver && function == other.function
    override fun hashCode() = function.hashCode()
}
