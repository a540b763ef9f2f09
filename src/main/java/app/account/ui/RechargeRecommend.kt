package app.account.ui

import androidx.lifecycle.withResumed
import com.yh.dbj.bean.response.UniversalRechargeWayItem

// Sends the recharge request once the fragment has reached the resumed state.
internal suspend fun DepositFragment.rechargeRecommend(item: UniversalRechargeWayItem, source: String) {
	// If the lifecycle is destroyed before resuming, withResumed throws and nothing is sent.
	lifecycle.withResumed {
		requestRecharge(RechargeObserver(item), null, 3, source)
	}
}
