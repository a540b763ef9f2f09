package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ViewImageBinding

class ChatButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = ViewImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only disabling has an effect here: it hides the indicator, and enabling does not bring it
     * back.
     */
    fun setEnable(enable: Boolean) {
        if (!enable) {
            setUnreadNumber(0)
        }
    }

    /**
     * The divider serves as the unread marker for counts above zero. INVISIBLE keeps its space in
     * the layout.
     */
    fun setUnreadNumber(number: Int) {
        when {
            number <= 0 -> {
                binding.divider.visibility = View.INVISIBLE
            }
            else -> {
                binding.divider.visibility = View.VISIBLE
            }
        }
    }
}
