package football.analysis.ui

import com.yh.dbj.base.BaseFragment

// The one binding base fragment of the app is com.yh.dbj.base.BaseFragment.
typealias BindingFragment<VB> = BaseFragment<VB>
