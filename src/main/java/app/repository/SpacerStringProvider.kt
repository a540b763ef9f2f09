/*
 * Returns the same two-space string as PaddingStringProvider on each invoke.
 */
package app.repository

object SpacerStringProvider : Function0<String>{

    override fun invoke(): String {
        return "  "
    }
}
