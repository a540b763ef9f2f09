package app.dialog

import androidx.fragment.app.DialogFragment

/**
 * Base of dialogs that build their own Dialog in onCreateDialog (ShareOrderListDialogFragment).
 */
typealias AppDialogFragment = DialogFragment
