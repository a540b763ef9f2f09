package wallet

/** WalletProcessActivity's page (ADD_BANK_CARD) under the name it imports it by. */
typealias WalletProcessFragment = app.account.ui.AddBankCardFragment
