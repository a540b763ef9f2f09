package daltatia

/** The view-binding page base, com.yh.dbj.base.BaseFragment, under the name these pages use. */
typealias BaseBindingFragment<T> = com.yh.dbj.base.BaseFragment<T>
