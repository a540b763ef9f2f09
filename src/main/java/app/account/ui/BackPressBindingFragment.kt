package app.account.ui

import com.yh.dbj.base.BaseFragment

/**
 * The view-binding page base under the name of the pages that handle the back key themselves
 * (they override onBackPressed).
 */
typealias BackPressBindingFragment<T> = BaseFragment<T>

/**
 * Base of pages that hold their own binding and share the host's view models (DonateFragment): a
 * plain fragment.
 */
typealias BaseFragment2 = androidx.fragment.app.Fragment
