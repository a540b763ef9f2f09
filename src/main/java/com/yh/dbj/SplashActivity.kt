/*
 * Holds the launch screen until two flags are both true: initDataReady, set when the default sport
 * setting loads, and splashFinished, set when the sign-in step ends. onCreate sets up the window
 * and calls loadOssData. When the OSS data arrives, it starts the setting load, image preloading,
 * the auto-login attempt and sport domain loading. If the OSS result is null, it retries after
 * 3000 ms. The sign-in step can end in several ways: the locale shortcut, a stored empty password,
 * a match without a referral code, the auto-register result or the auto-login result. launchReady
 * combines the two flags and opens the main screen.
 */
package com.yh.dbj

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.AppInitializer
import app.core.BetToastHelper
import app.core.LocaleContextWrapper
import app.core.NetworkLiveData
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.SignalrHubClient
import app.core.ToastMessages
import app.databinding.SplashBinding
import app.res.AnimRes
import app.res.ResourceIds2
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.Login
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.dbjtrace.bean.MatchResponse
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.DbjTraceViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import com.yh.dbj.sport.viewmodel.InitializeViewModel
import com.yh.dbj.sport.viewmodel.IpViewModel
import com.yh.dbj.sport.viewmodel.LoginViewModel
import com.yh.dbj.sport.viewmodel.SportViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 启动页Activity
 */
