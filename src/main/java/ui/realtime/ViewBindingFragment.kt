package ui.realtime

/** The view-binding page base, com.yh.dbj.base.BaseFragment, under the name the live-text page uses. */
typealias ViewBindingFragment<T> = com.yh.dbj.base.BaseFragment<T>
