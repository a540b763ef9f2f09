package app.core

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.R

/**
 * The app's shared text styling: the typefaces of selected and plain labels, of active and inactive
 * steps, of amounts and numbers, and the secondary text colour.
 */
object ColorPalette {

    val fontHolder get() = FontHolder

    object FontHolder {
        /** The figure face of amounts and counters. */
        val typeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        fun typeface(): Typeface = typeface

        fun boldTypeface(): Typeface = Typeface.DEFAULT_BOLD
        fun regularTypeface(): Typeface = Typeface.DEFAULT

        fun selectedTypeface(): Typeface = Typeface.DEFAULT_BOLD
        fun normalTypeface(): Typeface = Typeface.DEFAULT

        fun activeTypeface(): Typeface = Typeface.DEFAULT_BOLD
        fun inactiveTypeface(): Typeface = Typeface.DEFAULT

        fun getAmountTypeface(): Typeface = typeface
        fun numberTypeface(): Typeface = typeface

        /** Grey of secondary texts (#999999). */
        fun secondaryTextColor(): Int = ContextCompat.getColor(AppLifecycleManager.context, R.color.color_999999)
    }
}
