package app.dialog

import androidx.fragment.app.DialogFragment

/** Base of the app's own dialog pages (contact, customer-service call, update). */
abstract class BaseDialogFragment : DialogFragment()