@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Assigned in onCreate only after the brought-to-front check, so any path that finishes early
     * must not touch it.
     */
    private lateinit var binding: SplashBinding

    // 在OnCreate中初始化视图模型
    private lateinit var globalViewModel: GlobalViewModel
    
    // 使用lazy委托延迟初始化
    private val initializeViewModel: InitializeViewModel by viewModels()
    /**
     * Each of these view models is resolved on first access and scoped to this activity, so
     * observers registered here follow the activity lifecycle.
     */
    private val dbjTraceViewModel: DbjTraceViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val ipViewModel: IpViewModel by viewModels()
    private val sportViewModel: SportViewModel by viewModels()

    /**
     * 设置应用的Locale语言环境
     * 在Activity创建前包装上下文以应用正确的语言配置
     * @param base 原始的Context对象
     */
    override fun attachBaseContext(base: Context) {
        // 使用LocaleContextWrapper包装基础上下文以应用正确的语言配置
        super.attachBaseContext(LocaleContextWrapper.wrap(base))
    }

    /**
     * Injected by Hilt before onCreate runs. It stores the referral code, the auto-register
     * password and the bullet screen flag, and is read for the token check.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Both flags start false. Each is only ever set to true, and only on the main thread through
     * value.
     */
    private var initDataReady = MutableLiveData(false)
    private var splashFinished = MutableLiveData(false)

    // 初始化数据与启动流程都完成时为true
    private var launchReady = MediatorLiveData<Boolean>().apply {
        // Each source recomputes from both flags. For example, initDataReady true while
        // splashFinished is false yields false, and a later splashFinished true yields true. The
        // value is reassigned on every source change, so each later true on either flag delivers
        // true to the observer again.
        addSource(initDataReady) { value = it == true && splashFinished.value == true }
        addSource(splashFinished) { value = it == true && initDataReady.value == true }
    }

    @Inject
    lateinit var settingsHolder: SignalrHubClient

    companion object

    /**
     * Activity创建时调用，进行初始化工作
     * 设置全屏、保持屏幕常亮、初始化布局、加载初始化数据等
     * @param savedInstanceState Activity的保存状态
     */
    @SuppressLint("CheckResult", "UseKtx")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags and the early finish below come after super.onCreate, so the activity
        // is fully created before it can be finished.
        super.onCreate(savedInstanceState)

        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Activity被带到前台时（任务中已存在）关闭自己
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // With FLAG_ACTIVITY_BROUGHT_TO_FRONT set, an existing task was brought forward.
            // Finishing and returning here skips initialization, layout and every data load.
            finish()
            return
        }

        // 初始化应用程序
        AppInitializer.initialize(this, this.application)

        // 布局延伸到状态栏下方
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // 设置状态栏透明
        window.statusBarColor = Color.TRANSPARENT

        // 隐藏标题栏
        supportActionBar?.hide()

        // 初始化视图绑定并设置内容视图
        binding = SplashBinding.inflate(layoutInflater)
        // The layout is set before any observer is registered, and the observers later run only
        // while the activity is at least started.
        setContentView(binding.root)

        // 初始化GlobalViewModel
        initGlobalViewModel()

        // 设置观察者
        observeViewModels()

        // 开始加载OSS数据
        loadOssData()

        // 重置弹幕设置
        resetBulletScreenSetting()

    }

    /**
     * 初始化GlobalViewModel
     * 用于在Splash界面获取登录信息
     */
    private fun initGlobalViewModel() {
        // A ViewModelProvider on this activity's store returns the same instance on later calls,
        // so loginData() written here is the value other screens read from this instance.
        globalViewModel = ViewModelProvider(this,
            GlobalViewModelFactory.create())[GlobalViewModel::class.java]
    }

    /**
     * 观察各种视图模型的数据变化
     * 处理启动逻辑、用户匹配结果和用户登录结果
     */
    private fun observeViewModels() {
        // 初始化数据与启动流程都完成后启动主Activity
        launchReady.observe(this) { ready ->
            if (ready) {
                // Opens the main screen each time launchReady delivers true.
                startComplexMainActivity()
            }
        }

        // 观察用户匹配结果，如果有推荐码则进行自动注册
        dbjTraceViewModel.match.observe(this, matchObserver)

        // 观察登录结果并处理
        accountViewModel.loginLiveData.observe(this) {
            // This observer receives the result of autoRegisterFlow started by matchObserver.
            // Every status other than SUCCESS falls into the else branch.
            when (it.status) {
                // 登录成功，保存登录信息
                Resource.ResourceStatus.SUCCESS -> {
                    // 保存推荐码
                    if (!it.data?.referralCode.isNullOrEmpty()) {
                        // Overwrites the code stored by matchObserver only when the response
                        // carries a non-empty one.
                        sharedPreferencesManager.putString(
                            "KEY_REFERRAL_CODE",
                            it.data?.referralCode
                        )
                    }

                    // Assigned even when data is null, which clears the login data held there.
                    globalViewModel.loginData().value = it.data
                    // Stores "" when data or its password is null. On the next launch,
                    // tryAutoLogin reads this key in three ways: null means none stored and starts
                    // a new trace session, "" ends the splash without logging in, and any other
                    // value is used for autoLogin.
                    sharedPreferencesManager.putString("KEY_AUTO_REGISTER_PASSWORD",
                        if (it.data == null) "" else it.data?.autoRegisterPassword ?: ""
                    )
                }

                // 登录失败，清空密码
                else -> {
                    // Writing "" instead of removing the key makes the next launch skip both login
                    // and a new trace session.
                    sharedPreferencesManager.putString("KEY_AUTO_REGISTER_PASSWORD", "")
                }
            }

            // Set after either branch, so a failed auto-register still lets launch continue once
            // initDataReady is true.
            splashFinished.value = true
        }
    }

    /**
     * 处理登录结果
     * @param resources 登录结果资源包装对象
     */
    private fun handleLoginResult(resources: Resource<Login>) {
        // Handles the LiveData returned by loginViewModel.autoLogin, used when a non-empty stored
        // password exists.
        when (resources.status) {
            // 登录成功，保存登录信息
            Resource.ResourceStatus.SUCCESS -> {
                resources.data?.let {
                    globalViewModel.loginData().value = it
                }
            }

            // 错误处理：显示错误提示
            else -> {
                // On failure it shows a toast, and splashFinished is still set below, so the app
                // proceeds without login data.
                BetToastHelper.showToast(this, ToastMessages.ErrorCode.of(
                    resources.message
                ))
            }
        }

        splashFinished.value = true
    }

    /**
     * On a match with a non-empty referral code, it stores the code and starts auto-registration,
     * whose outcome arrives on accountViewModel.loginLiveData. Otherwise, including a null
     * response, it ends the splash step at once.
     */
    private val matchObserver = Observer<MatchResponse?> { t ->
        // 处理匹配结果刷新，如果有推荐码则进行自动注册
        val referralCode = t?.data?.referralCode
        if (t != null && !t.data?.referralCode.isNullOrEmpty()) {
            sharedPreferencesManager.putString("KEY_REFERRAL_CODE", t.data?.referralCode)
            // referralCode is non-empty here because the condition above checked the same path on
            // t.
            accountViewModel.autoRegisterFlow(referralCode, this@SplashActivity)
        } else {
            splashFinished.value = true
        }
    }

    /**
     * 启动主Activity并处理启动动画
     */
    private fun startComplexMainActivity() {
        // The main screen starts first, so a login screen started afterwards sits on top of it.
        startActivity(ComplexMainActivity.newIntent(this))

        overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim)

        // Checks for a stored token: a null value under key_token means no token is saved.
        if (sharedPreferencesManager.getString(
                "key_token", null
            ) == null
        ) {
            // Opens the login page type, and the main screen stays below it in the back stack.
            startActivity(LoginProcessActivity.createIntent(this,LoginProcessActivity.LoginPageType.LOGIN))
        }
    }

    /**
     * 获取初始化数据
     * 加载首页Logo、登录注册Logo、维护Logo等资源
     */
    @SuppressLint("CheckResult")
    private fun getInitData() {
        // This observer does not touch either launch flag, so a failed or slow response here never
        // delays or blocks launch.
        initializeViewModel.initializeUrl.observe(this) {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    // The inner lambda parameter initUrlBean shadows the outer it.
                    it.data?.let {
                        initUrlBean ->
                            // 缓存数据到全局单例
                            AppLifecycleManager.initUrlLiveData.value = initUrlBean

                            // 使用 preload 方法提前加载图片到缓存中，不会触发图片显示
                            Glide.with(this).load(initUrlBean.frontPageLogo)
                                .preload()

                            // preload only fills Glide's cache, so later screens showing these
                            // URLs can load them from the cache.
                            Glide.with(this).load(initUrlBean.loginRegistrationLogo)
                                .preload()

                            Glide.with(this).load(initUrlBean.maintenanceLogo)
                                .preload()

                            // 加载登录注册阶段展示的横幅图
                            Glide.with(this).load(
                                initUrlBean.loginRegisterBannerLogo
                            ).preload()
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * 加载默认体育设置
     * 加载平台维护数据等应用基础配置
     */
    @SuppressLint("CheckResult")
    private fun loadDefaultSportSetting() {
        // Only SUCCESS sets initDataReady. A failure shows a toast and leaves launchReady false
        // until a success arrives.
        initializeViewModel.defaultSportSetting.observe(this) {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    // platformMaintenance is assigned only when data is non-null, but
                    // initDataReady is set either way.
                    it.data?.let { its ->
                        // 保存平台维护信息到全局
                        AppLifecycleManager.platformMaintenance = its
                    }

                    // 标记初始化数据已准备就绪
                    initDataReady.value = true
                }

                else -> {
                    BetToastHelper.showToast(this, ToastMessages.ErrorCode.of(
                        it.message
                    ))
                }
            }
        }
    }

    /**
     * 获取OSS数据
     * @param delay 延迟时间，默认为0
     */
    private fun loadOssData(delay: Long = 0) {
        // A null result means the OSS load failed. The else branch shows a message and calls
        // itself with a 3000 ms delay, registering another observer for each attempt.
        initializeViewModel.getOssData(delay).observe(this) {
            if (it != null) {
                // 加载默认体育设置
                loadDefaultSportSetting()

                // 获取初始化数据
                getInitData()

                // 尝试自动登录
                tryAutoLogin()

                // 加载体育域名
                sportViewModel.loadAllSportDomains()
            } else {
                // 根据网络状态显示错误提示
                val networkState = NetworkLiveData.getInstance().value
                // A NetworkLiveData value of 0 selects the network failure message, while null or
                // any other value selects the generic load failure message.
                if (networkState == null || networkState != 0) {
                    BetToastHelper.showToast(this, ToastMessages.ErrorCode.of(
                        getString(ResourceIds2.loadFailedMessage)
                    ))
                } else {
                    BetToastHelper.showToast(this, ToastMessages.ErrorCode.of(
                        getString(ResourceIds2.loadFailedNetworkMessage)
                    ))
                }
                // 递归重试加载OSS数据
                loadOssData(3000)
            }
        }
    }

    /**
     * 尝试自动登录
     * 根据本地存储的密码或创建新会话进行自动登录
     */
    private fun tryAutoLogin() {
        // 获取本地密码
        val password = sharedPreferencesManager.getString(
            "KEY_AUTO_REGISTER_PASSWORD", null
        )

        // 根据语言环境决定登录方式
        if (AppLifecycleManager.locale == SupportedLocale.ZH
            || AppLifecycleManager.locale == SupportedLocale.VI
        ) {
            // 中文或越南语，直接结束启动页
            splashFinished.value = true
        } else {
            // 使用DBJTrace流程处理
            if (password == null) {
                // 没有密码，创建新会话
                dbjTraceViewModel.start(this)
            } else if (password.isEmpty()) {
                // 密码为空表示自动注册失败，直接结束启动页
                splashFinished.value = true
            } else {
                // 有密码，尝试自动登录
                loginViewModel.autoLogin(password, this)
                // 观察登录结果并处理
                    .observe(this) { handleLoginResult(it) }
            }
        }
    }

    /**
     * 重置弹幕设置
     * 默认关闭弹幕显示
     */
    private fun resetBulletScreenSetting() {
        // Runs on every launch that passes the brought-to-front check, so bullet screen display
        // always starts off.
        sharedPreferencesManager.putBoolean(
            "KEY_IS_SHOW_BULLET_SCREEN", false
        )
    }

}
