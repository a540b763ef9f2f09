package app.dialog

import androidx.fragment.app.DialogFragment

/**
 * Base of dialogs that build their own Dialog in onCreateDialog (ShareOrderListDialogFragment).
 */
typealias AppDialogFragment = DialogFragment

/**
 * Base of the bottom sheets that set their window's gravity to the bottom themselves
 * (SelectAccountDialog).
 */
typealias BaseBottomSheetDialog = DialogFragment
