package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** The page the fragment component injects under this name (its Hilt base is HiltViewBindingFragmentC); nothing else in the program opens it. */
abstract class BettingRecordFragment2<T : ViewBinding>(bindingFactory: (LayoutInflater, ViewGroup?) -> T) : HiltViewBindingFragmentC<T>(bindingFactory)
