/*
 * Handles the result of a confirm-payment call: success moves the given RechargeFragment to
 * WAIT_CONFIRM_RECHARGE, and every other status shows a toast built from the resource's message
 * through ErrorCode.of.
 */
package app.account.ui

import app.core.BetToastHelper
import app.core.ToastMessages.ErrorCode
import app.core.Resource

class ConfirmHandler(private val fragment: RechargeFragment) : (Resource<String>) -> Unit {
    override fun invoke(resource: Resource<String>) {
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS ->
                    fragment.switchState(RechargeFragment.WalletStateValue.WAIT_CONFIRM_RECHARGE)
            else ->
                    BetToastHelper.showToast(
                            fragment.requireContext(),
                            ErrorCode.of(resource.message)
                    )
        }
    }
}
