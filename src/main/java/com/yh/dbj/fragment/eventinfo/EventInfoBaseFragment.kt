/*
 * Abstract ViewBinding fragment base that passes the inflater to BaseFragment and requires
 * subclasses to bind an AnalyzePresenter and toggle input visibility.
 */
package com.yh.dbj.fragment.eventinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.yh.dbj.base.BaseFragment
import match.AnalyzePresenter

abstract class EventInfoBaseFragment<T : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?) -> T,
) : BaseFragment<T>(bindingInflater) {
    abstract fun bindEventInfo(eventInfo: AnalyzePresenter)

    abstract fun setInputVisible(visible: Boolean)
}
