package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.core.SharedPreferencesManager

/** The page the fragment component injects under this name (its Hilt base is InjectedFragmentI); nothing else in the program opens it. */
abstract class FragmentDelegates<T : ViewBinding>(bindingFactory: (LayoutInflater, ViewGroup?) -> T) : InjectedFragmentI<T>(bindingFactory) {
    lateinit var sharedPreferencesManager: SharedPreferencesManager
}
