package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.BetToastHelper
import app.core.SharedPreferencesManager
import app.databinding.DepositShortcutBinding
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.R
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.UniversalUnpaid

/**
 * The floating deposit shortcut that DepositShortcutManager lays over the whole activity (tag
 * "DepositShortcut"). It offers the deposit page and, while the logged-in account has one, its
 * unpaid deposit order and its withdrawal still being paid out. Whether an account has them is kept
 * in the shortcut maps of SharedPreferencesManager, keyed by the account's signName; the manager
 * sets and clears those flags and then tells this fragment.
 *
 * Arguments: KEY_HIDE_DEPOSIT hides the deposit entry (the deposit page itself shows the shortcut).
 * The pages the shortcut opens get KEY_FROM_SHORTCUT = true in their bundle.
 */
class DepositShortcutFragment : PlainInjectableFragment() {

    /** Set by the fragment component (ConfigBinder) on attach. */
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private var binding: DepositShortcutBinding? = null

    private val hideDeposit: Boolean get() = arguments?.getBoolean(KEY_HIDE_DEPOSIT) ?: false

    /** The unpaid deposit order last shown, or null when only the flag is known. */
    private var unpaid: UniversalUnpaid? = null

    /** The withdrawal order last shown, or null when only the flag is known. */
    private var cumulativeOrder: CumulativeOrder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = DepositShortcutBinding.inflate(inflater, container, false)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.depositButton.setOnClickListener { openPage(MineProcessActivity.MineProcessType.DEPOSIT) }
        b.unpaidButton.setOnClickListener { openPage(MineProcessActivity.MineProcessType.DEPOSIT) }
        b.orderButton.setOnClickListener { openPage(MineProcessActivity.MineProcessType.WITHDRAW) }
        refreshShortcut()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Redraws the shortcut from the stored flags of the logged-in account. */
    fun refreshShortcut() {
        val b = binding ?: return
        b.depositButton.visibility = if (hideDeposit) View.GONE else View.VISIBLE
        if (hasFlag(unpaidFlag = true)) showUnpaidEntry() else b.unpaidButton.visibility = View.GONE
        if (hasFlag(unpaidFlag = false)) showOrderEntry() else b.orderButton.visibility = View.GONE
    }

    /** The account's unpaid flag was set without the order's details. */
    fun onUnpaidFlagSet() {
        showUnpaidEntry()
    }

    /** The account's unpaid flag was set for this order. */
    fun showUnpaid(order: UniversalUnpaid) {
        unpaid = order
        showUnpaidEntry()
    }

    /** The unpaid deposit order is gone (paid, cancelled or expired). */
    fun onUnpaidFlagCleared() {
        unpaid = null
        binding?.unpaidButton?.visibility = View.GONE
    }

    /** The account's withdrawal order flag was set for this order. */
    fun showCumulativeOrder(order: CumulativeOrder) {
        cumulativeOrder = order
        showOrderEntry()
    }

    /** The withdrawal order is settled. */
    fun onOrderFlagCleared() {
        cumulativeOrder = null
        binding?.orderButton?.visibility = View.GONE
    }

    private fun showUnpaidEntry() {
        val button = binding?.unpaidButton ?: return
        val order = unpaid
        button.text = if (order == null) {
            getString(R.string.deposit_shortcut_unpaid_flag)
        } else {
            getString(R.string.deposit_shortcut_unpaid, BetToastHelper.formatAmount(order.amount))
        }
        button.visibility = View.VISIBLE
    }

    private fun showOrderEntry() {
        val button = binding?.orderButton ?: return
        val order = cumulativeOrder
        button.text = getString(
            R.string.deposit_shortcut_withdrawing,
            order?.let { BetToastHelper.formatAmount(it.pendingAmount) } ?: ""
        ).trim()
        button.visibility = View.VISIBLE
    }

    private fun hasFlag(unpaidFlag: Boolean): Boolean {
        val login = sharedPreferencesManager.getLogin() ?: return false
        val map = if (unpaidFlag) {
            sharedPreferencesManager.getUnpaidShortcutMap()
        } else {
            sharedPreferencesManager.getOrderShortcutMap()
        }
        return map?.get(login.signName) == true
    }

    private fun openPage(type: MineProcessActivity.MineProcessType) {
        startActivity(
            MineProcessActivity.createIntent(
                requireContext(),
                type,
                Bundle().apply { putBoolean(KEY_FROM_SHORTCUT, true) }
            )
        )
    }

    companion object {
        const val KEY_HIDE_DEPOSIT = "KEY_HIDE_DEPOSIT"
        const val KEY_FROM_SHORTCUT = "KEY_FROM_SHORTCUT"
    }
}
