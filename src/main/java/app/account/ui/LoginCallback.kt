/*
 * Forwards a login completed in the verification dialog to the fragment's shared login handling.
 */
package app.account.ui

import app.dialog.VerifyCodeDialog
import com.yh.dbj.bean.response.Login

class LoginCallback(private val loginFragment: LoginFragment) : VerifyCodeDialog.OnLoginListener {
    override fun onLogin(login: Login) {
        loginFragment.handleLogin(login)
    }
}
