package app.core

/**
 * Process-wide singleton holding a token string.
 */
class AppState private constructor() {
    var token: String? = null



    companion object {

        @Volatile
        private var instance: AppState? = null

        // Synchronized getter with double-checked locking to ensure singleton.
        fun getInstance(): AppState {
            if (instance == null) {
                synchronized(AppState::class.java) {
                    if (instance == null) {
                        instance = AppState()
                    }
                }
            }
            // Non-null here because the block above assigns instance whenever it was null.
            return instance!!
        }
    }
}
