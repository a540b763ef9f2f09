/*
 * Inflates the BelviNor binding against the parent without attaching it, leaving attachment to the
 * caller.
 */
package app.belvinor

import android.view.LayoutInflater
import android.view.ViewGroup

import app.databinding.BelviNorBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?) -> BelviNorBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?): BelviNorBinding = BelviNorBinding.inflate(inflater, group, false)
}
