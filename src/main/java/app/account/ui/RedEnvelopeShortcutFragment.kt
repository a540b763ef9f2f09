/*
 * Shows a red-envelope rain banner with a countdown and lets the user claim one of two envelope
 * kinds. reloadRainState is the hub: it runs when the view is created, on clicks, on view-model
 * rain notifications and when the countdown ends, and it reads rainResult to decide whether to
 * hide the banner, show the short column or start a CountdownTicker. The claim buttons send
 * rainResult's marketEventId and game to the view model. The reply comes back through
 * receiveResult into handleReceiveRainStateChange, which forwards the reward and freezes the
 * banner text.
 */
package app.account.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.yh.dbj.R
import com.yh.dbj.bean.response.ReceiveRedEnvelopeResponse
import app.core.BetToastHelper
import app.core.Resource
import app.core.Resource.ResourceStatus
import app.core.ToastMessages
import app.core.formatTwoDigits
import app.databinding.FragmentShortcutBinding

/**
 * 紅包雨 shortcut 片段。
 *
 * 提供兩種紅包類型（利息寶、保證金）的領取入口，
 * 並透過倒數計時器在橫幅上顯示剩餘時間。
 */
class RedEnvelopeShortcutFragment : BaseCompatFragment<FragmentShortcutBinding>(){

    companion object {
        /**
         * A single fragment object is created with the companion, and every access returns that
         * same object.
         */
        val instance = RedEnvelopeShortcutFragment()
    }

    private val viewModel: RedEnvelopeViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShortcutBinding = FragmentShortcutBinding.inflate(inflater, container, false)

    // ── 紅包雨狀態 ───────────────────────────────────────────
    /** 當前查詢結果—— marketEventId + game 會決定以哪個紅包進行領取。 */
    private var rainResult: QueryRedEnvelopeRainResponse? = null
    /**
     * Length of the next countdown in seconds, copied from the rain result by reloadRainState and
     * possibly extended by continueTimeSeconds.
     */
    private var secondsRemaining: Int = 0
    private var countdownTimer: CountDownTimer? = null

    /**
     * 倒數計時器：每秒更新一次剩餘時間到橫幅上；
     * 計時結束時呼叫 [reloadRainState]。
     *
     * [prefix] 會加在完整倒數文字的前面。
     */
    private inner class CountdownTicker(
        private val prefix: String,
        millis: Long,
    ) : CountDownTimer(millis, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds to the nearest second instead of truncating, so a tick at 4_999 ms shows 5.
            // Example: 3_725_400 ms gives 3725 s, which is 62 minutes and 5 seconds, or 1 hour and
            // 2 minutes, shown as "01:02:05".
            val remaining = Math.rint(millisUntilFinished / 1_000.0).toInt()
            val minutes = remaining / 60
            val seconds = remaining % 60
            val hours = minutes / 60
            val minutesRemainder = minutes - hours * 60
            // The long text drops the hour part when it is zero (125 s shows "02:05"), but the
            // short text always includes hours ("00:02:05").
            val hourStr = if (hours == 0) "" else "${formatTwoDigits(hours)}:"
            val minuteStr = "${formatTwoDigits(minutesRemainder)}:"
            val secondStr = formatTwoDigits(seconds)
            binding.countdownText.text = "$prefix$hourStr$minuteStr$secondStr"
            binding.shortCountdownText.text =
                "${formatTwoDigits(hours)}:$minuteStr$secondStr"
        }

