package app.core

import android.text.Html

/** Text shaping for list rows and chat lines. */
object TextFormatUtil {

    private const val ELLIPSIS = "…"

    /**
     * Cuts [text] to [maxWidth] display columns, counting a full-width (CJK) character as two and
     * any other as one, and ends a cut text with an ellipsis.
     */
    @JvmStatic
    fun truncateByWidth(text: String?, maxWidth: Int): String {
        if (text.isNullOrEmpty()) return ""
        var width = 0
        text.forEachIndexed { index, c ->
            width += if (isFullWidth(c)) 2 else 1
            if (width > maxWidth) return text.substring(0, index) + ELLIPSIS
        }
        return text
    }

    /** Turns entities such as &amp;amp; and &amp;lt; in a chat message back into characters. */
    @JvmStatic
    fun decodeHtmlEntities(text: String): String =
        Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY).toString()

    private fun isFullWidth(c: Char): Boolean =
        Character.UnicodeScript.of(c.code).let {
            it == Character.UnicodeScript.HAN || it == Character.UnicodeScript.HIRAGANA ||
                it == Character.UnicodeScript.KATAKANA || it == Character.UnicodeScript.HANGUL
        } || c in '\uFF00'..'\uFFEF'
}
