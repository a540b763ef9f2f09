package pages

/** The pages the process activities show, under the route names they import. */
typealias ForgetPasswordRoute = app.account.ui.ForgetPasswordFragment
typealias BindPhoneRoute = app.account.ui.PhoneBindFragment
typealias SelectBankRoute = app.account.ui.SelectBankFragment
