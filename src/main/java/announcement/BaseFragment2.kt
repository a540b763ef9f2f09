package announcement

/** The view-binding page base, com.yh.dbj.base.BaseFragment, under the name the sport announcement page uses. */
typealias BaseFragment2<T> = com.yh.dbj.base.BaseFragment<T>
