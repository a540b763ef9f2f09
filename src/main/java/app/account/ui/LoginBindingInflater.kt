/*
 * Inflates the login fragment's view binding, leaving attachment to the parent to the caller.
 */
package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LoginFragmentBinding

object LoginBindingInflater : Function2<LayoutInflater, ViewGroup?, LoginFragmentBinding> {
    /**
     * Passing false means the parent is used only for layout parameters.
     */
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?): LoginFragmentBinding =
        LoginFragmentBinding.inflate(inflater, group, false)
}
