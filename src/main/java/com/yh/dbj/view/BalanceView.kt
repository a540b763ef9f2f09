package com.yh.dbj.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.yh.dbj.AppLifecycleManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.ViewBalanceBinding
import javax.inject.Inject
import app.res.ColorRes
import app.res.DimenRes
import res.RawIds
import res.StyleableRes
import app.res.ViewIds
import app.core.BetToastHelper
import app.core.LoginNavigator
import app.core.SharedPreferencesManager
import widget.BaseBalanceView

@AndroidEntryPoint
class BalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBalanceView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @set:JvmName("assignOnClickRefreshingListener")
    var onClickRefreshingListener: OnClickRefreshingListener? = null
    /**
     * The refresh indicator shows while either this flag or requestLiveData is true.
     */
    private val refreshingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val requestLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val combinedRefreshing = MediatorLiveData<Boolean>()
    private var showLabel = true
    private var labelChained = false
    private val refreshObserver = Observer<Boolean> { refreshing ->
        if (refreshing) {
            hideBalance()
        } else {
            showBalance()
        }
    }

    private val binding = ViewBalanceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, StyleableRes.balanceViewStyleable, 0, 0
        )
        val userInfo = sharedPreferencesManager.getUserInfo()
        val sign = userInfo?.coinType?.sign ?: ""

        binding.labelText.text = sign

        val textColor =
            typedArray.getColor(
                StyleableRes.balanceViewTextColor,
                ContextCompat.getColor(context, ColorRes.balanceText)
            )
        binding.labelText.setTextColor(textColor)
        binding.balanceText.setTextColor(textColor)

        val textSize = typedArray.getDimensionPixelOffset(
            StyleableRes.balanceViewTextSize,
            resources.getDimensionPixelOffset(DimenRes.balanceViewTextSize)
        ).toFloat()
        binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.balanceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // Font and animation loading are skipped in the layout editor preview.
        if (!isInEditMode) {
            val typefaceResId =
                typedArray.getResourceId(StyleableRes.balanceViewTypeface, ViewIds.balanceTypeface)
            binding.balanceText.typeface = ResourcesCompat.getFont(context, typefaceResId)
        }

        // -1 means no icon attribute was set, so the layout's own image stays.
        val iconSrc = typedArray.getResourceId(StyleableRes.balanceViewIconSrc, -1)
        if (iconSrc != -1) {
            binding.refreshAmountImageView.setImageResource(iconSrc)
        }

        val iconColor =
            typedArray.getColor(
                StyleableRes.balanceViewIconColor,
                ContextCompat.getColor(context, ColorRes.balanceIcon)
            )
        binding.refreshAmountImageView.setColorFilter(iconColor)

        val iconWidth = typedArray.getDimensionPixelOffset(
            StyleableRes.balanceViewIconWidth,
            resources.getDimensionPixelOffset(DimenRes.balanceViewIconWidth)
        )
        binding.refreshAmountImageView.layoutParams.width = iconWidth
        binding.refreshAmountImageView.requestLayout()

        labelChained = typedArray.getBoolean(StyleableRes.balanceViewLabelChained, false)

        val loadingAnimationRes = typedArray.getResourceId(
            StyleableRes.balanceViewAnimation, RawIds.refreshAnimation
        )
        if (!isInEditMode) {
            binding.loadingAnimation.setAnimation(loadingAnimationRes)
        }

        showLabel = typedArray.getBoolean(StyleableRes.balanceViewShowLabel, false)
        if (!showLabel) {
            binding.labelText.visibility = GONE
        }

        typedArray.recycle()
        // This replaces the sign set above. A null sign leaves the label empty.
        binding.labelText.text = AppLifecycleManager.userInfo?.coinType?.sign

        binding.refreshButton.setOnClickListener {
            // Clicks are ignored while a refresh is still showing, so a second request cannot
            // start.
            if (combinedRefreshing.value == true) return@setOnClickListener

            refreshingLiveData.value = true
            requestLiveData.value = true
            onClickRefreshingListener?.onRefreshClicked()
        }

        // Each source recomputes the OR using the other source's current value, so the result
        // stays true until both flags are false.
        combinedRefreshing.apply {
            addSource(refreshingLiveData) { refreshing ->
                value = requestLiveData.value == true || refreshing == true
            }
            addSource(requestLiveData) { request ->
                value = request == true || refreshingLiveData.value == true
            }
        }

        val layout = ConstraintSet()
        layout.clone(binding.constraintRoot)
        // The old start constraint is cleared first so that only one start anchor remains.
        layout.clear(binding.refreshAmountImageView.id, ConstraintSet.START)
        if (labelChained) {
            layout.connect(
                binding.refreshAmountImageView.id,
                ConstraintSet.START,
                binding.labelText.id,
                ConstraintSet.END,
                0
            )
        } else {
            layout.connect(
                binding.refreshAmountImageView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0
            )
        }
        layout.applyTo(binding.constraintRoot)
    }

    /**
     * Called when the request finishes. The indicator hides only once the delay in hideBalance has
     * also cleared refreshingLiveData.
     */
    fun clearRequest() {
        requestLiveData.value = false
    }

    fun showBalance() {
        if (showLabel) {
            binding.labelText.visibility = VISIBLE
        }
        binding.balanceText.visibility = VISIBLE
        LoginNavigator.stopSpin(binding.refreshAmountImageView)
        binding.loadingAnimation.visibility = GONE
        binding.loadingAnimation.cancelAnimation()
    }

    fun requestRefresh() {
        requestLiveData.value = true
        refreshingLiveData.value = true
    }

    /** The balance is being fetched: the spinner shows (as requestRefresh). */
    fun startRefreshing() = requestRefresh()

    /** The fetch is over (as clearRequest). */
    fun stopRefreshing() = clearRequest()

    /**
     * Refreshes the balance as a tap on the refresh button does: the spinner shows and the listener
     * fetches it; ignored while a refresh is still showing.
     */
    fun refresh() {
        if (combinedRefreshing.value == true) return
        refreshingLiveData.value = true
        requestLiveData.value = true
        onClickRefreshingListener?.onRefreshClicked()
    }

    fun hideBalance() {
        if (showLabel) {
            binding.labelText.visibility = INVISIBLE
        }
        binding.balanceText.visibility = INVISIBLE
        LoginNavigator.startSpin(binding.refreshAmountImageView)
        if (!binding.loadingAnimation.isAnimating) {
            binding.loadingAnimation.playAnimation()
        }
        binding.loadingAnimation.visibility = VISIBLE
        // Keeps the spinner up for at least 800 ms even if the request finishes sooner. Each call
        // posts its own delayed reset.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshingLiveData.value = false
        }, 800)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so it is paired with removeObserver on detach
        // to release this view.
        combinedRefreshing.observeForever(refreshObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        combinedRefreshing.removeObserver(refreshObserver)
    }

    /**
     * Parses the shown text. getBalanceWithK returns that text unparsed, suffix included.
     */
    val balance: Double get() = BetToastHelper.parseAmount(binding.balanceText.text.toString())

    val balanceWithK: String get() = binding.balanceText.text.toString()

    fun setBalance(balance: String) {
        binding.balanceText.text = balance
    }

    fun setOnClickRefreshingListener(onClickRefreshingListener: OnClickRefreshingListener) {
        this.onClickRefreshingListener = onClickRefreshingListener
    }

    interface OnClickRefreshingListener {

        fun onRefreshClicked()
    }
}
