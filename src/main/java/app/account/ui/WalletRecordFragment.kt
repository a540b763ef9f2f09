/*
 * Shows one wallet transaction record: the arguments give an action code, a record id, a global
 * flag, a creation time and a state, and the view model fetches the matching TransactionDetail.
 * onViewCreated reads the arguments and stops if a required one is missing. Otherwise it sets the
 * title and listener on binding g and calls loadDetail, whose successful result reaches bindDetail
 * through onDetailLoaded. The action code picks the title, the amount formatting and which rows
 * are visible, while stateId decides whether arrival and fee amounts show real values or zero. The
 * bound detail is kept so the back action can return it to the calling activity.
 */
package app.account.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import app.databinding.RecordDetailBinding
import app.dialog.WaitingDialogFragment
import app.res.R
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.bean.response.TransactionDetail
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.sport.viewmodel.TransactionViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class WalletRecordFragment :
    Hilt_WalletRecordFragment({ inflater, group ->
        RecordDetailBinding.inflate(inflater, group, false)
    }) {

    // These four stay null when their argument key is absent; readArguments treats any null among
    // them as a reason to skip the screen setup, and loadDetail unwraps them with !!.
    private var recordAction: Int? = null
    private var recordId: Int? = null
    private var isGlobal: Boolean? = null
    private var createTime: Long? = null
    // A missing state key is not an error: stateId stays 0, which bindDetail treats as not state
    // 2, so arrival and fee amounts render as zero.
    private var stateId = 0
    // Null until the first successful load, so a back press before then returns a null "data"
    // extra.
    private var detail: TransactionDetail? = null
    val viewModel: TransactionViewModel by viewModels()
    var helper: SharedPreferencesManager? = null
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }

    private val toolbarListener = object : CustomToolBar.ToolbarListener {
        override fun onBackClick() {
            // setResult runs before onBackPressed finishes the activity, so the caller gets
            // RESULT_OK with the detail under "data".
            val intent = Intent()
            intent.putExtra("data", detail)
            activity?.setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        }

        override fun onServiceClick() {
            startActivity(
                CustomServiceActivity.createIntent(
                    requireContext(),
                    "1"
                )
            )
        }
    }

    // Finishes the host activity instead of popping the fragment, and returns true to report the
    // press as handled.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When a required argument is missing, the title, listener and request are all skipped.
        if (readArguments().not()) return
        setupToolbar()
        loadDetail()
    }

    private fun readArguments(): Boolean {
        // Each value is read only when its key is present, because Bundle getters return 0 or
        // false for absent keys and would hide a missing argument.
        if (arguments?.containsKey(KEY_WALLET_RECORD_ACTION) == true) {
            recordAction = arguments?.getInt(KEY_WALLET_RECORD_ACTION)
        }
        if (arguments?.containsKey(KEY_WALLET_RECORD_ID) == true) {
            recordId = arguments?.getInt(KEY_WALLET_RECORD_ID)
        }
        if (arguments?.containsKey(KEY_IS_GLOBAL) == true) {
            isGlobal = arguments?.getBoolean(KEY_IS_GLOBAL)
        }
        if (arguments?.containsKey(KEY_CREATE_TIME) == true) {
            createTime = arguments?.getLong(KEY_CREATE_TIME)
        }
        if (arguments?.containsKey(KEY_STATE_ID) == true) {
            stateId = arguments?.getInt(KEY_STATE_ID) ?: 0
        }
        // stateId is left out of this check.
        if (recordAction == null
            || recordId == null
            || isGlobal == null
            || createTime == null
        ) {
            return false
        }
        return true
    }

    private fun setupToolbar() {
        // Actions 4 and 30 share a title, as do 5 and 31; an unlisted action falls back to the
        // same title as 4.
        val title = when (recordAction) {
            4, 30 -> getString(R.string.text_transaction_details)
            5, 31 -> getString(R.string.text_withdraw_record_title)
            39 -> getString(R.string.text_transaction_detail_transfer)
            36 -> getString(R.string.text_transaction_detail_referral_rebate)
            else -> getString(R.string.text_transaction_details)
        }
        binding?.g?.setTitle(title)
        binding?.g?.setOnToolbarListener(toolbarListener)
    }

    fun bindDetail(data: TransactionDetail) {
        binding?.e?.isVisible = true
        // Each call overwrites detail, so the back result carries the latest bound record.
        detail = data
        val displayChargeAmount: String
        val displayAmount: String
        // amounts other than the requested one only count once stateId is 2
        when (recordAction) {
            // Actions 4 and 30 use the signed formatter, with rechargeApplyAmount on top and
            // amount below. Actions 5, 31 and 36 use the unsigned formatter with amount and
            // arrivalAmount. For example, action 5 with stateId 1 shows formatAmount(data.amount)
            // and formatAmount(0.0), whatever arrivalAmount holds.
            4, 30 -> {
                displayChargeAmount = BetToastHelper.formatSignedAmount(data.rechargeApplyAmount)
                displayAmount =
                    BetToastHelper.formatSignedAmount(if (stateId == 2) data.amount else 0.0)
            }
            5, 31 -> {
                displayChargeAmount = BetToastHelper.formatAmount(data.amount)
                displayAmount =
                    BetToastHelper.formatAmount(if (stateId == 2) data.arrivalAmount else 0.0)
            }
            39 -> {
                displayChargeAmount = BetToastHelper.formatSignedAmount(data.amount)
                displayAmount =
                    BetToastHelper.formatSignedAmount(if (stateId == 2) data.arrivalAmount else 0.0)
            }
            36 -> {
                displayChargeAmount = BetToastHelper.formatAmount(data.amount)
                displayAmount =
                    BetToastHelper.formatAmount(if (stateId == 2) data.arrivalAmount else 0.0)
            }
            else -> {
                // For an unlisted action, both amount texts are set to empty strings rather than
                // left as they were.
                displayChargeAmount = ""
                displayAmount = ""
            }
        }
        binding?.y?.text = displayChargeAmount.toSpannable()
        binding?.b?.text = displayAmount
        val feeAmount = BetToastHelper.formatAmount(
            if (stateId == 2) data.feeAmount else 0.0
        )
        binding?.l?.text =
            feeAmount
        BetToastHelper.formatAmount(data.feeAmount)
        // The status icon, label and colour come from the stateId argument, not from the loaded
        // data.
        binding?.A?.setImageResource(TransactionDetail.getStatusIconId(stateId))
        binding?.B?.text = getString(TransactionDetail.getStatusStringRes(stateId))
        binding?.B?.setTextColor(ContextCompat.getColor(requireContext(), TransactionDetail.getStatusColor(stateId)))
        // Replaces one literal type label with a shorter literal; any other type text is shown as
        // received.
        binding?.t?.text =
            data.type.replace("新极速充值", "极速充值")
        // createTime is non-null here because readArguments required it; SimpleDateFormat formats
        // it as epoch milliseconds in the default time zone.
        binding?.r?.text = dateFormat.format(createTime)
        binding?.n?.text = data.number
        binding?.f?.setOnClickListener { onCopyClick(it) }
        binding?.p?.text = data.remarks
        // All four optional rows are hidden first so that a repeated bind keeps no rows from an
        // earlier action; action 39 and unlisted actions end with all four hidden.
        binding?.k?.isVisible = false
        binding?.h?.isVisible = false
        binding?.v?.isVisible = false
        binding?.z?.isVisible = false
        when (recordAction) {
            4, 5 -> {
                binding?.k?.isVisible = true
                binding?.z?.isVisible = true
            }
            30, 31 -> {
                binding?.k?.isVisible = true
                binding?.h?.isVisible = true
                // Only actions 30 and 31 also show h, with exchangeRate passed through the amount
                // formatter.
                binding?.i?.text =
                    BetToastHelper.formatAmount(data.exchangeRate)
                binding?.z?.isVisible = true
            }
            36 -> {
                binding?.v?.isVisible = true
                binding?.w?.text = data.memberName
                binding?.z?.isVisible = true
            }
        }
        binding?.g?.setRightVisibility(recordAction == 4 ||
                recordAction == 30)
    }

    fun loadDetail() {
        // The dialog is dismissed on every emission. A status other than SUCCESS, or SUCCESS with
        // null data, leaves the screen unbound and shows no message.
        val dialog = WaitingDialogFragment()
        dialog.show(childFragmentManager, "")
        // The !! unwraps rely on readArguments having returned true; calling this public method
        // without those arguments throws.
        viewModel.getTransactionDetail(
            recordId!!,
            recordAction!!,
            isGlobal!!
        ).observe(viewLifecycleOwner) {
            dialog.dismiss()
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    it.data?.let { data -> onDetailLoaded(data) }
                }
                else -> {}
            }
        }
    }

    private fun onDetailLoaded(data: TransactionDetail) {
        bindDetail(data)
    }

    private fun onCopyClick(view: View) {
        // Falls back to an empty string when the binding or text is null, so the copy always gets
        // a value.
        BetToastHelper.copyToClipboard(requireContext(), binding?.n?.text?.toString() ?: "")
    }

    // As a member extension, this toSpannable can only be called inside this fragment.
    fun String.toSpannable(): SpannableStringBuilder {
        return SpannableStringBuilder(this)
    }

    companion object {

        /**
         * A null or incomplete bundle is accepted here; it is only checked later by readArguments,
         * which then leaves the screen unset.
         */
        fun newInstance(params: Bundle?) = WalletRecordFragment().apply {
            arguments = params
        }

        const val SPAN_COUNT = 8

        /** The argument keys the transaction-record list fills when it opens a record. */
        const val KEY_WALLET_RECORD_ACTION = "key_wallet_record_action"
        const val KEY_WALLET_RECORD_ID = "key_wallet_record_id"
        const val KEY_IS_GLOBAL = "key_is_global"
        const val KEY_CREATE_TIME = "key_create_time"
        const val KEY_STATE_ID = "key_state_id"
    }
}
