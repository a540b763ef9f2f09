package app.widget

import android.app.AlertDialog
import android.content.Context
import android.widget.NumberPicker

/**
 * Picks a whole quantity between [min] and [max], starting at [current] (the donate dialog's gift
 * count). Confirming hands the picked number to [onPicked]; cancelling changes nothing.
 */
class AmountPickerDialog(
    context: Context,
    current: Int,
    min: Int,
    max: Int,
    private val onPicked: (Int) -> Unit
) {

    private val picker = NumberPicker(context).apply {
        minValue = min
        maxValue = max
        value = current.coerceIn(min, max)
        wrapSelectorWheel = false
    }

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setView(picker)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            picker.clearFocus()
            onPicked(picker.value)
        }
        .setNegativeButton(android.R.string.cancel, null)
        .create()

    fun show() {
        dialog.show()
    }
}
