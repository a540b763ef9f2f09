/*
 * Binds a bank card from one form: getBanks fills the bank list that the bank chooser reads, the
 * area picker stores its province and city in fields, and submit gathers those fields, the trimmed
 * inputs and the phone taken from AppLifecycleManager.userInfo into one bindBankCard call. Sending
 * the SMS code and submitting are separate taps, and submit reads the code only from its input.
 * After a successful bind the card list is asked for again, and the activity finishes from inside
 * that request's observer.
 */
package app.account.ui

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.databinding.AddBankCardBinding
import app.dialog.AreaPickerDialog
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.R
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.response.Area
import com.yh.dbj.bean.response.Bank
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.BankViewModel
import com.yh.dbj.view.CustomToolBar

/**
 * WalletProcessActivity's ADD_BANK_CARD page (opened by the bank-account list, the withdraw and
 * deposit forms and the red-envelope shortcut): the member picks the bank and the card's region,
 * enters the card number and the holder's name, confirms with the SMS code sent to the bound phone,
 * and the card is bound (BankViewModel.bindBankCard). A bound card ends the activity with RESULT_OK,
 * so the opener reloads its cards.
 */
class AddBankCardFragment : BaseFragment<AddBankCardBinding>({ inflater, container ->
    AddBankCardBinding.inflate(inflater, container, false)
}) {

    companion object {
        fun newInstance(bundle: Bundle? = null) = AddBankCardFragment().apply { arguments = bundle ?: Bundle() }
    }

    private val bankViewModel: BankViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by activityViewModels()

    // Empty until getBanks answers with SUCCESS; chooseBank does nothing while it is empty.
    private var banks: List<Bank> = emptyList()
    // Bank, province and city stay null until picked, and submit refuses to send while any of them
    // is null.
    private var selectedBank: Bank? = null
    private var province: Area? = null
    private var city: Area? = null

    /** The bound phone the code goes to: calling code and number. */
    private val regionCode: String
        get() = AppLifecycleManager.userInfo?.let { it.regionCode ?: it.coinType?.regionCode?.code }.orEmpty()
    // Empty when there is no user info, so the SMS and bind calls then carry an empty number.
    private val mobile: String get() = AppLifecycleManager.userInfo?.mobile.orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setTitle(R.string.add_bank_card_title)
        binding.toolbar.setOnToolbarListener(object : CustomToolBar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().onBackPressed()
            }
        })
        binding.realNameInput.setText(AppLifecycleManager.userInfo?.realName.orEmpty())
        // Without a region code only the number is shown; region code 60 and mobile 123 show "+60
        // 123".
        binding.mobileText.text = if (regionCode.isEmpty()) mobile else "+$regionCode $mobile"
        binding.bankText.setOnClickListener { chooseBank() }
        binding.areaText.setOnClickListener { chooseArea() }
        binding.sendCodeButton.setOnClickListener { sendCode() }
        binding.submitButton.setOnClickListener { submit() }
        // Statuses other than SUCCESS are ignored, so a failed load leaves the list empty and the
        // bank chooser silent.
        bankViewModel.getBanks().observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                // Null data becomes an empty list instead of failing.
                banks = resource.data.orEmpty()
            }
        }
    }

    private fun chooseBank() {
        if (banks.isEmpty()) return
        AlertDialog.Builder(requireContext())
            .setItems(banks.map { it.name }.toTypedArray()) { _, which ->
                selectedBank = banks[which]
                binding?.bankText?.text = banks[which].name
            }
            .show()
    }

    private fun chooseArea() {
        AreaPickerDialog(object : AreaPickerDialog.OnConfirmListener {
            override fun onConfirm(province: Area, city: Area) {
                // The fields must be qualified because the listener's parameters shadow them.
                this@AddBankCardFragment.province = province
                this@AddBankCardFragment.city = city
                binding?.areaText?.text = "${province.name} ${city.name}"
            }
        }, province, city).show(childFragmentManager, "")
    }

    private fun sendCode() {
        // Each tap starts a new request with its own observer; the send button is never disabled.
        accountViewModel.sendSmsCodeForBankCardBinding(regionCode, mobile).observe(viewLifecycleOwner) { resource ->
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
        // These values are copied into locals so that the null checks below smart-cast them for
        // the call.
        val bank = selectedBank
        val province = province
        val city = city
        val cardNumber = binding.cardNumberInput.text.toString().trim()
        val realName = binding.realNameInput.text.toString().trim()
        val code = binding.codeInput.text.toString().trim()
        // If any pick or input is missing, a single warning is shown and no request is made.
        if (bank == null || province == null || city == null || cardNumber.isEmpty() || realName.isEmpty() || code.isEmpty()) {
            BetToastHelper.showToast(requireContext(), ToastMessages.warning(getString(R.string.add_bank_card_incomplete)))
            return
        }
        // The button stays disabled until the bind fails; on success the page ends without
        // enabling it again.
        binding.submitButton.isEnabled = false
        // The bank is sent by its id and the region by the province and city codes.
        bankViewModel.bindBankCard(code, cardNumber, bank.id, province.code, city.code, realName, regionCode, mobile)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.ResourceStatus.SUCCESS -> {
                        BetToastHelper.showToast(requireContext(), ToastMessages.success(getString(R.string.add_bank_card_success)))
                        // the cards kept in preferences, which the openers read, are asked again first
                        bankViewModel.getBankCards(false).observe(viewLifecycleOwner) {
                            // The result is set inside the card list's observer, so the activity
                            // ends only after that list answers.
                            requireActivity().setResult(Activity.RESULT_OK)
                            requireActivity().finish()
                        }
                    }
                    Resource.ResourceStatus.ERROR -> {
                        // this.binding is read afresh because the view may have been destroyed
                        // while the request ran.
                        this.binding?.submitButton?.isEnabled = true
                        BetToastHelper.showToast(requireContext(), ToastMessages.error(resource.message))
                    }
                    else -> Unit
                }
            }
    }
}
