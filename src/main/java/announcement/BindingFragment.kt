package announcement

/** The view-binding page base, com.yh.dbj.base.BaseFragment, under the name the announcement list uses. */
typealias BindingFragment<T> = com.yh.dbj.base.BaseFragment<T>
