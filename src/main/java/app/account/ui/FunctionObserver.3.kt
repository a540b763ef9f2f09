package app.account.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equality and hash follow the wrapped function.
private class FunctionObserver<T>(
	private val function: T.() -> Unit,
) : Observer<T>,
	FunctionAdapter {
	override fun onChanged(value: T) = function.invoke(value)

	override val functionDelegate: Function<*>
		get() = function

	/**
	 * Any Observer adapter around the same function compares equal, so a fresh wrapper matches the
	 * registered one.
	 */
	override fun equals(other: Any?) =
		other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

	/**
	 * Kept consistent with equals.
	 */
	override fun hashCode() = functionDelegate.hashCode()
}
