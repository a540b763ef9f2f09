/*
 * Drives the account screen. Its header, grid and balance change with whether a session token is
 * stored in shared preferences under "key_token". onViewCreated wires everything up: it gets a
 * GlobalViewModel, observes its login, balance and unread-count LiveData, attaches one shared
 * click listener, then lays out the logged-in or logged-out state. Results from the
 * fragment-scoped account, feedback and VIP view models are either written straight into views or
 * reposted into GlobalViewModel, whose observers then redraw the header. Logout asks the server
 * first; on success it copies per-user sport settings into the default database, clears the
 * session and preferences, and posts a null login so the layout switches back.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import app.core.ActivityUtils
import app.core.BetToastHelper
import app.core.ClickGuard
import app.core.Resource
import app.core.SessionRestarter
import app.core.SharedPreferencesManager
import app.core.SignalRChatClient
import app.core.SignalrHubClient
import app.core.ToastMessages
import app.databinding.MineFragmentBinding
import app.dialog.ConfirmDialog
import app.dialog.ContactDialogFragment
import logging.Logger
import app.res.R
import app.settings.SdkInitializer
import com.yh.dbj.AppConfig
import com.yh.dbj.ComplexMainActivity
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.LoginProcessActivity
import com.yh.dbj.MessageCenterActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.TutorialActivity
import com.yh.dbj.WebViewAgentControlPanelActivity
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.bean.SelectPage
import com.yh.dbj.bean.response.UnreadCount
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.database.AppDatabase
import com.yh.dbj.view.BalanceView
import com.yh.dbj.sport.viewmodel.AccFeedbackViewModel
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import com.yh.dbj.sport.viewmodel.VipsViewModel
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The binding is read as nullable throughout, so each method either returns early or skips its
 * view work when it is null.
 */
class MineFragment : InjectedFragmentF<MineFragmentBinding>({ inflater, container -> MineFragmentBinding.inflate(inflater, container, false) }) {
    // Stays null until initViewModel runs in onViewCreated. Every use goes through a safe call, so
    // any call made before then does nothing.
    private var profileViewModel: GlobalViewModel? = null

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var signalrUtil: SignalrHubClient

    @Inject
    lateinit var signalrChatroomUtil: SignalRChatClient
    // Assigned in onViewCreated and read by isSameDayStamp and checkPopularizeDialog. The suffix
    // is the stored signName, and string concatenation turns a missing login into the literal text
    // "null".
    private lateinit var timestampKey: String
    // These three view models are scoped to this fragment by viewModels(), so they live as long as
    // the fragment does, not the host activity.
    private val accFeedbackViewModel: AccFeedbackViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val vipsViewModel : VipsViewModel by viewModels()
    companion object {
        // Always attaches an empty arguments Bundle. Nothing in this class reads it.
        fun newInstance() = MineFragment().apply { arguments = Bundle() }
    }
    // Confirming opens the login flow. Cancelling only dismisses the dialog. It is shown on
    // childFragmentManager with an empty tag, so repeated taps can stack copies.
    private fun showLoginDialog(){
        val dialog = ConfirmDialog().setTitleRes(R.string.login_dialog_title).setMessageRes(R.string.login_dialog_message)
        dialog.setConfirmButton(object : ConfirmDialog.ConfirmListener{
            override fun onConfirmClick() {
                startActivity(LoginProcessActivity.newIntent(requireContext(),
                    LoginProcessActivity.LoginEntryType.LOGIN))
            }

        },R.string.login_dialog_confirm).setCancelButton(object : ConfirmDialog.CancelListener{
            override fun onCancelClick() {
            }

        })
        dialog.show(childFragmentManager,"")
    }
    // Runs only from onViewCreated. A token gained later does not enable the chat button or
    // subscribe here until the view is created again.
    private fun observeUnreadCount() {
        if (!sharedPreferencesManager.getString("key_token",null).isNullOrEmpty()) {
            binding?.chatButton?.setEnable(true)
            accFeedbackViewModel.unreadCount.observe(viewLifecycleOwner, unreadCountObserver)
        } else{
            binding?.chatButton?.setEnable(false)
        }

    }

