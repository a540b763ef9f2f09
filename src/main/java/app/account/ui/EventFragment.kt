package app.account.ui

import androidx.fragment.app.Fragment
import app.core.SharedPreferencesManager

/** The page the fragment component injects under this name (no Hilt base of it is in the program); nothing else in the program opens it. */
abstract class EventFragment : Fragment() {
    lateinit var sharedPreferencesManager: SharedPreferencesManager
}
