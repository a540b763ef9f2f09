/*
 * Handles the result of cancelling an order: success sets RESULT_OK with KEY_REFRESH_WAY true on
 * the hosting activity and finishes it; any other status shows a toast from the resource's message
 * through ErrorCode.of.
 */
package app.account.ui

import android.app.Activity
import android.content.Intent
import app.core.BetToastHelper
import app.core.ToastMessages.ErrorCode
import app.core.Resource

class ResultHandler(private val fragment: RechargeFragment) : (Resource<String>) -> Unit {
    override fun invoke(resource: Resource<String>) {
        when (resource.status) {
            // setResult runs before finish, so the result is already set when the activity closes.
            Resource.ResourceStatus.SUCCESS ->
                    fragment
                            .requireActivity()
                            .setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra("KEY_REFRESH_WAY", true)
                            )
                            .also { fragment.requireActivity().finish() }

            else ->
                    BetToastHelper.showToast(
                            fragment.requireContext(),
                            ErrorCode.of(resource.message)
                    )
        }
    }
}
