/*
 * Compound view that shows a title, a content line and a progress indicator, filled from XML
 * attributes when it is inflated. Attribute values are read as string resource ids and checked by
 * BetToastHelper.Formatter.isStringRes. Only ids that pass are resolved and handed to the string
 * setters, which write straight into the bound text views.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import app.core.BetToastHelper
import app.databinding.TitleWithTextBinding
import app.res.ResourceIds3

class TitleWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
) {
    val binding =
        TitleWithTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val ta =
                context.obtainStyledAttributes(it, ResourceIds3.TitleWithText, 0, 0)
            // When an attribute is absent, android.R.string.unknownName is the id passed on to
            // setTitle or setContent.
            val title = ta.getResourceId(ResourceIds3.TitleWithText_title, android.R.string.unknownName)
            val content = ta.getResourceId(ResourceIds3.TitleWithText_content, android.R.string.unknownName)
            val progressVisible =
                ta.getBoolean(ResourceIds3.TitleWithText_progressVisible, true)
            setTitle(title)
            setContent(content)
            binding.progress.visibility = if (progressVisible) View.VISIBLE else View.INVISIBLE
            ta.recycle()
        }
    }

    /**
     * This overload is private, so from outside the content can only be set as a string, while the
     * title accepts either form.
     */
    private fun setContent(@StringRes content: Int) {
        // Ignores ids that do not point at a string resource
        if (BetToastHelper.Formatter.isStringRes(context, content))
            setContent(context.getString(content))
    }

    fun setTitle(@StringRes title: Int) {
        // An id that fails the check leaves the current title unchanged.
        if (BetToastHelper.Formatter.isStringRes(context, title))
            setTitle(context.getString(title))
    }

    fun setContent(content: String) {
        binding.tvContent.text = content
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
