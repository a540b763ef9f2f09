/*
 * Inflates ItemBinding with the parent used only for layout parameters; attachToRoot is false, so
 * the caller attaches the view.
 */
package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemBinding

object ItemBindingInflater : (LayoutInflater, ViewGroup?) -> ItemBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?): ItemBinding {
        return ItemBinding.inflate(inflater, group, false)
    }
}
