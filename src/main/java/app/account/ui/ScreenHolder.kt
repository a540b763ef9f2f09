package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.core.SharedPreferencesManager

/** The page the fragment component injects under this name (its Hilt base is InjectedFragmentA); nothing else in the program opens it. */
abstract class ScreenHolder<T : ViewBinding>(bindingFactory: (LayoutInflater, ViewGroup?) -> T) : InjectedFragmentA<T>(bindingFactory) {
    lateinit var sharedPreferencesManager: SharedPreferencesManager
}
