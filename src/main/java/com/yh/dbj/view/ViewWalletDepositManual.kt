/*
 * Manual deposit view that has one operation button and forwards its taps to an
 * OnOperationClickListener.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ViewWalletDepositManualBinding

class ViewWalletDepositManual(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private var listener: OnOperationClickListener? = null
    val binding =
        ViewWalletDepositManualBinding
            .inflate(LayoutInflater.from(context), this, true)

    init {
        // The view itself is the click handler, and onClick reacts only to btnOperation.
        binding.btnOperation.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == binding.btnOperation) {
            // Does nothing while no listener has been set.
            listener?.onOperationClick()
        }
    }

    fun setOnOperationClickListener(listener: OnOperationClickListener) {
        // A later call replaces the earlier listener.
        this.listener = listener
    }

    interface OnOperationClickListener {
        fun onOperationClick()
    }
}
