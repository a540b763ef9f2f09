/*
 * Inflates the deposit fragment's binding with the given inflater and optional parent, passing
 * false so the view is never attached.
 */
package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentDepositBinding

internal object DepositBindingInflater : (LayoutInflater, ViewGroup?) -> FragmentDepositBinding {
	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): FragmentDepositBinding =
		FragmentDepositBinding.inflate(inflater, parent, false)
}
