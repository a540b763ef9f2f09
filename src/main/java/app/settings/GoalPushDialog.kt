/*
 * Shows incoming goal events as up to three notification cards, each in its own overlay window
 * added through WindowManager, and plays a sound and a vibration when the user's settings allow.
 * init inflates three reusable card bindings, adds their windows and loads the push settings.
 * After that, show and hideItem keep the visible cards at the front of items, oldest first, with
 * currentIndex pointing at the newest one. A new card slides in at the default height while each
 * older card is moved up one card height by a coroutine job. Closing a card or its five-second
 * timer hides it and sends it to the end of the list for reuse; release removes all the windows
 * again.
 */
package app.settings

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.response.adapter.GoalPushItem
import com.yh.dbj.bean.response.adapter.GoalTeam
import com.yh.dbj.data.repository.SportSettingRepository

import app.core.LoginNavigator
import app.core.DeviceInfo.GameMode
import app.core.DeviceInfo.SoundType
import databinding.GoalPushItemBinding
import app.res.ColorRes
import app.res.DimenRes
import app.res.DrawableIds
import app.res.StyleIds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 进球推送悬浮窗管理器（单例 object）。
 *
 * 功能：
 * - 通过 WindowManager 添加悬浮窗口，最多同时显示 3 条通知卡片
 * - 支持多条卡片自动堆叠，最新通知显示在顶部，旧卡片向上移开
 * - 卡片可滑入、自动淡出消失（5 秒后自动隐藏）
 * - 手动关闭按钮点击后隐藏该卡片，并将之前的卡片下移
 * - 根据用户设置播放提示音（号角/哨声）和震动
 * - 复用 3 个 GoalPushItemBinding
 *
 * 依赖：
 * - WindowManager（悬浮窗口通信，需 [android.Manifest.permission.SYSTEM_ALERT_WINDOW] 权限）
 * - SportSettingRepository（读取推送开关设置）
 * - AudioManager（查询铃声模式）
 * - Vibrator（震动）
 */
object GoalPushDialog {

    /**
     * Returns the same singleton object.
     */
    val instance get() = this
    /** 悬浮窗口管理器 */
    private var windowManager: WindowManager? = null

    /** 音频管理器（用于查询铃声模式） */
    private var audioManager: AudioManager? = null

    /** 震动服务（适配 Android 12+ 的 VibratorManager） */
    private var vibrator: Vibrator? = null

    /** 进球推送偏好仓库 */
    private var settingRepository: SportSettingRepository? = null

    /** 是否已初始化 */
    var initialized = false
        /**
         * Only init sets this, always to true, and release does not reset it.
         */
        private set

    /** 进球推送总开关 */
    private var pushGameEnabled = false

    /** 是否开启声音提示 */
    private var pushSoundEnabled = false

    /** 是否开启震动 */
    private var pushVibrateEnabled = false

    /** 是否已处理过 Token 异常（防止重复处理） */
    private var tokenErrorReported = false

    /** 单个通知卡片的绑定参数 */
    private data class ViewBindingParams(
        val binding: GoalPushItemBinding,
        val params: WindowManager.LayoutParams,
        /** 卡片的初始 X 偏移（屏幕右侧外，用于滑入动画） */
        val defaultX: Int,
        /** 卡片的初始 Y 坐标 */
        val defaultY: Int,
        /** 消息处理器（用于自动关闭计时） */
        val handler: Handler = Handler(Looper.getMainLooper()),
        /** 移动动画 Job */
        var moveJob: Job? = null,
        /** 等待移动的 Job（避免多次动画冲突） */
        var waitMoveJob: Job? = null,
    )

    /** 所有通知卡片（隐藏的卡片会被移到末尾） */
    private var items: MutableList<ViewBindingParams>? = null

