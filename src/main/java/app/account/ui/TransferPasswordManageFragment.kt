/*
 * Lets the member set or change the transfer password, with the mode chosen by showMode from
 * UserInfo.hasWalletPassword: first from the cached AppLifecycleManager.userInfo, then again when
 * loadUserInfo answers. hasPassword, set there, decides which inputs are shown, which fields
 * submit requires and which view-model call it makes. Phone and region for the SMS code are read
 * from the cached user info each time they are used.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.databinding.TransferPasswordBinding
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.R
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.view.CustomToolBar

/**
 * MineProcessActivity's TRANSFER_PASSWORD_MANAGE page. Without a transfer password
 * (UserInfo.hasWalletPassword false) the member sets one, confirmed by the SMS code sent to the
 * bound phone (setAgentTransferPassword); with one, the member changes it by giving the old one
 * (changeAgentTransferPassword). Done, the page ends.
 */
class TransferPasswordManageFragment : BaseFragment<TransferPasswordBinding>({ inflater, container ->
    TransferPasswordBinding.inflate(inflater, container, false)
}) {

    companion object {
        fun newInstance() = TransferPasswordManageFragment()
    }

    private val accountViewModel: AccountViewModel by activityViewModels()
    // Stays false until showMode runs, so with no cached info and no answer yet the page behaves
    // as the set-password mode.
    private var hasPassword = false

    // Uses the user's own region code, otherwise the region code of their coin type, otherwise an
    // empty string when there is no user info.
    private val regionCode: String
        get() = AppLifecycleManager.userInfo?.let { it.regionCode ?: it.coinType?.regionCode?.code }.orEmpty()
    // Empty when there is no cached user info.
    private val mobile: String get() = AppLifecycleManager.userInfo?.mobile.orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setOnToolbarListener(object : CustomToolBar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().onBackPressed()
            }
        })
        binding.sendCodeButton.setOnClickListener { sendCode() }
        binding.submitButton.setOnClickListener { submit() }
        AppLifecycleManager.userInfo?.let { showMode(it) }
        accountViewModel.loadUserInfo(false).observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                resource.data?.let { showMode(it) }
            }
        }
    }

    private fun showMode(userInfo: UserInfo) {
        val binding = binding ?: return
        hasPassword = userInfo.hasWalletPassword
        binding.toolbar.setTitle(if (hasPassword) R.string.transfer_password_change_title else R.string.transfer_password_set_title)
        binding.oldPasswordInput.visibility = if (hasPassword) View.VISIBLE else View.GONE
        binding.codeLayout.visibility = if (hasPassword) View.GONE else View.VISIBLE
    }

    private fun sendCode() {
        // Sends to the current phone and region without checking them; the button is not disabled.
        accountViewModel.sendCode(regionCode, mobile).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS ->
                    BetToastHelper.showToast(requireContext(), ToastMessages.success(getString(R.string.codeSent)))
                Resource.ResourceStatus.ERROR ->
                    BetToastHelper.showToast(requireContext(), ToastMessages.error(resource.message))
                else -> Unit
            }
        }
    }

    private fun submit() {
        val binding = binding ?: return
        val old = binding.oldPasswordInput.text.toString()
        val new = binding.newPasswordInput.text.toString()
        // Only the code is trimmed; passwords are compared and sent as typed.
        val code = binding.codeInput.text.toString().trim()
        // In change mode an empty old password fails and the code is ignored; in set mode an empty
        // code fails and the old password is ignored.
        if (new.isEmpty() || (if (hasPassword) old.isEmpty() else code.isEmpty())) {
            BetToastHelper.showToast(requireContext(), ToastMessages.warning(getString(R.string.transfer_password_incomplete)))
            return
        }
        // The confirmation must match the new password exactly, spaces included.
        if (new != binding.confirmPasswordInput.text.toString()) {
            BetToastHelper.showToast(requireContext(), ToastMessages.warning(getString(R.string.transfer_password_mismatch)))
            return
        }
        // Change mode sends old and new; set mode sends the new password with the code, region and
        // phone.
        val answer = if (hasPassword) accountViewModel.changeAgentTransferPassword(old, new)
        else accountViewModel.setAgentTransferPassword(new, code, regionCode, mobile)
        answer.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    BetToastHelper.showToast(requireContext(), ToastMessages.success(getString(R.string.transfer_password_success)))
                    // Only success closes the page; an error leaves the inputs for another try.
                    requireActivity().finish()
                }
                Resource.ResourceStatus.ERROR ->
                    BetToastHelper.showToast(requireContext(), ToastMessages.error(resource.message))
                else -> Unit
            }
        }
    }
}
