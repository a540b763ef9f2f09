/*
 * Lays a count badge over the top end of an icon and shows the whole button only while the view
 * model's combo bet count is above zero. The count is observed with observeForever, which has no
 * lifecycle owner, so bind and the attach and detach hooks add and remove the observer by hand.
 */
package com.yh.dbj.view.sport

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.repository.SportViewModel2
import com.yh.dbj.R

/**
 * 体育页的串关悬浮按钮：显示已选串关注单数量，有注单时才显示，点击打开串关。
 */
class SportBetFabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val countText = TextView(context).apply {
        gravity = Gravity.CENTER
    }
    private var viewModel: SportViewModel2? = null
    private val countObserver = Observer<Int> { count ->
        countText.text = count.toString()
        // A count that falls back to 0 hides the button again.
        isVisible = count > 0
    }

    init {
        addView(ImageView(context).apply { setImageResource(R.drawable.sport_bet_fab_icon) })
        addView(countText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        isVisible = false
    }

    fun bind(viewModel: SportViewModel2, callback: Callback) {
        // Drops the observer from any view model bound before, so only the new one drives the
        // badge.
        this.viewModel?.comboBetCount?.removeObserver(countObserver)
        this.viewModel = viewModel
        viewModel.comboBetCount.observeForever(countObserver)
        setOnClickListener { callback.onClick() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-observes after a detach removed the observer; adding the same forever observer twice
        // is allowed by LiveData.
        viewModel?.comboBetCount?.observeForever(countObserver)
    }

    override fun onDetachedFromWindow() {
        // Removing it on detach stops the LiveData from holding this view after it leaves the
        // window.
        viewModel?.comboBetCount?.removeObserver(countObserver)
        super.onDetachedFromWindow()
    }

    interface Callback {
        fun onClick()
    }
}
