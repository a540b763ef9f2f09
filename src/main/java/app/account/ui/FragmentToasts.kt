package app.account.ui

import app.core.BetToastHelper
import app.core.ToastMessages
import com.yh.dbj.base.HostedFragment

/**
 * The toast the account pages show as `showMyToast(...)`, as BaseActivity.showMyToast shows it
 * (PlaceBetComboFragment).
 */
internal fun HostedFragment.showMyToast(toast: ToastMessages) =
    BetToastHelper.showToast(requireContext(), toast)
