/*
 * Function taking a String that discards it; invoke forwards to the empty ignore.
 */
package app.repository

object IgnoreStringConsumer : Function1<String, kotlin.Unit> {

    override fun invoke(t: String) {
        this.ignore(t)
    }

    fun ignore(type: String) {}
}
