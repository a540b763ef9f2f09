package com.yh.dbj.util

import android.view.View
import app.ext.onSingleClick

/** Click listeners that drop a tap coming too soon after the last one (see [onSingleClick]). */
object ViewClickUtil {
    fun setOnSingleClickListener(view: View, action: (View) -> Unit) = view.onSingleClick(action)
}
