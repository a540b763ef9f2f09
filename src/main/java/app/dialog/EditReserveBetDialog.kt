/*
 * Shows a bottom-anchored, full-screen dialog that lets the user change the stake and reserve odds
 * of an existing reserve bet record, and sends the change through
 * SportViewModel2.updateReserveBetRecord. Once the view exists, it fills the widgets from the
 * record's first op. It then starts two loops in the fragment's lifecycleScope, each issuing a
 * request every 8 seconds: one refreshes live odds into betInfo and animates rises or falls, the
 * other requests reserve-odds limits that reach the input through a LiveData observer. A confirm
 * click runs validateBet, then lockBet, then submitBet, with a platform forward first when the two
 * platforms differ. Two MutableLiveData flags combine into submitEnabled, which keeps the loading
 * overlay up until the server answers.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.response.fb.ReserveBetListResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.view.BalanceView
import com.yh.dbj.view.sport.BetAmountView
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import app.account.ui.SportAnalytics
import app.core.AccountStatus
import app.core.ActivityUtils
import app.core.BetToastHelper
import app.core.LogoLoader
import app.core.SportCountStore
import app.core.ToastMessages
import app.databinding.EditReserveBetBinding
import odds.OddsConverter
import app.repository.SportViewModel2
import app.res.ColorRes
import app.res.DimenRes
import app.res.ResourceIds
import app.res.StyleIds
import app.settings.GoalPushDialog
import app.settings.SdkInitializer
import com.yh.dbj.view.sport.SportOddsView.Fluctuation as OddsChangeType
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.isActive

/**
 * 修改预留投注对话框
 *
 * 功能：
 * - 编辑已预留的投注订单
 * - 显示原始投注信息（联赛、比赛、玩法、赔率等）
 * - 支持修改投注金额和预留赔率
 * - 验证投注数据（金额、余额、限额）
 * - 定时获取投注信息，检测赔率变化
 * - 确认后提交修改
 * - 监听赔率变化并显示动画提示
 *
 * @param sportPlatform 修改时使用的体育平台
 * @param currentForwardGameSportPlatform 当前转入游戏的体育平台
 * @param betRecord 原始注单记录
 * @param finishListener 投注完成回调 (是否成功, 是否修改赔率)
 */
