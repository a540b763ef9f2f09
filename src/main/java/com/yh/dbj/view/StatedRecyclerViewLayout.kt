/*
 * Wraps a RecyclerView with overlay panels for the empty, loading, error and no-network states,
 * showing one at a time. setState is the only place that sets their visibility. The show methods
 * call it directly, and an observer attached to the current adapter by setAdapter or
 * setSportEventInfoAdapter calls it through updateEmptyState when items are inserted or removed or
 * the whole data set changes. Swapping the adapter does not itself re-check emptiness, so the
 * state stays as it was until the new adapter reports a change.
 */
package com.yh.dbj.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.adapter.EndViewSupportedListAdapter
import com.yh.dbj.adapter.EndViewSupportedRecyclerViewAdapter
import com.zh.qsport.q.R
import m5.StyleableAttrs
import app.core.BetToastHelper
import p6.StatedRecyclerViewLayoutBinding

class StatedRecyclerViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init after the attributes are read. The constructor creates it before any
     * adapter can be attached.
     */
    private val dataObserver: RecyclerView.AdapterDataObserver
    private val binding =
        StatedRecyclerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    enum class LayoutState {
        NOT_EMPTY, EMPTY, LOADING, RESPONSE_ERROR, NO_WIFI
    }

    val recyclerView: RecyclerView get() = binding.statedRecyclerView

    /** The same list, for callers that ask for it with a getter call (the JVM name differs from the property's). */
    @JvmName("recyclerViewOf")
    fun getRecyclerView(): RecyclerView = binding.statedRecyclerView

    /**
     * For end-view adapters a count of 1 means no data: a count of 1 gives EMPTY and a count of 4
     * gives NOT_EMPTY. For any other adapter, a count of 0 or no adapter at all gives EMPTY.
     */
    private fun updateEmptyState() {
        // These adapters always hold one extra end view
        if (binding.statedRecyclerView.adapter is EndViewSupportedRecyclerViewAdapter<*> || binding.statedRecyclerView.adapter is EndViewSupportedListAdapter<*>) {
            if (binding.statedRecyclerView.adapter?.itemCount == 1) {
                setState(LayoutState.EMPTY)
            } else {
                setState(LayoutState.NOT_EMPTY)
            }
        } else {
            if ((binding.statedRecyclerView.adapter?.itemCount ?: 0) == 0) {
                setState(LayoutState.EMPTY)
            } else {
                setState(LayoutState.NOT_EMPTY)
            }
        }
    }

    fun showLoading() {
        setState(LayoutState.LOADING)
    }

    fun showEmpty() {
        setState(LayoutState.EMPTY)
    }

    fun showNoWifi() {
        setState(LayoutState.NO_WIFI)
    }

    fun showError() {
        setState(LayoutState.RESPONSE_ERROR)
    }

    fun showContent() {
        setState(LayoutState.NOT_EMPTY)
    }

    /** The list of a member's own records when no one is logged in: the empty view asks to log in. */
    fun showLoginRequired() {
        // The new text stays on the empty panel for later empty states too; in this class only
        // this method and showHandicapClosed set it.
        binding.tvEmptyText.text = context.getString(R.string.stated_list_login_required)
        setState(LayoutState.EMPTY)
    }

    /**
     * The list is made INVISIBLE rather than GONE, so it keeps its place in the layout while a
     * panel covers it. RESPONSE_ERROR reuses the empty panel with its main text hidden.
     */
    private fun setState(state: LayoutState) {
        binding.statedRecyclerView.visibility =
            if (state == LayoutState.NOT_EMPTY) VISIBLE else INVISIBLE
        binding.clEmpty.visibility =
            if (state == LayoutState.EMPTY || state == LayoutState.RESPONSE_ERROR) VISIBLE else GONE
        binding.clLoading.visibility = if (state == LayoutState.LOADING) VISIBLE else GONE
        binding.clNoWifi.visibility = if (state == LayoutState.NO_WIFI) VISIBLE else GONE
        binding.tvEmptyText.visibility =
            if (state == LayoutState.RESPONSE_ERROR) View.GONE else VISIBLE
    }

    /**
     * Restyles the empty panel only and changes no state, so the panel appears only once the state
     * is EMPTY or RESPONSE_ERROR. The lock image, bold text and subtitle stay for every later
     * empty state.
     */
    fun showHandicapClosed() {
        binding.ivEmpty.setImageResource(R.drawable.ic_empty_lock)
        binding.tvEmptyText.text = context.getString(R.string.handicap_closed)
        binding.tvEmptyText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvEmptySubtitle.visibility = VISIBLE
    }

    /**
     * The observer is taken off the old adapter first, so that adapter no longer drives this
     * layout, and is then put on the new one. Passing null leaves the list with no adapter and no
     * observer.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        binding.statedRecyclerView.adapter?.unregisterAdapterDataObserver(dataObserver)
        binding.statedRecyclerView.adapter = null

        binding.statedRecyclerView.adapter = adapter

        adapter?.registerAdapterDataObserver(dataObserver)
    }

    fun setAnchorTransparentTitleOnClickListener(onClickListener: OnClickListener) {
        binding.clAnchorTransparentTitle.visibility = VISIBLE
        binding.clAnchorTransparentTitle.setOnClickListener(onClickListener)
    }

    fun setEmptyTextSize(size: Float) {
        binding.tvEmptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        binding.tvEmptySubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * The init block reads this margin from the attribute already in pixels, but this method takes
     * dp and converts it with BetToastHelper.dpToPx. Each panel's params are assigned back so the
     * new margin is laid out.
     */
    fun setIconViewMarginTop(marginTop: Float) {
        val params = binding.clEmpty.layoutParams as LayoutParams
        val topMargin = BetToastHelper.dpToPx(context, marginTop).toInt()
        params.topMargin = topMargin
        binding.clEmpty.layoutParams = params

        val paramsLoading = binding.clLoading.layoutParams as LayoutParams
        paramsLoading.topMargin = topMargin
        binding.clLoading.layoutParams = paramsLoading

        val paramsWifi = binding.clNoWifi.layoutParams as LayoutParams
        paramsWifi.topMargin = topMargin
        binding.clNoWifi.layoutParams = paramsWifi
    }

    fun setLoadingTextSize(size: Float) {
        binding.tvLoading.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * Swaps the adapter in the same way as setAdapter, then applies the handicap-closed styling to
     * the empty panel.
     */
    fun setSportEventInfoAdapter(adapter: RecyclerView.Adapter<*>?) {
        binding.statedRecyclerView.adapter?.unregisterAdapterDataObserver(dataObserver)
        binding.statedRecyclerView.adapter = null
        binding.statedRecyclerView.adapter = adapter
        adapter?.registerAdapterDataObserver(dataObserver)
        showHandicapClosed()
    }

    init {
        // Styleable index 0 is the panels' top margin (default 100dp) and index 1 the bottom
        // padding of the empty and loading panels. Indexes 3 and 2 are the list's top and bottom
        // padding; these three paddings default to 0.
        context.obtainStyledAttributes(
            attrs, StyleableAttrs.StatedRecyclerViewLayout, 0, 0
        ).let { ta ->
            val marginTop = ta.getDimension(
                0,
                resources.getDimension(R.dimen.dimen_100dp)
            ).toInt()
            (binding.clEmpty.layoutParams as LayoutParams).topMargin =
                marginTop
            (binding.clLoading.layoutParams as LayoutParams).topMargin =
                marginTop
            (binding.clNoWifi.layoutParams as LayoutParams).topMargin =
                marginTop
            val paddingBottom = ta.getDimension(
                1,
                resources.getDimension(R.dimen.dimen_0dp)
            ).toInt()
            // The no-network panel gets the top margin but not this bottom padding.
            binding.clEmpty.setPadding(0, 0, 0, paddingBottom)
            binding.clLoading.setPadding(0, 0, 0, paddingBottom)
            val paddingTop = ta.getDimension(
                3,
                resources.getDimension(R.dimen.dimen_0dp)
            ).toInt()
            val paddingBottomRv = ta.getDimension(
                2,
                resources.getDimension(R.dimen.dimen_0dp)
            ).toInt()
            binding.statedRecyclerView.setPadding(0, paddingTop, 0, paddingBottomRv)
            ta.recycle()
        }
        // The layout starts as EMPTY before any adapter is set.
        setState(LayoutState.EMPTY)
        // Only insertions, removals and full changes re-check emptiness. Item updates and moves
        // keep the item count, so they leave the state as it is.
        dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                updateEmptyState()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                updateEmptyState()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                updateEmptyState()
            }
        }
    }
}
