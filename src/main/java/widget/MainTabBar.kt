/*
 * init builds one equal-width TextView per title, stores it in tabs in the same order and wires
 * its click to the listener with its position plus one. selectTab recolours every tab, using the
 * selected colour only for the tab whose position plus one equals the index. The bar starts with
 * tab 1 marked. A tap does not recolour anything by itself; the caller must call selectTab.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yh.dbj.R

/**
 * The main screen's bottom bar: home, sport, betting records, member centre and more. A tap reports the
 * tab (1 to 5) to the listener; selectTab marks the tab shown.
 */
class MainTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The order sets the numbering: home is 1 and more is 5.
     */
    private val titles = intArrayOf(
        R.string.main_tab_home, R.string.main_tab_sport, R.string.main_tab_record,
        R.string.main_tab_member, R.string.main_tab_more
    )
    /**
     * Position i holds tab number i + 1, for both clicks and selectTab.
     */
    private val tabs = ArrayList<TextView>()
    /**
     * Null until setOnTabClickListener is called, and taps before then are dropped.
     */
    private var listener: TabListener.TabSelectListener? = null

    init {
        orientation = HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // 12dp turned into pixels for the current density, e.g. 24 px at density 2.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        titles.forEachIndexed { i, title ->
            val tab = TextView(context).apply {
                setText(title)
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, padding)
                setOnClickListener { listener?.onTabSelected(i + 1) }
            }
            tabs.add(tab)
            // Width 0 with weight 1 makes the five tabs share the bar's width equally.
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        selectTab(1)
    }

    fun setOnTabClickListener(listener: TabListener.TabSelectListener) {
        this.listener = listener
    }

    fun selectTab(index: Int) {
        tabs.forEachIndexed { i, tab ->
            val selected = i + 1 == index
            tab.setTextColor(ContextCompat.getColor(context, if (selected) R.color.text_selected else R.color.text_normal))
        }
    }
}
