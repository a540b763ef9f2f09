/*
 * Shows a floating, draggable red-envelope entry over the host screen and runs the rain round
 * behind it. The fragment reads the rain's current and next times from the view model and picks a
 * phase from the current epoch seconds, switching between a waiting look and an active look. A
 * timer fires at the phase boundary, or a successful join starts things at once. Either way a
 * four-second countdown banner plays, then envelopes fall every 450 ms for up to 60 seconds, and a
 * tap or the timeout claims the reward once per joined id. Host-container visibility and rain
 * visibility meet in a MediatorLiveData, so each show of the container re-reads the schedule;
 * timers, the rain job and the mediator sources are released in onDestroyView.
 */
package app.account.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.LoginProcessActivity
import com.yh.dbj.WalletProcessActivity
import com.yh.dbj.bean.response.ReceiveRedEnvelopeResponse
import com.yh.dbj.bean.response.RedEnvelopeRainStartAndNext
import com.yh.dbj.sport.viewmodel.ActivityPromotionsViewModel
import app.core.BetToastHelper
import app.core.ClickGuard
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentShortcutBinding
import databinding.ItemRedEnvelopeUserBinding
import app.dialog.ConfirmDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import res.R
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

@AndroidEntryPoint
class RedEnvelopeShortcutFragment : HiltFragment() {

    companion object

    /**
     * Read for the user's coin-type language and for the login and bank-card checks in
     * onRainEntryClick.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Last schedule from a successful load, null until then. Its id is the round that gets joined
     * and the key for hiding a dismissed round; its multiple is shown in txtread1.
     */
    private var redEnvelopeRainInfo: RedEnvelopeRainStartAndNext? = null
    private lateinit var binding: FragmentShortcutBinding
    /**
     * Despite the Dp suffix, this holds pixels: the integer resource is taken as dp and converted.
     * It is lazy, so the resource and context are first read on the first drag or layout.
     */
    private val topLimitDp: Int by lazy {
        BetToastHelper.dpToPx(
            requireContext(),
            resources.getInteger(R.integer.red_envelope_margin_top).toFloat()
        ).toInt()
    }
    /**
     * Pixel gap kept between the entry's bottom and the bottom of totalContainerView; it is
     * converted the same way as topLimitDp.
     */
    private val bottomLimitDp: Int by lazy {
        BetToastHelper.dpToPx(
            requireContext(),
            resources.getInteger(R.integer.red_envelope_margin_bottom).toFloat()
        ).toInt()
    }

    // 优先使用用户币种对应的语言
    private val appLanguage: String by lazy  {
        // When there is no user or no coin type, the safe-call chain yields null and the app-wide
        // language is used. Being lazy, the value is fixed at first use for this fragment
        // instance.
        sharedPreferencesManager.userInfo?.coinType?.appLang ?: AppLifecycleManager.getLanguageConfig().appLang
    }

    /**
     * Set in onViewCreated; its right and bottom edges bound dragging in DragTouchListener.
     */
    private lateinit var parentView: FrameLayout
    private val viewModel : ActivityPromotionsViewModel by viewModels()

    /**
     * Ids of join responses already claimed. Entries are only added, so grabRedEnvelope claims a
     * given id at most once.
     */
    private val receivedIds : MutableList<Int> = mutableListOf()
    /**
     * Set by a successful join and required by grabRedEnvelope; it stays after a claim, and
     * receivedIds then blocks reuse.
     */
    private var receivedResponse : ReceiveRedEnvelopeResponse ?= null
    /**
     * After layoutOnce first places the entry, later shows keep whatever position the user dragged
     * it to.
     */
    private var layoutInitialized = false
    /**
     * Fires showCountdownBanner at the next phase boundary; only one is pending at a time.
     */
    private var messageTimer: CountDownTimer? = null  // 倒计时
    /**
     * Drives the four-second banner countdown and then starts the rain.
     */
    private var hideTimer: CountDownTimer? = null  // 计时器
    /**
     * The 60 s limit of a running rain. Besides timing, it is the rain-running flag:
     * grabRedEnvelope returns while it is null, and clearRainView nulls it.
     */
    private var rainCountdown: CountDownTimer? = null
    /**
     * Coroutine that keeps adding falling envelopes until cancelled.
     */
    private var rainJob: Job? = null
    private val adapter = RedEnvelopeUserAdapter()
    /**
     * Becomes false when the user closes the entry in its waiting look. From then on, waiting
     * phases leave it hidden; it is only ever set to false here.
     */
    private var rainEnabled = true
    /**
     * Rain ids whose active-look entry the user closed; that round's entry is not shown again.
     */
    private val receivedRainIds = mutableListOf<Int>()
    private val rainVisible = MutableLiveData(false)
    private val containerVisible = MutableLiveData(false)
    /**
     * True only when both sources are true. Setting a source's value dispatches even when it is
     * unchanged, so every showContainer re-emits true and calls handleRainStart again.
     */
    private val combinedVisible = MediatorLiveData<Boolean>()

