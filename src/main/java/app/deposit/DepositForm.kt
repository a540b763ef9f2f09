package app.deposit

/**
 * The deposit form's contract with the page that hosts it.
 */
interface DepositForm {

    /** Told whenever the form's input becomes complete enough to confirm, or stops being so. */
    fun interface ConfirmCallback {
        fun onCanConfirmChanged(canConfirm: Boolean)
    }
}
