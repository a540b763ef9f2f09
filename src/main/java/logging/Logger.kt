package logging

import android.util.Log

/**
 * The app's log. Nothing is written until a tree is planted (App does so outside production), so release
 * builds stay silent. `tag(...)` names the next line only; without it lines go out under [DEFAULT_TAG].
 */
object Logger {

    private const val DEFAULT_TAG = "dbj"

    private val trees = mutableListOf<LoggerTree>()

    private val nextTag = ThreadLocal<String?>()

    /** Writes each line to Logcat. */
    open class LoggerTree {
        open fun log(priority: Int, tag: String, message: String, t: Throwable?) {
            if (t != null) Log.println(priority, tag, message + "\n" + Log.getStackTraceString(t))
            else Log.println(priority, tag, message)
        }
    }

    @JvmStatic
    fun plant(tree: LoggerTree) {
        synchronized(trees) { trees.add(tree) }
    }

    @JvmStatic
    fun tag(tag: String?): Logger {
        nextTag.set(tag)
        return this
    }

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = write(Log.DEBUG, format(message, args), null)

    @JvmStatic
    fun debug(message: String?) = write(Log.DEBUG, message, null)

    @JvmStatic
    fun info(message: String?) = write(Log.INFO, message, null)

    @JvmStatic
    fun error(message: String?) = write(Log.ERROR, message, null)

    @JvmStatic
    fun error(t: Throwable?) = write(Log.ERROR, t?.message, t)

    private fun format(message: String?, args: Array<out Any?>): String? =
        if (message == null || args.isEmpty()) message else String.format(message, *args)

    private fun write(priority: Int, message: String?, t: Throwable?) {
        val tag = nextTag.get() ?: DEFAULT_TAG
        nextTag.remove()
        val planted = synchronized(trees) { trees.toList() }
        planted.forEach { it.log(priority, tag, message ?: "null", t) }
    }
}

/** Logs a failure line (the remote sources' `logError`). */
fun logError(message: String?) = Logger.error(message)

/** Logs the server's message of a failed response. */
fun msgL2(message: String?) = Logger.log(message)

/** Logs this text as a debug line. */
fun String.log() = Logger.log(this)

/** Logs an error line. */
fun loge(message: String?) = Logger.error(message)
