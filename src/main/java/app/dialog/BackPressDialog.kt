package app.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

class BackPressDialog(activity: FragmentActivity, theme: Int) : Dialog(activity, theme) {

    /**
     * Back dismisses even if the dialog is not cancelable, and no cancel listener is invoked.
     */
    override fun onBackPressed() {
        // Dismiss directly instead of the default back handling.
        dismiss()
    }

}
