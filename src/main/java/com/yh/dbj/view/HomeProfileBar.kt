package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.BetToastHelper
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.bean.response.Login
import databinding.ViewHomeProfileBarBinding

/**
 * The profile bar at the top of the home page. A guest sees log-in and register; a member sees
 * the name and balance (with a refresh button) and the wallet, inbox, promotion, deposit and
 * withdraw buttons. Every button but 邀请好友 (which opens the invite page) is reported to the listener set
 * with setOnButtonClickListener.
 */
class HomeProfileBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** What the bar's buttons ask for. */
    interface HomeProfileBarListener {
        fun onProfileClick()
        fun onWalletClick()
        fun onInboxClick()
        fun onLoginClick()
        fun onRegisterClick()
        fun onPromotionClick()
        fun onBalanceRefresh()
        fun onWithdrawClick()
        fun onDepositClick()
    }

    private val binding = ViewHomeProfileBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: HomeProfileBarListener? = null
    private var loggedIn = false

    init {
        binding.profileNameText.setOnClickListener { listener?.onProfileClick() }
        binding.profileRefreshButton.setOnClickListener { listener?.onBalanceRefresh() }
        binding.profileLoginButton.setOnClickListener { listener?.onLoginClick() }
        binding.profileRegisterButton.setOnClickListener { listener?.onRegisterClick() }
        binding.profileWalletButton.setOnClickListener { listener?.onWalletClick() }
        binding.profileInboxButton.setOnClickListener { listener?.onInboxClick() }
        binding.profilePromotionButton.setOnClickListener { listener?.onPromotionClick() }
        binding.profileDepositButton.setOnClickListener { listener?.onDepositClick() }
        binding.profileWithdrawButton.setOnClickListener { listener?.onWithdrawClick() }
        binding.profileStreamButton.setOnClickListener { listener?.onProfileClick() }
        // 邀请好友 opens the invite page as 我的's share item does
        binding.profileInviteFriendButton.setOnClickListener {
            context.startActivity(WebViewH5Activity.newIntent(context, null, context.getString(com.yh.dbj.R.string.invite_friend),
                true, WebViewH5Activity.SpecialCase.INVITE_FRIEND, true))
        }
        applyLoginState()
    }

    fun setOnButtonClickListener(listener: HomeProfileBarListener) {
        this.listener = listener
    }

    /** Shows the member or the guest face; a member's name comes from the log-in when it has one. */
    fun updateLogin(login: Login?, isLoggedIn: Boolean) {
        loggedIn = isLoggedIn
        applyLoginState()
        if (isLoggedIn) {
            val name = login?.signName?.takeIf { it.isNotEmpty() } ?: storedName()
            binding.profileNameText.text = name
        }
    }

    fun setBalance(balance: Double) {
        binding.profileBalanceText.text = BetToastHelper.formatAmount(balance)
    }

    /** Reads the stored user info again (after the profile changed). */
    fun refreshProfile() {
        updateProfile()
    }

    /** Shows the stored user's name; a guest keeps the guest face. */
    fun updateProfile() {
        loggedIn = AppLifecycleManager.hasContext && AppLifecycleManager.sharedPreferencesManager.isLoggedIn()
        applyLoginState()
        if (loggedIn) binding.profileNameText.text = storedName()
    }

    /** Shows or hides the deposit and withdraw buttons; null leaves a button as it is. */
    fun updateButtonVisibility(showDeposit: Boolean?, showWithdraw: Boolean?) {
        showDeposit?.let { binding.profileDepositButton.visibility = if (it) View.VISIBLE else View.GONE }
        showWithdraw?.let { binding.profileWithdrawButton.visibility = if (it) View.VISIBLE else View.GONE }
    }

    fun setStreamButtonVisible(visible: Boolean) {
        binding.profileStreamButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setInviteFriendButtonVisible(visible: Boolean) {
        binding.profileInviteFriendButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun storedName(): String =
        if (AppLifecycleManager.hasContext) AppLifecycleManager.sharedPreferencesManager.getUserInfo()?.signName.orEmpty() else ""

    private fun applyLoginState() {
        val member = if (loggedIn) View.VISIBLE else View.GONE
        val guest = if (loggedIn) View.GONE else View.VISIBLE
        binding.profileNameText.visibility = member
        binding.profileBalanceText.visibility = member
        binding.profileRefreshButton.visibility = member
        binding.profileWalletButton.visibility = member
        binding.profileInboxButton.visibility = member
        binding.profileLoginButton.visibility = guest
        binding.profileRegisterButton.visibility = guest
    }
}
