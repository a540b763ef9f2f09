package f6

import androidx.fragment.app.Fragment
import app.core.SharedPreferencesManager

/** The page the fragment component injects under this obfuscated name (no other name of it survives); nothing else in the program opens it. */
abstract class f_2 : Fragment() {
    lateinit var sharedPreferencesManager: SharedPreferencesManager
}
