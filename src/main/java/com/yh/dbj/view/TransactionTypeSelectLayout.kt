/*
 * Panel of transaction type options that marks one option as selected and reports taps to a
 * listener. setupViews labels each option from its TransactionType titleId and wires its click.
 * Each click stores the type in selectedType, refreshes every option's isSelected flag through
 * updateSelection, then calls onTypeSelected. A tap on the dismiss area calls onDismiss instead.
 * With no listener set, taps still change the selection but notify no one.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TransactionTypeSelectBinding
import com.yh.dbj.bean.request.TransactionTypesItem.TransactionType

class TransactionTypeSelectLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var listener: OnTypeSelectedListener? = null

    val binding =
        TransactionTypeSelectBinding
            .inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until the first selection, so after init no option is selected.
     */
    private var selectedType: TransactionType? = null

    init {
        setupViews()
        updateSelection()
    }

    private fun setupViews() {
        binding.tvAll.setText(TransactionType.ALL.titleId)
        binding.tvDeposit.setText(TransactionType.DEPOSIT.titleId)
        binding.tvWithdraw.setText(TransactionType.WITHDRAW.titleId)
        binding.tvTranslate.setText(TransactionType.TRANSLATE.titleId)
        binding.tvBonus.setText(TransactionType.BONUS.titleId)
        binding.tvDividend.setText(TransactionType.DIVIDEND.titleId)
        binding.tvLive.setText(TransactionType.LIVE.titleId)

        binding.dismissArea.setOnClickListener { listener?.onDismiss() }
        // Set click listeners
        binding.tvAll.setOnClickListener {
            // The selection is updated before the listener runs, so the listener already sees the
            // tapped option marked.
            setSelectedType(TransactionType.ALL)
            listener?.onTypeSelected(TransactionType.ALL)
        }

        binding.tvDeposit.setOnClickListener {
            setSelectedType(TransactionType.DEPOSIT)
            listener?.onTypeSelected(TransactionType.DEPOSIT)
        }

        binding.tvWithdraw.setOnClickListener {
            setSelectedType(TransactionType.WITHDRAW)
            listener?.onTypeSelected(TransactionType.WITHDRAW)
        }

        binding.tvTranslate.setOnClickListener {
            setSelectedType(TransactionType.TRANSLATE)
            listener?.onTypeSelected(TransactionType.TRANSLATE)
        }

        binding.tvBonus.setOnClickListener {
            setSelectedType(TransactionType.BONUS)
            listener?.onTypeSelected(TransactionType.BONUS)
        }

        binding.tvDividend.setOnClickListener {
            setSelectedType(TransactionType.DIVIDEND)
            listener?.onTypeSelected(TransactionType.DIVIDEND)
        }

        binding.tvLive.setOnClickListener {
            setSelectedType(TransactionType.LIVE)
            listener?.onTypeSelected(TransactionType.LIVE)
        }
    }

    /**
     * Compares each option with selectedType, so at most one option is selected, and a null
     * selectedType clears all seven.
     */
    private fun updateSelection() {
        // Update selected state for each view
        binding.tvAll.isSelected = selectedType == TransactionType.ALL
        binding.tvDeposit.isSelected = selectedType == TransactionType.DEPOSIT
        binding.tvWithdraw.isSelected = selectedType == TransactionType.WITHDRAW
        binding.tvTranslate.isSelected = selectedType == TransactionType.TRANSLATE
        binding.tvBonus.isSelected = selectedType == TransactionType.BONUS
        binding.tvDividend.isSelected = selectedType == TransactionType.DIVIDEND
        binding.tvLive.isSelected = selectedType == TransactionType.LIVE
    }

    /**
     * Calling this directly changes the marked option without invoking onTypeSelected.
     */
    fun setSelectedType(type: TransactionType) {
        selectedType = type
        updateSelection()
    }

    fun setOnTypeSelectedListener(listener: OnTypeSelectedListener) {
        // A later call replaces the earlier listener.
        this.listener = listener
    }

    fun setDate(visible: Boolean) {
        // Passing false detaches the dividend option from typeContainer. Passing true does nothing
        // and does not restore an option that was removed.
        if (!visible) binding.typeContainer.removeView(binding.tvDividend)
    }

    /**
     * Implemented by the host to receive the chosen type and dismiss taps.
     */
    interface OnTypeSelectedListener {
        fun onTypeSelected(type: TransactionType)
        fun onDismiss()
    }
}
