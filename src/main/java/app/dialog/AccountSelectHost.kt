package app.dialog

import app.core.SharedPreferencesManager

/** The page the fragment component injects under this name (its Hilt base is HiltFragmentB); nothing else in the program opens it. */
abstract class AccountSelectHost : HiltFragmentB() {
    lateinit var sharedPreferencesManager: SharedPreferencesManager
}
