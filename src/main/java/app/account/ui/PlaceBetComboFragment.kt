/*
 * Shows a parlay bet slip in a bottom sheet, with the chosen selections above, a list of stake
 * settings below, totals, the balance and a place-bet button. Selections come from the
 * SportViewModel2 picked by the SportPlatform argument. Each change in its combo count either
 * clears or keeps the stake settings and asks PlaceBetComboViewModel for bet info, which flows
 * back through applyBetData into both adapters and the totals. Placing a bet raises isSubmitting
 * and submitLoading, which drive buttonEnabled and the placeholder overlay, and the result opens
 * PlaceBetDialogFragment. onCreate must set sportPlatform and sportViewModel before onViewCreated
 * builds view models, adapters and observers, in that order.
 */
package app.account.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AccountStatus
import app.core.ActivityUtils
import app.core.BetToastHelper
import app.core.Resource
import app.core.ScaleConfig
import app.core.SpacingItemDecoration
import app.core.ToastMessages
import app.databinding.PlaceBetComboBinding
import app.dialog.BetConfirmType
import app.dialog.PlaceBetDialogFragment
import logging.Logger
import app.repository.SportViewModel2
import app.repository.allCombo
import app.res.DimenRes
import app.res.DrawableIds
import app.res.ResourceIds2
import app.settings.SdkInitializer
import app.sport.championlist.BetSettingAdapter2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.adapter.BetComboInfoListAdapter
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.view.BalanceView
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import com.yh.dbj.sport.viewmodel.PlaceBetComboViewModel

/**
 * Implements BetNavigatorCallback so AccountStatus can report odds availability; it is registered
 * in onViewCreated and unregistered in onDestroyView.
 */
