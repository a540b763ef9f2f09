package app.account.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.databinding.WalletFastWithdrawBinding
import com.yh.dbj.R
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.response.WithdrawalUnpaid
import com.yh.dbj.sport.viewmodel.TransactionViewModel
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.view.WalletFastWithdrawStepView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * MineProcessActivity's FAST_WITHDRAW page: the fast-card withdrawal in progress (KEY_WITHDRAW_UNPAID
 * in the bundle, as WithdrawFragment hands it over). It shows the amount, the order number, the
 * payer matched to it, the card it is paid to, when it was made and when it expires, and the step
 * the order has reached. The member confirms the money arrived (universalConfirmOrder) or cancels a
 * not yet matched order (cancelOutOrder); either ends the page, and the withdraw page reloads.
 */
class FastWithdrawFragment : BaseFragment<WalletFastWithdrawBinding>({ inflater, container ->
    WalletFastWithdrawBinding.inflate(inflater, container, false)
}) {

    companion object {
        const val KEY_WITHDRAW_UNPAID = "KEY_WITHDRAW_UNPAID"

        fun newInstance(bundle: Bundle?) = FastWithdrawFragment().apply { arguments = bundle ?: Bundle() }
    }

    private val transactionViewModel: TransactionViewModel by activityViewModels()
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private var unpaid: WithdrawalUnpaid? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolBar.setTitle(R.string.fast_withdraw_title)
        binding.toolBar.setOnToolbarListener(object : CustomToolBar.ToolbarListener {
            override fun onBackClick() {
                finishWithResult(false)
            }
        })
        binding.leftLayout.setOnClickListener { cancelOrder() }
        binding.rightLayout.setOnClickListener { confirmReceived() }
        arguments?.getParcelable<WithdrawalUnpaid>(KEY_WITHDRAW_UNPAID)?.let { showOrder(it) }
    }

    override fun onResume() {
        super.onResume()
        // The payer may have paid meanwhile: the order is asked for again each time the page shows.
        transactionViewModel.getUnpaidWithdrawal().observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                resource.data?.let { showOrder(it) }
            }
        }
    }

    private fun showOrder(order: WithdrawalUnpaid) {
        unpaid = order
        val binding = binding ?: return
        binding.amountText.text = BetToastHelper.formatAmount(order.amount)
        binding.infoView.setContent(order.number)
        binding.infoTwo.setContent(order.payerName)
        binding.infoThree.setContent(order.bankCardNo)
        binding.infoFour.setContent(timeFormat.format(Date(order.createTime)))
        binding.infoFive.setContent(order.expiredTime)
        // Not matched yet: step 1. Once matched, the order's status moves it on (1 paid, 2 done).
        val step = when {
            !order.isMatch -> WalletFastWithdrawStepView.WithdrawStep.STEP_1
            order.withdrawalStatus <= 0 -> WalletFastWithdrawStepView.WithdrawStep.STEP_2
            order.withdrawalStatus == 1 -> WalletFastWithdrawStepView.WithdrawStep.STEP_3
            else -> WalletFastWithdrawStepView.WithdrawStep.STEP_4
        }
        binding.stepView.setStep(step)
        binding.statusText.text = getString(
            when (step) {
                WalletFastWithdrawStepView.WithdrawStep.STEP_1 -> R.string.fast_withdraw_status_matching
                WalletFastWithdrawStepView.WithdrawStep.STEP_2 -> R.string.fast_withdraw_status_matched
                WalletFastWithdrawStepView.WithdrawStep.STEP_3 -> R.string.fast_withdraw_status_paid
                WalletFastWithdrawStepView.WithdrawStep.STEP_4 -> R.string.fast_withdraw_status_done
            }
        )
        // Cancelling is offered only until a payer is matched; confirming only after.
        binding.leftLayout.visibility = if (order.isMatch) View.GONE else View.VISIBLE
        binding.rightLayout.visibility = if (order.isMatch) View.VISIBLE else View.GONE
    }

    private fun cancelOrder() {
        val order = unpaid ?: return
        transactionViewModel.cancelOutOrder(order.id).observe(viewLifecycleOwner) { resource ->
            onOrderAnswer(resource)
        }
    }

    private fun confirmReceived() {
        val order = unpaid ?: return
        transactionViewModel.universalConfirmOrder(order.id, order.number).observe(viewLifecycleOwner) { resource ->
            onOrderAnswer(resource)
        }
    }

    private fun onOrderAnswer(resource: Resource<Any>) {
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> finishWithResult(false)
            Resource.ResourceStatus.ERROR ->
                BetToastHelper.showToast(requireContext(), ToastMessages.error(resource.message))
            else -> Unit
        }
    }

    /** Ends the page; [finishMine] true would also close the withdraw page that opened it. */
    private fun finishWithResult(finishMine: Boolean) {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("KEY_FINISH_MINE_ACTIVITY", finishMine))
        activity.finish()
    }
}
