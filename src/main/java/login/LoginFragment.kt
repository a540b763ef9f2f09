package login

/** The log-in and register page, app.account.ui.LoginFragment, under the name LoginProcessActivity imports. */
typealias LoginFragment = app.account.ui.LoginFragment
