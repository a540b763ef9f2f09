/*
 * Shows the user's saved payout accounts in three lists (bank cards, QR-code accounts and Pix
 * entries) and lets the user add or delete them. Each resume fetches all three lists from
 * BankViewModel, replaces the fragment's own copies, pushes them into the adapters and recomputes
 * whether the add button may show. A deletion runs from an adapter tap through a confirm dialog to
 * a view-model delete call. On success the item is removed locally, then user info is reloaded
 * and, once that succeeds, the lists are fetched again with a success toast. The shared loading
 * dialog is shown when a delete starts and dismissed by whichever callback ends that chain.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.SpacingItemDecoration
import app.core.ToastMessages
import app.dialog.ConfirmDialog
import app.dialog.WaitingDialogFragment
import app.repository.SelectionListener
import app.res.R
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.WalletProcessActivity
import com.yh.dbj.adapter.BankAccountRecyclerViewAdapter
import com.yh.dbj.adapter.PixRecyclerViewAdapter
import com.yh.dbj.adapter.QrcodeAccountRecyclerViewAdapter
import com.yh.dbj.bean.response.BankCardInfo
import com.yh.dbj.bean.response.PixInfo
import com.yh.dbj.bean.response.QrCodeInfo
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.BankViewModel
import databinding.FragmentAccountListBinding

/**
 * The binding is inflated through the lambda handed to the generated Hilt base and is nullable
 * here, so every view access goes through a null check.
 */
