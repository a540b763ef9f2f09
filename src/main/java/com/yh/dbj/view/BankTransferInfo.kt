package com.yh.dbj.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import databinding.ViewBankTransferInfoBinding
import res.StyleableRes
import app.core.BetToastHelper

class BankTransferInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBankTransferInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, StyleableRes.bankTransferInfoStyleable, 0, 0
        )
        val title = typedArray.getString(StyleableRes.bankTransferInfoText)
        // -1 means no typeface attribute was set, so the default font and padding are kept.
        val typefaceResId = typedArray.getResourceId(StyleableRes.bankTransferInfoTypeface, -1)
        if (typefaceResId != -1) {
            val typeface = ResourcesCompat.getFont(context, typefaceResId)
            binding.valueText.typeface = typeface
            // The extra font padding is removed so the custom typeface sits at its natural line
            // height.
            binding.valueText.includeFontPadding = false
        }

        binding.titleText.text = title
        binding.copyButton.setOnClickListener {
            // Copies whatever value is shown at click time, including text set later through
            // setText.
            BetToastHelper.copyToClipboard(
                context, binding.valueText.text.toString()
            )
        }
        typedArray.recycle()
    }

    fun setText(text: String?) {
        binding.valueText.text = text
    }

    fun setTitle(title: String?) {
        binding.titleText.text = title
    }

    /**
     * This overload keeps any spans on the builder.
     */
    fun setText(text: SpannableStringBuilder?) {
        binding.valueText.text = text
    }
}
