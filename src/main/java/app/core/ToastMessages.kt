package app.core

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.yh.dbj.R

/**
 * One toast as BetToastHelper shows it: the text and the kind that picks its icon, text colour and
 * background. Screens build it through the companion (`ToastMessages.of(...)` or
 * `ToastMessages.ErrorCode.of(...)`).
 */
class ToastMessages(val text: String?, val style: ResultKind) {

    enum class ResultKind(
        @ColorRes val textColorRes: Int,
        @DrawableRes val iconRes: Int,
        @DrawableRes val backgroundRes: Int
    ) {
        SUCCESS(R.color.core_toast_success_text, R.drawable.core_toast_icon_success, R.drawable.core_toast_background),
        ERROR(R.color.core_toast_error_text, R.drawable.core_toast_icon_error, R.drawable.core_toast_background),
        WARNING(R.color.core_toast_warning_text, R.drawable.core_toast_icon_warning, R.drawable.core_toast_background)
    }

    companion object ErrorCode {

        fun success(text: String?) = ToastMessages(text, ResultKind.SUCCESS)

        fun error(text: String?) = ToastMessages(text, ResultKind.ERROR)

        fun warning(text: String?) = ToastMessages(text, ResultKind.WARNING)

        /** A message that tells of something that failed (a server message, a refused input). */
        fun of(text: String?) = error(text)

        /** The message of a failed response. */
        fun errorCodeOf(message: String?) = error(message)

        /** A failed response's message as a toast (PreLoadingDataActivity's MessageFormatUtils). */
        fun format(message: String?) = error(message)

        /** A plain notice (copied, choose a bet, version). */
        fun fromText(text: String?) = success(text)

        /** True while a toast is on screen. */
        fun isPopupShowing(): Boolean = BetToastHelper.currentToast?.view?.isShown == true
    }
}
