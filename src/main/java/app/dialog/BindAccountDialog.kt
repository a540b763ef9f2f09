/*
 * Shows a fixed, non-cancelable bind account form and sends the entered account, password and the
 * constructor token through AccountViewModel.changeSignName. A confirm tap first runs
 * validateInput, which checks the account format and that the account was typed twice the same.
 * Only then is the request's LiveData observed. On SUCCESS the field values go to the listener and
 * the dialog closes; any other status shows a toast. A tap on the service hint text opens the
 * customer service screen instead.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.databinding.DialogBindAccountBinding
import app.res.DimenRes
import app.res.ResourceIds2
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.sport.viewmodel.AccountViewModel

/**
 * Bind account dialog (绑定账号对话框)
 *
 * Validates the entered account, submits it together with the token and
 * reports the entered values back through [LoginListener] on success.
 */
class BindAccountDialog(
    private val token: String = "",
    private val onLoginListener: LoginListener? = null
) : HiltFragmentBaseNine() {

    /**
     * Receives the account and password as the fields read when the SUCCESS status arrives, not
     * when confirm was tapped.
     */
    interface LoginListener {
        fun onLogin(account: String, password: String)
    }

    private lateinit var binding: DialogBindAccountBinding
    private val viewModel: AccountViewModel by viewModels()
    var legacyBinding: SharedPreferencesManager? = null

    /**
     * One listener is shared by both clickable views, so handleClick tells them apart by comparing
     * the view itself.
     */
    private val clickListener = View.OnClickListener { handleClick(it) }

    /**
     * Recreated by the framework (a configuration change, a restored process), the dialog has lost
     * its token and listener, so it closes instead of taking an account it cannot hand on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overriding the back key makes back close the dialog even though isCancelable is set to
        // false in onCreateView.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Blocks closing by outside taps, so the dialog closes through back, a successful bind, or
        // a framework recreation.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogBindAccountBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val screenWidth = resources.displayMetrics.widthPixels
        val dimenValue = TypedValue()
        // The ratio is read as a raw float value through TypedValue. For example, a screen 1080 px
        // wide and a ratio of 0.8 give a width of 864 px.
        resources.getValue(DimenRes.bind_account_dialog_width_ratio, dimenValue, true)
        val widthRatio = dimenValue.float
        window?.setLayout((screenWidth * widthRatio).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        setupHint()
    }

    private fun bindClickListeners() {
        binding.tvCustomService.setOnClickListener(clickListener)
        binding.btnConfirm.setOnClickListener(clickListener)
    }

    private fun setupHint() {
        // Legacy HTML mode renders any markup in the hint string as styled text inside the
        // TextView.
        binding.tvCustomService.text = HtmlCompat.fromHtml(
            getString(ResourceIds2.bind_account_service_hint), 
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Handles click events (处理点击事件)
     */
    private fun handleClick(view: View) {
        when (view) {
            binding.btnConfirm -> {
                // A failed check returns before any request is made, so nothing is sent for bad
                // input.
                if (!validateInput()) return
                
                // Each confirm tap starts a new request and a new observer. Tying the observer to
                // viewLifecycleOwner stops updates once the dialog's view is destroyed.
                viewModel.changeSignName(
                    binding.etAccount.text.toString(),
                    binding.etPassword.text.toString(),
                    token
                ).observe(viewLifecycleOwner) {
                    // Every status other than SUCCESS takes the toast branch, with the error
                    // message passed through ToastMessages.ErrorCode.of.
                    when (it.status) {
                        Resource.ResourceStatus.SUCCESS -> {
                            // With no listener, a successful bind simply closes the dialog.
                            onLoginListener?.onLogin(
                                binding.etAccount.text.toString(),
                                binding.etPassword.text.toString()
                            )
                            dismiss()
                        }
                        else -> {
                            BetToastHelper.Formatter.showToast(
                                requireContext(), 
                                ToastMessages.ErrorCode.of(it.message)
                            )
                        }
                    }
                }
            }
            binding.tvCustomService -> {
                startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
            }
        }
    }

    private fun validateInput(): Boolean {
        // Despite its name, this value holds the account field's text, not the password field's.
        val password = binding.etAccount.text.toString()
        if (!BetToastHelper.Formatter.isValidAccount(password)) {
            (activity as BaseActivity).showMyToast(
                ToastMessages.ErrorCode.of(getString(ResourceIds2.account_format_error))
            )
            return false
        }

        // Exact string comparison, so case or surrounding spaces that differ count as a mismatch.
        if (password != binding.etConfirmAccount.text.toString()) {
            (activity as BaseActivity).showMyToast(
                ToastMessages.ErrorCode.of(getString(ResourceIds2.account_not_match))
            )
            return false
        }

        return true
    }
}
