/*
 * A dialog pinned to the bottom of the screen collects a verification code across four text
 * fields, asks LoginViewModel to send a code for deviceGuid, and submits the joined code to log
 * the device in. CodeTextWatcher moves focus forward as each field fills, and DeleteKeyListener
 * moves it back when delete is pressed in an empty field. Both find their field's position in
 * verifyCodeEdittextList, so setupViews must run before any input arrives. After a successful
 * send, a 60-second countdown drives the request button's label and enabled state. A successful
 * login hands the Login result to the constructor's listener and closes the dialog.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.viewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.core.getAndroidId
import app.databinding.DialogVerifyBinding
import app.res.ResourceIds2
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.bean.response.Login
import com.yh.dbj.sport.viewmodel.LoginViewModel
import kotlin.math.ceil

/**
 * The constructor values are plain properties with empty-string defaults and a null listener. With
 * a null listener, a successful login only closes the dialog.
 */
class VerifyCodeDialog(
    private val regionCode: String = "",
    private val phoneNumber: String = "",
    private val deviceGuid: String = "",
    private val onClickButtonListener: OnLoginListener? = null
) : HiltFragmentD() {

    /**
     * Recreated by the framework (a configuration change, a restored process), the dialog has lost
     * its listener, so it closes instead of taking a choice it cannot hand on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment receives a non-null state bundle, so a first creation is never
        // dismissed here.
        if (savedInstanceState != null) dismiss()
    }

    companion object

    /**
     * The listener is called at most once per login response, and only when the response is
     * SUCCESS and carries non-null data.
     */
    fun interface OnLoginListener {
        fun onLogin(login: Login)
    }

    private lateinit var binding: DialogVerifyBinding
    private lateinit var verifyCodeEdittextList: List<EditText>
    private val viewModel by viewModels<LoginViewModel>()
    private val buttonClickListener = View.OnClickListener {
        onButtonClick(it)
    }
    /**
     * The timer runs for 60000 ms and ticks every 500 ms. Its three flags outlive the view, so
     * updateButtonState can rebuild the button label from them.
     */
    private val countDownTimer = object : CountDownTimer(60000, 500) {

        // This flag is set only by onFinish, which runs when the countdown ends or is called
        // directly after a failed send.
        var finished = false

        // After the first tick, onFinish and updateButtonState show ResourceIds2.Wd; before any
        // tick they show ResourceIds2.ze.
        var hasTicked = false

        var secondsRemaining = 0

        // This also runs directly from requestVerifyCode's failure branch. It re-enables the
        // button and clears the activated state set on a successful send.
        override fun onFinish() {
            finished = true
            binding.requestCodeButton.isEnabled = true
            binding.requestCodeButton.isActivated = false
            binding.requestCodeButton.setText(
                if (hasTicked) {
                    ResourceIds2.Wd
                } else {
                    ResourceIds2.ze
                }
            )
        }

        override fun onTick(millisUntilFinished: Long) {
            hasTicked = true
            binding.requestCodeButton.isEnabled = false
            // Rounding up keeps the label from reaching zero early: 59500 ms gives 59.5, shown as
            // 60, and 500 ms gives 0.5, shown as 1. The 500 ms tick lets each whole second show
            // soon after it changes.
            secondsRemaining = ceil(millisUntilFinished / 1000.0).toInt()
            binding.requestCodeButton.text = getString(ResourceIds2.We, secondsRemaining)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The transparent background lets the inflated layout draw its own background, and the
        // window sits at the bottom edge.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        binding = DialogVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupViews()
        // This runs after setupViews and restores the phone label and request button from the
        // timer's flags, including when the view is rebuilt while the fragment lives on.
        this.updateButtonState()
    }

    override fun onStart() {
        super.onStart()
        // The window is set to full width with height wrapping its content. This happens in
        // onStart, once the dialog's window has been set up.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onResume() {
        super.onResume()
        // The first field is made focusable and focused, and the soft keyboard is forced visible,
        // so typing can start at once.
        binding.code1EditText.isFocusable = true
        binding.code1EditText.isFocusableInTouchMode = true
        binding.code1EditText.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onDestroyView() {
        // The timer is cancelled before the view goes away because onTick and onFinish write to
        // binding.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    /**
     * Called when fragment has dismiss ,then clear the code edit content
     * @param dialog
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the fields fires each CodeTextWatcher with empty text, so focus does not move.
        binding.code1EditText.setText("")
        binding.code2EditText.setText("")
        binding.code3EditText.setText("")
        binding.code4EditText.setText("")
    }

    /**
     * Setup views(button,editText)
     */
    private fun setupViews() {
        verifyCodeEdittextList = listOf(
            binding.code1EditText,
            binding.code2EditText,
            binding.code3EditText,
            binding.code4EditText
        )
        // Each watcher and key listener holds its own field, which is how it finds its index in
        // verifyCodeEdittextList.
        binding.code1EditText.addTextChangedListener(CodeTextWatcher(binding.code1EditText))
        binding.code2EditText.addTextChangedListener(CodeTextWatcher(binding.code2EditText))
        binding.code3EditText.addTextChangedListener(CodeTextWatcher(binding.code3EditText))
        binding.code4EditText.addTextChangedListener(CodeTextWatcher(binding.code4EditText))
        binding.code1EditText.setOnKeyListener(DeleteKeyListener(binding.code1EditText))
        binding.code2EditText.setOnKeyListener(DeleteKeyListener(binding.code2EditText))
        binding.code3EditText.setOnKeyListener(DeleteKeyListener(binding.code3EditText))
        binding.code4EditText.setOnKeyListener(DeleteKeyListener(binding.code4EditText))
        binding.closeButton.setOnClickListener(buttonClickListener)
        binding.confirmButton.setOnClickListener(buttonClickListener)
        binding.requestCodeButton.setOnClickListener(buttonClickListener)
        binding.supportLayout.copyDeviceIdButton.setOnClickListener(buttonClickListener)
        binding.supportLayout.customerServiceButton.setOnClickListener(buttonClickListener)
    }

    private fun onButtonClick(view: View) {
        when (view) {
            binding.closeButton -> {
                dismiss()
            }
            binding.confirmButton -> {
                // If any field is empty, an error toast is shown and no login request is sent.
                if (binding.code1EditText.text.isEmpty()
                    || binding.code2EditText.text.isEmpty()
                    || binding.code3EditText.text.isEmpty()
                    || binding.code4EditText.text.isEmpty()
                ) {
                    BetToastHelper.showToast(requireContext(), ToastMessages.ErrorCode.error(getString(ResourceIds2.Ve)))
                    return
                }
                // Fields are joined in order from 1 to 4: "1", "2", "3", "4" become "1234".
                val code = StringBuilder().apply {
                    append(binding.code1EditText.text)
                    append(binding.code2EditText.text)
                    append(binding.code3EditText.text)
                    append(binding.code4EditText.text)
                }.toString()
                login(code)
            }
            binding.requestCodeButton -> {
                requestVerifyCode()
            }
            binding.supportLayout.copyDeviceIdButton -> {
                // This copies the device's Android ID to the clipboard, so the user can pass it on
                // to support.
                BetToastHelper.copyToClipboard(requireContext(), requireContext().getAndroidId())
            }
            binding.supportLayout.customerServiceButton -> {
                startActivity(CustomServiceActivity.newIntent(requireContext(), "0"))
            }
        }
    }

    /**
     * Request verify code
     */
    private fun requestVerifyCode() {
        // Each click observes a new LiveData from sendDCode, tied to viewLifecycleOwner.
        viewModel.sendDCode(deviceGuid).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    // start timer
                    binding.requestCodeButton.isActivated = true
                    // The timer is cancelled before starting, so every successful send restarts
                    // the full 60-second countdown.
                    countDownTimer.cancel()
                    countDownTimer.start()
                    BetToastHelper.showToast(requireContext(), ToastMessages.ErrorCode.success(getString(ResourceIds2.ye)))
                }
                else -> {
                    // Any status other than SUCCESS stops the countdown, resets the button through
                    // onFinish, and shows it.message.
                    countDownTimer.cancel()
                    countDownTimer.onFinish()
                    BetToastHelper.showToast(requireContext(), ToastMessages.ErrorCode.error(it.message))
                }
            }
        }
    }

    private fun updateButtonState() {
        // The label is built as "+", the region code, a space, then the number: "44" and
        // "7000000000" give "+44 7000000000".
        binding.phoneNumberText.text = StringBuilder("+")
            .append(regionCode)
            .append(" ")
            .append(phoneNumber)
        // There are three cases. Before any tick, the button is enabled with the first label.
        // After the countdown ends, it is enabled with the resend label. While counting, it is
        // disabled and shows the last secondsRemaining.
        if (countDownTimer.hasTicked) {
            if (countDownTimer.finished) {
                binding.requestCodeButton.isEnabled = true
                binding.requestCodeButton.setText(ResourceIds2.Wd)
            } else {
                binding.requestCodeButton.isEnabled = false
                binding.requestCodeButton.text = getString(ResourceIds2.We, countDownTimer.secondsRemaining)
            }
        } else {
            binding.requestCodeButton.isEnabled = true
            binding.requestCodeButton.setText(ResourceIds2.ze)
        }
    }

    /**
     * Start login device.
     */
    fun login(code: String) {
        // Confirm stays disabled and a progress dialog is shown until the first response. Each
        // response then dismisses the progress dialog and re-enables the button before its status
        // is checked.
        binding.confirmButton.isEnabled = false
        val progressDialog = WaitingDialogFragment()
        progressDialog.show(childFragmentManager, "")
        viewModel.dLogin(requireContext(), deviceGuid, code).observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            binding.confirmButton.isEnabled = true
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    // A SUCCESS response with null data does nothing, so the dialog stays open.
                    it.data?.let { login ->
                        onClickButtonListener?.onLogin(login)
                        dismiss()
                    }
                }
                else -> {
                    BetToastHelper.showToast(requireContext(), ToastMessages.ErrorCode.error(it.message))
                }
            }
        }
    }

    private inner class DeleteKeyListener(private val editText: EditText) : View.OnKeyListener {

        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // When delete is pressed in an empty field, the previous field is cleared and focused.
            // The first field has index 0 and has no previous field.
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                if (editText.text == null || editText.text.isEmpty()) {
                    val index = verifyCodeEdittextList.indexOf(editText)
                    if (index > 0) {
                        verifyCodeEdittextList[index - 1].setText("")
                        verifyCodeEdittextList[index - 1].requestFocus()
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles the
            // delete itself.
            return false
        }
    }

    private inner class CodeTextWatcher(private val editText: EditText) : TextWatcher {

        override fun afterTextChanged(p0: Editable?) {
            // Do nothing
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Do nothing
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val index = verifyCodeEdittextList.indexOf(editText)
            // After any change, a non-empty field passes focus to the next one. The last field
            // keeps focus, and a field that was just emptied does not move focus.
            if (index < verifyCodeEdittextList.size - 1 && editText.text.isNotEmpty()) {
                verifyCodeEdittextList[index + 1].requestFocus()
            }
        }
    }

}
