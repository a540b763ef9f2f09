/*
 * Handles a Resource result by closing the waiting dialog first. On SUCCESS it calls onAddAccount
 * on the host's select listener and then dismisses the host. Any other status shows an error
 * toast.
 */
package app.dialog

import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages

class SelectResultHandler(private val waitingDialog: WaitingDialogFragment, private val host: AccountSelectHost) : Function1<Resource<String>, Unit> {
  override fun invoke(result: Resource<String>) {
    waitingDialog.dismiss()
    when (result.status) {
      Resource.ResourceStatus.SUCCESS -> {
        getSelectAccountListener(host).onAddAccount()
        host.dismiss()
      }

      else -> BetToastHelper.Formatter.showToast(host.requireContext(), ToastMessages.ErrorCode.of(result.message))
    }
  }
}