class AccountListFragment : Hilt_AccountListFragment<FragmentAccountListBinding>(
        { inflater, container ->
            FragmentAccountListBinding.inflate(inflater, container, false)
        }
) {
    companion object {
        /**
         * Takes no parameters; the arguments are set to an empty Bundle.
         */
        fun newInstance() = AccountListFragment().apply {
            arguments = Bundle()
        }
    }

    // Both view models are scoped to this fragment through viewModels().
    private val bankViewModel by viewModels<BankViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()

    // These are the fragment-held copies of the server lists, and positions reported by the
    // adapters index straight into them, so each removal must hit a list and its adapter at the
    // same index.
    private val bankCards = ArrayList<BankCardInfo>()
    private val qrCodes = ArrayList<QrCodeInfo>()
    private val pixInfos = ArrayList<PixInfo>()

    // One dialog instance is reused for every request, and callers check isAdded before showing or
    // dismissing so the same fragment is not shown twice.
    private val loadingDialog = WaitingDialogFragment()
    private var bankAdapter: BankAccountRecyclerViewAdapter? = null
    private var qrcodeAdapter: QrcodeAccountRecyclerViewAdapter? = null
    private var pixAdapter: PixRecyclerViewAdapter? = null
    // This must be assigned before onViewCreated, since updateAddButtonVisibility reads it there,
    // and an unset lateinit throws on access.
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onResume() {
        // Refetches on every resume, including the return from the add-card screen, and passes
        // false so no success toast appears.
        super.onResume()
        loadBankCards(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the adapters must exist before updateAddButtonVisibility reads their item
        // counts, and no list load has finished yet at this point.
        bindListeners()
        setupRecyclerViews()
        updateAddButtonVisibility()
    }

    // This is the second step of a delete: it reloads user info, and only when that succeeds does
    // it fetch the lists again with isSilent true, which shows the delete-success toast. On
    // failure the loading dialog is dismissed here because no later callback will do it.
    private fun loadAccountInfo() {
        val data = accountViewModel.loadUserInfo(false)
        data.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    loadBankCards(true)
                }
                else -> {
                    if (loadingDialog.isAdded) {
                        loadingDialog.dismiss()
                    }
                    BetToastHelper.showToast(requireContext(), ToastMessages.error(resource.message))
                }
            }
        }
    }

    private val toolBarListener = object : CustomToolBar.ToolbarListener {
        override fun onServiceClick() {
            startActivity(CustomServiceActivity.newIntent(requireContext(), "0"))
        }

        override fun onBackClick() {
            onBackPressed()
        }
    }

    // Only the add button gets this listener, and the check against the binding's view keeps any
    // other view from opening the add-card flow.
    private val bindClickListener = View.OnClickListener { view ->
        if (view == binding?.addCardButton) {
            startActivity(WalletProcessActivity.createIntent(
                    activity,
                    WalletProcessActivity.WalletPageType.ADD_BANK_CARD
            ))
        }
    }

    private fun bindListeners() {
        binding?.let {
            it.toolbar.setOnToolbarListener(toolBarListener)
            it.addCardButton.setOnClickListener(bindClickListener)
        }
    }

    // Each currency allows only a limited number of accounts
    private fun updateAddButtonVisibility() {
        // A null user info, or any coin type other than the two matched, falls into the else
        // branch. VND counts only bank cards against 3, BRL counts only Pix entries against 5, and
        // any other type counts bank cards plus QR-code accounts against 5.
        val userInfo = sharedPreferencesManager.getUserInfo()
        when (userInfo?.coinType) {
            UserInfo.Companion.CoinType.TYPE_VND -> {
                // The #N placeholder in the tip string is replaced by the limit before the text is
                // parsed as HTML.
                binding?.tipText?.text = HtmlCompat.fromHtml(
                        resources.getString(R.string.add_account_limit_tip).replace("#N", "3"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // Elvis binds tighter than >=, so a null adapter counts as 0. With 3 bank cards
                // the button hides, and with 2 it shows.
                if (bankAdapter?.itemCount ?: 0 >= 3) {
                    binding?.addCardButton?.visibility = View.GONE
                } else {
                    binding?.addCardButton?.visibility = View.VISIBLE
                }
            }
            UserInfo.Companion.CoinType.TYPE_BRL -> {
                binding?.tipText?.text = HtmlCompat.fromHtml(
                        resources.getString(R.string.add_account_limit_tip).replace("#N", "5"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                if (pixAdapter?.itemCount ?: 0 >= 5) {
                    binding?.addCardButton?.visibility = View.GONE
                } else {
                    binding?.addCardButton?.visibility = View.VISIBLE
                }
            }
            else -> {
                binding?.tipText?.text = HtmlCompat.fromHtml(
                        resources.getString(R.string.add_account_limit_tip).replace("#N", "5"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // For example, 3 bank cards plus 2 QR-code accounts give 5, which is not below 5,
                // so the button hides, while 3 plus 1 shows it.
                if ((bankAdapter?.itemCount ?: 0) + (qrcodeAdapter?.itemCount ?: 0) < 5) {
                    binding?.addCardButton?.visibility = View.VISIBLE
                } else {
                    binding?.addCardButton?.visibility = View.GONE
                }
            }
        }
    }

    // The three confirm methods show the same dialog and differ only in which delete runs on
    // confirm, while cancel does nothing. The position is captured when the dialog opens and is
    // used unchanged when it is confirmed.
    fun confirmQrcodeDelete(position: Int) {
        ConfirmDialog()
                .setTitle(R.string.delete_confirm_title)
                .setMessage(R.string.delete_confirm_message)
                .setConfirmButton(object: ConfirmDialog.ConfirmListener {
                    override fun onConfirmClick() {
                        deleteQrcodeAccount(position)
                    }
                }, R.string.confirm)
                .setCancelButton(object: ConfirmDialog.CancelListener {
                    override fun onCancelClick() {
                        //noop
                    }
                }, R.string.cancel).show(childFragmentManager, "")
    }

    fun confirmPixDelete(position: Int) {
        ConfirmDialog()
                .setTitle(R.string.delete_confirm_title)
                .setMessage(R.string.delete_confirm_message)
                .setConfirmButton(object: ConfirmDialog.ConfirmListener {
                    override fun onConfirmClick() {
                        deletePixInfo(position)
                    }
                }, R.string.confirm)
                .setCancelButton(object: ConfirmDialog.CancelListener {
                    override fun onCancelClick() {
                        //noop
                    }
                }, R.string.cancel).show(childFragmentManager, "")
    }

    fun confirmBankDelete(position: Int) {
        ConfirmDialog()
                .setTitle(R.string.delete_confirm_title)
                .setMessage(R.string.delete_confirm_message)
                .setConfirmButton(object: ConfirmDialog.ConfirmListener {
                    override fun onConfirmClick() {
                        deleteBankAccount(position)
                    }
                }, R.string.confirm)
                .setCancelButton(object: ConfirmDialog.CancelListener {
                    override fun onCancelClick() {
                        //noop
                    }
                }, R.string.cancel).show(childFragmentManager, "")
    }

    // The position must index pixInfos as it is now, since an out-of-range value throws before any
    // request is made. The dialog is dismissed first if it is still added, so that it can be shown
    // again.
    fun deletePixInfo(position: Int) {
        if (loadingDialog.isAdded) {
            loadingDialog.dismiss()
        }
        loadingDialog.show(childFragmentManager, "")
        val data = bankViewModel.deletePix(pixInfos[position].id)
        data.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    // Removing from the list before the adapter keeps both in step, so later taps
                    // still index the right entry. The button check then runs again, so the add
                    // button can reappear once the count drops under the limit.
                    pixInfos.removeAt(position)
                    pixAdapter?.removePixInfo(position)
                    updateAddButtonVisibility()
                    // The loading dialog stays up here, and the reload chain dismisses it.
                    loadAccountInfo()
                }
                else -> {
                    if (loadingDialog.isAdded) {
                        loadingDialog.dismiss()
                    }
                    BetToastHelper.showToast(requireContext(), ToastMessages.error(resource.message))
                }
            }
        }
    }

    // This follows the same flow as deletePixInfo, but for QR-code accounts through deleteQrCode.
    fun deleteQrcodeAccount(position: Int) {
        if (loadingDialog.isAdded) {
            loadingDialog.dismiss()
        }
        loadingDialog.show(childFragmentManager, "")
        val data = bankViewModel.deleteQrCode(qrCodes[position].id)
        data.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    qrCodes.removeAt(position)
                    qrcodeAdapter?.removeQrcodeAccount(position)
                    updateAddButtonVisibility()
                    loadAccountInfo()
                }
                else -> {
                    if (loadingDialog.isAdded) {
                        loadingDialog.dismiss()
                    }
                    BetToastHelper.showToast(requireContext(), ToastMessages.error(resource.message))
                }
            }
        }
    }

    // The isSilent flag is passed inverted to getBankCards. Any result first dismisses the loading
    // dialog, which ends a delete chain. On success with data, all three lists are cleared and
    // refilled so stale entries never survive, while a null payload leaves the lists and views
    // unchanged.
    fun loadBankCards(isSilent: Boolean) {
        val data = bankViewModel.getBankCards(!isSilent)
        data.observe(viewLifecycleOwner) { resource ->
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    val bankCardResponse = resource.data
                    if (bankCardResponse != null) {
                        bankCards.clear()
                        qrCodes.clear()
                        pixInfos.clear()
                        bankCards.addAll(bankCardResponse.bankCardInfoList)
                        qrCodes.addAll(bankCardResponse.qrCodeInfoList)
                        pixInfos.addAll(bankCardResponse.pixInfoList)
                        updateAdapters()
                        updateAddButtonVisibility()
                    }
                    // Only loadAccountInfo passes true, so this toast reports a finished deletion,
                    // and it shows even when the payload was null.
                    if (isSilent) {
                        BetToastHelper.showToast(
                                requireContext(),
                                ToastMessages.success(getString(R.string.delete_success))
                        )
                    }
                }
                else -> {
                    BetToastHelper.showToast(requireContext(), ToastMessages.error(resource.message))
                }
            }
        }
    }

    // Each of the three lists gets a vertical spacing decoration from the same dimension and a
    // fresh adapter. This is called once from onViewCreated, and calling it again would add
    // another decoration to each RecyclerView.
    fun setupRecyclerViews() {
        // Without a binding nothing is set up and the adapters stay null, so later adapter calls
        // through ?. do nothing.
        val binding = binding ?: return

        binding.bankRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                        SpacingItemDecoration.Orientation.VERTICAL,
                        resources.getDimensionPixelOffset(R.dimen.account_item_spacing),
                        0,
                        0,
                        0
                )
        )
        bankAdapter = BankAccountRecyclerViewAdapter()
        binding.bankRecyclerView.adapter = bankAdapter

        binding.qrcodeRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                        SpacingItemDecoration.Orientation.VERTICAL,
                        resources.getDimensionPixelOffset(R.dimen.account_item_spacing),
                        0,
                        0,
                        0
                )
        )
        qrcodeAdapter = QrcodeAccountRecyclerViewAdapter()
        binding.qrcodeRecyclerView.adapter = qrcodeAdapter

        binding.pixRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                        SpacingItemDecoration.Orientation.VERTICAL,
                        resources.getDimensionPixelOffset(R.dimen.account_item_spacing),
                        0,
                        0,
                        0
                )
        )
        pixAdapter = PixRecyclerViewAdapter()
        binding.pixRecyclerView.adapter = pixAdapter
    }

    // Same flow for bank cards through unbindBankCard. The bankAdapterListener guard keeps this
    // from being reached when only one card is left.
    fun deleteBankAccount(position: Int) {
        if (loadingDialog.isAdded) {
            loadingDialog.dismiss()
        }
        loadingDialog.show(childFragmentManager, "")
        val data = bankViewModel.unbindBankCard(bankCards[position].id)
        data.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    bankCards.removeAt(position)
                    bankAdapter?.removeBankAccount(position)
                    updateAddButtonVisibility()
                    loadAccountInfo()
                }
                else -> {
                    if (loadingDialog.isAdded) {
                        loadingDialog.dismiss()
                    }
                    BetToastHelper.showToast(requireContext(), ToastMessages.error(resource.message))
                }
            }
        }
    }

    // With all three lists empty the whole container hides; otherwise each RecyclerView hides on
    // its own when its list is empty.
    fun updateAdapters() {
        binding?.let { binding ->
            if (bankCards.size == 0 && qrCodes.size == 0 && pixInfos.size == 0) {
                binding.accountListContainer.visibility = View.GONE
            } else {
                binding.accountListContainer.visibility = View.VISIBLE

                if (bankCards.size == 0) {
                    binding.bankRecyclerView.visibility = View.GONE
                } else {
                    binding.bankRecyclerView.visibility = View.VISIBLE
                }
                if (qrCodes.size == 0) {
                    binding.qrcodeRecyclerView.visibility = View.GONE
                } else {
                    binding.qrcodeRecyclerView.visibility = View.VISIBLE
                }
                if (pixInfos.size == 0) {
                    binding.pixRecyclerView.visibility = View.GONE
                } else {
                    binding.pixRecyclerView.visibility = View.VISIBLE
                }
            }
        }
        // The adapters are updated even when the binding is null, and each receives the listener
        // that routes its taps to the matching delete path.
        bankAdapter?.setBankAccountList(bankCards, bankAdapterListener)
        qrcodeAdapter?.setQrcodeAccountList(qrCodes, qrcodeAdapterListener)
        pixAdapter?.setPixInfoList(pixInfos, pixAdapterListener)
    }

    // Finishes the hosting activity instead of popping the fragment, and the toolbar back button
    // also routes here.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    private val bankAdapterListener = object : SelectionListener {
        // A bank-card tap leads to deletion only while more than one card exists. With exactly one
        // card, an error toast shows and nothing is deleted.
        override fun onSelected(position: Int) {
            // The last remaining bank account cannot be deleted
            if (bankCards.size == 1) {
                BetToastHelper.showToast(
                        requireContext(),
                        ToastMessages.error(getString(R.string.at_least_one_account))
                )
                return
            }
            confirmBankDelete(position)
        }
    }

    private val qrcodeAdapterListener = object : SelectionListener {
        // QR-code taps go straight to confirmation with no minimum-count check.
        override fun onSelected(position: Int) {
            confirmQrcodeDelete(position)
        }
    }

    private val pixAdapterListener = object : SelectionListener {
        // This applies the same one-entry guard as the bank-card listener, but against the size of
        // pixInfos.
        override fun onSelected(position: Int) {
            // The last remaining Pix account cannot be deleted
            if (pixInfos.size == 1) {
                BetToastHelper.showToast(
                        requireContext(),
                        ToastMessages.error(getString(R.string.at_least_one_account))
                )
                return
            }
            confirmPixDelete(position)
        }
    }
}
