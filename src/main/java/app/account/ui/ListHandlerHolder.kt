package app.account.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.BetToastHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import app.databinding.SupportFragmentBinding
import app.dialog.ConfirmDialog
import app.res.ResourceIds2
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.LoginProcessActivity
import com.yh.dbj.MessageCenterActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.bean.response.UnreadCount
import com.yh.dbj.sport.viewmodel.AccFeedbackViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import com.yh.dbj.sport.viewmodel.InitializeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 客服Fragment
 */
@AndroidEntryPoint
class ListHandlerHolder : ClickHandlerHolderBaseFragment<SupportFragmentBinding>({ inflater, container ->
    SupportFragmentBinding.inflate(inflater, container, false)
}) {
    
    private val initializeViewModel: InitializeViewModel by viewModels()
    private val accFeedbackViewModel: AccFeedbackViewModel by viewModels()
    private lateinit var mGlobalViewModel: GlobalViewModel

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    
    /**
     * 初始化GlobalViewModel
     */
    private fun initGlobalViewModel() {
        val factory = GlobalViewModelFactory()
        mGlobalViewModel = ViewModelProvider(this, factory).get(GlobalViewModel::class.java)
    }
    
    /**
     * 观察GlobalViewModel的状态变化
     */
    private fun observeGlobalViewModel() {
        // 观察未读数变化，更新聊天按钮角标
        mGlobalViewModel.globalRemark.observe(viewLifecycleOwner) { unreadCount ->
            val size = unreadCount.inbox + unreadCount.announcement
            binding?.chatButton?.setUnreadNumber(size)
        }
        
        // 观察登录状态变化，刷新Token状态
        mGlobalViewModel.refreshDataEvent.observe(viewLifecycleOwner) { event ->
            refreshTokenState()
        }
    }
    
    /**
     * 绑定按钮点击事件
     */
    private fun bindClickListeners() {
        val binding = binding ?: return
        
        binding.feedbackLayout.setOnClickListener(clickListener)
        binding.feedbackButton.setOnClickListener(clickListener)
        binding.chatButton.setOnClickListener(clickListener)
        binding.onlineServiceButton.setOnClickListener(clickListener)
        binding.copyAccountButton.setOnClickListener(clickListener)
        binding.customerServiceButton.setOnClickListener(clickListener)
    }
    
    override fun onResume() {
        super.onResume()
        // 确保在Fragment恢复时重新建立观察者并绑定事件
        initGlobalViewModel()
        observeGlobalViewModel()
        bindClickListeners()
        refreshServiceInfo()
        refreshTokenState()
        initializeViewModel.getCustomerService().observe(this) {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    val data = it.data
                    AppLifecycleManager.customerService = data
                    refreshServiceInfo()
                }
                else -> {}
            }
        }
    }

    /**
     * 刷新Token状态
     */
    private fun refreshTokenState() {
        val token = sharedPreferencesManager.getString("key_token", null)
        if (token.isNullOrEmpty()) {
            binding?.chatButton?.setEnable(false)
        } else {
            binding?.chatButton?.setEnable(true)
            accFeedbackViewModel.unreadCount.observe(viewLifecycleOwner, unreadCountObserver)
        }
    }

    /**
     * 刷新客服信息
     */
    private fun refreshServiceInfo() {
        updateCustomerServiceInfo()
    }
    
    /**
     * 显示登录确认弹框
     */
    private fun showLoginDialog() {
        val dialog = ConfirmDialog()
            .setTitle(ResourceIds2.loginDialogTitle)
            .setMessage(ResourceIds2.loginDialogMessage)
        dialog.setConfirmListener(object : ConfirmDialog.ConfirmListener {
            override fun onConfirmClick() {
                val intent = LoginProcessActivity.createIntent(requireContext(), LoginProcessActivity.LoginPageType.LOGIN)
                startActivity(intent)
            }
        }, ResourceIds2.loginDialogConfirm)
        // 显示弹框
        dialog.show(childFragmentManager, "")
    }
    
    /**
     * 更新客服信息
     */
    fun updateCustomerServiceInfo() {
        AppLifecycleManager.customerService?.let { data ->
            binding?.accountIdText?.text = "${getString(ResourceIds2.accountIdLabel)} ${data.accountId68.orEmpty()}"
            binding?.customerServiceText?.text = "${getString(ResourceIds2.customerServiceLabel)}：${data.customerService68.orEmpty()}"
        }
    }

    fun openFeedback() {
        startActivity(MineProcessActivity.createIntent(activity, MineProcessActivity.MineProcessType.FEEDBACK))
    }
    
    /**
     * 未读数量观察者
     */
    private val unreadCountObserver = Observer<Resource<UnreadCount>> { resource ->
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                resource.data?.let { data ->
                    mGlobalViewModel.globalRemark.postValue(data)
                }
            }
            else -> {}
        }
    }
    
    /**
     * 处理按钮点击事件
     */
    private val clickListener = View.OnClickListener { view ->
        val binding = binding ?: return@OnClickListener
        val token = sharedPreferencesManager.getString("key_token", null)

        when (view) {
            // 反馈按钮
            binding.feedbackLayout, binding.feedbackButton -> {
                if (token.isNullOrEmpty()) {
                    showLoginDialog()
                } else {
                    openFeedback()
                }
            }
            // 复制账户ID
            binding.copyAccountButton -> {
                val customerConfig = AppLifecycleManager.customerService
                if (customerConfig != null && !customerConfig.accountId68.isNullOrEmpty()) {
                    BetToastHelper.copyToClipboard(requireContext(), customerConfig.accountId68)
                }
            }
            // 联系客服
            binding.customerServiceButton -> {
                val customerConfig = AppLifecycleManager.customerService
                if (customerConfig != null && !customerConfig.customerService68.isNullOrEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(customerConfig.customerService68))
                    startActivity(intent)
                }
            }
            // 在线客服
            binding.onlineServiceButton -> {
                val intent = CustomServiceActivity.createIntent(requireContext(), "0")
                startActivity(intent)
            }
            // 站内信
            binding.chatButton -> {
                if (token.isNullOrEmpty()) {
                    showLoginDialog()
                } else {
                    val intent = MessageCenterActivity.createIntent(requireContext())
                    startActivity(intent)
                }
            }
        }
    }
    
    companion object {
        fun newInstance() = ListHandlerHolder().apply {
            arguments = Bundle()
        }
    }
}