class PlaceBetComboFragment :
    HiltViewBindingFragmentF<PlaceBetComboBinding>({ inflater, group ->
        PlaceBetComboBinding.inflate(inflater, group, false)
    }), AccountStatus.BetNavigatorCallback {

    companion object {
        /**
         * Create the fragment through this method, because onCreate reads and casts the
         * "SPORT_PLATFORM_TYPE" argument and cannot work without it.
         */
        fun newInstance(sportPlatform: SportPlatform): PlaceBetComboFragment {
            val fragment = PlaceBetComboFragment()
            val args = Bundle()
            args.putSerializable("SPORT_PLATFORM_TYPE", sportPlatform)
            fragment.arguments = args
            return fragment
        }
    }

    // 全局任务视图模型
    private lateinit var globalViewModel: GlobalViewModel
    // 比赛视图模型
    private lateinit var sportViewModel: SportViewModel2
    // 连串投注内容列表适配器
    private lateinit var betComboInfoListAdapter: BetComboInfoListAdapter
    // 投注额设置列表适配器
    private lateinit var betSettingListAdapter: BetSettingAdapter2

    // Set in onCreate, then passed to the combo adapter and to the confirmation dialog.
    private lateinit var sportPlatform: SportPlatform

    // 投注信息
    private var betInfo: BetInfo? = null
    // 表示是否展开
    private var expanded: Boolean = false
    // 投注信息确认对话框
    private var confirmDialog: PlaceBetDialogFragment? = null
    // 投注按钮是否可见
    private var betInProgress = false


    // Scoped to this fragment; its job is cancelled in onPause and refetched in onResume.
    private val viewModelDelegate: PlaceBetComboViewModel by viewModels()
    // Cleared by a timer 1500 ms after placeBet; isSubmitting below is cleared only when a
    // place-bet result arrives.
    private val submitLoading = MutableLiveData(false)
    private val isSubmitting = MutableLiveData(false)

    // True only when neither flag is set, and a null flag counts as false. Each source recomputes
    // from its own new value plus the other's current value, so after the 1500 ms timer the button
    // stays disabled until the result clears isSubmitting.
    private val buttonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(submitLoading) { loading ->
            value = !(isSubmitting.value ?: false) && !loading
        }
        addSource(isSubmitting) { submitting ->
            value = !submitting && !(submitLoading.value ?: false)
        }
    }
    // 投注额列表清空前保存的金额文本，下次更新金额时恢复显示
    private var cachedTotalText: String = "0"
    // "0" means nothing is cached. applyBetData fills this when it clears the stakes, and every
    // updateTotals resets it after one use.
    private var cachedBetText: String = "0"

    // 赔率是否可用
    private var oddsAvailable: Boolean = true

    // Computed once, on the first read in observeViewModels while the binding exists, and that
    // result is kept afterwards.
    private val bottomSheetBehaviorLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { binding?.bottomSheet?.let { BottomSheetBehavior.from(it) } }

    private val sheetBehavior: BottomSheetBehavior<FrameLayout>? by bottomSheetBehaviorLazy

    /**
     * 点击监听
     */
    private val clickListener = View.OnClickListener { v ->
        binding?.let { binding ->
            when (v) {
                // The close button clears every combo before leaving; toolbar back only finishes
                // the activity.
                binding.closeButton -> {
                    sportViewModel.removeAllCombo()
                    onBackPressed()
                }

                binding.placeBetButton -> {
                    val betSettings = betInfo?.betSettings
                    // Missing or empty stake settings give a toast and nothing else.
                    if (betSettings == null || betSettings.isEmpty()) {
                        showMyToast(ToastMessages.of(getString(ResourceIds2.noBetSetting)))
                        return@let
                    }
                    // 占位提示态下不执行下注
                    if (isPlaceholderShown()) return@let

                    // Proceeds only when the adapter accepts every entered value and the shown
                    // stake is not the literal "0"; otherwise the tap does nothing.
                    if (betSettingListAdapter.validateBetValues() && binding.betValueText.text != "0") {
                        // The limit is the value read from ScaleConfig.scaleY, compared with the
                        // parsed stake text.
                        val maxBetAmount = ScaleConfig.scaleY
                        // Strips grouping commas and expands a "K" suffix, e.g. "1,500" becomes
                        // 1500.0 and "12.34K" becomes 12340.0, so it can be compared with the limit.
                        val betAmount = BetToastHelper.parseAmount(binding.betValueText.text.toString())
                        if (betAmount > maxBetAmount) {
                            showMyToast(ToastMessages.of(getString(ResourceIds2.betAmountOverLimit)))
                        } else {
                            placeBet()
                        }
                    }
                }

                // These empty branches exist because registering the listener makes the overlays
                // clickable, so taps on them do nothing instead of reaching the views underneath.
                binding.placeholderView -> {
                }

                binding.placeBetProgressView -> {
                }

                // Expand and collapse share one toggle, and it is blocked while AccountStatus
                // reports the odds as unavailable.
                binding.expandButton, binding.collapseButton -> {
                    if (!oddsAvailable) {
                        showMyToast(ToastMessages.of(getString(ResourceIds2.oddsUnavailable)))
                        return@let
                    }
                    // 判断列表的是否可展开
                    val expandable = sportViewModel.allCombo.filter {
                        Logger.debug(" canCombo 3333= ${it.marketLine.canCombo} status = ${it.betSelectionInfo?.status}")
                        !it.marketLine.canCombo ||
                            it.betSelectionInfo?.status == BetInfo.SelectionInfo.Status.CANNOT_PARLAY ||
                            it.betSelectionInfo?.status == BetInfo.SelectionInfo.Status.CLOSE
                    }
                    // If even one selection blocks the combo, the sheet is forced collapsed and a
                    // toast explains why. For example, three selections with one CLOSE always end
                    // collapsed.
                    if (expandable.isNotEmpty()) {
                        if (expanded) {
                            expanded = false
                            updateExpandedUi()
                        }
                        BetToastHelper.showToast(
                            requireContext(),
                            ToastMessages.of(getString(ResourceIds2.comboUnavailable))
                        )
                    } else {
                        expanded = !expanded
                        updateExpandedUi()
                        // Uses the strict check, so the button shows only with at least two
                        // combinable selections whose status is SUCCESS.
                        setBetButtonVisible(hasEnoughCombos(false))
                    }
                }
            }
        }
    }

    /**
     * 工具栏按钮监听
     */
    private val toolbarListener = object : CustomToolBar.ToolbarListener {
        override fun onActionClick() {}

        override fun onBackClick() {
            onBackPressed()
        }
    }

    /**
     * 单项投注信息删除按钮点击监听
     */
    private val deleteListener = object : BetComboInfoListAdapter.OnDeleteListener {
        override fun onDelete(eventOddsInfo: EventOddsInfo) {
            // Removal is honoured only while the sheet is collapsed and goes through
            // sportViewModel, whose comboBetCount this fragment observes.
            if (!expanded) {
                sportViewModel.removeCombo(eventOddsInfo)
            }
        }
    }

    /**
     * 投注额变更监听
     */
    private val betSettingListener = object : BetSettingAdapter2.BetSettingChangeListener {
        override fun onBetSettingChanged() {
            // Recomputes totals from the stake rows the adapter currently holds.
            updateTotals(betSettingListAdapter.currentList)
        }
    }

    /**
     * 软键盘弹出监听，用于滚动列表
     */
    private val scrollListener = object : BetSettingAdapter2.OnShowKeyboardListener {
        override fun onShowKeyboard(position: Int) {
            // Scrolls the focused stake row to the top and expands the sheet, so the field sits
            // above the keyboard.
            val layoutManager =
                binding?.betSettingRecyclerView?.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(position, 0)
            if (!expanded) {
                expanded = true
                updateExpandedUi()
            }
        }
    }
    // Zero selections closes the screen. Otherwise the stakes are cleared when fewer than two
    // selections are both combinable and SUCCESS. submitBet then ignores status, so two combinable
    // selections with null status clear the stakes but still fetch bet info.
    private val comboCountObserver = Observer<Int> { count ->
        if (count == 0) {
            onBackPressed()
            return@Observer
        }

        val allCombo = sportViewModel.allCombo
        val validCombos =
            allCombo.filter { it.marketLine.canCombo && (it.betSelectionInfo?.status == BetInfo.SelectionInfo.Status.SUCCESS) }

        if (validCombos.size < 2) {
            // 连串不满足最小条件：清空投注额设置
            val selectionInfoList = betInfo?.selectionInfoList ?: ArrayList()
            applyBetData(selectionInfoList, ArrayList())
            submitBet()
            return@Observer
        }

        val betSettings = betInfo?.betSettings ?: ArrayList()
        // More stake rows than selections means the list is stale. The adapter is rebuilt and
        // every stake reset to 0, so if the count drops from 4 to 3 while betInfo still holds 4
        // rows, all of them are zeroed.
        if (betSettings.size > count) {
            setupBetSettingList()
            for (betSetting in betSettings) betSetting.betValue = 0.0
        }
        applyBetData(betInfo?.selectionInfoList ?: ArrayList(), betSettings)
        submitBet()
    }

    /**
     * 投注信息对话框按钮监听
     */
    private val dialogListener: PlaceBetDialogFragment.OnFinishListener = object : PlaceBetDialogFragment.OnFinishListener {
        // Cancel clears all combos and finishes the activity; confirm only dismisses the dialog.
        override fun onCancel() {
            sportViewModel.removeAllCombo()
            activity?.finish()
        }

        override fun onConfirm(eventOddsInfoList: ArrayList<EventOddsInfo>) {
            confirmDialog?.dismiss()
        }
    }

    // The stored flag gates the expand and collapse buttons; only the unavailable case also shows
    // a toast.
    override fun onBetNavigator(available: Boolean) {
        if (available) {
            oddsAvailable = true
        } else {
            oddsAvailable = false
            showMyToast(ToastMessages.of(getString(ResourceIds2.oddsUnavailable)))
        }
    }

    // Always finishes the host activity and reports the back press as handled.
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the argument written by newInstance; it is needed before the SportViewModel2 for
        // this platform can be chosen.
        sportPlatform = arguments?.get("SPORT_PLATFORM_TYPE") as SportPlatform
        // 获取比赛任务视图模型
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
    }

    override fun onPause() {
        super.onPause()
        getPlaceBetComboViewModel().cancelJob()
    }

    override fun onResume() {
        super.onResume()
        getPlaceBetComboViewModel().refetchIfCancelled()
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down, so no availability callback arrives for a dead
        // view.
        AccountStatus.unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SdkInitializer.ensureInitialized()

        SportAnalytics.report()
        AccountStatus.register(this)

        // Order matters: globalViewModel must exist before observers use it, and both adapters
        // must exist before observers call applyBetData.
        setupViewModels()
        setupComboList()
        observeViewModels()
        bindClickListeners()

        // Starts the refresh indicator, which refreshBalance clears once a balance arrives.
        binding?.balanceView?.requestRefresh()
        refreshBalance()
    }

    /**
     * 投注项列表相关设置
     */
    private fun setupComboList() {
        val binding = this.binding ?: return
        // The ZH locale shows one set of titles and dividers; every other locale shows the *Vi
        // set.
        binding.betWinAmountTitleTextView.visibility =
            if (AppLifecycleManager.getLocale() == SupportedLocale.ZH) View.VISIBLE else View.GONE
        binding.betWinAmountTitleTextViewVi.visibility =
            if (AppLifecycleManager.getLocale() == SupportedLocale.ZH) View.GONE else View.VISIBLE
        binding.totalBetValueTitleTextView.visibility =
            if (AppLifecycleManager.getLocale() == SupportedLocale.ZH) View.VISIBLE else View.GONE
        binding.totalBetValueTitleTextViewVi.visibility =
            if (AppLifecycleManager.getLocale() == SupportedLocale.ZH) View.GONE else View.VISIBLE
        binding.divider.visibility =
            if (AppLifecycleManager.getLocale() == SupportedLocale.ZH) View.VISIBLE else View.GONE
        binding.dividerVi.visibility =
            if (AppLifecycleManager.getLocale() == SupportedLocale.ZH) View.GONE else View.VISIBLE

        // Deletes from this list reach deleteListener, which applies the expanded-state rule.
        betComboInfoListAdapter = BetComboInfoListAdapter(
            sportPlatform,
            requireContext(),
            sportViewModel, deleteListener
        )
        binding.betComboRecyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = betComboInfoListAdapter
            it.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    0,
                    binding.betComboRecyclerView.resources.getDimensionPixelOffset(DimenRes.comboItemSpacing),
                    0,
                    0
                )
            )
        }

        // Also called again from comboCountObserver to replace the stake adapter with a fresh one.
        setupBetSettingList()
    }

    /**
     * 设置相关 ViewModel
     */
    private fun setupViewModels() {
        // Fragment-scoped; it holds the displayed balance and the total stake.
        globalViewModel = ViewModelProvider(
            this,
            GlobalViewModelFactory()
        )[GlobalViewModel::class.java]

        val viewModel = getPlaceBetComboViewModel()
        // Bound before any fetch, since bet info is built from this sport view model.
        viewModel.bindSportViewModel(sportViewModel)
    }

    /**
     * 绑定 LiveData 观察者
     */
    private fun observeViewModels() {
        // After onCreateView this value is non-null, so observers follow the view lifecycle and
        // stop when the view is destroyed.
        viewLifecycleOwnerLiveData.value?.let { owner ->
            sportViewModel.comboBetCount.observe(owner, comboCountObserver)
        }

        viewLifecycleOwnerLiveData.value?.let { owner ->
            buttonEnabled.observe(owner) { enabled ->
                binding?.placeholderView?.visibility =
                    if (enabled) View.GONE else View.VISIBLE

            }
        }

        viewLifecycleOwnerLiveData.value?.let { owner ->
            globalViewModel.balance.observe(owner) { balance ->
                binding?.balanceView?.setBalance(
                    BetToastHelper.formatBalance(balance ?: 0.0)
                )
            }
        }

        getPlaceBetComboViewModel().let { viewModel ->
            viewModel.betInfoLiveData.observe(viewLifecycleOwner) { betInfo ->
                this.betInfo = betInfo
                // Each new bet info replaces the cached one and redraws both lists and the totals.
                applyBetData(betInfo.selectionInfoList, betInfo.betSettings)
            }
            viewModel.totalStakeLiveData.observe(viewLifecycleOwner) { total ->
                globalViewModel.setTotalStake(total)
            }
            // A result is dropped if no bet info is cached; otherwise submitting ends and the
            // confirmation dialog opens.
            viewModel.placeBetResultLiveData.observe(viewLifecycleOwner) { result ->
                val betInfo = betInfo ?: return@observe
                isSubmitting.value = false
                showPlaceBetDialog(BetConfirmType.BetType.Normal, result, betInfo)
            }
        }

        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 拖拽状态下，自动切换到展开状态
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    sheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * 绑定点击监听
     */
    private fun bindClickListeners() {
        val binding = this.binding ?: return
        binding.toolbar.setOnToolbarListener(toolbarListener)
        binding.closeButton.setOnClickListener(clickListener)
        binding.placeBetButton.setOnClickListener(clickListener)
        binding.placeholderView.setOnClickListener(clickListener)
        binding.placeBetProgressView.setOnClickListener(clickListener)
        binding.collapseButton.setOnClickListener(clickListener)
        binding.expandButton.setOnClickListener(clickListener)
        // No branch in clickListener matches the bottom sheet, so taps on it are consumed with no
        // effect.
        binding.bottomSheet.setOnClickListener(clickListener)
        binding.balanceView.setOnClickRefreshingListener(object : BalanceView.OnClickRefreshingListener {
            override fun onRefreshClicked() {
                refreshBalance()
            }
        })
    }

    /**
     * 刷新余额
     */
    fun refreshBalance() {
        // Copies each sportViewModel balance into globalViewModel, whose observer formats it into
        // the balance view. It needs a live view lifecycle when called.
        sportViewModel.balance.observe(viewLifecycleOwner) { balance ->
            globalViewModel.balance.value = balance
            binding?.balanceView?.clearRequest()
        }
    }

    fun getPlaceBetComboViewModel() = viewModelDelegate

    /**
     * 投注额设置相关设置
     */
    fun setupBetSettingList() {
        val context = requireContext()
        // Replaces the field, so later reads see the new adapter, which stays empty until
        // applyBetData submits rows.
        betSettingListAdapter = BetSettingAdapter2(
            context,
            sportViewModel, betSettingListener, scrollListener
        )

        binding?.betSettingRecyclerView?.let { recyclerView ->
            recyclerView.itemAnimator = null
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = betSettingListAdapter
        }
    }

    /**
     * 满足最小连串条件时拉取投注信息
     */
    fun submitBet() {
        // Ignores selection status, so the fetch can run before any status is SUCCESS.
        if (!hasEnoughCombos(ignoreBetInfo = true)) return
        getPlaceBetComboViewModel().fetchBetInfo()
    }

    /**
     * 判断 allCombo 中是否已有足够的有效项组成连串
     */
    fun hasEnoughCombos(ignoreBetInfo: Boolean): Boolean {
        // With ignoreBetInfo true, every combinable selection counts; with false, each must also
        // be SUCCESS. For example, two combinable selections with one PENDING-like status give
        // true and false respectively.
        val validCombos =
            sportViewModel.allCombo.filter { it.marketLine.canCombo && (ignoreBetInfo || it.betSelectionInfo?.status == BetInfo.SelectionInfo.Status.SUCCESS) }
        return validCombos.size >= 2
    }

    /**
     * 当前 hintText 是否展示未填写投注额时的占位文案。
     */
    fun isPlaceholderShown(): Boolean {
        val context = context
        // updateTotals writes the placeholder when the stake or multiplier is zero; while it
        // shows, the click handler refuses to bet.
        return binding?.hintText?.text == context?.getString(ResourceIds2.betHintPlaceholder)
    }

    /**
     * 执行连串投注请求
     */
    fun placeBet() {
        val betInfo = betInfo
        // A bet needs cached bet info with at least one selection and at least one stake row.
        if (betInfo == null || betInfo.selectionInfoList.isEmpty() || betInfo.betSettings.isEmpty()) return

        // Only rows already matched to a selection info from the fetch are sent.
        val eventOddsInfoList = betComboInfoListAdapter.currentList.filter { it.betSelectionInfo != null }

        // 如果没有可用的投注项，不执行投注
        if (eventOddsInfoList.isEmpty()) return

        // 如果投注总金额为0，不执行投注
        var totalBetValue = 0.0
        // Sums the raw stake values without the times factor that updateTotals applies; an
        // all-zero total aborts.
        for (betSetting in betSettingListAdapter.currentList) totalBetValue += betSetting.betValue
        if (totalBetValue == 0.0) return

        ActivityUtils.hideKeyboard(requireActivity())

        // 标记进入提交态，1500ms 后清除加载标记
        isSubmitting.value = true
        submitLoading.value = true
        // The timer only clears submitLoading; isSubmitting waits for the result observer.
        Handler(Looper.getMainLooper()).postDelayed(
            { clearSubmitLoading() },
            1500L
        )

        getPlaceBetComboViewModel().placeBet(betInfo, eventOddsInfoList)
    }


    /**
     * 设置投注数据
     */
    fun applyBetData(
        selectionInfoList: List<BetInfo.SelectionInfo>,
        betSettings: List<BetInfo.BetSetting>
    ) {
        // 刷新进行中的投注项列表
        val eventOddsInfoList = sportViewModel.getEventOddInfoListWithBetSelectionInfo(selectionInfoList)
        betComboInfoListAdapter.submitList(eventOddsInfoList)
        // The callback runs after the stake list is committed, then refreshes the bet button from
        // the strict combo check.
        betSettingListAdapter.submitList(betSettings) { refreshSubmitState() }

        if (betSettings.isNotEmpty()) {
            updateTotals(betSettings)
        } else {
            // Before zeroing, non-"0" texts are cached so the next updateTotals shows them once.
            // For example, "12.00" and "10.00" are cached, "0.00" is shown, and the next update
            // restores both.
            if (binding?.totalValueText?.text != "0" && binding?.betValueText?.text != "0") {
                cachedTotalText = binding?.totalValueText?.text?.toString() ?: "0"
                cachedBetText = binding?.betValueText?.text?.toString() ?: "0"
            }
            binding?.totalValueText?.text = "0.00"
            binding?.betValueText?.text = "0.00"
        }
    }

    // True shows the button and hides the progress view. False shows the progress view and makes
    // the button invisible, so it still takes up its space.
    fun setBetButtonVisible(q: Boolean) {
        betInProgress = q
        val binding = binding
        binding?.placeBetProgressView?.visibility = if (!q) View.VISIBLE else View.GONE
        if (q) binding?.placeBetButton?.visibility = View.VISIBLE else binding?.placeBetButton?.visibility =
            View.INVISIBLE
    }


    // Keeps the arrow, label, collapse button and sheet state in line with expanded; call it after
    // every change to that flag.
    fun updateExpandedUi() {
        val arrow = if (expanded) DrawableIds.arrowExpanded else DrawableIds.arrowCollapsed
        val label = getString(if (expanded) ResourceIds2.expandedLabel else ResourceIds2.collapsedLabel)

        binding?.let { binding ->
            binding.collapseButton.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.expandLabel.text = label
            binding.expandIcon.setImageResource(arrow)
        }

        sheetBehavior?.state = if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * 更新总投注额和可赢金额显示
     */
    fun updateTotals(betSettings: List<BetInfo.BetSetting>) {
        // totalBet sums value × times, potential sums value × estimatedPayoutAmount, and
        // multiplier keeps the last row's payout. For example, one row with value 10, times 1 and
        // payout 3.5 gives total 10, potential 35 and profit 25.
        var totalBet = 0.0
        var potential = 0.0
        var multiplier = 0.0
        for (setting in betSettings) {
            totalBet += setting.betValue * setting.times
            potential += setting.betValue * setting.estimatedPayoutAmount
            multiplier = setting.estimatedPayoutAmount
        }
        var profit = potential - totalBet
        // Negative or NaN profit shows as 0, since the negated comparison is true for both.
        if (!(profit > 0.0)) profit = 0.0

        binding?.let { binding ->
            if (totalBet == 0.0 || multiplier == 0.0) {
                binding.placeBetButton.background = context?.getDrawable(DrawableIds.betButtonInactiveBg)
                binding.hintText.text = context?.getString(ResourceIds2.betHintPlaceholder)
            } else {
                binding.placeBetButton.background = context?.getDrawable(DrawableIds.betButtonActiveBg)
                binding.hintText.text = context?.getString(ResourceIds2.betHintReady)
            }

            val totalFormatted = BetToastHelper.formatAmount(totalBet).let {
                // An empty stake adapter forces "0.00" whatever the sum.
                if (it != "0.00" && betSettingListAdapter.currentList.size != 0) it else "0.00"
            }

            // The stake text is "0.00" without a positive multiplier, otherwise the cached text if
            // one exists, otherwise the computed total.
            val betFormatted = when {
                !(multiplier > 0.0) -> "0.00"
                cachedBetText != "0" && cachedBetText != "" -> cachedBetText
                else -> totalFormatted
            }
            // betValueText shows the total stake; totalValueText below shows the profit, or the
            // cached text.
            binding.betValueText.text = betFormatted

            val profitFormatted = BetToastHelper.formatAmount(profit).let {
                if (it != "0.00" && betSettingListAdapter.currentList.size != 0) it else "0.00"
            }
            binding.totalValueText.apply {
                text = if (cachedTotalText != "0" && cachedTotalText != "") {
                    cachedTotalText
                } else {
                    profitFormatted
                }
            }
        }
        // The cache is consumed by a single update.
        cachedBetText = "0"
        cachedTotalText = "0"
    }

    /**
     * 显示投注信息对话框
     *
     * @param betType     投注类型
     * @param result      投注请求结果
     * @param betInfo     投注信息
     */
    fun showPlaceBetDialog(
        betType: BetConfirmType.BetType,
        result: Resource<out List<BetPendingOrder>>,
        betInfo: BetInfo
    ) {
        val eventOddInfoList = sportViewModel.allCombo
        // The dialog gets a copy of every combo, not only the rows that were sent.
        confirmDialog = PlaceBetDialogFragment.create(betType, result, ArrayList(eventOddInfoList), betInfo, sportPlatform)
        confirmDialog?.setOnFinishListener(dialogListener)
        confirmDialog?.show(childFragmentManager, "")
    }

    private fun clearSubmitLoading() {
        submitLoading.value = false
    }

    private fun refreshSubmitState() {
        // Uses the strict check, so the button appears only with two or more SUCCESS selections.
        setBetButtonVisible(hasEnoughCombos(ignoreBetInfo = false))
    }

}
