/*
 * Shows a title and a content line read from XML attributes, with an optional copy button that
 * puts the content text on the clipboard. The attributes, the button's visibility and its click
 * listener are set only when the view is built with an AttributeSet. setContent can replace the
 * text later, and copying reads the text at click time, so it copies whatever is currently shown.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.BetToastHelper
import app.databinding.ViewWalletFastWithdrawInfoBinding
import app.res.ResourceIds3

class ViewWalletFastWithdrawInfo(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private var binding = ViewWalletFastWithdrawInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, ResourceIds3.fastWithdrawInfoAttrs, 0, 0)


            binding.tvTitle.text = typedArray.getString(ResourceIds3.fastWithdrawInfoTitle)

            binding.tvContent.text = typedArray.getString(ResourceIds3.fastWithdrawInfoContent)

            // The copy button stays hidden unless the attribute is set to true.
            typedArray.getBoolean(ResourceIds3.fastWithdrawInfoShowCopy, false).let { showUnit ->
                binding.btnCopy.visibility = if (showUnit) View.VISIBLE else View.GONE
            }

            binding.btnCopy.setOnClickListener { copyContent(it, context) }
            typedArray.recycle()
        }
    }

    fun setContent(content: String) {
        binding.tvContent.text = content
    }

    private fun copyContent(view: View?, context: Context) {
        BetToastHelper.Formatter.copyToClipboard(context, binding.tvContent.text.toString())
    }
}
