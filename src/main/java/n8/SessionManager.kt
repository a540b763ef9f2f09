package n8

/**
 * What the sport pages (SportProcessActivity and the pages it hosts) keep for as long as that
 * activity is open, by key. The activity clears it when it is destroyed.
 */
class SessionManager private constructor() {

    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    fun clear() {
        values.clear()
    }

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
