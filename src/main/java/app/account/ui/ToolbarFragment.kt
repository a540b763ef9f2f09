/*
 * Shows only a toolbar whose back action closes the host activity. The service button handler is
 * empty, and the listener is attached in onViewCreated once the binding exists.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import app.databinding.ToolbarBinding
import com.yh.dbj.view.CustomToolBar

class ToolbarFragment : HiltViewBindingFragmentD<ToolbarBinding>({ inflater, container ->
  ToolbarBinding.inflate(inflater, container, false)
}) {

  // ======================== Private ========================

  private val toolbarListener = object : CustomToolBar.ToolbarListener {
    override fun onServiceClick() {

    }

    // Routes the toolbar back arrow through the same path as the back press.
    override fun onBackClick() {
      onBackPressed()
    }
  }

  /**
   * 初始化工具栏监听
   */
  private fun initToolbar() {
    binding?.toolbar?.onToolbarListener = toolbarListener
  }

  override fun onBackPressed(): Boolean {
    // Ends the whole activity rather than popping this fragment off a back stack.
    requireActivity().finish()
    return true
  }

  // ======================== Lifecycle ========================

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initToolbar()
  }

  // ======================== Factory ========================

  companion object {
    /**
     * 创建 ToolbarFragment 实例
     */
    fun create(): ToolbarFragment {
      return ToolbarFragment().apply {
        arguments = Bundle()
      }
    }
  }
}
