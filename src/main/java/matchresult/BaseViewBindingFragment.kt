package matchresult

import com.yh.dbj.base.BaseFragment

// The one binding base fragment of the app is com.yh.dbj.base.BaseFragment.
typealias BaseViewBindingFragment<VB> = BaseFragment<VB>
