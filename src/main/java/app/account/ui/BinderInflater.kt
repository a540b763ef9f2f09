/*
 * Supplies a function object that inflates ItemBinding from the given inflater without attaching
 * it to the parent group.
 */
package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemBinding

object BinderInflater : (LayoutInflater, ViewGroup?) -> ItemBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?): ItemBinding {
        return ItemBinding.inflate(inflater, group, false)
    }

}