    /**
     * After the bank-card screen returns, whatever its result code, the schedule is read again so
     * the entry reflects the new account state.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        lifecycleScope.launch {
            observeRainState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = FragmentShortcutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // 清理定时器
        messageTimer?.cancel()
        hideTimer?.cancel()
        rainCountdown?.cancel()
        rainJob?.cancel()
        // Detaching the sources stops the mediator from reacting to later setValue calls, such as
        // those from postShowContainer.
        combinedVisible.removeSource(containerVisible)
        combinedVisible.removeSource(rainVisible)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each source lambda reads the other source's current value, so the result is the AND of
        // both whichever one changes.
        combinedVisible.addSource(containerVisible) { visible ->
            combinedVisible.value = visible == true && rainVisible.value == true
        }
        combinedVisible.addSource(rainVisible) { visible ->
            combinedVisible.value = containerVisible.value == true && visible == true
        }
        // Set before observing, so the first containerVisible = true is enough to make the
        // combined value true.
        rainVisible.value = true
        combinedVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                handleRainStart()
            }
        }
        // The parent must be a FrameLayout or this cast throws. It is the reference frame for drag
        // bounds.
        parentView = binding.rainContainerView.parent as FrameLayout
        // Only an explicit false hides the container; a missing argument gives null and leaves it
        // as laid out.
        if (arguments?.getBoolean("TAG_STARTING_SHOW_STATE") == false) {
            postHideContainer()
        }
        applyLottieAssets()
        setupListeners()
        // Hides the entry before observeRainState. The schedule result then decides whether
        // setRainControlsEnabled posts layoutOnce to show it.
        setupRecyclerView()
        observeRainState()
    }

    /**
     * Called by the combinedVisible observer each time both visibilities are true; it simply
     * re-reads the schedule.
     */
    fun handleRainStart() {
        observeRainState()
    }

    /** MainActivity shows the shortcut on the home tab, together with refreshShortcut. */
    fun showShortcut() = postShowContainer()

    /** MainActivity hides the shortcut on every other tab. */
    fun hideShortcut() = postHideContainer()

    /** Asks for the rain's current and next times again; no-op while the view is gone. */
    fun refreshShortcut() {
        if (view != null) {
            observeRainState()
        }
    }

    /** The host's back press: true when the shortcut consumed it (see handleBackPressed). */
    fun onBackPressed(): Boolean = handleBackPressed()


    /**
     * The rain animation uses the app-wide language, while the cover, countdown, images and
     * multiple text use appLanguage, which prefers the user's coin-type language.
     */
    private fun applyLottieAssets() {
        binding.lottieRain.setImageAssetsFolder("lottie/redEnvelopeShortcut/${AppLifecycleManager.getLanguageConfig().appLang}")
        binding.flickerAnimation.setImageAssetsFolder("lottie/redEnvelopeCover/${appLanguage}")
        binding.rightCountdown.setImageAssetsFolder("lottie/redEnvelopeCoverCountdown/${appLanguage}")
        binding.bottomAnimation.setImageDrawable(getDrawableForLanguage(R.drawable.s2, appLanguage))
        binding.floatingMessage.setImageDrawable(getDrawableForLanguage(R.drawable.v2, appLanguage))
        binding.txtMultiple.text = (getLocalizedStringWithLang(R.string.text_multiple, appLanguage))
        binding.txtread3.setImageDrawable(getDrawableForLanguage(R.drawable.t2, appLanguage))
        binding.txtread4.setImageDrawable(getDrawableForLanguage(R.drawable.u2, appLanguage))
    }

    /**
     * Clamps only vertically and keeps the height. The top is pushed down to topLimitDp, or the
     * bottom is pulled up to leave bottomLimitDp below it. Example with container height 2000 and
     * limits 100/150: top 50 and bottom 220 become 100–270; top 1800 and bottom 1900 leave a gap
     * of 100, so they become 1750–1850. The horizontal edges pass through unchanged.
     */
    private fun layoutRedEnvelopeView(left: Int, top: Int, right: Int, bottom: Int) {
        var l = left
        var t = top
        var r = right
        var b = bottom

        if (t < topLimitDp) {
            t = topLimitDp
            b = t + bottom - top
        }
        if (binding.totalContainerView.height - bottom < bottomLimitDp) {
            b = binding.totalContainerView.height - bottomLimitDp
            t = b - (bottom - top)
        }
        // layout() moves the view at once. The margins set below make the FrameLayout's next
        // layout pass put it in the same place instead of back at its old spot.
        binding.rainContainerView.layout(l, t, r, b)

        // 获取当前的 LayoutParams
        val lp = binding.rainContainerView.layoutParams as FrameLayout.LayoutParams

        // 设置外边距
        lp.setMargins(l, t, 0, 0)

        // 应用新的 LayoutParams
        binding.rainContainerView.layoutParams = lp
    }

