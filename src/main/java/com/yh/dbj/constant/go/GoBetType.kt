package com.yh.dbj.constant.go

import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainerSetting
import com.yh.dbj.bean.response.go.GoBlock

/**
 * A GO market's bet type, one per block as GoSportViewModel.getGoBetType hands it out: it starts with
 * the market id and neutral values; the view model then writes the block's names, plate and items, and
 * initRowAndItemCount* pick the layout (goColumn, goReadData, goOddsKey) the first time.
 */
class GoBetType(
    override var id: Int,
    override var desc: String? = null,
) : BaseGoBetType {
    /** GO markets may go into a combo (their market lines are built combinable). */
    override val canCombo: Boolean = true
    override var data: Int = 0
    override var col: Int = 0
    override var colIndex: Int = 0
    override var dataIndex: Int = 0
    override var extra: Int = 0
    override var extraIndex: Int = 0
    override var plate: Int = 0
    override var xItem: Int = 0
    override var yItem: Int = 0
    override var extraXItem: Int = 0
    override var extraYItem: Int = 0
    override var xName: String = ""
    override var yName: String = ""
    override var zItem: GoBlock.BlockData.ZItem? = null
    override var zItemId: Int = 0
    override var zItemIdIndex: Int = 0
    override var zItemInt: Int = 0
    override var zName: String = ""
    override var extraXItemLabel: String = ""
    override var extraYItemLabel: String = ""
    override var goOddsKey: GoOddsKey = GoOddsKey.Default
    override var goExtraOddsKey: GoOddsKey? = null
    override var goReadData: GoReadData = GoReadData.Default
    override var goColumn: GoColumn = GoColumn.Default
    override val betTypeContainerSetting: BetTypeContainerSetting = BetTypeContainerSetting()
    override val isSwitchXItemGuestDraw: Boolean get() = goColumn == GoColumn.XItemSwitchGuestDraw
    override val isSwitchYItemGuestDraw: Boolean get() = goColumn == GoColumn.YItemSwitchGuestDraw
}
