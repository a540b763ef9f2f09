package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.Resource
import app.core.SharedPreferencesManager
import app.databinding.RechargeBinding2
import com.yh.dbj.R
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.sport.viewmodel.RechargeViewModel
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.view.ViewWalletFastDepositMessageState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Inflates RechargeBinding2 without attaching it to group.
 */
object RecipeFragmentBindingInflater : (LayoutInflater, ViewGroup?) -> RechargeBinding2 {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?): RechargeBinding2 {
        return RechargeBinding2.inflate(inflater, group, false)
    }
}

/**
 * The page of one fast-card deposit order (opened from the deposit page's "I have paid" with the
 * order's KEY_ID): the order's state, from matching a payee to waiting for the payment to be
 * confirmed. The primary action confirms the payment (the order then waits for confirmation), the
 * secondary one cancels the order and hands RESULT_OK with KEY_REFRESH_WAY back so the deposit ways
 * are loaded again.
 */
@AndroidEntryPoint
class RechargeFragment : Hilt_RechargeFragment(RecipeFragmentBindingInflater) {

    /** The states of a fast-card order as the state view shows them. */
    enum class WalletStateValue {
        MATCHING,
        MATCHED,
        WAIT_RECHARGE,
        WAIT_CONFIRM_RECHARGE
    }

    companion object {
        fun newInstance(bundle: Bundle?) = RechargeFragment().apply { arguments = bundle ?: Bundle() }
    }

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val rechargeViewModel: RechargeViewModel by viewModels()
    private var state = WalletStateValue.WAIT_RECHARGE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val orderId = arguments?.getLong("KEY_ID") ?: 0L
        binding.toolbar.setTitle(R.string.fast_deposit_title)
        binding.toolbar.setOnToolbarListener(object : CustomToolBar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
            }
        })
        binding.messageState.setOnOperationClickListener(object : ViewWalletFastDepositMessageState.OnOperationClickListener {
            override fun onPrimaryAction() {
                val onResult = ConfirmHandler(this@RechargeFragment)
                rechargeViewModel.fastDepositConfirmOrder(orderId).observe(viewLifecycleOwner) { onResult(it.withNonNullData()) }
            }

            override fun onSecondaryAction() {
                val onResult = ResultHandler(this@RechargeFragment)
                rechargeViewModel.universalUndoOrder(orderId).observe(viewLifecycleOwner) { onResult(it.withNonNullData()) }
            }

            override fun onConfirmPaid(unpaid: UniversalUnpaid) = Unit
        })
        switchState(savedInstanceState?.getString("KEY_STATE")?.let { WalletStateValue.valueOf(it) } ?: state)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("KEY_STATE", state.name)
    }

    fun switchState(newState: WalletStateValue) {
        state = newState
        binding?.messageState?.updateState(newState)
        // A payment the user reported can no longer be withdrawn from here.
        binding?.messageState?.setAllowCancel(newState != WalletStateValue.WAIT_CONFIRM_RECHARGE)
    }
}

/** The order calls answer Resource<String?>; the result handlers read only status and message. */
@Suppress("UNCHECKED_CAST")
private fun Resource<String?>.withNonNullData(): Resource<String> = this as Resource<String>
