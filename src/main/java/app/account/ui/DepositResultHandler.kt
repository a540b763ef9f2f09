/*
 * Handles the result of a deposit request by closing the fragment's loading dialog, then either
 * opening an account selection dialog or showing the error message.
 */
package app.account.ui

import app.core.BetToastHelper
import app.core.Resource
import app.core.Resource.ResourceStatus
import app.core.ToastMessages
import app.dialog.AccountSelectHost

private class DepositResultHandler(
	private val f: DepositFragment,
	private val title: String,
	private val type: Int,
	private val count: Int,
) : (Resource<String>) -> Unit {
	override fun invoke(resource: Resource<String>) {
		// Dismissed before the status check so the loading dialog closes on success and failure
		// alike.
		f.loadingDialog.dismiss()
		when (resource.status) {
			ResourceStatus.SUCCESS -> {
				AccountSelectHost(title, type, f.selectListener, count).show(f.childFragmentManager, "")
			}

			else -> BetToastHelper.showToast(f.requireContext(), ToastMessages.of(resource.message))
		}
	}
}