    private fun showRainMultiple() {
        // "%s" is a literal replacement, not a format call; the result is then parsed as HTML, and
        // the multiple shows 0 when no schedule is loaded.
        binding.txtread1.text = HtmlCompat.fromHtml(
            getLocalizedStringWithLang(R.string.text_read1, appLanguage).replace(
                "%s",
                "${redEnvelopeRainInfo?.multiple ?: 0}",
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Times are in epoch seconds, and each active window lasts ten minutes after its start.
     * Example: sTime 1000, nTime 5000, now 1300 and status 0 gives the active look with a 300 s
     * timer (1600 − 1300). With a status other than 0 the second branch is skipped, so it waits
     * 3700 s for nTime. After nTime + 600 the entry is hidden.
     */
    private fun observeRainState() {
        viewModel.getRedEnvelopeRainStartAndNext().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    // A success without data returns early and leaves every view and timer as it
                    // was.
                    val info = result.data ?: return@observe
                    redEnvelopeRainInfo = info
                    showRainMultiple()
                    val now = System.currentTimeMillis() / 1000
                    when {
                        now < info.sTime -> {
                            setRainControlsEnabled(false)
                            scheduleMessage("", (info.sTime - now).toInt())
                        }

                        // In the active window the timer runs to the window's end, so the banner
                        // starts then unless a join through realCharge starts it earlier.
                        now < info.sTime + 10 * 60 && info.status == 0 -> {
                            setRainControlsEnabled(true)
                            scheduleMessage(getString(R.string.scrolling_text_red), (info.sTime + 10 * 60 - now).toInt())
                        }

                        now < info.nTime -> {
                            setRainControlsEnabled(false)
                            scheduleMessage("", (info.nTime - now).toInt())
                        }

                        now < info.nTime + 10 * 60 -> {
                            setRainControlsEnabled(true)
                            scheduleMessage(getString(R.string.scrolling_text_red), (info.nTime + 10 * 60 - now).toInt())
                        }

                        else -> hideRainImage()
                    }
                }

                else -> hideRainImage()
            }
        }
    }

    private fun clearRainView() {
        // 停止协程任务，清空悬浮图标视图
        rainJob?.cancel()
        // Only nulled, not cancelled: at the timeout it has already finished, and after a claim
        // grabRedEnvelope has cancelled it. Null marks that no rain is running.
        rainCountdown = null
        // Removing the falling icons also removes their tap targets.
        binding.txtViewGroup.removeAllViews()
        binding.txtViewGroup.visibility = View.GONE
    }

    /**
     * countdownHint is only hidden in the active branch; in the waiting look the rightCountdown
     * listener controls it.
     */
    private fun setRainControlsEnabled(enabled: Boolean) {
        if (enabled) {
            // 显示领取红包按钮，隐藏背景
            binding.lottieRain.visibility = View.VISIBLE
            binding.backgroundAnimation.visibility = View.GONE
            binding.flickerAnimation.visibility = View.VISIBLE
            binding.countdownHint.visibility = View.GONE
            binding.rightCountdown.visibility = View.INVISIBLE
            binding.realCharge.isEnabled = true
        } else {
            binding.lottieRain.visibility = View.GONE
            binding.backgroundAnimation.visibility = View.VISIBLE
            binding.flickerAnimation.visibility = View.INVISIBLE
            binding.rightCountdown.visibility = View.VISIBLE
            binding.realCharge.isEnabled = false
        }
        // The entry stays as it is in two cases: the active round was dismissed by id, or the
        // waiting look was closed. Otherwise, if it is hidden, layoutOnce is posted so the
        // container's width and height are known when positions are computed.
        val shouldHide = (enabled && (receivedRainIds.contains(redEnvelopeRainInfo?.id))) || (!enabled && !rainEnabled)
        if (!shouldHide) {
            if (binding.rainContainerView.visibility == View.GONE) {
                binding.totalContainerView.post { layoutOnce() }
            }
        }
    }

    /**
     * One listener shared by every falling icon; any tap on any icon goes to the same claim.
     */
    private val rainClickListener = View.OnClickListener { onShortcutClick(it) }

    private fun onShortcutClick(view: View) {
        // ClickGuard throttles repeated taps before any claim is tried.
        if (ClickGuard.isFastClick()) return
        grabRedEnvelope()
    }