        /** 倒數結束 —— 重新整理紅包雨狀態。 */
        override fun onFinish() {
            // This may start a new countdown if rainResult still reports seconds remaining.
            reloadRainState()
        }
    }

    // ── Lifecycle ──────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadRainState()

        // 面板本體消耗觸控事件。
        binding.rainPanel.setOnTouchListener { _, _ -> true }

        // Clicks are ignored while the short column is showing or before any result exists.
        // Otherwise the panel is toggled and the banner re-rendered.
        binding.rainContainer.setOnClickListener {
            if (binding.shortRainColumn.isVisible) return@setOnClickListener
            if (rainResult == null) return@setOnClickListener
            binding.rainPanel.isVisible = !binding.rainPanel.isVisible
            reloadRainState()
        }
        binding.closeButton.setOnClickListener {
            reloadRainState()
            // Runs after reloadRainState, which may have made the container visible, so the close
            // button always ends with it hidden.
            binding.rainContainer.visibility = View.GONE
        }

        binding.interestButton.setOnClickListener {
            // The panel is hidden even if the claim is skipped because rainResult is null.
            binding.rainPanel.isVisible = false
            receiveRedEnvelope(
                RedEnvelope.RedEnvelope
            )
        }

        binding.marginButton.setOnClickListener {
            binding.rainPanel.isVisible = false
            receiveRedEnvelope(
                RedEnvelope.Margin
            )
        }

        // 獎勵結果解析 ---------------------------------------------------
        viewModel.receiveResult.observe(viewLifecycleOwner){
            handleReceiveRainStateChange(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with removeObserver in onPause, so onRainStateChanged only arrives while the
        // fragment is resumed.
        viewModel.addObserver(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel.removeObserver(this)
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down so onTick and onFinish no longer write to the
        // binding.
        disposeTimer()
        super.onDestroyView()
    }

    override fun onRainStateChanged(count: Int) {
        reloadRainState()
    }


    // ── 伺服器 I/O ──────────────────────────────────────────

    /** 領取紅包 */
    private fun receiveRedEnvelope(envelope: RedEnvelope) {
        rainResult?.let { result ->
            viewModel.receiveRedEnvelope(
                marketEventId = result.marketEventId,
                game = result.game,
                type = envelope
            )
        }
    }

    /**
     * 依據目前的查詢結果重新渲染橫幅：
     * - result 為 null、活動未開啟或剩餘時間已到 -> 隱藏欄位。
     * - 已有得獎資料 -> 顯示短橫幅並停止計時。
     * - 其餘 -> 開始倒數。
     */
    private fun reloadRainState() {
        val result = rainResult
        // Hides the banner when there is no result, the event is closed or no time is left. The
        // short column is hidden only when there is no award data.
        if (result?.isOpenEvent != true || result.secondsRemaining <= 0) {
            binding.rainContainer.visibility = View.GONE
            if(result?.awardData == null){
                binding.shortRainColumn.isVisible = false
            }
            return
        }
        binding.rainContainer.visibility = View.VISIBLE

        // Award data means the prize is already set: the short column shows static text and any
        // running countdown is stopped.
        if (result.awardData != null) {
            binding.shortRainColumn.isVisible = true
            binding.shortCountdownText.text = getString(R.string.in_countdown)
            disposeTimer()
        }else{
            binding.shortRainColumn.isVisible = false
            secondsRemaining = result.secondsRemaining
            // An unopened envelope extends the countdown, e.g. 30 seconds remaining plus 60
            // continue seconds gives 90.
            if (!result.isOpenEnvelope) {
                secondsRemaining += result.settings.continueTimeSeconds
            }
            // A prefix resource of 0 means the countdown text has no prefix.
            setCountdownTimer(0)
        }
    }

    private fun handleReceiveRainStateChange(resource: Resource<ReceiveRedEnvelopeResponse>){
        // Every status other than SUCCESS shows a toast built from the resource message.
        when(resource.status){
            ResourceStatus.SUCCESS -> {
                // A success with null data changes nothing.
                resource.data?.let { redResult ->
                    setReceivedResponse(redResult)
                    // 隱藏浮層並停止倒數。
                    binding.rainContainer.visibility = View.GONE
                    showCountdownBannerStatic() // 取消倒數
                }
            }
            else -> {
                BetToastHelper.Formatter.showToast(
                    requireContext(),
                    ToastMessages.ErrorCode.of(resource.message)
                )
            }
        }
    }

    /**設置計時倒數*/
    private fun setCountdownTimer(prefixRes: Int) {
        val prefix = if (prefixRes == 0) "" else getString(prefixRes)
        // Zero or negative seconds leave any existing timer running untouched.
        if (secondsRemaining > 0) {
            disposeTimer()
            countdownTimer = CountdownTicker(prefix, secondsRemaining * 1000L).start()
        }
    }

    /**刪除計時器*/
    private fun disposeTimer() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**停止計時並顯示倒數中文字*/
    private fun showCountdownBannerStatic(){
        disposeTimer()
        binding.apply {
            countdownText.text = getString(R.string.in_countdown)
            shortCountdownText.text = getString(R.string.in_countdown)
        }
    }

    /**將收到的訊息整理後傳出*/
    private fun setReceivedResponse(redResult: ReceiveRedEnvelopeResponse){
        // game is null if rainResult is null, and the amount is passed through clampScale6.
        val game = GameResult(
            game = rainResult?.game,
            amount = redResult.getAmountGemsReward.clampScale6()
        )
        // 透過 ViewModel 傳出得獎結果。
        viewModel.setResultGame(game)
    }

}
