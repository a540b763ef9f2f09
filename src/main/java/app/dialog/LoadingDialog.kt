package app.dialog

/** The loading dialog the deposit pages show while a request runs: the same non-cancelable waiting dialog. */
typealias LoadingDialog = WaitingDialogFragment
