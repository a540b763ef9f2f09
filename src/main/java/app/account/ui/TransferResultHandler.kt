/*
 * Handles a transfer request result by closing the loading dialog, then opening a loader dialog
 * for the given code on success or toasting the message on failure.
 */
package app.account.ui

import app.core.BetToastHelper
import app.core.Resource
import app.core.Resource.ResourceStatus
import app.core.ToastMessages
import app.dialog.LoaderComponent

private class TransferResultHandler(
	private val f: DepositFragment,
	private val title: String,
	private val type: Int,
	private val code: String,
) : (Resource<String>) -> Unit {
	override fun invoke(resource: Resource<String>) {
		// Dismissed first so the loading dialog closes whatever the status is.
		f.loadingDialog.dismiss()
		when (resource.status) {
			ResourceStatus.SUCCESS -> {
				// The title, type and code are the values captured when this handler was created.
				LoaderComponent(title, type, f.digitalListener, code).show(f.childFragmentManager, "")
			}

			else -> BetToastHelper.showToast(f.requireContext(), ToastMessages.of(resource.message))
		}
	}
}
