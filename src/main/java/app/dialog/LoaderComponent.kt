package app.dialog

import app.core.SharedPreferencesManager

/** The page the fragment component injects under this name (its Hilt base is HiltFragmentC); nothing else in the program opens it. */
abstract class LoaderComponent : HiltFragmentC() {
    lateinit var sharedPreferencesManager: SharedPreferencesManager
}
