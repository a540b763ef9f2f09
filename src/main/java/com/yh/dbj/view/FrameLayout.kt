/*
 * A frame layout that pads its bottom by the system window bottom inset and consumes the insets.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets

class FrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : android.widget.FrameLayout(context, attrs, defStyle) {
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Left, top and right padding are reset to 0.
        setPadding(0,0,0,insets.systemWindowInsetBottom)
        return insets.consumeSystemWindowInsets()
    }
}
