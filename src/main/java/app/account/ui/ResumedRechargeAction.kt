/*
 * Sends the fragment's recharge request for the stored item and source, with a RechargeObserver on
 * that item.
 */
package app.account.ui

import com.yh.dbj.bean.response.UniversalRechargeWayItem

private class ResumedRechargeAction(
	private val f: DepositFragment,
	private val item: UniversalRechargeWayItem,
	private val source: String,
) : () -> Unit {
	override fun invoke() {
		f.requestRecharge(f.RechargeObserver(item), null, 3, source)
	}
}