class EditReserveBetDialog(
    private val sportPlatform: SportPlatform,
    private val currentForwardGameSportPlatform: SportPlatform,
    private val betRecord: BetRecord,
    private val finishListener: (Boolean, Boolean) -> Unit
) : HiltFragmentBaseOne() {

    // 全局ViewModel（余额）
    private lateinit var globalViewModel: GlobalViewModel
    // 体育投注ViewModel（二代），修改投注时使用
    private lateinit var sportViewModel: SportViewModel2
    // 当前转入游戏的体育投注ViewModel
    private lateinit var currentForwardGameSportViewModel: SportViewModel2
    // 投注信息（从投注信息流实时更新）
    private var betInfo: BetInfo? = null
    // 上一次的赔率（用于检测变化）
    private var previousOdds: Double? = null
    // 视图绑定对象
    private lateinit var binding: EditReserveBetBinding

    // 比赛名称（来自原始注单）
    private var matchName: String? = null

    /**
     * 投注提交状态
     * 使用场景：
     *   - 在 lockBet() 中设为 true，防止用户重复点击
     *   - 1.5秒后自动重置为 false，防止操作未响应时界面卡死
     */
    private val isSubmitting = MutableLiveData(false)

    /**
     * 是否正在处理中
     * 使用场景：
     *   - 在 lockBet() 中设为 true
     *   - 在修改投注接口返回时设为 false
     */
    private val isProcessing = MutableLiveData(false)

    /**
     * 是否启用提交按钮
     * 数据来源：MediatorLiveData，根据其他两个LiveData动态计算
     * 使用场景：
     *   - 在 observeUiState() 中观察
     *   - 根据 !isProcessing && !isSubmitting 自动更新
     *   - 禁用时显示加载遮罩（binding.loadingOverlay），恢复时隐藏
     */
    private val submitEnabled = MediatorLiveData<Boolean>().apply {
        // submitEnabled is true only when both flags are false; an unset peer counts as false. For
        // example, after lockBet isSubmitting is true, so the value becomes false. When the 1.5
        // second reset sets isSubmitting back to false, isProcessing is still true until the
        // update callback arrives, so the value stays false and the overlay stays visible.
        addSource(isSubmitting) { value = !(isProcessing.value ?: false) && !it }
        // This mirror source recomputes the value when isProcessing changes, so either flag alone
        // can disable submission and both must clear to enable it.
        addSource(isProcessing) { value = !it && !(isSubmitting.value ?: false) }
    }

    companion object {}

    /**
     * 创建自定义对话框
     *
     * 操作：
     * - 拦截返回键事件
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 创建自定义 Dialog 并拦截返回键
        return object : Dialog(requireActivity(), theme) {
            /**
             * Back presses only dismiss the dialog, which routes through onDismiss so the popup
             * re-enable in that method still runs.
             */
            override fun onBackPressed() {
                // 拦截返回键，关闭对话框
                dismiss()
            }
        }
    }

    /**
     * 创建视图
     *
     * 操作：
     * - 初始化SDK
     * - 配置Dialog窗口属性（透明背景、底部对齐）
     * - 设置滑入滑出动画
     * - 初始化ViewBinding
     *
     * @param inflater 布局注入器
     * @param container 父容器
     * @param savedInstanceState 保存的状态
     * @return 视图根节点
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs before any window or binding work. The binding assigned below is a lateinit
        // that every later method reads, so no other method may touch binding before onCreateView
        // returns.
        SdkInitializer.ensureInitialized()

        // 设置 Dialog 背景为透明，确保 Dialog 本身没有背景影响
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 设置Dialog底部对齐
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // 设置 Dialog 的进场动画
        dialog?.window?.attributes?.windowAnimations = StyleIds.slide_up_down_animation

        // 使用 ViewBinding 创建视图
        return EditReserveBetBinding
            .inflate(inflater)
            .also {
                binding = it
            }.root
    }

    /**
     * Dialog 关闭回调
     * 恢复其他弹窗的显示状态
     */
    override fun onDismiss(dialog: DialogInterface) {
        // This undoes the GoalPushDialog.dismissAll call made in onViewCreated by passing true to
        // updateCanShow on every dismissal, whether it comes from cancel, back, confirm or an
        // error from the odds loop.
        GoalPushDialog.instance.updateCanShow(true)
        super.onDismiss(dialog)
    }

    /**
     * Fragment 开始
     * 配置Dialog窗口大小和对齐方式
     */
    override fun onStart() {
        // The layout is set to MATCH_PARENT after super.onStart, when the window is attached.
        // Together with the transparent background set in onCreateView, the dialog covers the
        // screen while its content sits at the bottom.
        super.onStart()

        // 设置Dialog占满整个屏幕
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // 再次确保底部对齐
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * 视图创建完成
     *
     * 执行顺序：
     * 1. 关闭其他弹窗（避免冲突）
     * 2. 初始化体育投注 ViewModel
     * 3. 获取玩家余额
     * 4. 埋点统计
     * 5. 初始化全局 ViewModel
     * 6. 监听状态变化
     * 7. 绑定监听器
     * 8. 绑定赛程数据
     * 9. 绑定注单数据
     * 10. 开始监听赔率变化
     * 11. 开始获取预留赔率值变化
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters. initViewModels must run before observeBalance and observeUiState,
        // which read the lateinit globalViewModel. bindBetSlip must run before bindReserveBet,
        // which shows the matchName saved by bindBetSlip and reads the stake it sets. The two
        // polling loops start last, so the first live odds are compared against the previousOdds
        // stored by bindReserveBet.
        super.onViewCreated(view, savedInstanceState)

        // 关闭其他弹窗，避免冲突
        GoalPushDialog.instance.dismissAll()

        // 初始化 ViewModel
        // sportViewModel：用于修改原注单
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
        // currentForwardGameSportViewModel：当前转入游戏的体育投注ViewModel
        currentForwardGameSportViewModel = SportViewModelImplFactory.getViewModel(
            this,
            currentForwardGameSportPlatform
        )

        // 获取玩家余额
        sportViewModel.getUserBalance {
            /* empty */
        }

        // 统计修改记录点击
        SportAnalytics.recordEditTap()

        // 初始化全局 ViewModel
        initViewModels()
        // 同步玩家余额到全局
        observeBalance()
        // 监听状态变化
        observeUiState()
        // 绑定监听器
        bindListeners()
        // 绑定赛程数据
        bindBetSlip()
        // 绑定注单数据
        bindReserveBet()

        // 开始监听赔率变化
        collectBetInfoFlow()
        // 开始获取预留赔率值变化
        collectReserveBetInfoFlow()
    }

    /**
     * The ViewModelProvider is scoped to this fragment, so the GlobalViewModel here holds the
     * balance only for this dialog's lifetime and is filled by observeBalance.
     */
    private fun initViewModels() {
        val factory = GlobalViewModelFactory()
        globalViewModel = ViewModelProvider(this, factory)[GlobalViewModel::class.java]
    }

    /**
     * 监听 UI 相关的状态变化，比如按钮是否可点击、是否显示 loading 等。
     *
     * 按钮是否可用（submitEnabled.observe）
     *
     * 根据按钮状态控制 loadingOverlay 显示/隐藏
     *
     * 更新 tvStatus 文本提示
     *
     * 监听并显示余额（globalViewModel.balance）
     *
     * 监听并应用“预留赔率”的最小最大值限制（sportViewModel.getLimitReserveValueLiveData）
     */
    private fun observeUiState() {
        // submitEnabled 变化，控制加载动画显示隐藏
        submitEnabled.observe(viewLifecycleOwner) { disable: Boolean ->
            binding.loadingOverlay.isVisible = !disable  // 禁用时显示加载动画
            // The observer parameter carries the submitEnabled value, so the overlay is shown
            // while submission is disabled and hidden when it is enabled. The status text is reset
            // on every change, whichever way it goes.
            binding.tvStatus.text = requireContext().getString(ResourceIds.bet_loading_status)  // 更新状态文本
        }

        // 观察钱包余额的变化并更新到玩家余额文本控件
        globalViewModel.balance.observe(viewLifecycleOwner) { value: Double? ->
            // 更新余额显示（格式化显示）
            binding.placeBetInputView.getBalanceView().setBalance(
                BetToastHelper.Formatter.formatBalance(value ?: 0.0))
        }

        // 观察 getLimitReserveValueLiveData 的变化
        sportViewModel.getLimitReserveValueLiveData.observe(viewLifecycleOwner) { limitReserveValue: ReserveInfo? ->
            // 判断预留赔率是否在规定的最大最小值范围里
            applyReserveLimit(
                odds = binding.placeBetInputView.getReserveOddsValue(),
                info = limitReserveValue
            )
        }
    }

    /**
     * 绑定监听器
     * 绑定所有视图交互事件
     */
    private fun bindListeners() {
        // 玩家余额刷新点击监听
        binding.placeBetInputView.getBalanceView().setOnClickRefreshingListener(
            object : BalanceView.OnClickRefreshingListener {
                // A refresh tap calls observeBalance again rather than starting a new balance
                // request here.
                override fun onRefreshClicked() {
                    observeBalance()  // 刷新余额
                }
            })

        // 下注金额数值监听
        binding.placeBetInputView.onValueChangeListener =
            object : BetAmountView.OnValueChangeListener {
                override fun onValueChanged(newValue: Double) {
                    // Every stake change goes through updateTotals, which also writes the amount
                    // into betInfo's first setting. That is the value validateBet and submitBet
                    // read later.
                    updateTotals(newValue)  // 更新总金额显示
                }
            }

        // 预留赔率失去焦点监听
        binding.placeBetInputView.reserveListener = { odds ->
            applyReserveLimit(odds, null)  // 应用预留赔率限制
        }

        // 绑定点击事件
        binding.btnCancel.setOnClickListener(clickListener)  // 取消按钮
        // All five views share clickListener, which tells them apart by identity against the
        // binding fields.
        binding.btnConfirm.setOnClickListener(clickListener)  // 确认按钮
        binding.loadingOverlay.setOnClickListener(clickListener)  // 加载遮罩
        binding.btnRemoveAll.setOnClickListener(clickListener)  // 删除全部按钮
        binding.btnBack.setOnClickListener(clickListener)  // 返回按钮
        // The reserve-odds layout is registered through the input view's own setter but is not
        // among the views clickListener matches, so its tap falls into the empty else branch.
        binding.placeBetInputView.setReserveLayoutOnClickListener(clickListener)  // 预留赔率按钮
    }

    /**
     * 绑定注单信息数据
     *
     * 显示内容：
     * - 平台Logo
     * - 联赛名称
     * - 保存比赛名称
     * - 注单标题和取消按钮
     */
    private fun bindBetSlip() {
        // 获取 Logo 地址并加载
        val newUrl = SportCountStore.getLogoUrl(sportPlatform, 0)
        // The logo is loaded before the record check below, so it still appears when
        // originalBetRecord is not a ReserveBetListResponse.Od and the rest of this method is
        // skipped.
        LogoLoader.load(binding.ivLeague, newUrl)

        // 获取原始注单数据
        val originalBetRecord = getOriginalBetRecord() ?: return

        // Only the first op of the record is used, here and in every other method that reads ops.
        // A null or empty ops list leaves league name, odds text, stake and title unset.
        originalBetRecord.ops?.firstOrNull()?.let { op ->
            // 设置联赛名称
            binding.tvLeagueName.text = op.leagueName
            // 设置联赛名最大宽度
            binding.tvLeagueName.maxWidth =
                resources.getDimension(DimenRes.league_name_max_width).toInt()
            // matchName is kept in a field because bindReserveBet displays it. That makes
            // bindReserveBet depend on this method running first.
            matchName = op.matchName  // 保存比赛名称，用于显示

            // 聚焦输入框
            binding.placeBetInputView.requestInputFocus()

            // 赋值上一次的赔率（格式化显示）
            val previousOddsText = BetToastHelper.Formatter.formatOdds(op.betOdd ?: 0.0)
            // With isReserveOdds set to false, the reserve field starts from the record's original
            // odds, formatted. A null betOdd is shown as the format of 0.0.
            binding.placeBetInputView.setReserveOddsText(
                isReserveOdds = false,
                odds = previousOddsText
            )

            // 设置投注金额
            binding.placeBetInputView.value = betRecord.betAmount

            // 设置标题文字
            binding.tvBetTitle.setText(ResourceIds.edit_bet_title)

            // 设置取消按钮文字和颜色
            binding.btnCancel.apply {
                // Cancel text and colour are applied only on this path, so a record with no op
                // keeps the layout's defaults.
                setText(ResourceIds.cancel)
                setTextColor(ContextCompat.getColor(this.context, ColorRes.text_default))
            }
        }
    }

    /**
     * 绑定注单下注信息
     *
     * 显示内容：
     * - 比赛名称
     * - 投注玩法和选项（使用"|"分隔）
     * - 当前赔率和涨跌动画
     * - 最小最大值限制
     * - 可赢金额
     */
    private fun bindReserveBet() {
        // This reads the same first op as bindBetSlip and returns silently when the record type or
        // op is missing.
        val originalBetRecord = getOriginalBetRecord() ?: return
        val od = originalBetRecord.ops?.firstOrNull() ?: return
        // 显示比赛名
        binding.tvMatchName.text = matchName
        // 显示投注玩法和选项
        val odTypeOption = "${od.betTypeName}  |  ${od.optionNameMore}"
        // Bet type and option are joined with a padded pipe, for example "Handicap  |  Home".
        binding.tvBetType.text = odTypeOption

        // 更新赔率和涨跌箭头
        val currentOdds = od.betOdd ?: 0.0
        // realOdds starts from the record's betOdd in the record's own odd type, so the later
        // comparisons in updateOdds use the same odd type.
        binding.placeBetInputView.realOdds = currentOdds  // 设置实际赔率
        // The "@" prefix matches the format updateOdds uses, so a live refresh replaces this text
        // in place.
        binding.tvOdds.text = "@${BetToastHelper.Formatter.formatOdds(currentOdds)}"  // 显示赔率（格式化）

        // 判断赔率变化并显示对应动画
        previousOdds?.let { prev ->
            when {
                // On the first call previousOdds is still null, so this when block is skipped and
                // no animation plays for the initial odds.
                prev > currentOdds -> {  // 赔率下降
                    showOddsChange(OddsChangeType.DECREASE)
                    clearOddsChangeDelayed()  // 延迟清除动画
                }

                prev < currentOdds -> {  // 赔率上升
                    showOddsChange(OddsChangeType.INCREASE)
                    clearOddsChangeDelayed()  // 延迟清除动画
                }
            }
        }
        // Storing the record's odds here gives updateOdds its baseline. For example, a stored 1.90
        // followed by a converted live 1.85 makes the first poll show DECREASE.
        previousOdds = currentOdds  // 更新上一次的赔率

        // 设置最小最大值
        binding.placeBetInputView.setMinAndMaxValue(
            minValue = 0.0,
            maxValue = 0.0,
            isForceClamp = true
        )

        // 刷新可赢金额
        updateTotals(binding.placeBetInputView.getValue())
    }

    /**
     * 观察玩家余额
     * 从原 ViewModel 获取余额并同步到全局
     */
    private fun observeBalance() {
        // This mirrors sportViewModel.balance into globalViewModel.balance, which the observer in
        // observeUiState formats into the balance view. It also clears the balance view's
        // refreshing request state on each emission.
        sportViewModel.balance.observe(viewLifecycleOwner) { balance ->
            globalViewModel.balance.value = balance  // 更新全局余额
            binding.placeBetInputView.getBalanceView().clearRequest()  // 清除请求状态
        }
    }

    /**
     * 数据校验和锁定
     *
     * 执行流程：
     * 1. 检查 betInfo 是否存在且有效
     * 2. 隐藏键盘
     * 3. 立即锁定界面，防止用户重复点击
     * 4. 设置防抖机制（1.5秒后自动重置，避免界面卡死）
     *
     * @param activity 宿主Activity
     * @return 校验通过的 BetInfo，如果无效则返回 null
     */
    private fun lockBet(activity: Activity): BetInfo? {
        // These three checks repeat those in validateBet, so a betInfo that changed between the
        // two calls still cannot reach submission without a first setting.
        val data = betInfo ?: return null  // 检查 betInfo 存在
        if (data.selectionInfoList.isEmpty()) return null  // 检查选择项列表不为空
        if (data.betSettings.isEmpty()) return null  // 检查投注设置列表不为空

        // 立即锁定按钮和UI（防止重复点击）
        ActivityUtils.hideKeyboard(activity)
        // Setting isSubmitting flips submitEnabled to false at once, which shows loadingOverlay.
        // The overlay swallows taps, so a second confirm cannot run before the flags clear.
        isSubmitting.value = true  // 设置禁用状态并显示加载动画

        // 防抖：1.5秒后自动恢复（防止界面长时间锁定）
        Handler(Looper.getMainLooper()).postDelayed({
            // Only isSubmitting is reset here. The overlay stays up after 1.5 seconds as long as
            // isProcessing is still true.
            isSubmitting.value = false  // 恢复按钮可用状态
        }, 1500L)

        // isProcessing is cleared only in the updateReserveBetRecord callback inside submitBet.
        isProcessing.value = true  // 设置处理中状态

        return data
    }

    /**
     * 校验选择的数据
     *
     * 验证内容：
     * 1. betInfo 是否完整
     * 2. 投注金额是否大于0
     * 3. 用户余额是否足够
     * 4. 是否符合下注限额
     *
     * @return true 校验通过，false 校验失败
     */
    private fun validateBet(): Boolean {
        // betInfo is null until the first successful poll of collectBetInfoFlow. Until then a
        // confirm tap returns false here without any toast.
        val data = betInfo ?: return false  // 检查 betInfo 存在
        if (data.selectionInfoList.isEmpty()) return false  // 检查选择项列表
        if (data.betSettings.isEmpty()) return false  // 检查投注设置列表
        // Only the first setting is validated and submitted. Its betValue is the stake last
        // written by updateTotals.
        val setting = data.betSettings[0]

        // 检查投注金额必须大于0
        if (setting.betValue <= 0) {
            // A zero or negative stake is rejected with an error toast before balance or limits
            // are checked.
            BetToastHelper.Formatter.showToast(
                requireContext(),
                ToastMessages.error(getString(ResourceIds.bet_amount_invalid))
            )
            return false
        }

        // 检查用户余额是否充足
        val userBalance = binding.placeBetInputView.getBalanceView().balance
        // The stake is compared with the balance currently held by the balance view, not with a
        // fresh server value. For example, a 120 stake against a shown 100 balance gives the
        // insufficient-balance toast.
        val betTotalAmount = setting.betValue
        println("userBalance $userBalance, betTotalAmount $betTotalAmount")
        if (betTotalAmount > userBalance) {
            BetToastHelper.Formatter.showToast(
                requireContext(),
                ToastMessages.error(getString(ResourceIds.balance_insufficient))
            )
            // The balance check returns before the limit check, so at most one of these error
            // toasts shows per tap.
            return false
        }

        // 检查下注限额（最小/最大）
        return !BetAmountView.checkBetLimit(
            context = requireContext(),
            betValue = setting.betValue,
            minValue = setting.minStakeAmount,
            maxValue = setting.maxStakeAmount,
        )
    }

    /**
     * 提交投注记录
     *
     * 执行流程：
     * 1. 获取预留赔率值
     * 2. 调用 sportViewModel.updateReserveBetRecord 更新投注记录
     * 3. 显示成功/失败提示消息
     * 4. 重置处理状态
     * 5. 回调 finishListener 通知投注完成
     * 6. 执行 onSuccess 回调（如果提供）
     * 7. 关闭对话框
     *
     * @param activity 宿主Activity
     * @param data 投注信息
     * @param onSuccess 回调（可选）
     */
    private fun submitBet(activity: Activity, data: BetInfo, onSuccess: (() -> Unit)? = null) {
        // The reserve odds are read from the input at submit time, while the stake comes from
        // data, so both reflect the user's latest edits.
        val yourOdds = binding.placeBetInputView.getReserveOddsValue()  // 获取预留赔率值
        // 提交修改投注记录
        sportViewModel.updateReserveBetRecord(
            reserveId = betRecord.id,  // 订单编号
            price = data.betSettings[0].betValue,  // 投注金额
            currentOddType = betRecord.oddType,  // 赔率类型
            mergeOdds = yourOdds,  // 你的赔率
        ) { flag, _msg ->
            // 显示修改结果提示
            if (flag) {
                // 修改成功
                BetToastHelper.Formatter.showToast(
                    activity,
                    ToastMessages.success(
                        activity.getString(ResourceIds.edit_success)
                    )
                )
            } else {
                // 修改失败
                _msg?.let {
                    // A failed update with a null message shows no toast, but the dialog still
                    // resets, notifies and dismisses below.
                    BetToastHelper.Formatter.showToast(
                        activity,
                        ToastMessages.error(it)
                    )
                }
            }

            // 重置状态
            isProcessing.value = false
            // 通知投注结果
            finishListener(flag, binding.placeBetInputView.isReserveOddsValid)
            // 执行回调
            onSuccess?.invoke()
            // 关闭对话框
            dismiss()
        }
    }

    /**
     * 应用预留赔率限制
     *
     * 处理流程：
     * 1. 从 sportViewModel 获取预留赔率的限制值
     * 2. 更新输入框的最小/最大值
     *
     * @param odds 输入的赔率
     * @param info 限制信息
     */
    private fun applyReserveLimit(odds: Double, info: ReserveInfo?) {
        // getRealReserveLimitValue takes either live ReserveInfo or null. The reserve listener
        // passes null and the LiveData observer passes the received info. A null result leaves the
        // current bounds untouched.
        val limit = sportViewModel.getRealReserveLimitValue(odds, info)
        if (limit == null) return

        // 更新输入框的最小/最大值
        binding.placeBetInputView.apply {
            // These bounds replace the ones set by bindReserveBet. Unlike that call, isForceClamp
            // is not passed here.
            setMinAndMaxValue(
                minValue = limit.minValue!!.toDouble(),
                maxValue = limit.maxValue!!.toDouble()
            )
        }
    }

    /**
     * 更新总计
     *
     * 根据投注金额和赔率计算可赢金额
     *
     * @param value 投注金额
     */
    private fun updateTotals(value: Double) {
        // 更新 betInfo 中的投注金额
        betInfo?.betSettings
            ?.takeIf { it.isNotEmpty() }
            ?.first()
            ?.let {
                // Writing the stake back into betInfo is the only way typed amounts reach
                // validateBet and submitBet. Before betInfo arrives, this write is skipped.
                it.betValue = value  // 更新投注金额
            }
        // 获取预留赔率
        val realOdds = binding.placeBetInputView.getReserveOddsValue()
        // Potential win uses the reserve odds, not realOdds, converted from the record's odd type
        // to European decimal.
        val oddsType = betRecord.oddType
        // For example, a 100 stake with reserve odds that convert to 1.85 gives 100 × 1.85 = 185.
        // BigDecimal keeps the product free of binary rounding before formatAmount.
        val odd = OddsConverter.convert(oddsType, OddType.EU, realOdds)  // 转换为小数赔率

        // 计算可赢金额
        val winValue = value.toBigDecimal() * odd.toBigDecimal()
        // 格式化金额
        val formattedProfit = BetToastHelper.Formatter.formatAmount(winValue.toDouble())
        // 显示可赢金额
        val textSize = DimenRes.potential_win_text_size
        // The same dimension is passed for both size arguments of formatNumberSpan.
        binding.tvPotentialWin.text = BetToastHelper.Formatter.formatNumberSpan(
            requireContext(),
            formattedProfit,
            textSize,
            textSize
        )
    }

    /**
     * 延迟提交投注
     *
     * 处理流程：
     * 1. 延迟指定时间
     * 2. 调用 submitBet 进行投注，并把回调交给它
     *
     * @param activity 宿主Activity
     * @param data 投注信息
     * @param delayMillis 延迟时间（毫秒）
     * @param callback 回调函数（可选）
     */
    private fun forwardGame(
        activity: Activity,
        data: BetInfo,
        delayMillis: Long,
        callback: (() -> Unit)?
    ) {
        // The delay gives the platform forward started by forwardGameAndGetBalance time to settle
        // before the update request. The callback is handed to submitBet, which runs it inside the
        // update result handler.
        Handler(Looper.getMainLooper()).postDelayed({
            submitBet(activity, data, callback)  // 提交投注
        }, delayMillis)
    }

    /**
     * 订阅投注信息流
     *
     * 功能：
     * 1. 每8秒获取一次投注信息（getBetInfo）
     * 2. 检查选择状态，成功则更新赔率，失败则显示错误信息并关闭对话框
     * 3. 持续循环直到协程结束或注单数据缺失
     */
    private fun collectBetInfoFlow() {
        // The flow runs in the fragment's lifecycleScope, so the loop stops when that scope is
        // cancelled. Each pass fires getBetInfo without waiting for its result, so requests are
        // spaced by the delay rather than by responses.
        flow<Any> {
            while (currentCoroutineContext().isActive) {  // 协程激活时循环
                val originalBetRecord = getOriginalBetRecord()
                // Any missing identifier breaks out of the loop for good. It is not retried.
                val op = originalBetRecord?.ops?.firstOrNull() ?: break
                val matchId = op.matchId ?: break
                val marketLineId = op.marketLineId ?: break
                val optionTypeId = op.optionTypeId ?: break
                // 获取投注信息
                sportViewModel.getBetInfo(
                    matchId = matchId,
                    betTypeId = marketLineId.toInt(),
                    optionId = optionTypeId.toLong(),
                    betWay = BetWay.SINGLE,  // 单项下注
                    action = { betInfo ->
                        // 检查选择状态，列表为空时视为错误
                        val status = if (betInfo.selectionInfoList.isEmpty()) {
                            // An empty selection list counts as ERROR, so it takes the same toast,
                            // clear and dismiss path as a rejected selection.
                            BetInfo.SelectionInfo.Status.ERROR
                        } else {
                            betInfo.selectionInfoList[0].status
                        }
                        if (status == BetInfo.SelectionInfo.Status.SUCCESS) {
                            // 状态成功：保存投注信息并更新界面
                            this@EditReserveBetDialog.betInfo = betInfo
                            // betInfo is replaced only on SUCCESS, so a failed poll never
                            // overwrites the last good settings before the dialog closes.
                            updateOdds()  // 更新赔率
                        } else {
                            // 状态失败：显示错误提示并关闭对话框
                            val errorMessage = if (AccountStatus.isLoggedIn()) {
                                // Logged-in users see the status's own description. Others get the
                                // generic unavailable string, read through the application
                                // reference.
                                status.desc
                            } else {
                                AppLifecycleManager.applicationRef.getString(ResourceIds.selection_unavailable)
                            }
                            BetToastHelper.Formatter.showToast(
                                requireContext(),
                                ToastMessages.warning(errorMessage)
                            )
                            // 清除所有选择项
                            sportViewModel.removeAllCombo()
                            // 关闭对话框
                            dismiss()
                        }
                    }
                )
                // The 8 second wait follows every request, including one whose callback has just
                // dismissed the dialog.
                delay(8000L)  // 再等待8秒后重试
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * 返回注单原始数据
     *
     * 从 betRecord 的 originalBetRecord 字段中提取原始数据
     *
     * @return 原始预留注单数据，类型不符时返回 null
     */
    private fun getOriginalBetRecord(): ReserveBetListResponse.Od? {
        // The safe cast yields null for any other type. Every binding method and both loops treat
        // null as "nothing to show or poll".
        return betRecord.originalBetRecord as? ReserveBetListResponse.Od
    }

    /**
     * 更新赔率
     *
     * 处理流程：
     * 1. 检查 betInfo 数据是否完整
     * 2. 转换赔率类型（从当前赔率类型到注单原始赔率类型）
     * 3. 更新输入框的实际赔率
     * 4. 显示赔率变化动画（涨/跌）
     * 5. 更新可赢金额
     */
    private fun updateOdds() {
        // This runs only from the successful branch of collectBetInfoFlow's callback.
        val data = betInfo ?: return
        if (data.selectionInfoList.isEmpty()) return
        val setting = data.betSettings

        if (setting.isEmpty()) return

        // Only the first selection's odds are used. They are converted from the view model's
        // current odd type to the record's odd type, so they can be compared with the baseline
        // stored by bindReserveBet.
        val info = data.selectionInfoList[0]

        // 转换赔率类型（从当前赔率类型到注单原始赔率类型）
        val newOdds = OddsConverter.convert(
            from = sportViewModel.oddsType,  // 当前赔率类型
            to = betRecord.oddType,  // 目标赔率类型
            value = info.odds
        )

        // 更新当前赔率
        binding.placeBetInputView.realOdds = newOdds
        // Equal odds leave the colour and animation as they are. Only a strict rise or fall
        // triggers showOddsChange below.
        binding.tvOdds.text = "@${BetToastHelper.Formatter.formatOdds(newOdds)}"

        // 判断赔率变化并显示动画
        previousOdds?.let { prev ->
            when {
                prev > newOdds -> {  // 赔率下降
                    showOddsChange(OddsChangeType.DECREASE)
                    clearOddsChangeDelayed()  // 延迟清除动画
                }

                prev < newOdds -> {  // 赔率上升
                    showOddsChange(OddsChangeType.INCREASE)
                    clearOddsChangeDelayed()  // 延迟清除动画
                }
            }
        }
        // Each refresh becomes the next baseline, so a change animates once and identical
        // following polls show nothing.
        previousOdds = newOdds

        // 更新可赢金额
        updateTotals(binding.placeBetInputView.getValue())
    }

    /**
     * 订阅预留赔率投注信息流
     *
     * 功能：
     * 1. 每8秒请求一次预留赔率投注信息
     * 2. 结果通过 getLimitReserveValueLiveData 返回
     * 3. 持续循环直到协程结束或注单数据缺失
     */
    private fun collectReserveBetInfoFlow() {
        // This loop only issues the request. Its results are handled by the
        // getLimitReserveValueLiveData observer in observeUiState, which passes them to
        // applyReserveLimit.
        flow<Any> {
            while (currentCoroutineContext().isActive) {  // 协程激活时循环
                val originalBetRecord = getOriginalBetRecord()
                val op = originalBetRecord?.ops?.firstOrNull() ?: break
                val matchId = op.matchId ?: break
                val marketLineId = op.marketLineId ?: break
                // 获取预留赔率限制信息
                sportViewModel.getReserveBetInfo(
                    eventId = matchId,
                    betType = marketLineId.toInt(),
                    betWay = BetWay.SINGLE,  // 单项下注
                )
                // No optionTypeId is needed here, unlike the odds loop, so a record missing only
                // that field keeps this loop running.
                delay(8000L)  // 再等8秒后重试
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * The colour and Lottie resource both come from the change type, so rises and falls differ
     * only in what the type supplies.
     */
    private fun showOddsChange(type: OddsChangeType) {
        binding.tvOdds.setTextColor(
            ContextCompat.getColor(
                this.requireContext(),
                type.colorRes,
            )
        ) // 赔率赋值颜色
        // The animation view is made visible before playing because clearOddsChangeDelayed leaves
        // it invisible.
        binding.oddsChangeAnimation.setAnimation(type.lottieRes) // 设置变化动画
        binding.oddsChangeAnimation.isVisible = true
        binding.oddsChangeAnimation.playAnimation()
    }

    /**
     * The reset is posted 3000 ms after each change, on the main looper.
     */
    private fun clearOddsChangeDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({
            // The isAdded check stops a reset that fires after the dialog is gone from calling
            // requireContext, which throws on a detached fragment.
            if (!isAdded) return@postDelayed
            binding.tvOdds.setTextColor(
                ContextCompat.getColor(
                    this@EditReserveBetDialog.requireContext(),
                    ColorRes.text_default
                )
            ) // 恢复赔率颜色
            // isInvisible hides the animation but keeps its space, so the odds row does not shift
            // when the animation disappears.
            binding.oddsChangeAnimation.isInvisible = true
        }, 3000L)
    }

    /**
     * 统一点击事件处理器
     *
     * 处理的按钮：
     * - btnCancel: 取消按钮 → 关闭对话框
     * - btnConfirm: 确认按钮 → 校验后提交修改
     * - loadingOverlay: 加载遮罩 → 拦截点击事件
     * - btnRemoveAll: 删除全部按钮 → 删除所有选择项并关闭
     * - btnBack: 返回按钮 → 关闭对话框
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { currentView ->
        when (currentView) {
            // The keyboard is hidden before dismissing, using the clicked view's context.
            binding.btnCancel -> {
                // 取消按钮
                ActivityUtils.hideKeyboard(currentView.context)
                dismiss()  // 关闭对话框
            }

            // Validation runs first, so an invalid stake shows its toast without locking the UI.
            binding.btnConfirm -> {
                // 确认按钮
                if (!validateBet()) return@OnClickListener  // 校验数据
                // When the record's platform matches the current forward-game platform, the update
                // is sent at once. Otherwise the view model forwards and fetches the balance with
                // a 1000 ms argument, then forwardGame waits another 1000 ms before submitting.
                val activity = requireActivity()
                // 锁定数据（防止重复点击）
                val data = lockBet(activity) ?: return@OnClickListener

                // 判断是否为同一平台
                if (this@EditReserveBetDialog.currentForwardGameSportPlatform == this@EditReserveBetDialog.sportPlatform) {
                    // 平台相同：直接提交投注
                    submitBet(activity, data)
                } else {
                    // 平台不同：先转入游戏并获取余额，再提交修改
                    sportViewModel.forwardGameAndGetBalance(1000L) {
                        // The lambda passed here runs after the update result is handled. It
                        // requests the balance from the current forward-game platform's view model
                        // and ignores the callback result.
                        forwardGame(
                            activity, data, 1000L,
                        ) {
                            currentForwardGameSportViewModel.getUserBalance {

                            }
                        }
                    }
                }
            }

            // This empty branch consumes taps so they do not reach the confirm button beneath
            // while submission is locked.
            binding.loadingOverlay -> {
                // 拦截加载遮罩的点击事件，防止穿透到底层
            }

            // All combo selections in sportViewModel are cleared before closing, the same step the
            // odds loop takes when a selection becomes unavailable.
            binding.btnRemoveAll -> {
                // 删除全部按钮：删除所有选择项并关闭对话框
                sportViewModel.removeAllCombo()
                this@EditReserveBetDialog.dismiss()
            }

            binding.btnBack -> {
                // 返回按钮
                dismiss()  // 关闭对话框
            }

            else -> {}
        }
    }
}
