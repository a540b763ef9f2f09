/*
 * A function object that inflates a TabPageBinding from an inflater and optional container,
 * without attaching it to the container.
 */
package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TabPageBinding

object BindingInflater : (LayoutInflater, ViewGroup?) -> TabPageBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): TabPageBinding {
        return TabPageBinding.inflate(inflater, container, false)
    }
}