    /**
     * 初始化悬浮窗口管理器
     *
     * 创建 WindowManager、加载设置、初始化三个 View Binding 卡片并添加到窗口。
     *
     * @param context 当前 Activity
     */
    fun init(context: Activity) {
        // The flag is set before any window work, so it stays true even when adding the overlay
        // windows fails below.
        initialized = true
        // Every push setting read later goes through this repository, which is backed by the
        // "sport_setting" preferences file.
        settingRepository = SportSettingRepository(context.getSharedPreferences("sport_setting", Context.MODE_PRIVATE))
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        vibrator = getVibrator(context)
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Inflation only creates the three hidden bindings; they reach the screen when addViews
        // adds them.
        val binding = inflateViews(context = context, windowManager = windowManager!!)
        try {
            // If an addView call throws, the map in addViews never finishes, so items keeps its
            // earlier value and show finds no card to bind.
            addViews(windowManager = windowManager!!, bindingList = binding)
        } catch (e: WindowManager.BadTokenException) {
            // 添加悬浮窗失败时只处理一次
            if (!tokenErrorReported) {
                // Setting the flag before the handler runs means a second failing init does not
                // report again.
                tokenErrorReported = true
                LoginNavigator.handleOverlayError(context)
            }
        }
        // Settings are loaded last, after settingRepository has been assigned; with a null
        // repository the loaders would not read any stored value.
        loadSettings()
    }

    /**
     * 销毁资源
     *
     * 移除所有悬浮窗口、释放 WindowManager/AudioManager/Vibrator 引用。
     */
    fun release() {
        // Removes every card's window, hidden ones included, because all three were added in
        // addViews.
        for (b in items ?: emptyList<ViewBindingParams>()) {
            windowManager?.removeView(b.binding.root)
        }
        items = null
        // Resetting the index together with items means the next show after a new init starts
        // again at card 0.
        currentIndex = -1
        windowManager = null
        audioManager = null
        vibrator = null
        settingRepository = null
    }

    /**
     * 标志位：进球推送功能是否可用
     *
     * 由 [dismissAll] 关闭，也可通过 [updateCanShow] 设置。
     */
    private var canShow = true

    /** 最新卡片在 [items] 中的索引（-1 表示没有可见卡片） */
    private var currentIndex = -1

    /**
     * 以进球数据显示进球通知卡片
     *
     * 流程：递增可见计数索引 → 必要时隐藏最旧卡片 → 绑定数据并显示 →
     * 向上滑动旧卡片腾出位置 → 播放声音 + 触发震动
     *
     * @param item 进球推送数据
     */
    fun show(item: GoalPushItem) {
        // Both gates must pass; when either one fails, nothing is shown and no sound or vibration
        // plays.
        if (!pushGameEnabled || !canShow) {
            return
        }
        var isOverflow = false
        // Example: with cards at indices 0 and 1 visible, the index goes from 1 to 2 with no
        // overflow. With three cards already visible, it reaches 3, is clamped back to 2 and
        // reports overflow.
        incrementIndex { isOverflow = it }

        // On overflow this recycles the oldest card (index 0) to the end of the list, so items[2]
        // becomes a free card for the new data.
        hideFirst(isOverflow)

        // After incrementIndex the index is between 0 and 2, which is within the three cards.
        items?.get(currentIndex)?.let { params ->
            bindItem(viewBindingParams = params, item = item)
            params.binding.root.visibility = View.VISIBLE
            // Each card rests at translationX equal to the screen width, so this slides it in from
            // the right edge over 300 ms.
            params.binding.root.animate().translationX(0F).setDuration(300).start()
        }

        // Every card before currentIndex is an older visible card; each is pushed up one card
        // height to make room for the new one.
        items?.filterIndexed { i, _ ->
            currentIndex > i
        }?.forEach { moveItem(it, true) }

        playSound()
        vibrate()
    }

    /**
     * 禁止继续显示并隐藏所有通知卡片
     */
    fun dismissAll() {
        // This flag is cleared even when pushes are disabled, so later show calls stay blocked
        // until updateCanShow(true).
        canShow = false
        if (!pushGameEnabled) {
            return
        }
        // A copy is iterated because hideItem removes and re-adds entries in items. Every call
        // decrements the index, and the clamp in decrementIndex keeps it at -1 after more than one
        // hide.
        items?.toList()?.forEach { hideItem(it) }
    }

