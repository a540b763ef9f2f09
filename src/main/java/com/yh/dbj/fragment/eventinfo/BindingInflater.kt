/*
 * Inflates the sport event info binding for an optional parent, passing false so the caller, not
 * inflation, attaches the view.
 */
package com.yh.dbj.fragment.eventinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentSportEventInfoBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?) -> FragmentSportEventInfoBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?): FragmentSportEventInfoBinding =
        FragmentSportEventInfoBinding.inflate(inflater, group, false)
}
