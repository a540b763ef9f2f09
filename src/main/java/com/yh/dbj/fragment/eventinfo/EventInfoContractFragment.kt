/*
 * Abstract ViewBinding fragment that also declares MatchInfoView, so subclasses must implement
 * that interface besides binding an AnalyzePresenter and showing or hiding input.
 */
package com.yh.dbj.fragment.eventinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.yh.dbj.base.BaseFragment
import match.AnalyzePresenter
import match.MatchInfoView

abstract class EventInfoContractFragment<T : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?) -> T,
) : BaseFragment<T>(bindingInflater), MatchInfoView {
    abstract fun bindEventInfo(eventInfo: AnalyzePresenter)

    abstract fun setInputVisible(visible: Boolean)
}
