/*
 * Handles a fast-card request result: the loading dialog is dismissed, then success opens a loader
 * dialog with the title, type and digital listener, and failure shows the message as a toast.
 */
package app.account.ui

import app.core.BetToastHelper
import app.core.Resource
import app.core.Resource.ResourceStatus
import app.core.ToastMessages
import app.dialog.LoaderComponent
import com.yh.dbj.bean.response.UniversalRechargeWayItem

private class FastCardV3ResultHandler(
	private val f: DepositFragment,
	private val title: String,
	private val type: Int,
) : (Resource<String>) -> Unit {
	override fun invoke(resource: Resource<String>) {
		f.loadingDialog.dismiss()
		when (resource.status) {
			ResourceStatus.SUCCESS -> {
				// The code is always the fast-card V3 value here, whereas TransferResultHandler
				// takes its code as a parameter.
				LoaderComponent(title, type, f.digitalListener, UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V3.value)
					.show(f.childFragmentManager, "")
			}

			else -> BetToastHelper.showToast(f.requireContext(), ToastMessages.of(resource.message))
		}
	}
}
