/*
 * Supplies a confirm-dialog listener whose confirm click takes no action.
 */
package app.account.ui

import app.dialog.ConfirmDialog

private class ConfirmClickListener : ConfirmDialog.ConfirmListener {
	override fun onConfirmClick() {
	}
}
