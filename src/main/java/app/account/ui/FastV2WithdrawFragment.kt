/*
 * Draws a CumulativeOrder through showOrder, which rebuilds the step view, the summary and the
 * detail text each time it is called. The first draw uses the order in the bundle from
 * onViewCreated, and every onResume draws again from getUniversalWithdrawUnpaid. Back sets
 * RESULT_OK with KEY_FINISH_MINE_ACTIVITY false and then finishes.
 */
package app.account.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.core.BetToastHelper
import app.core.Resource
import app.databinding.FastV2WithdrawBinding
import com.yh.dbj.R
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.sport.viewmodel.TransactionViewModel
import com.yh.dbj.view.CustomToolBar
import r8.BaseWalletFastV2WithdrawStepView

/**
 * MineProcessActivity's FAST_V2_WITHDRAW page: the member's withdrawals summed up (CumulativeOrder,
 * KEY_WITHDRAW_UNPAID in the bundle as the withdraw page hands it over, asked for again each time the
 * page shows): the amounts withdrawn, arrived, pending and waiting, each open order, and the step
 * the furthest order has reached (detail type 0 live, 1 waiting, 2 pending, 3 arrived).
 */
class FastV2WithdrawFragment : BaseFragment<FastV2WithdrawBinding>({ inflater, container ->
    FastV2WithdrawBinding.inflate(inflater, container, false)
}) {

    companion object {
        fun newInstance(bundle: Bundle?) = FastV2WithdrawFragment().apply { arguments = bundle ?: Bundle() }
    }

    // Shared with the activity, so the withdraw request goes through the same view model the other
    // wallet pages use.
    private val transactionViewModel: TransactionViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setTitle(R.string.fast_v2_withdraw_title)
        binding.toolbar.setOnToolbarListener(object : CustomToolBar.ToolbarListener {
            override fun onBackClick() {
                val activity = activity ?: return
                // False here, as in FastWithdrawFragment, means the page that opened this one
                // stays open.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("KEY_FINISH_MINE_ACTIVITY", false))
                activity.finish()
            }
        })
        // Without a bundled order nothing is drawn until the first onResume answer.
        arguments?.getParcelable<CumulativeOrder>("KEY_WITHDRAW_UNPAID")?.let { showOrder(it) }
    }

    override fun onResume() {
        super.onResume()
        // A new observer is added on each resume, tied to the view's lifecycle.
        transactionViewModel.getUniversalWithdrawUnpaid().observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                // Null data or a failed request leaves the last drawn order on screen.
                resource.data?.let { showOrder(it) }
            }
        }
    }

    private fun showOrder(order: CumulativeOrder) {
        val binding = binding ?: return
        // The furthest step is the highest detail type; types 0 and 2 give 2, and an empty list
        // gives 3.
        val furthest = order.detailList.maxOfOrNull { it.type } ?: 3
        // The index is clamped to the four steps: type 5 shows step 3, and -1 shows step 0.
        binding.stepView.setStep(BaseWalletFastV2WithdrawStepView.Step.values()[furthest.coerceIn(0, 3)])
        binding.summaryText.text = getString(R.string.fast_v2_withdraw_summary,
            BetToastHelper.formatAmount(order.withdrawAmount), BetToastHelper.formatAmount(order.arrivedAmount),
            BetToastHelper.formatAmount(order.pendingAmount), BetToastHelper.formatAmount(order.waitingAmount))
        // One line per open order; an empty list leaves the text empty.
        binding.detailText.text = order.detailList.joinToString("\n") {
            getString(R.string.fast_v2_withdraw_detail, it.number, BetToastHelper.formatAmount(it.amount), it.payerName)
        }
    }
}
