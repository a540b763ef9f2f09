/*
 * On selection, shows the message panel for the selected item's account type and, if the item has
 * an unpaid entry, observes the unpaid fetch.
 */
package app.account.ui

import app.dialog.AccountSelectHost

private class SelectedWayCallback(private val f: DepositFragment) : AccountSelectHost.SelectCallback {
	override fun onSelect() {
		val item = f.depositTypeAdapter?.selectItem ?: return
		when (item.accountType) {
			// Account types 1 and 2 show the other-message panel; any other type shows the V3
			// panel.
			1, 2 -> f.binding?.messageStateOther?.showMessage()
			else -> f.binding?.messageStateV3?.showMessage()
		}
		if (item.unpaid != null) {
			f.rechargeViewModel.fetchUnpaid(item.payId).observe(f.viewLifecycleOwner, f.UnpaidObserver(item))
		}
	}
}
