/*
 * Pads its bottom by the system window's bottom inset and then consumes the insets. Children
 * therefore never receive the insets, and content stays clear of the bottom bars.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * 該 FrameLayout 是絕對填充所有視窗的，所以在全屏/沉浸模式下需要調整內容。
 *
 * 目前它會調整底部視窗插入。
 */
class WindowFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // 調整底部以留出空間，以便在沉浸模式下透過主體的底部向下顯示。
        setPadding(0, 0, 0, insets.systemWindowInsetBottom)

        // 在此消費插入。
        return insets.consumeSystemWindowInsets()
    }
}
