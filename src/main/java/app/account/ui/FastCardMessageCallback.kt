/*
 * On selection, shows the message panel that matches the adapter's selected item, and observes an
 * unpaid fetch for that item when it has one.
 */
package app.account.ui

import app.dialog.LoaderComponent
import com.yh.dbj.bean.response.UniversalRechargeWayItem.Code

private class FastCardMessageCallback(private val f: DepositFragment) : LoaderComponent.SelectCallback {
	override fun onSelect() {
		// Nothing happens if there is no adapter or no selected item.
		val item = f.depositTypeAdapter?.selectItem ?: return
		when (item.code) {
			// The two fast-card codes use the older other-message panel, and every other code uses
			// the V3 panel.
			Code.TYPE_FAST_CARD_WX.value, Code.TYPE_FAST_CARD_ZFB.value -> f.binding?.messageStateOtherOld?.showMessage()
			else -> f.binding?.messageStateV3?.showMessage()
		}
		if (item.unpaid != null) {
			f.rechargeViewModel.fetchUnpaid(item.payId).observe(f.viewLifecycleOwner, f.UnpaidObserver(item))
		}
	}
}
