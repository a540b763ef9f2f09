/*
 * Lists the user's saved digital-currency wallet addresses, read from shared preferences, and lets
 * the user add or delete them. On view creation the stored list is loaded: if nothing is stored,
 * the host activity finishes, and if the list is empty, the add screen opens at once. When the add
 * screen returns, the list is read again from preferences and redrawn. A successful delete through
 * the view model removes the item from the adapter and writes the adapter's list back to
 * preferences. The add entry is hidden once the list reaches emptyStateThreshold entries.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BetToastHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.databinding.WalletAddressManageBinding
import app.dialog.ConfirmDialog
import app.res.ResourceIds2
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.adapter.WalletAddressManageListAdapter
import com.yh.dbj.bean.response.WalletAddresses
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.sport.viewmodel.DigitalCurrencyWalletAddressViewModel
import javax.inject.Inject

class WalletAddressManageFragment : InjectedFragmentG<WalletAddressManageBinding>({ inflater, container ->
    WalletAddressManageBinding.inflate(inflater, container, false)
}) {

    private val viewModel: DigitalCurrencyWalletAddressViewModel by viewModels()

    private lateinit var walletAddressManageListAdapter: WalletAddressManageListAdapter

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    // The back click goes to onBackPressed, which finishes the whole activity; the right click
    // does nothing.
    private val toolbarListener = object : CustomToolBar.ToolbarListener {
        override fun onBackClick() {
            onBackPressed()
        }

        override fun onRightClick() {

        }

    }

    private val addClickListener = View.OnClickListener { addClick(it) }

    /**创建加密货币地址**/
    private val addressLauncher = registerForActivityResult(StartActivityForResult()) {
        // Registered in a property initializer so it exists before the fragment starts, as the
        // Activity Result API requires.
        onActivityResult(it)
    }

    private val deleteClickListener = object : WalletAddressManageListAdapter.OnDeleteClickListener {
        override fun onDeleteClick(item: WalletAddresses.WalletAddressInfo) {
            val walletAddresses = sharedPreferencesManager.getWalletAddresses() ?: return

            // The count comes from preferences, not the adapter, so at least one stored address
            // always remains.
            if (walletAddresses.walletAddressList.size <= 1) {
                BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.error(getString(ResourceIds2.cannotDeleteLastAddress)))
                return
            }

            // The delete runs only from the confirm callback; cancel just closes the dialog.
            ConfirmDialog().setTitle(ResourceIds2.deleteAddressTitle)
                .setMessage(ResourceIds2.deleteAddressMessage)
                .setConfirmButton(object : ConfirmDialog.ConfirmListener {
                    override fun onConfirmClick() {
                        deleteAddress(item)
                    }
                }, ResourceIds2.confirm)
                .setCancelButton(object : ConfirmDialog.CancelListener {
                    override fun onCancelClick() {
                    }

                }, ResourceIds2.cancel)
                .show(childFragmentManager, "")
        }

    }

    private fun setupRecyclerView() {
        walletAddressManageListAdapter = WalletAddressManageListAdapter(deleteClickListener)
        binding?.recyclerLayout?.let {
            it.setAdapter(walletAddressManageListAdapter)
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            it.recyclerView.isNestedScrollingEnabled = false
        }
    }

    private fun setupListeners() {
        // Does nothing if the view binding is already gone.
        val binding = binding ?: return
        binding.toolBar.setOnToolbarListener(toolbarListener)
        binding.addButton.setOnClickListener(addClickListener)
    }

    private fun deleteAddress(item: WalletAddresses.WalletAddressInfo) {
        // The LiveData is observed with viewLifecycleOwner, so the observer stops when the view is
        // destroyed; each delete attempt adds its own observer.
        viewModel.deleteDigitalCurrencyWalletAddress(item.id).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    walletAddressManageListAdapter.removeItem(item)
                    val walletAddresses = sharedPreferencesManager.getWalletAddresses()
                    if (walletAddresses != null) {
                        // The adapter's list, after removeItem, replaces the stored list so that
                        // preferences match what is shown.
                        walletAddresses.walletAddressList = walletAddressManageListAdapter.walletAddressList
                        sharedPreferencesManager.saveWalletAddresses(walletAddresses)

                    }

                    // The add entry is shown directly here, without the threshold check that
                    // updateAddressList makes.
                    binding?.addLayout?.visibility = View.VISIBLE

                    BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.success(getString(ResourceIds2.deleteSuccess)))
                }

                else -> {
                    // Any status other than SUCCESS is shown as an error toast carrying the
                    // resource's message.
                    BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.error(it.message))
                }
            }
        }

    }

    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the threshold, which lives in the companion object and so is shared by every
        // instance.
        emptyStateThreshold = 10
        setupRecyclerView()
        setupListeners()

        val walletAddresses = sharedPreferencesManager.getWalletAddresses()
        // With no stored addresses, the screen closes before any list is shown.
        if (walletAddresses == null) {
            requireActivity().finish()
            return
        }

        // 创建
        if (walletAddresses.walletAddressList.isEmpty()) {
            // With an empty list, the add screen opens at once; the empty list is still drawn
            // below.
            addCryptoCurrencyAddress()
        }

        updateAddressList(walletAddresses)
    }

    private fun addClick(view: View) {
        val binding = binding ?: return

        // Matches by view identity; only the add button is handled.
        when (view) {
            binding.addButton -> {
                addCryptoCurrencyAddress()
            }
        }
    }

    /**打开添加加密货币地址页面**/
    private fun addCryptoCurrencyAddress() {
        addressLauncher.launch(MineProcessActivity.createIntent(requireContext(), MineProcessActivity.MineProcessType.ADD_DIGITAL_WALLET_ADDRESS))
    }

    // The result code and intent are ignored. Preferences are re-read instead, and the activity
    // finishes if they still hold no address, so the screen never stays open with an empty list.
    private fun onActivityResult(it: ActivityResult) {
        val walletAddresses = sharedPreferencesManager.getWalletAddresses()

        // 无地址
        if (walletAddresses == null || walletAddresses.walletAddressList.isEmpty()) {
            requireActivity().finish()
            return
        }

        updateAddressList(walletAddresses)
    }

    private fun updateAddressList(walletAddresses: WalletAddresses) {
        walletAddressManageListAdapter.setList(walletAddresses.walletAddressList)

        // 地址数量未达上限时显示添加入口
        if (walletAddresses.walletAddressList.size < emptyStateThreshold) {
            // For example, 9 addresses with a threshold of 10 keeps the add entry visible; 10
            // addresses hide it.
            binding?.addLayout?.visibility = View.VISIBLE
        } else {
            binding?.addLayout?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * A companion var, so a change made by one instance is seen by all of them.
         */
        private var emptyStateThreshold = 10

        fun newInstance(): WalletAddressManageFragment {
            val fragment = WalletAddressManageFragment()
            // Attaches an empty arguments bundle; the fragment reads no arguments.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