    // 点击悬浮入口：未登录先登录，未实名/未绑卡先绑卡，否则展示红包封面
    private fun onRainEntryClick() {
        if (ClickGuard.isFastClick()) return
        val info = sharedPreferencesManager.userInfo
        if (info == null) {
            showLoginDialog()
            return
        }
        // All three are required: a real name, a mobile number and a bound bank card.
        if (info.realName.isEmpty() || info.mobile.isEmpty() || !info.hasBankCard) {
            showBindBankDialog()
            return
        }
        // Opens the cover that holds the join button and starts its animations.
        binding.bankCardLayout.visibility = View.VISIBLE
        binding.flickerAnimation.playAnimation()
        binding.rightCountdown.playAnimation()
    }

    private fun setupListeners() {
        binding.rainChangeView.setOnClickListener { onRainIconClick(it) }
        binding.btnCloseBankCard.setOnClickListener { onBankCardCloseClick(it) }
        binding.bottomAnimation.setOnClickListener { onShowPanelClick(it) }
        binding.btnCloseInterface.setOnClickListener { onHidePanelClick(it) }
        binding.realCharge.setOnClickListener { onRedEnvelopeClick(it) }
        binding.floatingMessage.setOnClickListener { onPanelShowClick(it) }
        binding.btnCloseResult.setOnClickListener { onPanelHideClick(it) }
        // Each time the right countdown starts, the hint is hidden and shown again 300 ms later on
        // the main looper.
        binding.rightCountdown.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.countdownHint.visibility = View.GONE
                Handler(Looper.getMainLooper()).postDelayed({ binding.countdownHint.visibility = View.VISIBLE }, 300)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Both entry looks move the container and treat a short tap as a click through ACTION_UP;
        // no OnClickListener is involved.
        binding.lottieRain.setOnTouchListener(DragTouchListener(true))
        binding.backgroundAnimation.setOnTouchListener(DragTouchListener(true))
    }

    /**
     * In the active look, the current round id is recorded so the entry stays hidden for that
     * round. In the waiting look, waiting entries are switched off altogether.
     */
    private fun onRainIconClick(view: View) {
        if (binding.lottieRain.visibility == View.VISIBLE) {
            redEnvelopeRainInfo?.let { receivedRainIds.add(it.id) }
        } else if (binding.backgroundAnimation.visibility == View.VISIBLE){
            rainEnabled = false
        }
        binding.rainContainerView.visibility = View.GONE
    }

    private fun onBankCardCloseClick(view: View) {
        binding.bankCardLayout.visibility = View.GONE
    }

    private fun onShowPanelClick(view: View) {
        binding.redEnvelopeInterface.visibility = View.VISIBLE
    }

    private fun onHidePanelClick(view: View) {
        binding.redEnvelopeInterface.visibility = View.GONE
    }

    /**
     * Joins the loaded round; nothing happens before a schedule has loaded.
     */
    private fun onRedEnvelopeClick(view: View) {
        redEnvelopeRainInfo?.let {
            // Raised above its siblings so the banner and the rain are drawn over the rest of the
            // parent.
            binding.root.bringToFront()
            viewModel.joinRedEnvelopeRainAction(it.id).observe(viewLifecycleOwner) { result ->
                if (result.status == Resource.ResourceStatus.SUCCESS) {
                    receivedResponse = result.data
                    // A successful join starts the banner at once rather than waiting for
                    // messageTimer; other statuses leave the state unchanged.
                    showCountdownBanner()
                }
            }
        }
    }

    private fun onPanelShowClick(view: View) {
        binding.redEnvelopeInterface.visibility = View.VISIBLE
    }

    private fun onPanelHideClick(view: View) {
        binding.miniRedEnvelopeInterface.visibility = View.GONE
    }

    private fun setupRecyclerView() {
        binding.rainContainerView.visibility = View.GONE
        binding.followSmallContainer.visibility = View.GONE
        // Also keeps the entry hidden until the schedule decides whether to show it.
        binding.rankingListView.layoutManager = LinearLayoutManager(requireContext())
        binding.rankingListView.adapter = adapter
    }

