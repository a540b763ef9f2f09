package live

/** The view-binding page base, com.yh.dbj.base.BaseFragment, under the name the live pages use. */
typealias BaseViewBindingFragment<T> = com.yh.dbj.base.BaseFragment<T>
