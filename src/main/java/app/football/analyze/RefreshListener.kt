package app.football.analyze

import com.yh.dbj.base.BaseFragment

// The one binding base fragment of the app is com.yh.dbj.base.BaseFragment.
typealias RefreshListener<VB> = BaseFragment<VB>