    /**
     * dx and dy store the touch-down point in the touched view's own coordinates. Because that
     * view moves with the container, the offset of each later event from the down point is the
     * step since the last layout, so the fields are not updated during a move.
     */
    inner class DragTouchListener(private val clickable: Boolean) : View.OnTouchListener {
        private var dx: Float = 0f
        private var dy: Float = 0f
        private var isDragging = false // 是否在拖动

        /**
         * Taken from parentView on the first touch of this listener and never refreshed.
         */
        private var maxRight = 0
        private var maxBottom = 0

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDragging = false
                    dx = event.x
                    dy = event.y

                    if (maxRight == 0) {
                        maxRight = parentView.right
                        maxBottom = parentView.bottom
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // The right side still reads the field, because the new local dx is not in
                    // scope inside its own initializer.
                    val dx = event.x - dx  // 新x坐标-旧x坐标 等于X轴移动值
                    val dy = event.y - dy  // 同上

                    var l = binding.rainContainerView.left + dx
                    var t = binding.rainContainerView.top + dy
                    var r = binding.rainContainerView.right + dx
                    var b = binding.rainContainerView.bottom + dy

                    // The box is shifted back inside 0..maxRight and 0..maxBottom with its size
                    // kept. Example: left −20 and right 280 become 0 and 300.
                    if (l < 0) {
                        r += -l
                        l = 0f
                    }

                    if (t < 0) {
                        b += -t
                        t = 0f
                    }

                    if (r > maxRight) {
                        l -= r - maxRight
                        r = maxRight.toFloat()
                    }

                    if (b > maxBottom) {
                        t -= b - maxBottom
                        b = maxBottom.toFloat()
                    }

                    // 判断手指有没有移动，true表示移动
                    if (abs(dx) > 10f || abs(dy) > 10f) {
                        isDragging = true
                    }

                    layoutRedEnvelopeView(l.toInt(), t.toInt(), r.toInt(), b.toInt())
                }

                MotionEvent.ACTION_UP -> {
                    val dx2 = event.x - dx
                    val dy2 = event.y - dy
                    // A click needs both a small final offset and no earlier large step;
                    // ACTION_CANCEL is ignored.
                    if (abs(dx2) <= 10f && abs(dy2) <= 10f && !isDragging && clickable) {
                        onRainEntryClick()
                    }
                }
            }
            // Consuming every event keeps the view's own click handling out of the gesture.
            return true
        }
    }

    private fun hideRainImage() {
        // Only hides the entry; the timers keep their state.
        binding.rainContainerView.visibility = View.GONE
    }

    // 红包雨：每450毫秒随机掉落一个红包，60秒后自动领取
    private fun startRainCountdown() {
        // Only one 60 s limit runs at a time.
        rainCountdown?.cancel()
        binding.txtViewGroup.visibility = View.VISIBLE
        // the cover (join / its countdown) goes away, so the falling envelopes take the taps
        binding.bankCardLayout.visibility = View.GONE

        // Collected in the fragment's lifecycleScope and stopped by cancelling rainJob in
        // clearRainView or onDestroyView. Each pass picks either icon kind with equal odds.
        rainJob = flow<Any> {
            while (coroutineContext.isActive) {
                if ((0..1).random() == 1) {
                    addRandomFloatingIcon()
                } else {
                    addFloatingIcon()
                }
                delay(450)
            }
        }.launchIn(lifecycleScope)
        rainJob?.start()

        // When the 60 s run out without a tap, the envelope is claimed automatically, the rain
        // ends (also when there is nothing to claim: not joined, or claimed already) and the
        // schedule is re-read.
        rainCountdown = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {}
            // grabRedEnvelope runs first, while rainCountdown is still set, because clearRainView
            // nulls it and the grab would then return.
            override fun onFinish() {
                grabRedEnvelope()
                clearRainView()
                observeRainState()
            }
        }.start()
    }

    /**
     * Returns without doing anything when there is no join response, no running rain, or an
     * already claimed id.
     */
    private fun grabRedEnvelope() {
        val response = receivedResponse ?: return
        if (rainCountdown==null) return
        if (receivedIds.contains(response.id)) {
            return
        }
        // 使用同步锁防止并发问题
        synchronized(this) {
            if (receivedIds.contains(response.id)) {
                return
            }
            // Marks the id as claimed before the request, so a second tap during the request
            // returns at the first check.
            rainCountdown?.cancel()
            receivedIds.add(response.id)

            viewModel.receiveRedEnvelopeRainAction(response.id).observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Resource.ResourceStatus.SUCCESS -> {
                        // A success without data returns here, so clearRainView and
                        // observeRainState are skipped for that result.
                        val data = result.data ?: return@observe
                        showReceiveResult(data)
                    }
                    else -> BetToastHelper.showToast(requireContext(), ToastMessages.of(result.message ?: ""))
                }
                // After an error toast or a result panel, the rain is cleared and the schedule
                // reloaded for the next phase.
                clearRainView()
                observeRainState()
            }
        }
    }

    /**
     * The first call places the entry in a 110 × 170 dp box at the container's bottom-right.
     * Example at density 3 with a 1080 × 2000 container: 750, 1490, 1080, 2000. That leaves no
     * bottom gap, so layoutRedEnvelopeView lifts it by bottomLimitDp.
     */
    private fun layoutOnce() {
        if (!layoutInitialized) {
            // 设置布局已初始化标识
            layoutInitialized = true
            val left = (binding.totalContainerView.width - BetToastHelper.dpToPx(
                requireContext(),
                110f
            )).toInt()
            val top = (binding.totalContainerView.height - BetToastHelper.dpToPx(
                requireContext(),
                170f
            )).toInt()
            val right = binding.totalContainerView.width
            val bottom = binding.totalContainerView.height

            layoutRedEnvelopeView(left, top, right, bottom)
        }

        // Every call shows the entry, even when the position was set earlier.
        binding.rainContainerView.visibility = View.VISIBLE
        binding.followSmallContainer.visibility = View.VISIBLE
    }

    /**
     * timeInSeconds is positive in each call from observeRainState, because each branch compares
     * with a strict "<". Multiplying by 1000L widens it to Long before it can overflow.
     */
    private fun scheduleMessage(message: String, timeInSeconds: Int) {
        // 取消之前的定时器
        messageTimer?.cancel()
        // 创建新的定时器
        messageTimer = object : CountDownTimer(timeInSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                showCountdownBanner()
            }
        }.start()
    }

    /**
     * Plays R.anim.esay_hide_alpha on txtread3 and txtread4, then steps through four numbered
     * views.
     */
    private fun showCountdownBanner() {
        binding.bigMessageFrameLayout.visibility = View.VISIBLE
        binding.txtread3.visibility = View.VISIBLE
        binding.txtread3.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.esay_hide_alpha))

        binding.txtread4.visibility = View.VISIBLE
        binding.txtread4.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.esay_hide_alpha))

        // 小号几个隐藏
        binding.num2Small.visibility = View.GONE
        binding.num1Small.visibility = View.GONE
        binding.smallNum.visibility = View.GONE
        binding.startGrabbing.visibility = View.GONE

        hideTimer?.cancel()
        hideTimer = object : CountDownTimer(4000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks arrive near 4000, 3000, 2000 and 1000 ms, and rint absorbs a few ms of
                // delay (2994 → 3). So 4 shows smallNum, 3 shows num1Small, 2 shows num2Small and
                // 1 shows startGrabbing, each fading in once.
                val curr = Math.rint(millisUntilFinished.toDouble() / 1000).toInt()
                if (curr > 3) {
                    if (binding.smallNum.visibility == View.GONE) {
                        binding.smallNum.visibility = View.VISIBLE
                        binding.smallNum.startAnimation(
                            AnimationUtils.loadAnimation(requireContext(), R.anim.esay_show_alpha)
                        )
                    }
                } else if (curr > 2) {
                    binding.smallNum.visibility = View.GONE
                    if (binding.num1Small.visibility == View.GONE) {
                        binding.num1Small.visibility = View.VISIBLE
                        binding.num1Small.startAnimation(
                            AnimationUtils.loadAnimation(requireContext(), R.anim.esay_show_alpha)
                        )
                    }
                } else if (curr > 1){
                    binding.num1Small.visibility = View.GONE
                    if (binding.num2Small.visibility == View.GONE) {
                        binding.num2Small.visibility = View.VISIBLE
                        binding.num2Small.startAnimation(
                            AnimationUtils.loadAnimation(requireContext(), R.anim.esay_show_alpha)
                        )
                    }
                } else {
                    binding.num2Small.visibility = View.GONE
                    if (binding.startGrabbing.visibility == View.GONE) {
                        binding.startGrabbing.visibility = View.VISIBLE
                        binding.startGrabbing.startAnimation(
                            AnimationUtils.loadAnimation(requireContext(), R.anim.esay_show_alpha)
                        )
                    }
                }
            }
            override fun onFinish() {
                binding.startGrabbing.visibility = View.GONE
                binding.bigMessageFrameLayout.visibility = View.GONE
                // The rain begins only when the banner ends, whether the banner came from the
                // phase timer or from a join.
                startRainCountdown()
            }
        }.start()
    }

    /**
     * Posted to the main looper because containerVisible.value must be set on the main thread;
     * this also lets callers on any thread use it.
     */
    fun postShowContainer() {
        Handler(Looper.getMainLooper()).post {
            showContainer()
        }
    }

    private fun showContainer() {
        binding.totalContainerView.visibility = View.VISIBLE
        containerVisible.value = true
    }

    private fun postHideContainer() {
        Handler(Looper.getMainLooper()).post {
            hideContainer()
        }
    }

    private fun hideContainer() {
        // containerVisible is not reset, so later shows re-emit true through the mediator.
        binding.totalContainerView.visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showReceiveResult(response: ReceiveRedEnvelopeResponse) {
        binding.miniRedEnvelopeInterface.visibility = View.VISIBLE
        // A non-positive amount shows the finished text and the alternate claim label instead of a
        // figure.
        if (response.amount > 0) {
            binding.txtWin.text = BetToastHelper.formatAmountOptionalDecimals(response.amount)
            binding.claim.text = getLocalizedStringWithLang(
                R.string.claim_text,
                appLanguage
            )
        } else {
            binding.txtWin.text = getLocalizedStringWithLang(
                R.string.finished_text,
                appLanguage
            )
            binding.claim.text = getLocalizedStringWithLang(
                R.string.claim_text2,
                appLanguage
            )
        }
        val countStr = getLocalizedStringWithLang(R.string.total_opened, appLanguage).replace(
            "%s",
            response.count.toString()
        )
        binding.txtOpen.text = countStr
        // A null list leaves the previous winners in the adapter.
        response.dataList?.let {  adapter.setUsers(it) }
    }

    private fun showLoginDialog() {
        val dialog = ConfirmDialog()
            .title(R.string.label_prompt)
            .message(R.string.message_login_start_game)
        dialog
            .confirm(object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {
                    // Started without a result callback, so unlike the bank-card flow, returning
                    // from login does not re-read the schedule here.
                    startActivity(
                        LoginProcessActivity.createIntent(
                            requireContext(),
                            LoginProcessActivity.LoginEntryType.LOGIN
                        )
                    )
                }
            }, R.string.label_login_now)
            .cancel(object : ConfirmDialog.CancelListener {
                override fun onCancelClick() {}
            })
        dialog.show(childFragmentManager, "")
    }

    private fun showBindBankDialog() {
        ConfirmDialog()
            .title(R.string.label_bind_bank_card_title)
            .message(R.string.message_join_activity_bind_bank_card)
            .confirm(object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {
                    // Uses resultLauncher so the schedule is reloaded when the bank-card screen
                    // returns.
                    resultLauncher.launch(
                        WalletProcessActivity.createIntent(
                            requireContext(),
                            WalletProcessActivity.WalletPageType.ADD_BANK_CARD
                        )
                    )
                }
            }, R.string.dialog_confirm_go_bind)
            .show(childFragmentManager, "")
    }

    /**
     * Inner so that rows can use getLocalizedStringWithLang and appLanguage from the fragment.
     */
    inner class RedEnvelopeUserAdapter : RecyclerView.Adapter<RedEnvelopeUserAdapter.UserViewHolder>() {

        var users: List<ReceiveRedEnvelopeResponse.RedEnvelopeUser> = listOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
            val binding = ItemRedEnvelopeUserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return UserViewHolder(binding)
        }

        override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
            holder.bind(users[position])
        }

        /**
         * Shows at most four rows, whatever the list length.
         */
        override fun getItemCount() = if (users.size <= 4) users.size else 4

        @SuppressLint("NotifyDataSetChanged")
        @JvmName("setUserList")
        fun setUsers(dataList: List<ReceiveRedEnvelopeResponse.RedEnvelopeUser>) {
            this.users = dataList
            notifyDataSetChanged()
        }

        inner class UserViewHolder(private val binding: ItemRedEnvelopeUserBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(user: ReceiveRedEnvelopeResponse.RedEnvelopeUser) {
                // "%s1" is replaced before "%s2" as literal text; the credit label is appended
                // after a space.
                val text = getLocalizedStringWithLang(
                    R.string.played_top_user,
                    appLanguage
                ).replace(
                    "%s1",
                    user.signName
                ).replace(
                    "%s2",
                    BetToastHelper.formatAmountOptionalDecimals(user.amount)
                ) + " " + getLocalizedStringWithLang(R.string.credit_amount, appLanguage)
                binding.txtLeftBetUserInfo.text = text
            }
        }
    }

    private fun addFloatingIcon() {
        // A group that has not been measured yet gives zero bounds, so no icon is added until
        // layout has run.
        if (binding.txtViewGroup.width == 0 || binding.txtViewGroup.height == 0) return

        val floatingIcon = ImageView(requireContext()).apply {
            setImageResource(R.drawable.s3)
            adjustViewBounds = true
            layoutParams = FrameLayout.LayoutParams(
                BetToastHelper.dpToPx(requireContext(), 60f).toInt(),
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        val animatorSet = AnimatorSet()
        // The icon drifts from a random 15–85 % of the width to another such point. Example: width
        // 1000, 20 and 70 → from 200 to 700.
        val random1 = (15..85).random()
        val random2 = (15..85).random()

        val leftDistance = random1.toFloat() / 100
        val rightDistance = random2.toFloat() / 100
        val leftR = leftDistance * binding.txtViewGroup.width
        val rightR = rightDistance * binding.txtViewGroup.width

        val anim1 = ObjectAnimator.ofFloat(
            floatingIcon,
            "translationX", leftR, rightR
        )
        // It falls from 10 % above the group to 10 % below it, so it enters and leaves out of
        // sight.
        val anim2 = ObjectAnimator.ofFloat(
            floatingIcon,
            "translationY",
            -0.1f * binding.txtViewGroup.height,
            1.1f * binding.txtViewGroup.height
        )

        animatorSet.apply {
            // The range holds one value, so every fall takes 4500 ms.
            duration = (4500..4500).random().toLong()
            interpolator = DecelerateInterpolator()
        }

        floatingIcon.setOnClickListener(rainClickListener)

        // Icons stay in txtViewGroup after they fall, until clearRainView removes them all.
        binding.txtViewGroup.addView(floatingIcon)
        animatorSet.playTogether(anim1, anim2)
        animatorSet.start()

        // A separate 500 ms grow from 85 % to full size runs alongside the fall.
        val scaleAnimatorSet = AnimatorSet()
        val scaleAnim = ObjectAnimator.ofFloat(floatingIcon, "scaleX", 0.85f, 1.0f)
        val scaleAnim2 = ObjectAnimator.ofFloat(floatingIcon, "scaleY", 0.85f, 1.0f)

        scaleAnimatorSet.apply {
            duration = 500
            interpolator = AccelerateInterpolator(2f)
            playTogether(scaleAnim, scaleAnim2)
            start()
        }
    }

    /**
     * Same fall and scaling as addFloatingIcon, with the image picked from three drawables with
     * equal odds.
     */
    private fun addRandomFloatingIcon() {
        if (binding.txtViewGroup.width == 0 || binding.txtViewGroup.height == 0) return

        val floatingIcon = ImageView(requireContext()).apply {
            setImageResource(
                when ((0..2).random()) {
                    0 -> R.drawable.s1
                    1 -> R.drawable.s5
                    2 -> R.drawable.s4
                    else -> R.drawable.s1
                }
            )
            adjustViewBounds = true
            layoutParams = FrameLayout.LayoutParams(
                BetToastHelper.dpToPx(requireContext(), 60f).toInt(),
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        val animatorSet = AnimatorSet()
        val random1 = (15..85).random()
        val random2 = (15..85).random()

        val leftDistance = random1.toFloat() / 100
        val rightDistance = random2.toFloat() / 100
        val leftR = leftDistance * binding.txtViewGroup.width
        val rightR = rightDistance * binding.txtViewGroup.width

        val anim1 = ObjectAnimator.ofFloat(
            floatingIcon,
            "translationX", leftR, rightR
        )
        val anim2 = ObjectAnimator.ofFloat(
            floatingIcon,
            "translationY",
            -0.1f * binding.txtViewGroup.height,
            1.1f * binding.txtViewGroup.height
        )

        animatorSet.apply {
            duration = (4500..4500).random().toLong()
            interpolator = DecelerateInterpolator()
        }

        floatingIcon.setOnClickListener(rainClickListener)

        binding.txtViewGroup.addView(floatingIcon)
        animatorSet.playTogether(anim1, anim2)
        animatorSet.start()

        val scaleAnimatorSet = AnimatorSet()
        val scaleAnim = ObjectAnimator.ofFloat(floatingIcon, "scaleX", 0.85f, 1.0f)
        val scaleAnim2 = ObjectAnimator.ofFloat(floatingIcon, "scaleY", 0.85f, 1.0f)

        scaleAnimatorSet.apply {
            duration = 500
            interpolator = AccelerateInterpolator(2f)
            playTogether(scaleAnim, scaleAnim2)
            start()
        }
    }

    // 按指定语言读取图片资源
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getDrawableForLanguage(id: Int, language: String): Drawable {
        // Copies the current configuration with only the locale changed, then resolves the
        // resource through a new context built from it on each call.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(Locale(language))
        return requireContext().createConfigurationContext(configuration).resources.getDrawable(id, null)
    }

    // 按指定语言读取字符串资源
    private fun getLocalizedStringWithLang(id: Int, language: String): String {
        // Same locale override as getDrawableForLanguage, used for strings.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(Locale(language))
        return requireContext().createConfigurationContext(configuration).resources.getString(id)
    }

    /**
     * Closes the panel first, then the cover. While the banner or the rain is showing, the press
     * is consumed without closing anything.
     */
    fun handleBackPressed(): Boolean =
        if (binding.redEnvelopeInterface.visibility == View.VISIBLE) {
            binding.redEnvelopeInterface.visibility = View.GONE
            true
        } else if (binding.bankCardLayout.visibility == View.VISIBLE) {
            binding.bankCardLayout.visibility = View.GONE
            true
        } else if (binding.bigMessageFrameLayout.visibility == View.VISIBLE) {
            true
        } else if (binding.txtViewGroup.visibility == View.VISIBLE) {
            true
        } else {
            false
        }
}
