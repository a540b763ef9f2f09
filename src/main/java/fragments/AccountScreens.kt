/*
 * Gives each account page a second name that resolves to a class in app.account.ui. A typealias
 * makes no new type, so renaming or moving a target class changes what every name here means.
 */
package fragments

/*
 * The account pages MineProcessActivity shows, under the names it imports them by.
 */

typealias AccountManageFragment = app.account.ui.ChangeAccountFragment
typealias AddDigitalWalletAddressFragment = app.account.ui.AddWalletAddressFragment
typealias BankAccountFragment = app.account.ui.AccountListFragment
typealias BettingRecordDetailFragment = app.account.ui.BettingRecordsFragment
/**
 * BettingRecordFragment and SportBettingRecordFragment name the same class, so code cannot tell
 * them apart by type. BettingRecordDetailFragment names a different class, BettingRecordsFragment.
 */
typealias BettingRecordFragment = app.account.ui.BettingRecordFragment
typealias DepositFragment = app.account.ui.DepositFragment
typealias DigitalDepositFragment = app.account.ui.DigitalPaymentFragment
typealias FastDepositFragment = app.account.ui.RechargeFragment
typealias MyDigitalWalletAddressFragment = app.account.ui.WalletAddressManageFragment
typealias PasswordManageFragment = app.account.ui.ChangePasswordFragment
typealias PersonalReportFragment = app.account.ui.BettingReportFragment
typealias PromotionFragment = app.account.ui.CarouselFragment
/**
 * This detail name points at WalletRecordFragment, not at the class behind
 * TransactionRecordFragment.
 */
typealias TransactionRecordDetailDetailFragment = app.account.ui.WalletRecordFragment
typealias TransactionRecordFragment = app.account.ui.TransactionRecordFragment
typealias WithdrawFragment = app.account.ui.WithdrawFragment
typealias LocaleSettingFragment = app.account.ui.LocaleSettingFragment
typealias SportBettingRecordFragment = app.account.ui.BettingRecordFragment
typealias PersonalDataFragment = app.account.ui.PersonalDataFragment
typealias FeedbackFragment = app.account.ui.FeedbackFragment
typealias FastWithdrawFragment = app.account.ui.FastWithdrawFragment
typealias SecureQaFragment = app.account.ui.SecureQaFragment
typealias BusinessCardManageFragment = app.account.ui.BusinessCardManageFragment
typealias SponsorMessageFragment = app.account.ui.SponsorMessageFragment
typealias TransferPasswordManageFragment = app.account.ui.TransferPasswordManageFragment
typealias FastV2WithdrawFragment = app.account.ui.FastV2WithdrawFragment
/** The real name is registered with the first bank card bound (BindBankCardRequest.realName), as the deposit form's real-name button does. */
typealias SetRealNameFragment = app.account.ui.AddBankCardFragment
