/*
 * Receives credentials from the bind-account dialog, fills the login fields, then notifies the
 * fragment.
 */
package app.account.ui

import app.dialog.BindAccountDialog

class SignInfoListener(private val loginFragment: LoginFragment) : BindAccountDialog.LoginListener {
    override fun onLogin(signName: String, password: String) {
        loginFragment.binding?.accountEdit?.setText(signName)
        loginFragment.binding?.passwordEdit?.setText(password)
        // Called after both fields are set, so the fragment sees the new credentials.
        loginFragment.onSignInInfoReceived()
    }
}