    /**
     * 绑定数据到通知卡片视图
     *
     * 设置时间、球员名、比分、队伍名、Logo，以及关闭按钮点击监听，并开始自动关闭计时。
     */
    private fun bindItem(viewBindingParams: ViewBindingParams, item: GoalPushItem) {
        val binding = viewBindingParams.binding
        val context = binding.root.context
        val view = binding.root
        view.visibility = View.VISIBLE
        // The minute is zero-padded to two digits, so a time of 7 becomes "07'".
        binding.timeText.text = String.format("%02d'", item.time)
        binding.playerNameText.text = item.goalPlayerName
        binding.homePointsText.text = item.homeTeamPoints.toString()
        binding.awayPointsText.text = item.awayTeamPoints.toString()

        // A neutral-team goal is shown like an away goal: away logo, away team name and the away
        // score highlighted.
        when (item.goalTeam) {
            GoalTeam.HomeTeamGoal -> {
                // An empty URL sets the placeholder directly instead of starting a Glide load.
                if (item.homeTeamLogo.isEmpty()) {
                    binding.logoImage.setImageResource(DrawableIds.teamLogoPlaceholder)
                } else {
                    val drawable = AppCompatResources.getDrawable(context, DrawableIds.teamLogoPlaceholder)
                    Glide.with(context)
                        .load(item.homeTeamLogo)
                        .placeholder(drawable)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.logoImage)
                }
                binding.teamNameText.text = item.homeTeam
                binding.homePointsText.setTextColor(ContextCompat.getColor(context, ColorRes.goalScoreColor))
                binding.awayPointsText.setTextColor(ContextCompat.getColor(context, ColorRes.normalScoreColor))
            }

            // Mirrors the home branch with the colors swapped, so exactly one score is drawn in
            // the goal color.
            GoalTeam.AwayTeamGoal,
            GoalTeam.NeutralTeamGoal,
            -> {
                if (item.awayTeamLogo.isEmpty()) {
                    binding.logoImage.setImageResource(DrawableIds.teamLogoPlaceholder)
                } else {
                    val drawable = AppCompatResources.getDrawable(context, DrawableIds.teamLogoPlaceholder)
                    Glide.with(context)
                        .load(item.awayTeamLogo)
                        .placeholder(drawable)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.logoImage)
                }
                binding.teamNameText.text = item.awayTeam
                binding.homePointsText.setTextColor(ContextCompat.getColor(context, ColorRes.normalScoreColor))
                binding.awayPointsText.setTextColor(ContextCompat.getColor(context, ColorRes.goalScoreColor))
            }
        }

        // The listener is replaced on every bind, so it always refers to this card's current
        // params.
        binding.closeButton.setOnClickListener { onCloseClick(viewBindingParams, it) }
        // Each bind starts a new five-second timer; any earlier timer on this card was removed by
        // hideItem before the card was reused.
        scheduleAutoDismiss(viewBindingParams)
    }

    /**
     * 5 秒后淡出卡片，动画结束后隐藏并复位
     */
    private fun scheduleAutoDismiss(viewBindingParams: ViewBindingParams) {
        // The delayed task runs on the main looper: after 5000 ms it fades the card to alpha 0
        // over 300 ms, then hides it, which also decrements currentIndex.
        viewBindingParams.handler.postDelayed({
            viewBindingParams.binding.root.animate().alpha(0F).setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        hideItem(viewBindingParams)
                    }
                }).start()
        }, 5000L)
    }

    /**
     * 关闭按钮点击处理
     *
     * 向下移动索引在当前卡片之前的所有卡片（回填空位），
     * 然后隐藏当前卡片。
     *
     * @param viewBindingParams 被点击的卡片绑定参数
     * @param v 关闭按钮视图
     */
    private fun onCloseClick(viewBindingParams: ViewBindingParams, v: View) {
        // If the card is no longer in the list, the index is -1 and no card is moved.
        val index = items?.indexOf(viewBindingParams) ?: -1
        // Only older cards, which sit above the closed one, move down one step to fill its slot;
        // newer cards keep their place.
        items?.filterIndexed { i, _ ->
            i < index
        }?.forEach { moveItem(it, false) }
        hideItem(viewBindingParams)
    }

    /**
     * 为每个视图绑定创建 LayoutParams 并添加到 WindowManager
     *
     * 每个卡片的初始 Y 坐标为屏幕高度的一半减去偏移尺寸。
     *
     * @param windowManager WindowManager 实例
     * @param bindingList 待添加的视图绑定列表
     */
    private fun addViews(
        windowManager: WindowManager,
        bindingList: List<GoalPushItemBinding>,
    ) {
        items = bindingList.map {
            // The screen width is stored as defaultX, the off-screen x offset that hideItem
            // restores.
            val width = windowManager.defaultDisplay.width
            // All cards start at the same y, half the screen height minus the offset dimension;
            // for example, 2400 px tall with a 200 px offset gives 1000. The cards are separated
            // only by later moves.
            val height = (windowManager.defaultDisplay.height / 2) - it.root.context.resources.getDimensionPixelSize(DimenRes.goalPushTopOffset)
            val params = createLayoutParams(it.root.context, height)
            val bindingParams = ViewBindingParams(
                binding = it,
                params = params,
                defaultX = width,
                defaultY = height,
            )
            windowManager.addView(it.root, params)
            bindingParams
        }.toMutableList()
    }

    /**
     * 构建 WindowManager LayoutParams 配置
     *
     * 使用 [WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE] 等标志确保
     * 悬浮窗不干扰底层用户交互。
     *
     * @param context 应用上下文（用于获取尺寸资源）
     * @param defaultY 默认垂直位置（像素）
     * @return 配置好的 LayoutParams
     */
    private fun createLayoutParams(context: Context, defaultY: Int): WindowManager.LayoutParams {
        val height = context.resources.getDimensionPixelSize(DimenRes.goalPushHeight)
        // TYPE_APPLICATION_OVERLAY is the overlay type required from Android 8.0 onward; older
        // versions use TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // The window spans the full width and has the goalPushHeight height. NOT_FOCUSABLE and
        // NOT_TOUCH_MODAL let key input and touches outside the card reach the windows beneath it.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            height,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            PixelFormat.TRANSPARENT,
        )
        params.y = defaultY
        return params
    }

    /**
     * 通过 [android.view.LayoutInflater] 创建 3 个通知卡片视图绑定
     *
     * 初始状态下将每个卡片移到屏幕右侧外（translationX = screenWidth）并隐藏。
     *
     * @param context 应用上下文
     * @param windowManager 用于获取屏幕宽度
     * @return 视图绑定列表
     */
    private fun inflateViews(context: Context, windowManager: WindowManager): List<GoalPushItemBinding> {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // 创建 3 个卡片的视图绑定节点
        val listOfNotNull = (0 until 3).map { GoalPushItemBinding.inflate(inflater) }
        // 初始状态：移到屏幕右侧外并隐藏
        listOfNotNull.forEach {
            // Starting off-screen right with GONE visibility is the same resting state that
            // hideItem restores.
            it.root.translationX = windowManager.defaultDisplay.width.toFloat()
            it.root.visibility = View.GONE
        }
        return listOfNotNull
    }

    /**
     * 从 SharedPreferences 加载推送偏好
     */
    fun loadSettings() {
        // 加载推送总开关
        loadGoalPushGame()
        // 加载震动开关
        loadShakeSetting()
        // 加载声音提示开关
        loadSoundSetting()
    }

    /** 加载声音推送开关（默认关闭） */
    fun loadSoundSetting() {
        // Sound counts as on whenever the stored label is anything other than the NoneSound label;
        // a missing key falls back to that label, which leaves it off.
        pushSoundEnabled = settingRepository?.getStringValue(
            "KEY_GOAL_PUSH_SOUND",
            SoundType.NoneSound.label
        ) != SoundType.NoneSound.label
    }

    /** 加载震动推送开关（默认关闭） */
    fun loadShakeSetting() {
        // With no repository or no stored key, vibration stays off.
        pushVibrateEnabled = settingRepository?.getBooleanValue("KEY_GOAL_PUSH_SHAKE", false) ?: false
    }

    /** 加载进球推送总开关（默认关闭） */
    fun loadGoalPushGame() {
        // Pushes count as on for any stored game mode other than NoneGame; a missing key reads as
        // NoneGame.
        pushGameEnabled = settingRepository?.getStringValue(
            "KEY_GOAL_PUSH_GAME",
            GameMode.NoneGame.label
        ) != GameMode.NoneGame.label
    }

    /** 设置进球推送总开关 */
    fun setPushGameEnabled(enabled: Boolean) {
        // Changes only the in-memory flag; nothing is written to preferences, and the next
        // loadSettings replaces it with the stored value.
        pushGameEnabled = enabled
    }

    /** 设置声音提示开关 */
    fun setPushSoundEnabled(enabled: Boolean) {
        // In-memory only, like setPushGameEnabled; playSound still reads the stored label to
        // choose between horn and whistle.
        pushSoundEnabled = enabled
    }

    /** 设置震动开关 */
    fun setPushVibrateEnabled(enabled: Boolean) {
        // In-memory only; shouldVibrate still has to agree before vibrate acts.
        pushVibrateEnabled = enabled
    }

    /** init has given the dialog its settings (and not released them since). */
    fun isInitialized(): Boolean = settingRepository != null

    /** 设置是否允许显示进球推送 */
    fun updateCanShow(enabled: Boolean) {
        // Besides dismissAll, this is the only code here that changes canShow.
        canShow = enabled
    }

    /**
     * 获取系统振动服务
     *
     * Android 12+ 使用 VibratorManager，低版本使用 Vibrator。
     *
     * @param context 应用上下文
     * @return 振动服务实例
     */
    private fun getVibrator(context: Context): Vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            // VibratorManager only exists from Android 12; there the default vibrator is taken
            // from it.
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    /**
     * 判断当前是否应该触发震动
     *
     * 检查系统铃声模式、铃声音量和震动设置。
     *
     * @return true 表示应该震动
     */
    private fun shouldVibrate(): Boolean {
        // 检查铃声模式：静音时不震动
        val audioManager = audioManager
        // The checks run in a fixed order and the first match decides: silent mode returns false,
        // vibrate mode returns true, and ring volume 0 returns false. A null audioManager skips
        // all three checks.
        if (audioManager != null && audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT) {
            return false
        }
        // 检查铃声模式：振动模式时震动
        val audioManager2 = audioManager
        if (audioManager2 != null && audioManager2.ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
            return true
        }
        // 检查铃声音量：音量为 0 不震动
        val audioManager3 = audioManager
        if (audioManager3 != null && audioManager3.getStreamVolume(AudioManager.STREAM_RING) == 0) {
            return false
        }
        // 检查系统设置：来电震动
        val vibrateWhenRinging = Settings.System.getInt(
            AppLifecycleManager.applicationRef.contentResolver,
            "vibrate_when_ringing",
            0
        )
        // The system setting is read through the application's content resolver, because no
        // context is kept here; a missing value reads as 0.
        if (vibrateWhenRinging == 1) {
            return true
        }
        // 检查系统设置：响铃震动
        val audioManager4 = audioManager
        // As a last resort, the ringer vibrate setting from AudioManager decides.
        return audioManager4 != null && audioManager4.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER) == AudioManager.VIBRATE_SETTING_ON
    }

    /** 递减当前可见通知计数（最小为 -1） */
    private fun decrementIndex() {
        // The clamp at -1 absorbs hides of cards that were already hidden, as in dismissAll or a
        // late auto-dismiss.
        currentIndex--
        if (currentIndex < -1) {
            currentIndex = -1
        }
    }

    /**
     * 递增当前可见通知计数（上限为 2）
     *
     * @param onOverflow 是否发生溢出（超过上限时回调 true）
     */
    private fun incrementIndex(onOverflow: ((Boolean) -> Unit)?) {
        // The pre-increment is compared before clamping; that is how an overflow is detected
        // without keeping a fourth slot.
        if (++currentIndex > 2) {
            onOverflow?.invoke(true)
            currentIndex = 2
        } else {
            onOverflow?.invoke(false)
        }
    }

    /**
     * 向上或向下移动通知卡片一步
     *
     * 通过 updateViewLayout 在主线程调整卡片 Y 坐标。
     *
     * @param moveDistance 移动距离（像素）
     * @param root 目标视图
     * @param params WindowManager 布局参数
     * @param isMoveUp true 向上移动，false 向下移动
     */
    private suspend fun moveUpdateViewLayout(
        moveDistance: Int,
        root: View,
        params: WindowManager.LayoutParams,
        isMoveUp: Boolean,
    ) {
        // params.y and the window update are both changed on the main thread, the thread that
        // added the view.
        withContext(Dispatchers.Main) {
            // A smaller y moves the window up the screen, a larger y moves it down; the shared
            // params object is changed in place and then applied.
            params.y = if (isMoveUp) params.y - moveDistance else params.y + moveDistance
            windowManager?.updateViewLayout(root, params)
        }
    }

    /**
     * 创建分步移动动画 Job
     *
     * 在协程中周期性更新卡片位置，模拟平滑滑动效果
     *
     * @param viewBindingParams 视图绑定参数
     * @param moveTimes 步进次数
     * @param moveHeight 每步移动距离
     * @param duration 每步延迟（毫秒）
     * @param isMoveUp true 向上推移，false 向下推移
     * @return Job 实例
     */
    private fun newMoveJob(
        viewBindingParams: ViewBindingParams,
        moveTimes: Int,
        moveHeight: Int,
        duration: Long,
        isMoveUp: Boolean,
    ) = GlobalScope.launch {
        // The loop runs moveTimes - 1 steps, each followed by a delay, and the final step has no
        // delay; with 10 steps of 10 ms that is 10 moves and 90 ms of waiting.
        for (i: Int in 1 until moveTimes) {
            moveUpdateViewLayout(moveHeight, viewBindingParams.binding.root, viewBindingParams.params, isMoveUp)
            delay(duration)
        }
        // 最后一步移动
        moveUpdateViewLayout(moveHeight, viewBindingParams.binding.root, viewBindingParams.params, isMoveUp)
        // 取消当前协程作用域
        cancel()
    }

    /**
     * 移动单个通知卡片
     *
     * 计算分步步长，启动或等待现有动画完成后创建新的循环滑动 Job。
     * 若当前已有正在执行的动画，则启动等待协程等待其完成后再启动新动画。
     *
     * @param bindingParams 视图绑定参数
     * @param isTop true 向上推移，false 向下推移
     */
    private fun moveItem(bindingParams: ViewBindingParams, isTop: Boolean) {
        // Example: a 245 px card moves 24 px per step, 240 px over 10 steps, so the 5 px remainder
        // from integer division is not moved.
        val maxHeightReversal = bindingParams.params.height / 10
        val waitDelay = 100L / 10
        // A move that arrives during another move is queued rather than run at once; running two
        // jobs on the same params.y would mix their steps.
        if (bindingParams.moveJob != null && bindingParams.moveJob!!.isActive) {
            // 当前已有动画在执行，等待其完成后再启动新动画
            bindingParams.waitMoveJob = GlobalScope.launch {
                // Polls every 10 ms until the running move finishes, then starts the new one, so
                // the two moves add up instead of overlapping.
                while (bindingParams.moveJob?.isActive == true) {
                    delay(waitDelay)
                }
                bindingParams.moveJob = newMoveJob(bindingParams, 10, maxHeightReversal, waitDelay, isTop)
                // 取消当前协程作用域
                cancel()
            }
        } else {
            // No move is running, so the new job starts at once.
            bindingParams.moveJob = newMoveJob(bindingParams, 10, maxHeightReversal, waitDelay, isTop)
        }
    }

    /**
     * 隐藏指定的通知卡片：移到列表末尾，取消动画与计时，并复位位置和参数
     *
     * @param bindingParams 要隐藏的卡片绑定参数
     * @param isDecrement 跳过递减计数（用于 [hideFirst] 内部调用）
     */
    private fun hideItem(bindingParams: ViewBindingParams, isDecrement: Boolean = false) {
        // isDecrement true leaves currentIndex unchanged; hideFirst needs this because
        // incrementIndex has already clamped it.
        if (!isDecrement) {
            decrementIndex()
        }
        val list = items ?: return
        // Moving the card to the end keeps the visible cards at indices 0..currentIndex, ordered
        // oldest first, which show, hideFirst and onCloseClick rely on.
        list.remove(bindingParams)
        list.add(bindingParams)
        // Pending and running moves are cancelled before y is reset, so a leftover step cannot
        // shift the card after it is reused.
        bindingParams.waitMoveJob?.cancel()
        bindingParams.moveJob?.cancel()
        // Removes the pending auto-dismiss task, so a card closed by hand does not get hidden a
        // second time.
        bindingParams.handler.removeCallbacksAndMessages(null)
        bindingParams.binding.root.visibility = View.GONE
        bindingParams.binding.root.alpha = 1F
        bindingParams.binding.root.translationX = bindingParams.defaultX.toFloat()
        // Clearing the listener before cancelling stops a cancelled fade from reaching its end
        // callback and calling hideItem again.
        bindingParams.binding.root.animate().setListener(null).cancel()
        bindingParams.params.y = bindingParams.defaultY
        // Applies the restored y to the window, so the next show starts this card from the default
        // position.
        windowManager?.updateViewLayout(bindingParams.binding.root, bindingParams.params)
    }

    /**
     * 隐藏最旧的通知卡片（可见计数溢出时调用）
     *
     * 当新增通知导致可见计数溢出时，隐藏最早显示的卡片。
     *
     * @param isOverflow 是否发生了计数溢出
     */
    private fun hideFirst(isOverflow: Boolean) {
        if (!isOverflow) {
            return
        }
        // items[0] is always the oldest visible card, because hidden cards are moved to the end of
        // the list.
        val bindingParams = items?.get(0) ?: return
        hideItem(bindingParams, isDecrement = true)
    }

    /**
     * 触发振动（仅当用户开启进球推送振动且 [shouldVibrate] 为 true 时）
     *
     * Android 8.0+ 使用 VibrationEffect，旧版本使用 vibrate(long)。
     */
    private fun vibrate() {
        if (!pushVibrateEnabled || !shouldVibrate()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A single 200 ms pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE.
            vibrator?.vibrate(VibrationEffect.createOneShot(200, -1))
        } else {
            vibrator?.vibrate(200L)
        }
    }

    /**
     * 播放进球提示音（仅当用户开启声音推送且系统声音模式为响铃时）
     *
     * 根据用户设置播放号角或哨声音效。
     */
    private fun playSound() {
        if (!pushSoundEnabled) {
            return
        }
        // The sound plays only in normal ringer mode; silent and vibrate modes skip it.
        if (audioManager?.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            // Only an exact WhistleSound label selects the whistle; any other stored value, or the
            // HornSound default, plays the horn.
            val isWhistleSound = settingRepository?.getStringValue("KEY_GOAL_PUSH_SOUND", SoundType.HornSound.label) == SoundType.WhistleSound.label
            val resId = if (isWhistleSound) {
                StyleIds.goalWhistle
            } else {
                StyleIds.goalHorn
            }
            // MediaPlayer.create can return null, and then nothing plays; otherwise each player
            // releases itself when playback completes.
            MediaPlayer.create(AppLifecycleManager.applicationRef, resId)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
        }
    }
}
