package app.account.ui

import com.yh.dbj.base.BaseFragment

/**
 * The account screens' name for the app's view-binding fragment base: the binding is inflated by the
 * function passed to the constructor and released with the view.
 */
typealias BaseBindingFragment<T> = BaseFragment<T>

/**
 * The same base, named for screens that handle the back key themselves (override onBackPressed).
 */
typealias BackPressBindingFragment<T> = BaseFragment<T>

/**
 * Base of pages that hold their own binding and share the host's view models (DonateFragment): a
 * plain fragment.
 */
typealias BaseFragment2 = androidx.fragment.app.Fragment
