package fragments

/*
 * The account pages MineProcessActivity shows, under the names it imports them by.
 */

typealias AccountManageFragment = app.account.ui.ChangeAccountFragment
typealias AddDigitalWalletAddressFragment = app.account.ui.AddWalletAddressFragment
typealias BankAccountFragment = app.account.ui.AccountListFragment
typealias BettingRecordDetailFragment = app.account.ui.BettingRecordsFragment
typealias BettingRecordFragment = app.account.ui.BettingRecordFragment
typealias DepositFragment = app.account.ui.DepositFragment
typealias DigitalDepositFragment = app.account.ui.DigitalPaymentFragment
typealias FastDepositFragment = app.account.ui.RechargeFragment
typealias MyDigitalWalletAddressFragment = app.account.ui.WalletAddressManageFragment
typealias PasswordManageFragment = app.account.ui.ChangePasswordFragment
typealias PersonalReportFragment = app.account.ui.BettingReportFragment
typealias PromotionFragment = app.account.ui.CarouselFragment
typealias TransactionRecordDetailDetailFragment = app.account.ui.WalletRecordFragment
typealias TransactionRecordFragment = app.account.ui.TransactionRecordFragment
typealias WithdrawFragment = app.account.ui.WithdrawFragment
typealias LocaleSettingFragment = app.account.ui.LocaleSettingFragment
typealias SportBettingRecordFragment = app.account.ui.BettingRecordFragment
typealias PersonalDataFragment = app.account.ui.PersonalDataFragment
typealias FeedbackFragment = app.account.ui.FeedbackFragment
typealias FastWithdrawFragment = app.account.ui.FastWithdrawFragment
