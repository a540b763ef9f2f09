/*
 * Supplies a fixed separator string: a bar with two spaces on each side.
 */
package app.dialog

import kotlin.jvm.functions.Function0

object SeparatorProvider : Function0<String> {
    override fun invoke(): String {
        return "  |  "
    }
}
