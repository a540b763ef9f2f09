package app.account.ui

/**
 * The view-binding page base, for the pages that name it without an import (DigitalPaymentFragment).
 */
typealias BaseFragment<T> = com.yh.dbj.base.BaseFragment<T>

/**
 * The same base under the name the transaction-detail page uses (WalletRecordFragment).
 */
typealias BaseViewBindingFragment<T> = com.yh.dbj.base.BaseFragment<T>
