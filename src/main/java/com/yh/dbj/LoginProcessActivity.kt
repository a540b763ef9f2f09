/*
 * Hosts the login and register screens in one frame layout and picks which to show from an integer
 * page code in the launching intent. onCreate maps that code to a LoginPageType, shows a toast for
 * some re-login reasons, then places a LoginFragment, opening its register tab for REGISTER.
 * Touches, back presses and lifecycle callbacks are passed on to the fragment in that frame when
 * it is a HostedFragment. DbjTraceViewModel's match result is observed alongside: a non-empty
 * referral code is saved, and on first launch it is sent once to InitializeViewModel.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.yh.dbj.api.manager.SystemTempSetting
import com.yh.dbj.base.HostedFragment
import com.yh.dbj.dbjtrace.bean.MatchResponse
import com.yh.dbj.view.FrameLayout
import com.yh.dbj.sport.viewmodel.DbjTraceViewModel
import com.yh.dbj.sport.viewmodel.InitializeViewModel
import com.zh.qsport.q.R
import app.core.BetToastHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.account.ui.LoginForm
import login.LoginFragment

/**
 * 用法示例：LoginProcessActivity.Intents.createIntent(this, LoginProcessActivity.LoginPageType.ANOTHER_USER_LOGIN_RE_LOGIN)
 */
@AndroidEntryPoint
class LoginProcessActivity : Hilt_LoginProcessActivity() {

    /**
     * The integer code is what travels in the "key_position" extra. Codes are not in declaration
     * order, and no constant has code 1.
     */
    enum class LoginPageType(private val pageType:Int) {
        LOGIN(0),
        ANOTHER_USER_LOGIN_RE_LOGIN(2), // 您的账户已在别处登录, 重新登录
        RESTART_DUE_TO_EXPIRED_TOKEN2(6), //超时登录, 重新登录
        INVALID_TOKEN_RE_LOGIN(3),
        REGISTER(4),
        CHANGE_PASSWORD_RE_LOGIN(5); // 更改密码, 重新登录

        companion object{
            /**
             * Linear scan over all constants. Any unmatched code, for example 1 or 7, falls back
             * to LOGIN rather than failing.
             */
            fun fromPageType(pageType:Int) : LoginPageType{
                for (b in LoginPageType.values()) {
                    if (b.getPageType() == pageType) return b
                }
                return LOGIN
            }
        }

        fun getPageType() : Int = pageType
    }

    /** The two ways in that the home, member and sport screens offer: each opens its LoginPageType. */
    enum class LoginEntryType(val pageType: LoginPageType) {
        LOGIN(LoginPageType.LOGIN),
        REGISTER(LoginPageType.REGISTER)
    }

    @Inject lateinit var sharedPreferencesManager : SharedPreferencesManager

    val dbjTraceViewModel by viewModels<DbjTraceViewModel>()
    val initializeViewModel by viewModels<InitializeViewModel>()

    var replaceFrameLayout : FrameLayout? = null
    private var position = 0


