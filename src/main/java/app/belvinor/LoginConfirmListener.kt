/*
 * Opens the login flow in login mode when the user confirms the dialog.
 */
package app.belvinor

import android.content.Intent

import app.dialog.ConfirmDialog

import com.yh.dbj.LoginProcessActivity

internal class LoginConfirmListener(private val fragment: SportFragment) : ConfirmDialog.ConfirmListener {
    override fun onConfirmClick() {
        // requireContext throws if the fragment is detached.
        val intent: Intent = LoginProcessActivity.newIntent(fragment.requireContext(), LoginProcessActivity.LoginEntryType.LOGIN)
        fragment.startActivity(intent)
    }
}
