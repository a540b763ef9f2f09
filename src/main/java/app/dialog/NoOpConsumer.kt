package app.dialog

import kotlin.jvm.functions.Function1

/**
 * Use this where a String callback is required but its value should be ignored.
 */
object NoOpConsumer : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Intentionally ignores the value.
    }
}
