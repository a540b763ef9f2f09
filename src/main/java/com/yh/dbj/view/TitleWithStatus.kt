/*
 * Compound view that shows a title, a status label and a progress indicator, taking its first
 * title and indicator visibility from XML attributes. Callers then change the title through either
 * setTitle overload and the status through the two setTitleWithColor variants. The resource-id
 * forms resolve to strings and hand off to the string forms.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.core.BetToastHelper
import app.databinding.TitleWithStatusBinding
import app.res.ResourceIds3

class TitleWithStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Inflated with attachToRoot true, so the layout's views are children of this view before the
     * init block reads them.
     */
    val binding =
        TitleWithStatusBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val ta =
                context.obtainStyledAttributes(it, ResourceIds3.TitleWithStatus, 0, 0)
            // A missing title attribute yields null, so the title falls back to an empty string,
            // and the progress indicator defaults to visible.
            val title = ta.getString(ResourceIds3.TitleWithStatus_title) ?: ""
            val progressVisible =
                ta.getBoolean(ResourceIds3.TitleWithStatus_progressVisible, true)
            setTitle(title)
            // INVISIBLE rather than GONE keeps the indicator's space in the layout.
            binding.progress.visibility = if (progressVisible) View.VISIBLE else View.INVISIBLE
            // Recycled only after every attribute has been read.
            ta.recycle()
        }
    }

    fun setTitleResWithColor(@StringRes title: Int, @ColorRes color: Int) {
        // Resolves the string resource here, while the colour id is resolved inside
        // setTitleWithColor.
        setTitleWithColor(context.getString(title), color)
    }

    fun setTitleWithColor(title: String, @ColorRes color: Int) {
        binding.tvStatus.text = title
        binding.tvStatus.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
    }

    fun setTitle(@StringRes title: Int) {
        // Ignores ids that do not point at a string resource
        if (BetToastHelper.Formatter.isStringRes(context, title))
            setTitle(context.getString(title))
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
