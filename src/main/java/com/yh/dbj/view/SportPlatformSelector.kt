/*
 * Lets the user pick one of the sport platforms whose show flag is set, offered both as a
 * horizontal RecyclerView row and as a Spinner drop-down over the same platFormList. Both views
 * read the single selectedPlatform field when they draw. Row taps, spinner choices and outside
 * calls all go through selectPlatform, which updates that field, moves both views to the new index
 * and, for user picks, tells the registered listener. The init block must fill platFormList before
 * either adapter is built, because the list is lateinit and the spinner adapter takes it in its
 * constructor. collapse and expand swap the row for the spinner only when
 * AppConfig.platformDisplayMode is 1.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.constant.SportPlatform
import com.zh.qsport.q.R
import m5.AppConfig
import m5.StyleableAttrs
import p6.PlatformAdapterItemBinding
import p6.PlatformSpinnerDropDownBinding
import p6.PlatformSpinnerItemBinding
import p6.SportPlatformSelectorBinding

class SportPlatformSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * The Int is the value read from the layout attribute in init: 11 picks TITLE and 22 picks
     * TEXT.
     */
    enum class DisplayStyle(val value: Int) {
        TITLE(11), TEXT(22)
    }

    enum class ExpandState {
        EXPAND, COLLAPSE
    }

    private var adapter: PlatformAdapter
    private val binding =
        SportPlatformSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    private var displayStyle: DisplayStyle
    /**
     * Null until the first pick. Both adapters compare each row against it while drawing, so this
     * field alone decides which platform looks selected.
     */
    private var selectedPlatform: SportPlatform? = null
    private lateinit var platFormList: ArrayList<SportPlatform>
    private val expandedScale = 1.143f
    private val collapsedScale = 1f
    private var expandState = ExpandState.EXPAND
    /**
     * Spinner choices come back here by position in platFormList. When selectPlatform itself moves
     * the spinner with setSelection, this may fire with the platform just stored; selectPlatform
     * then returns at its equality check, so the listener is not told twice.
     */
    private val onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectPlatform(platFormList[position], true)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // do nothing
        }
    }
    /**
     * Only the first of repeated calls acts. Outside display mode 1 it only records the state and
     * leaves both views as they are.
     */
    fun collapse() {
        if (expandState == ExpandState.COLLAPSE) return
        expandState = ExpandState.COLLAPSE
        if (AppConfig.platformDisplayMode == 1) {
            binding.rvPlatforms.visibility = View.GONE
            binding.spPlatform.visibility = View.VISIBLE
        }
    }

    /**
     * Refills the row adapter from platFormList before showing it, so every row is rebound against
     * the current selection. As with collapse, the visibility swap happens only in display mode 1.
     */
    fun expand() {
        if (expandState == ExpandState.EXPAND) return
        expandState = ExpandState.EXPAND
        adapter.updatePlatforms(platFormList)
        if (AppConfig.platformDisplayMode == 1) {
            binding.rvPlatforms.visibility = View.VISIBLE
            binding.spPlatform.visibility = View.GONE
        }
    }

    /**
     * The horizontal row of platforms. It keeps its own copy of the list in dataList, filled by
     * updatePlatforms, and uses selectedPosition only to know which two rows to redraw when the
     * selection moves.
     */
    inner class PlatformAdapter :
        RecyclerView.Adapter<PlatformAdapter.PlatformViewHolder>() {
        private val dataList = ArrayList<SportPlatform>()
        private var selectedPosition: Int = -1

        inner class PlatformViewHolder(private val binding: PlatformAdapterItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * The highlight comes from the outer selectedPlatform, not from selectedPosition. Only
             * FB and PANDA are given a title background here; another platform's row has none, so a
             * recycled row keeps no other platform's background.
             */
            fun bind(sportPlatform: SportPlatform, selectionChanged: Boolean) {
                // Only one of the two containers is shown, chosen by the style read once in init.
                when (displayStyle) {
                    DisplayStyle.TITLE -> {
                        binding.clTitleType.visibility = VISIBLE
                        binding.clTextType.visibility = GONE

                        val tvTitle = binding.tvTitleType
                        // A selected FB row gets the fb_selected drawable and a selected PANDA row
                        // the ob_selected one; the else branch below gives the same two platforms
                        // their default drawables.
                        if (sportPlatform == selectedPlatform) {
                            when (sportPlatform) {
                                SportPlatform.FB -> {
                                    tvTitle.background =
                                        AppCompatResources.getDrawable(tvTitle.context, R.drawable.sport_platform_fb_selected)
                                }

                                SportPlatform.PANDA -> {
                                    tvTitle.background =
                                        AppCompatResources.getDrawable(tvTitle.context, R.drawable.sport_platform_ob_selected)
                                }

                                else -> tvTitle.background = null
                            }
                        } else {
                            when (sportPlatform) {
                                SportPlatform.FB -> {
                                    tvTitle.background =
                                        AppCompatResources.getDrawable(tvTitle.context, R.drawable.sport_platform_fb_default)
                                }

                                SportPlatform.PANDA -> {
                                    tvTitle.background =
                                        AppCompatResources.getDrawable(tvTitle.context, R.drawable.sport_platform_ob_default)
                                }

                                else -> tvTitle.background = null
                            }
                        }
                    }

                    // TEXT style shows the platform name and marks the pick by size alone: the
                    // selected row is drawn at full scale and every other row at 0.7, so a label
                    // 100px wide shows as 70px.
                    DisplayStyle.TEXT -> {
                        binding.clTitleType.visibility = GONE
                        binding.clTextType.visibility = VISIBLE
                        val tvText = binding.tvTextType
                        tvText.text = sportPlatform.platformName
                        if (sportPlatform == selectedPlatform) {
                            tvText.scaleX = 1F
                            tvText.scaleY = 1F
                        } else {
                            tvText.scaleX = 0.7f
                            tvText.scaleY = 0.7f
                        }
                    }
                }
                // The click listener is set again on each bind, so a recycled row always selects
                // the platform it now shows; a tap counts as a user pick.
                itemView.setOnClickListener { selectPlatform(sportPlatform, true) }
            }
        }

        /**
         * Redraws the previous row and the new one with a non-empty payload, which routes them
         * through the payload onBindViewHolder. From -1 only the new row is notified: a first pick
         * at index 2 notifies 2, and moving on to 0 then notifies 2 and 0.
         */
        fun setSelectedPosition(selectedPosition: Int) {
            if (this.selectedPosition != -1) {
                notifyItemChanged(this.selectedPosition, true)
            }
            this.selectedPosition = selectedPosition
            notifyItemChanged(selectedPosition, true)
        }

        /**
         * Copies the entries into dataList, so later changes to the passed list do not reach the
         * adapter until the next call; every row is then redrawn.
         */
        fun updatePlatforms(platforms: ArrayList<SportPlatform>) {
            dataList.clear()
            dataList.addAll(platforms)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = dataList.size
        override fun onBindViewHolder(holder: PlatformViewHolder, position: Int) {
            holder.bind(dataList[position], false)
        }

        /**
         * A non-empty payload comes from setSelectedPosition and marks the bind as a selection
         * change; an empty payload falls back to the full bind.
         */
        override fun onBindViewHolder(
            holder: PlatformViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                holder.bind(dataList[position], true)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlatformViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return PlatformViewHolder(PlatformAdapterItemBinding.inflate(inflater, parent, false))
        }
    }

    interface PlatformSelectedListener {
        fun onPlatformSelected(sportPlatform: SportPlatform)
    }

    /**
     * Backed by platFormList itself, so it can only be built after populatePlatforms has run.
     * Resource id 0 is passed because getView and getDropDownView inflate their own bindings, a
     * fresh one on every call.
     */
    inner class PlatformSpinnerAdapter : ArrayAdapter<SportPlatform>(
        this@SportPlatformSelector.context, 0, platFormList
    ) {

        private fun buildDropDownView(position: Int, parent: ViewGroup): View {
            val inflater = LayoutInflater.from(context)
            val binding = PlatformSpinnerDropDownBinding.inflate(inflater, parent, false)
            val tvPlatform = binding.platformTextView
            tvPlatform.text = platFormList[position].platformName
            // The first row has no divider above it; every row from index 1 on shows one.
            binding.divider.visibility = if (position == 0) GONE else VISIBLE
            // The colour is taken from selectedPlatform when the row is built, so the drop-down
            // shows the current pick in color_4d67ef and the others in color_666666.
            if (platFormList[position] == selectedPlatform) {
                applyTextColor(tvPlatform, R.color.color_4d67ef)
            } else {
                applyTextColor(tvPlatform, R.color.color_666666)
            }

            return binding.root
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return buildDropDownView(position, parent)
        }

        /**
         * The closed spinner's face shows only the platform name, with no selection colouring.
         */
        private fun getSelectedView(position: Int, parent: ViewGroup): View {
            val inflater = LayoutInflater.from(context)
            val binding = PlatformSpinnerItemBinding.inflate(inflater, parent, false)
            binding.platformTextView.text = platFormList[position].platformName
            return binding.root
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getSelectedView(position, parent)
        }
    }

    /**
     * Keeps enum order and drops each platform whose show flag is false.
     */
    private fun populatePlatforms() {
        platFormList = ArrayList()
        for (sportPlatform in SportPlatform.entries) {
            if (sportPlatform.show) {
                platFormList.add(sportPlatform)
            }
        }
    }

    /**
     * Returns at once when the platform is already selected, which ignores repeat taps and stops
     * the spinner callback from looping back. Otherwise it stores the pick first, because both
     * views read selectedPlatform while redrawing, then moves the row highlight and the spinner to
     * the platform's index. A platform not in platFormList is still stored but moves neither view.
     * Only user picks reach the listener.
     */
    fun selectPlatform(sportPlatform: SportPlatform, updateFromUser: Boolean) {
        if (sportPlatform == selectedPlatform) return
        selectedPlatform = sportPlatform
        for ((index, platform) in platFormList.withIndex()) {
            if (platform == selectedPlatform) {
                adapter.setSelectedPosition(index)
                binding.spPlatform.setSelection(index)
            }
        }
        if (updateFromUser) listener?.onPlatformSelected(sportPlatform)
    }

    /**
     * The page the selector serves: the event lists (MatchList) or the match results
     * (MatchResult). Both list the platforms that are shown.
     */
    enum class SelectorMode { MatchList, MatchResult }

    /**
     * Set by the three-argument selectPlatform and by setup.
     */
    private var selectorMode = SelectorMode.MatchList
    private var sessionToken: String? = null

    /** The member's stored session token (null when logged out). */
    fun setToken(token: String?) {
        sessionToken = token
    }

    /** As [selectPlatform], for the given page. */
    fun selectPlatform(sportPlatform: SportPlatform, updateFromUser: Boolean, mode: SelectorMode) {
        // The mode is stored even when the platform is unchanged and selectPlatform returns early.
        selectorMode = mode
        selectPlatform(sportPlatform, updateFromUser)
    }

    /**
     * The page's first selection: highlights [sportPlatform] even when it is the one selected
     * already, and tells the listener when [updateFromUser].
     */
    fun setup(sportPlatform: SportPlatform, updateFromUser: Boolean, mode: SelectorMode) {
        selectorMode = mode
        // Clearing the field gets past the equality check in selectPlatform, so the pick is
        // applied and both views are redrawn.
        selectedPlatform = null
        selectPlatform(sportPlatform, updateFromUser)
    }

    /**
     * Closes the platform drop-down if it is open (the page goes away under it). The spinner keeps
     * its popup to itself, so it is reached through the field the framework's Spinner holds it in.
     */
    fun dismissPopup() {
        // If the field is missing or unreadable, or holds null, the call ends quietly.
        val popup = runCatching {
            android.widget.Spinner::class.java.getDeclaredField("mPopup")
                .apply { isAccessible = true }
                .get(binding.spPlatform)
        }.getOrNull() ?: return
        // dismiss is looked up by name at run time, and a failure to call it is swallowed.
        runCatching { popup.javaClass.getMethod("dismiss").invoke(popup) }
    }

    private fun applyTextColor(textView: TextView, @ColorRes colorRes: Int) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setPlatformSelectedListener(platformSelectedListener: PlatformSelectedListener) {
        this.listener = platformSelectedListener
    }

    /**
     * Null until setPlatformSelectedListener is called; picks made before then are not reported.
     */
    private var listener: PlatformSelectedListener? = null

    init {
        // Styleable index 0 holds the display style. When it is absent, the default 11 gives
        // TITLE.
        val typedArray = context.obtainStyledAttributes(
            attrs, StyleableAttrs.SportPlatformSelector
        )
        val typeInt =
            typedArray.getInt(0, DisplayStyle.TITLE.value)
        typedArray.recycle()
        // A value other than 11 or 22, such as 5, also falls back to TITLE.
        displayStyle = DisplayStyle.entries.find { it.value == typeInt } ?: DisplayStyle.TITLE

        adapter = PlatformAdapter()
        binding.rvPlatforms.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvPlatforms.adapter = adapter
        // platFormList is lateinit, so it must be filled here, before updatePlatforms below and
        // before PlatformSpinnerAdapter is built.
        populatePlatforms()
        adapter.updatePlatforms(platFormList)

        binding.spPlatform.adapter = PlatformSpinnerAdapter()
        binding.spPlatform.onItemSelectedListener = onItemSelectedListener
        // The drop-down opens offset by the dimen_30dp resource, converted to whole pixels.
        binding.spPlatform.dropDownVerticalOffset =
            context.resources.getDimension(R.dimen.dimen_30dp).toInt()

        // Nothing to choose from with a single platform
        if (platFormList.size == 1) {
            // Disabling the spinner and removing its background leaves the single platform shown
            // as a label that cannot be opened.
            binding.spPlatform.isEnabled = false
            binding.spPlatform.background = null
        }
    }
}
