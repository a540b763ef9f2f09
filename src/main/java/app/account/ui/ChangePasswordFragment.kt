/*
 * Drives a change-password screen with three password inputs, a submit button, a tips text and a
 * toolbar. Any edit to an input re-runs updateSubmitButton, so the button stays enabled only while
 * all three fields hold text. A click runs validateInputs first, and only then sends the old and
 * new passwords through accountViewModel, observing the result on the view lifecycle. Success
 * shows a toast and posts a restart event on LiveEventBus, while an error shows the returned
 * message. Both the toolbar back arrow and the back press finish the host activity.
 */
package app.account.ui

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.core.BetToastHelper
import app.core.Resource.ResourceStatus
import app.core.ToastMessages
import app.databinding.ChangePasswordBinding
import app.res.ResourceIds2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.constant.RestartType
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory

class ChangePasswordFragment :
  InjectedFragmentH<ChangePasswordBinding>({ inflater, container ->
    ChangePasswordBinding.inflate(inflater, container, false)
  }) {

  // Scoped to this fragment, so the password request's ViewModel lives only as long as the
  // fragment does.
  private val accountViewModel: AccountViewModel by viewModels()

  /**
   * shared ViewModel
   */
  private lateinit var sharedViewModel: GlobalViewModel

  // ======================== Private ========================

  private val textWatcher = object : android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    // Fires on every keystroke in any of the three inputs, keeping the submit button state in step
    // with the fields.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      updateSubmitButton()
    }

    override fun afterTextChanged(s: Editable?) {}
  }

  private val toolbarListener = object : CustomToolBar.ToolbarListener {
    override fun onServiceClick() {
      startActivity(CustomServiceActivity.newIntent(requireContext(), "0"))
    }

    override fun onBackClick() {
      onBackPressed()
    }
  }

  private val submitClickListener = android.view.View.OnClickListener {
    onSubmitClick()
  }

  /**
   * 初始化 ViewModel
   */
  private fun initViewModel() {
    // 初始化共享的 GlobalViewModel
    val factory = GlobalViewModelFactory()
    // Keyed to the activity, so other fragments in the same activity get this same GlobalViewModel
    // instance.
    sharedViewModel = ViewModelProvider(requireActivity(), factory)[GlobalViewModel::class.java]

  }

  /**
   * 处理提交按钮点击事件
   */
  private fun onSubmitClick() {
    // Stops at the first failed check; validateInputs has already shown the matching warning
    // toast.
    if (!validateInputs()) {
      return
    }

    // Returns quietly if the binding or either input is null, so no request is sent without both
    // values.
    val oldPwd = binding?.oldPasswordInput?.text ?: return
    val newPwd = binding?.newPasswordInput?.text ?: return


    // Each call yields LiveData that gets its own observer; tying it to viewLifecycleOwner drops
    // the observer when the view is destroyed.
    accountViewModel.changePasswordByUsed(oldPwd, newPwd)
      .observe(viewLifecycleOwner) { result ->
        when (result.status) {
          // After the toast, posting RESTART_DUE_TO_CHANGE_PASSWORD hands the follow-up to
          // whatever listens for RestartTypeLiveEvent; this fragment neither finishes nor
          // navigates itself.
          ResourceStatus.SUCCESS -> {
            // 修改成功处理
            BetToastHelper.showToast(
              AppLifecycleManager.getApplicationRef(),
              ToastMessages.success(
                getString(
                  ResourceIds2.change_password_success
                )
              )
            )
            // 通知应用因修改密码而重启
            LiveEventBus.get(RestartTypeLiveEvent::class.java)
              .post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_CHANGE_PASSWORD))
          }

          // A null message shows nothing, and any other status falls through to the empty branch.
          ResourceStatus.ERROR -> {
            result.message?.let { message ->
              BetToastHelper.showToast(requireContext(), ToastMessages.error(message))
            }
          }


          else -> {}
        }
      }

  }

  private fun updateSubmitButton() {
    val oldPwd = binding?.oldPasswordInput?.text
    val newPwd = binding?.newPasswordInput?.text
    val confirmPwd = binding?.confirmPasswordInput?.text

    // Checks only for non-empty text; format and matching rules wait for validateInputs on click.
    // Example: old and new filled but confirm empty keeps the button disabled.
    binding?.submitButton?.isEnabled =
      !oldPwd.isNullOrEmpty() && !newPwd.isNullOrEmpty() && !confirmPwd.isNullOrEmpty()
  }

  /**
   * 设置事件监听
   */
  private fun bindListeners() {
    // Shadowing the nullable property gives non-null views below, and skips all wiring if the
    // binding is null.
    val binding = binding ?: return

    // 工具栏监听
    binding.toolbar.onToolbarListener = toolbarListener

    // 输入框监听
    binding.oldPasswordInput.addTextWatcher(textWatcher)
    binding.newPasswordInput.addTextWatcher(textWatcher)
    binding.confirmPasswordInput.addTextWatcher(textWatcher)

    // 提交按钮
    binding.submitButton.setOnClickListener(submitClickListener)
  }

  /**
   * 初始化界面
   */
  private fun initViews() {
    // 设置Tips内容
    binding?.tipsText?.text =
      HtmlCompat.fromHtml(
        getString(ResourceIds2.change_password_tips),
        HtmlCompat.FROM_HTML_MODE_LEGACY
      )

    // Sets the starting state, so with all fields empty the button begins disabled.
    updateSubmitButton()
  }

  /**
   * 验证输入内容
   */
  private fun validateInputs(): Boolean {
    // Missing views fall back to an empty string so the checks below still run.
    val oldPwd = binding?.oldPasswordInput?.text ?: ""
    val newPwd = binding?.newPasswordInput?.text ?: ""
    val confirmPwd = binding?.confirmPasswordInput?.text ?: ""

    // Checks run in a fixed order and the first failure wins: new format, confirm format, new
    // equals confirm, then new differs from old. Example: new and confirm both valid but different
    // gives only the mismatch warning.
    if (!BetToastHelper.isValidPassword(newPwd)) {
      BetToastHelper.showToast(
        requireContext(),
        ToastMessages.warning(getString(ResourceIds2.new_password_invalid))
      )
      return false
    }

    if (!BetToastHelper.isValidPassword(confirmPwd)) {
      BetToastHelper.showToast(
        requireContext(),
        ToastMessages.warning(getString(ResourceIds2.confirm_password_invalid))
      )
      return false
    }

    if (newPwd != confirmPwd) {
      BetToastHelper.showToast(
        requireContext(),
        ToastMessages.warning(getString(ResourceIds2.password_mismatch))
      )
      return false
    }

    // This is the only check that reads oldPwd, and it runs after new and confirm are known to
    // match.
    if (oldPwd == newPwd) {
      BetToastHelper.showToast(
        requireContext(),
        ToastMessages.warning(getString(ResourceIds2.password_same_as_old))
      )
      return false
    }

    return true
  }

  // ======================== Lifecycle ========================

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // ✅ 1. 初始化 ViewModel
    initViewModel()

    bindListeners()
    initViews()
  }


  override fun onBackPressed(): Boolean {
    // Finishes the whole host activity instead of popping a back stack entry, and returns true.
    requireActivity().finish()
    return true
  }

  // ======================== Factory ========================

  companion object {
    /**
     * 创建 ChangePasswordFragment 实例
     */
    fun newInstance(): ChangePasswordFragment {
      return ChangePasswordFragment().apply {
        // An empty Bundle makes arguments non-null; no values are put in it.
        arguments = Bundle()
      }
    }
  }
}
