package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** The page the fragment component injects under this name (its Hilt base is VariantInjectableFragment); nothing else in the program opens it. */
abstract class VariantFragment<T : ViewBinding>(bindingFactory: (LayoutInflater, ViewGroup?) -> T) : VariantInjectableFragment<T>(bindingFactory)
