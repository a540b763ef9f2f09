/*
 * Supplier function that returns a fixed two-space string on every call.
 */
package app.repository

object PaddingStringProvider : Function0<String> {

    override fun invoke(): String {
        return "  "
    }
}
