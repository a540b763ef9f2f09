package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.yh.dbj.view.BettingRecordTab

/**
 * The custom view of an electronic-game list tab (all games or favourites): its title, bold and
 * selected while the tab is selected.
 */
class ElectronicGameTab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BettingRecordTab(context, attrs, defStyleAttr) {

    enum class TabType { ALL, FAVORITE }

    private var type: TabType = TabType.ALL

    /** Which list the tab opens; set by the game list page. */
    fun getTabType(): TabType = type

    fun setTabType(type: TabType) {
        this.type = type
    }
}