    // Held as a property so every registration uses the same observer instance. It forwards each
    // emission to onUnreadResource.
    private val unreadCountObserver =
        Observer<Resource<UnreadCount>> { resource -> onUnreadResource(resource) }

    // Puts the balance view into its refreshing state, then clears that state after any result
    // status. Only a successful, non-null balance is reposted into userBalanceLiveData, which
    // observeViewModels turns into showBalance. Each call registers another observer on whatever
    // getUserBalance returns.
    private fun observeUserBalance() {
        binding?.balanceView?.requestRefresh()
        accountViewModel.getUserBalance().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.ResourceStatus.SUCCESS -> result.data?.let {
                    profileViewModel?.userBalanceLiveData?.postValue(it)
                }
                else -> Unit
            }
            binding?.balanceView?.clearRequest()
        }
    }
    // The same flow as observeUserBalance, but fed by getUserRecycleBalance. It runs when the
    // balance view's refresh control is tapped.
    private fun observeBalanceRefresh(){
        binding?.balanceView?.requestRefresh()
        accountViewModel.getUserRecycleBalance().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.ResourceStatus.SUCCESS -> result.data?.let {
                    profileViewModel?.userBalanceLiveData?.postValue(it)
                }
                else -> Unit
            }
            binding?.balanceView?.clearRequest()
        }
    }

    private fun showContent() {
        val mineBinding = binding ?: return
        mineBinding.genderIcon.visibility = View.VISIBLE

        mineBinding.actionRow.visibility = View.GONE
    }

        // Passing this scopes the GlobalViewModel to the fragment itself. Values posted to it are
        // seen by this fragment's own observers.
        private fun initViewModel() {
        profileViewModel = ViewModelProvider(this, GlobalViewModelFactory()).get(
            GlobalViewModel::class.java
        )
    }

    // The token is read once per click, and the branch is chosen by view identity. Some branches
    // prompt for login, some silently ignore a missing token, and some never check it.
    private fun handleClick(view: View?) {
        val token = sharedPreferencesManager.getString("key_token", null)
        val mineBinding = binding ?: return
        when (view) {
            mineBinding.bodyLayout -> {
                startActivity(LoginProcessActivity.newIntent(requireContext(), LoginProcessActivity.LoginEntryType.LOGIN))
            }
            // Old observers are removed first so repeated taps do not stack toasts. The toast
            // appears whenever initVersion holds or later emits false.
            mineBinding.fourthArrowItem->{
                (activity as BaseActivity).initVersion.removeObservers(viewLifecycleOwner)
                (activity as BaseActivity).initVersion.observe(viewLifecycleOwner, Observer {
                    if (!it){
                        BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.fromText(getString(R.string.version_check_message)))
                    }
                })
            }
            mineBinding.leftIcon -> {
                // With a token, the host switches to the 客服 tab. Without one, the customer service screen
                // opens instead of a login prompt.
                if (!token.isNullOrEmpty()) {
                    profileViewModel?.selectPageLiveData?.postValue(
                        SelectPage(5)
                    )
                } else {
                    startActivity(CustomServiceActivity.newIntent(requireContext(), "0"))
                }
            }
            // A missing h5ClientEndpoint returns from handleClick. An endpoint that does not parse
            // as an HTTP URL does nothing. addPathSegments splits on "/", so "mine/vip" appends
            // two segments.
            mineBinding.promoLayout -> {
                if (!token.isNullOrEmpty()) {
                    val ossData = sharedPreferencesManager.getOssData()
                    (ossData?.h5ClientEndpoint ?: return).toHttpUrlOrNull()?.let { url ->
                        startActivity(
                            WebViewH5Activity.newIntent(
                                requireContext(),
                                url.newBuilder().addPathSegments("mine/vip")
                                    .build().toString(),
                                getString(R.string.vip)
                            )
                        )
                    }
                } else {
                   showLoginDialog()
                }
            }

            // With a token, opens the transaction record. Without one, shows the login prompt
            // instead.
            mineBinding.settingsItem -> {
                activity?.let { ActivityUtils.hideKeyboard(it) }
                if (!token.isNullOrEmpty()) {
                    startActivity(MineProcessActivity.newIntent(requireContext(), MineProcessActivity.MineProcessType.TRANSACTION_RECORD))
                } else {
                    showLoginDialog()
                }
            }

            // With a token, selects page 3 through GlobalViewModel. Without one, shows the login
            // prompt.
            mineBinding.walletItem -> {
                activity?.let { ActivityUtils.hideKeyboard(it) }
                if (!token.isNullOrEmpty()) {
                    profileViewModel?.selectPageLiveData?.postValue(SelectPage(3))
                } else {
                    showLoginDialog()
                }
            }

            mineBinding.vipItem -> {
                activity?.let { ActivityUtils.hideKeyboard(it) }
                if (!token.isNullOrEmpty()) {
                   startActivity(MineProcessActivity.newIntent(requireContext(), MineProcessActivity.MineProcessType.PERSONAL_REPORT))
                } else {
                     showLoginDialog()
                }
            }

            // This branch does no token check, unlike its neighbours.
            mineBinding.rankItem -> {
                activity?.let { ActivityUtils.hideKeyboard(it) }
                startActivity(
                    MineProcessActivity.newIntent(
                        this.activity,
                        MineProcessActivity.MineProcessType.PROMOTION
                    )
                )
            }
            // Without a token this tap does nothing, with no login prompt.
            mineBinding.avatarImage, mineBinding.cardLayout -> {
                if (!token.isNullOrEmpty()) {
                    startActivity(
                        MineProcessActivity.newIntent(
                            this.activity,
                            MineProcessActivity.MineProcessType.PERSONAL_DATA
                        )
                    )
                }
            } // 跳转至个人信息页面

            mineBinding.chatButton -> {
               if (!token.isNullOrEmpty()) startActivity(MessageCenterActivity.newIntent(requireContext()))
            } // 跳转至消息中心

            // Passing true shows the contact dialog whenever contact info exists, skipping the
            // once-a-day rule.
            mineBinding.tagRow -> {
                if (!token.isNullOrEmpty()) checkPopularizeDialog(true)
            }
            // ClickGuard.isFastClick returning true ends the whole handler, dropping rapid repeat
            // taps.
            mineBinding.coverImage->{
                if (ClickGuard.isFastClick()) return
                activity?.let { ActivityUtils.hideKeyboard(it) }
                startActivity(
                    MineProcessActivity.newIntent(requireContext(), MineProcessActivity.MineProcessType.DEPOSIT))
            }
            mineBinding.noticeIcon->{
                if (ClickGuard.isFastClick()) return
                activity?.let { ActivityUtils.hideKeyboard(it) }
                startActivity(
                    MineProcessActivity.newIntent(requireContext(), MineProcessActivity.MineProcessType.WITHDRAW))
            }
           // levelText is visible only in the logged-in layout, so this path is normally reached
           // only with a session.
           mineBinding.levelText->{
                showLogoutDialog()
            }
           // Needs no token. It appends the single segment "about" to the H5 endpoint, or returns
           // when no endpoint is stored.
           mineBinding.firstArrowItem->{
               val ossData = sharedPreferencesManager.getOssData()
               (ossData?.h5ClientEndpoint  ?: return).toHttpUrlOrNull()?.let { url ->
                   startActivity(
                       WebViewH5Activity.newIntent(
                           requireContext(),
                           url.newBuilder().addPathSegment("about")
                               .build().toString(),
                           "" + getString(R.string.about_us)
                       )
                   )
               }
           }
            mineBinding.thirdArrowItem->{
                startActivity(TutorialActivity.createIntent(requireActivity(),TutorialActivity.TutorialType.NEWBIE))
            }
            mineBinding.shareItem->{
                activity?.let { ActivityUtils.hideKeyboard(it) }
                startActivity(WebViewH5Activity.newIntent(requireContext(),null,getString(R.string.invite_friend),true,WebViewH5Activity.SpecialCase.INVITE_FRIEND,true))
            }
            // Opens the promotion screen with key_index 2 in its extras. How that index is used is
            // decided by MineProcessActivity.
            mineBinding.genderIcon->{
                val activity = activity
                val bundle = Bundle().apply { this.putInt("key_index", 2) }
                startActivity(MineProcessActivity.newIntentWithExtras(activity, MineProcessActivity.MineProcessType.PROMOTION,bundle))
            }
            mineBinding.secondArrowItem->{
                startActivity(MineProcessActivity.newIntent(requireContext(), MineProcessActivity.MineProcessType.LOCALE_SETTING))
            }

        }
    }

    // Any loginLiveData emission, including the null posted on logout, re-runs updateLoginState,
    // which reads the token itself.
    private fun observeViewModels() {
        profileViewModel?.loginLiveData?.observe(viewLifecycleOwner, {
            updateLoginState()
        })
        //余额
        profileViewModel?.userBalanceLiveData?.observe(viewLifecycleOwner,{
            // Balance reaches the screen only through this observer; both balance requests post
            // here.
            showBalance(it!!)
        })
        profileViewModel?.unreadCountLiveData?.observe(viewLifecycleOwner,{
            // The badge shows the sum of the two counts: 3 inbox plus 2 announcements shows 5.
            binding?.chatButton?.setUnreadNumber(it.inbox + it.announcement)
        })
    }

    // Every tappable view shares clickListener, so handleClick's when block must have a branch for
    // each view registered here.
    private fun bindClickListeners() {
        val mineBinding = binding ?: return
        mineBinding.bodyLayout.setOnClickListener(clickListener)
        mineBinding.leftIcon.setOnClickListener(clickListener)
        mineBinding.promoLayout.setOnClickListener(clickListener)
        mineBinding.settingsItem.setOnClickListener(clickListener)
        mineBinding.walletItem.setOnClickListener(clickListener)
        mineBinding.vipItem.setOnClickListener(clickListener)
        mineBinding.rankItem.setOnClickListener(clickListener)
        mineBinding.cardLayout.setOnClickListener(clickListener)
        mineBinding.avatarImage.setOnClickListener(clickListener)
        mineBinding.chatButton.setOnClickListener(clickListener)
        mineBinding.tagRow.setOnClickListener(clickListener)
        mineBinding.coverImage.setOnClickListener(clickListener)
        mineBinding.noticeIcon.setOnClickListener(clickListener)
       mineBinding.levelText.setOnClickListener(clickListener)
        mineBinding.firstArrowItem.setOnClickListener(clickListener)
        mineBinding.fourthArrowItem.setOnClickListener(clickListener)
        mineBinding.thirdArrowItem.setOnClickListener(clickListener)
        mineBinding.secondArrowItem.setOnClickListener(clickListener)
        mineBinding.shareItem.setOnClickListener(clickListener)
        // The balance view gets its own refresh listener rather than clickListener; it triggers
        // the recycle-balance request.
        mineBinding.balanceView.setOnClickRefreshingListener(object : BalanceView.OnClickRefreshingListener{
            override fun onRefreshClicked() {
                observeBalanceRefresh()
            }

        })
        mineBinding.genderIcon.setOnClickListener(clickListener)
    }

    private fun showBalance(value: UserBalance) {
        binding?.balanceView?.setBalance(BetToastHelper.Formatter.formatBalance(value.balance))
    }


    // Rebuilds the header for the current token state and can be called repeatedly. The version
    // label joins the three AppConfig parts, so 1, 2 and 3 give "V1.2.3".
    private fun updateLoginState() {
        val mineBinding = binding ?: return
        mineBinding.fourthArrowItem.setContent("V" + AppConfig.versionMajor() + "." + AppConfig.versionMinor() + "." + AppConfig.versionPatch())
        mineBinding.secondArrowItem.setContent(AppConfig.currentLanguage().languageName)
        // Any non-null token counts as logged in here, including an empty string.
        val isLoggedIn = sharedPreferencesManager.getString("key_token", null) != null
        if (isLoggedIn) {
            mineBinding.giftLayout.setVisibility(View.VISIBLE)
            mineBinding.bodyLayout.setVisibility(View.GONE)
            mineBinding.walletLayout.setVisibility(View.VISIBLE)
            mineBinding.vipInfo.setVisibility(View.VISIBLE)
            mineBinding.contentLayout.setVisibility(View.INVISIBLE)
            mineBinding.levelText.setVisibility(View.VISIBLE)
            val loginInfo = sharedPreferencesManager.getLogin()
            val gridContainer = mineBinding.gridLayout
            // Existing partner items are removed first, so repeated calls leave at most the one
            // added below.
            gridContainer.children.filter { it.id == R.id.partnerItem }.forEach { gridContainer.removeView(it) }
            // When attachToRoot is true, inflate returns gridLayout itself. findViewById therefore
            // searches the whole grid for the newly added partnerItem.
            if (loginInfo?.accountType == 2) {
                val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                inflater.inflate(R.layout.item_mine_tagr_fragment, mineBinding.gridLayout, true)
                    .findViewById<View>(R.id.partnerItem).setOnClickListener(agentPanelClickListener)
            }
            // bindUserInfo runs only when user info is stored; otherwise the name fields keep
            // their earlier text.
            sharedPreferencesManager.getUserInfo()?.let { bindUserInfo(it) }
        } else {
            mineBinding.giftLayout.setVisibility(View.GONE)
            mineBinding.bodyLayout.setVisibility(View.VISIBLE)
            mineBinding.walletLayout.setVisibility(View.GONE)
            mineBinding.vipInfo.setVisibility(View.INVISIBLE)
            mineBinding.contentLayout.setVisibility(View.VISIBLE)
            val partner = mineBinding.gridLayout.findViewById<ConstraintLayout>(R.id.partnerItem)
            mineBinding.gridLayout.removeView(partner)
            mineBinding.gridLayout.removeView(partner)
            mineBinding.levelText.setVisibility(View.GONE)
        }
        // tagRow is hidden in both states. It is shown again only when checkPopularizeDialog's
        // result reaches setHeaderCollapsed(false).
        mineBinding.tagRow.setVisibility(View.GONE)
    }

    // Failures and loading states are dropped. Only a success result is reposted, and the badge
    // observer reads its counts.
    private fun onUnreadResource(resource: Resource<UnreadCount>) {
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                profileViewModel?.unreadCountLiveData?.postValue(resource.data)
            }
            else -> Unit
        }
    }
     // Confirming first deactivates SportAnalytics and resets the SDK when analytics is active,
     // then starts the server logout. Cancelling does nothing.
     fun showLogoutDialog() {
         ConfirmDialog().setTitleRes(R.string.logout_dialog_title).setMessageRes(R.string.logout_dialog_message).setConfirmButton(object :ConfirmDialog.ConfirmListener{
             override fun onConfirmClick() {
                 if (SportAnalytics.isActive()) {
                     SportAnalytics.setActive(false)
                     SdkInitializer.reset()
                 }
                 logoutAndClear()
             }

         },R.string.logout_dialog_confirm).setCancelButton(object :ConfirmDialog.CancelListener{
             override fun onCancelClick() {

             }

         },R.string.logout_dialog_cancel).show(childFragmentManager,"")
    }

    // The order matters. copyDatabase reads the stored login to name the user database,
    // SessionRestarter.clear gets the preferences manager, and only then does clearAll wipe the
    // preferences. The null login posted last makes updateLoginState see no token. The cast
    // requires the host activity to be ComplexMainActivity. Any non-success status shows a toast
    // built from the resource message.
    private fun logoutAndClear() {
        accountViewModel.logout().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    copyDatabase()
                    SessionRestarter.clear(sharedPreferencesManager, signalrUtil, signalrChatroomUtil)
                    sharedPreferencesManager.clearAll()
                    (requireActivity() as ComplexMainActivity).run {
                        if(isSportsFragmentAdded()) refreshSportsFragment()
                        resetSportsFragment() }
                    profileViewModel?.loginLiveData?.postValue(null)
                    profileViewModel?.oddsLiveData?.setValue( null )
                }

                else -> BetToastHelper.Formatter.showToast(
                    requireContext(),
                    ToastMessages.errorCodeOf(resource.message)
                )
            }
        }
    }

    // 数据库操作：将当前用户数据库中的体育设置复制到默认数据库
    private fun copyDatabase(){
        // With no stored login the user name is null. The template then yields "dbj_null", the
        // same name as the default database.
        val mLoginResponse = sharedPreferencesManager.getLogin()
        val userName = mLoginResponse?.signName

        // Both databases are opened with allowMainThreadQueries and the 2-to-3 migration, so the
        // copy runs synchronously on the calling thread.
        val appDatabaseNull = Room.databaseBuilder(requireContext(), AppDatabase::class.java, "dbj_null")
            .allowMainThreadQueries()
            .addMigrations(AppDatabase.MARGIN_2to3)
            .build()
        val appDatabaseUser = Room.databaseBuilder(requireContext(), AppDatabase::class.java, "dbj_$userName")
            .allowMainThreadQueries()
            .addMigrations(AppDatabase.MARGIN_2to3)
            .build()
        // Each SportPlatform entry is copied on its own. Platforms with no saved setting for the
        // user are skipped, so the default database keeps its own row for them.
        for (item in SportPlatform.entries){
            val data = appDatabaseUser.sportSettingDao().getSportSetting(item)
            data?.let {
                appDatabaseNull.sportSettingDao().insert(it)
            }
        }
        // Both databases are closed after the loop. Nothing here closes them if a query throws
        // partway.
        appDatabaseUser.close()
        appDatabaseNull.close()
    }


    // Shows signName in likesText. regDuration goes into the account_days string as text.
    fun bindUserInfo(user: com.yh.dbj.bean.response.UserInfo) {
        binding?.likesText?.text =  user.signName
        binding?.nameText?.text = getString(R.string.account_days,user.regDuration.toString())
    }


    // Returns at once without a token. It then requests extra info. If all four parent contact
    // fields are empty, or the request fails, the header collapses and no dialog appears.
    // Otherwise a user tap (true) always shows the dialog. An automatic call (false) shows it only
    // when isPopularize is set and it has not been shown today, and it records the time when it
    // does.
    fun checkPopularizeDialog(isAgentBancks: Boolean) {
        val token = sharedPreferencesManager.getString("key_token", null)
        if (token.isNullOrEmpty()){
            return
        }
        // The dialog is created before the request, so its instance exists whether or not it is
        // ever shown.
        val contactDialog = ContactDialogFragment.newInstance(null)
        accountViewModel.loadMyExtraInfo(false)

            .observe(viewLifecycleOwner, Observer {resource ->
            when(resource.status){
                Resource.ResourceStatus.SUCCESS->{
                    val myExtraInfo = resource.data?:return@Observer
                    val isEmpty = myExtraInfo.parentExtra.remark.isEmpty() &&
                            myExtraInfo.parentExtra.number68.isEmpty()&&
                            myExtraInfo.parentExtra.qq.isEmpty() &&
                            myExtraInfo.parentExtra.weChat.isEmpty()
                    setHeaderCollapsed(isEmpty)
                    if (isEmpty) {
                        return@Observer
                    }
                    if (isAgentBancks){
                        contactDialog.show(childFragmentManager, "")
                    }else{
                        // The saved time defaults to 0, which formats to a day long past. The
                        // first automatic check therefore counts as a new day and shows the
                        // dialog.
                        if (myExtraInfo.parentExtra.isPopularize && !isSameDayStamp()){
                            val calendar = Calendar.getInstance()
                            sharedPreferencesManager.putLong( timestampKey,calendar.timeInMillis)
                            contactDialog.show(childFragmentManager, "")
                        }
                    }
                }
                else ->{
                    setHeaderCollapsed(true)
                    Logger.log(resource.toString())}
            }
        })
    }

    // Showing the fragment again refreshes VIP and balance only with a token. The popularize check
    // always runs, but returns early itself when no token is stored.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            val token = sharedPreferencesManager.getString("key_token",null)
            if (token != null){
                observeVip()
                observeUserBalance()
            }
            checkPopularizeDialog(false)
        }
    }

    // Without a token nothing is refreshed here. The logged-out layout instead comes from the
    // loginLiveData observer or from onViewCreated.
    override fun onResume() {
        super.onResume()
        val token = sharedPreferencesManager.getString("key_token",null)
        if (token != null){
            observeVip()
            observeUserBalance()
            updateLoginState()
        }
    }

    // initViewModel must run before observeViewModels. Otherwise profileViewModel is still null
    // and every subscription is silently skipped. timestampKey is set first because the popularize
    // check reads it when its result arrives.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timestampKey = "KEY_SHOW_SUPERVISOR_CARD_TIMESTAMP_"+sharedPreferencesManager.getLogin()?.signName
        initViewModel()
        observeViewModels()
        bindClickListeners()
        observeUnreadCount()
        showContent()
        checkPopularizeDialog(false)
        updateLoginState()
    }
    // An expression body, so it returns Unit. Only successful, non-null VIP data reaches vipInfo.
    fun observeVip() = vipsViewModel.getMyVip().observe(viewLifecycleOwner) {
        when (it.status) {
            Resource.ResourceStatus.SUCCESS -> it.data?.let { data ->
                binding?.vipInfo?.setView(data)
            }
            else -> Unit
        }
    }
    // Compares calendar days as yyyyMMdd strings in the device's time zone. A time saved at 23:59
    // and a check at 00:01 next day give different strings, so the result is false.
    private fun isSameDayStamp(): Boolean {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val currentTimestampStr = sdf.format(Calendar.getInstance().timeInMillis)
        val savedTimestampStr = sdf.format(sharedPreferencesManager.getLong(timestampKey, 0))
        return currentTimestampStr.equals(savedTimestampStr)
    }

    // Initialised with the fragment instance, so it already exists when bindClickListeners runs in
    // onViewCreated.
    private val clickListener = View.OnClickListener { handleClick(it) }
    // likesText's greatest width follows the header: 190 dp when tagRow is
    // hidden, 120 dp when it is shown.
    private fun setHeaderCollapsed(isCollapsed: Boolean) {
        val mineBinding = binding ?: return
        if (isCollapsed) {
            mineBinding.tagRow.visibility = View.GONE
            // The params are assigned back because setting layoutParams requests a new layout;
            // changing the object alone is not guaranteed to take effect.
            val params = mineBinding.likesText.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxWidth = BetToastHelper.Formatter.dpToPx(requireContext(), 190F).toInt()
            mineBinding.likesText.layoutParams = params
        } else {
            mineBinding.tagRow.visibility = View.VISIBLE
            val params = mineBinding.likesText.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxWidth = BetToastHelper.Formatter.dpToPx(requireContext(), 120F).toInt()
            mineBinding.likesText.layoutParams = params
        }
    }
    // Checks accountType again at tap time, so a stale partner item does nothing once the login
    // changes. The launch is posted to the fragment's root view, and nothing happens when that
    // view is gone. The activity's cached view is detached from any parent before the new activity
    // starts.
    private val agentPanelClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            activity?.let { ActivityUtils.hideKeyboard(it) }
            val loginInfo = sharedPreferencesManager.getLogin()
            if (loginInfo?.accountType != 2) return
            view?.post {
                (WebViewAgentControlPanelActivity.getCachedView()?.parent as? ViewGroup)
                    ?.removeView(WebViewAgentControlPanelActivity.getCachedView())
                startActivity(WebViewAgentControlPanelActivity.createIntent(requireContext()))
            }
        }
    }
}
