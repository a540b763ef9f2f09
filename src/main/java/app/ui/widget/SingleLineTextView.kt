/*
 * A text view preset to one ellipsised line at 12.7sp with font padding off. withText sets the
 * text and returns the same view, so creation and text can be chained.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

class SingleLineTextView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        // It fills its parent by default. A parent that adds it with its own layout params
        // replaces these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        setTextColor(Color.parseColor("#2a2a2a"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.7f)
        setEllipsize(TextUtils.TruncateAt.END)
        setMaxLines(1)
        setIncludeFontPadding(false)
        gravity = Gravity.START or Gravity.CENTER
    }

    fun withText(text: String): SingleLineTextView {
        setText(text)
        return this
    }
}