    companion object Intents{
        const val STACK_LIMIT : Int = 8

        /**
         * 创建Intent
         * @param loginPageType 在哪个位置展示登录界面
         */
        fun createIntent(context: Context?, entryType: LoginEntryType) : Intent = createIntent(context, entryType.pageType)

        fun newIntent(context: Context?, entryType: LoginEntryType) : Intent = createIntent(context, entryType.pageType)

        fun getIntent(context: Context?, entryType: LoginEntryType) : Intent = createIntent(context, entryType.pageType)

        /**
         * With a null context this returns a bare Intent with no class, extra or flag. A null
         * loginPageType stores a null extra, which getIntExtra reads back as its default 0, so the
         * screen opens as LOGIN. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
         */
        fun createIntent(context: Context?, loginPageType: LoginPageType?) : Intent {
            return Intent().apply {
                if (context != null) {
                    setClass(context ,LoginProcessActivity::class.java)
                    putExtra("key_position", loginPageType?.getPageType())
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process)
        // Must run before navigateToPage and getCurrentFragment, which dereference
        // replaceFrameLayout's id with !!.
        initFrameLayout()
        // Must run before fromPageType below, since position is only set here.
        parsePositionExtra()
        dbjTraceViewModel.start(this)

        // Example: extra 2 gives ANOTHER_USER_LOGIN_RE_LOGIN, so the elsewhere-login toast shows
        // before the login tab. With no extra, position stays 0, giving LOGIN and no toast.
        val loginPageType = LoginPageType.fromPageType(position)
        when(loginPageType){
            LoginPageType.ANOTHER_USER_LOGIN_RE_LOGIN->{
                showMyToast(ToastMessages.of("您的账户已在别处登录"))
            }
            LoginPageType.RESTART_DUE_TO_EXPIRED_TOKEN2->{
                showMyToast(ToastMessages.of("登录超时，请重新登录"))
            }
            LoginPageType.CHANGE_PASSWORD_RE_LOGIN ->{
                // A password change reports success here instead of the warning toasts used for
                // the other re-login reasons.
                BetToastHelper.showToast(this,ToastMessages.success(getString(R.string.text_operate_success)))
            }
            else ->{

            }
        }
        navigateToPage(loginPageType)

        // matchObserver is a property initializer, so it already exists by this point even though
        // it is declared later.
        dbjTraceViewModel.match.observe(this, matchObserver)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The hosted fragment sees each touch before normal dispatch, but the return value always
        // comes from super.
        val currentFragment = getCurrentFragment()
        if (currentFragment is HostedFragment) {
            currentFragment.dispatchTouchEvent(ev!!)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // With a back stack, a HostedFragment returning false closes the activity and true consumes
        // the press. Any other fragment type makes the press do nothing.
        if (supportFragmentManager.backStackEntryCount >= 1) {
            val currentFragment = getCurrentFragment()
            if(currentFragment is HostedFragment) {
                val result = currentFragment.onBackPressed()
                if(!result){
                    finish()
                    return
                }
            }
            return
        } else {
            // With an empty back stack the press simply closes the activity.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val currentFragment = getCurrentFragment()
        if (currentFragment is HostedFragment) {
            currentFragment.onDestroy()
        }
    }

    override fun onPause() {
        // These forwarded calls run after super, so the fragment's hook follows the activity's own
        // work. Only the fragment currently in replace_frame_layout receives them.
        super.onPause()
        val currentFragment = getCurrentFragment()
        if (currentFragment is HostedFragment) {
            currentFragment.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        val currentFragment = getCurrentFragment()
        if (currentFragment is HostedFragment) {
            currentFragment.onResume()
        }
    }

    override fun onStart() {
        super.onStart()
        val currentFragment = getCurrentFragment()
         if (currentFragment is HostedFragment) {
            currentFragment.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        val currentFragment = getCurrentFragment()
        if (currentFragment is HostedFragment) {
            currentFragment.onStop()
        }
    }

    private fun navigateToPage(pageType: LoginPageType?) {
        when (pageType) {
            // Every re-login reason opens the same default LoginFragment; only the toast in
            // onCreate differs.
            LoginPageType.LOGIN,LoginPageType.ANOTHER_USER_LOGIN_RE_LOGIN,LoginPageType.RESTART_DUE_TO_EXPIRED_TOKEN2,LoginPageType.INVALID_TOKEN_RE_LOGIN,LoginPageType.CHANGE_PASSWORD_RE_LOGIN -> {
                changeFragment(replaceFrameLayout?.id!!, LoginFragment.newInstance())
            }
            LoginPageType.REGISTER ->{
                changeFragment(replaceFrameLayout?.id!!, LoginFragment.newInstance(LoginForm.Section.Tab.REGISTER))
            }
            else -> {

            }
        }
    }

    private fun getCurrentFragment() : Fragment? {
        // Looks up whatever fragment currently occupies the container. It returns null before one
        // is placed.
        return supportFragmentManager.findFragmentById(replaceFrameLayout?.id!!)
    }

    private fun parsePositionExtra() {
        // Without this guard, position keeps its initial 0, which maps to LOGIN.
        if (intent.hasExtra("key_position")) {
            position = intent.getIntExtra("key_position", 0)
        }
    }

    private fun initFrameLayout() {
        replaceFrameLayout = findViewById(R.id.replace_frame_layout)
    }

    //LiveData 匹配码观察者
    private val matchObserver = androidx.lifecycle.Observer<MatchResponse?> {
        // A null response or a null or empty referral code skips both the saving and the
        // initialize request.
        if (it != null && !it.data.referralCode.isNullOrEmpty()) {
            /* 存储到本地 */
            sharedPreferencesManager.put("KEY_REFERRAL_CODE", it.data.referralCode)

            SystemTempSetting.dbjTraceLogId = it.data.logId
            SystemTempSetting.dbjTraceCode = it.data.referralCode

            /* 首次启动app时候进行初始化, 请求一次 */
            val firstTimeLaunchApp = sharedPreferencesManager.getBoolean("KEY_FIRST_TIME_LAUNCH_APP", true)
            if (firstTimeLaunchApp) {
                // Each match event arriving while the flag is still true sends a new request. The
                // flag is cleared only on SUCCESS, so a failed request is retried on the next
                // match. The result is observed against this activity's lifecycle.
                initializeViewModel.requestInitialize(it.data.referralCode)
                    .observe(this){
                        when(it.status){
                            Resource.ResourceStatus.SUCCESS->{
                                sharedPreferencesManager.putBoolean("KEY_FIRST_TIME_LAUNCH_APP",false)
                            }
                            else -> {

                            }
                        }
                    }
            }
        }
    }
}
