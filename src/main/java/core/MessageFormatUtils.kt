package core

/** A failed response's message as a toast: app.core.ToastMessages (its format). */
typealias MessageFormatUtils = app.core.ToastMessages
