/*
 * Describes a bet-market type whose grid layout and odds lookups are driven by a GoColumn value
 * and a GoOddsKey value. Each initRowAndItemCount entry point checks goColumn first. While it is
 * still Default, getDefaultBetType adopts the passed column, sets read mode, odds key and
 * orientation, then lays out the grid; otherwise a setRowAndItemCount overload fills the shared
 * betTypeContainerSetting directly with counts and selection keys of the form id_value. Afterwards
 * getGoOdds and getGoExtraOdds build string keys from the item fields and look them up in a map of
 * GoOdds. The description helpers turn odds hcp and name, plus GoBetTypeMsgUtil maps, into display
 * text, replacing team names with localized labels.
 */
package com.yh.dbj.constant.go

import android.content.Context
import app.core.remainderFlag
import app.repository.BetTypeItem
import app.res.ResourceIds2
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainerSetting
import app.sport.championlist.BetTypeContainerListAdapter.Orientation
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoOdds

/**
 * 基础Go玩法
 * - 明确每个玩法的"固定属性"
 * - 行列数量通过参数传入，在setRowAndItemCount中动态设置
 */
interface BaseGoBetType : BetTypeItem {
    override val canCombo: Boolean
    override var id: Int
    /**
     * Read only by the Id_Data_ZItem keys in getGoOdds, as the middle key segment.
     */
    var data: Int
    override var desc: String?
    var col: Int
    var colIndex: Int
    var dataIndex: Int
    var extra: Int
    var extraIndex: Int
    /**
     * Last segment of several odds keys built in getGoOdds.
     */
    var plate: Int
    var xItem: Int
    var yItem: Int
    var extraXItem: Int
    var extraYItem: Int
    var xName: String
    var yName: String
    /**
     * Only its plate is read here, as the final key segment, falling back to 0 when zItem or its
     * plate is null.
     */
    var zItem: GoBlock.BlockData.ZItem?
    var zItemId: Int
    var zItemIdIndex: Int
    var zItemInt: Int
    var zName: String
    var extraXItemLabel: String
    var extraYItemLabel: String
    /**
     * Chooses the key format in getGoOdds; a key with no branch there yields null.
     */
    var goOddsKey: GoOddsKey
    /**
     * Only Id_Extra_0 is served by getGoExtraOdds; any other value, including null, gives null.
     */
    var goExtraOddsKey: GoOddsKey?
    var goReadData: GoReadData
    /**
     * Selects the layout branch in setRowAndItemCount. While it is Default, the init functions run
     * the default setup, which overwrites it with the passed column.
     */
    var goColumn: GoColumn
    /**
     * Mutated in place by the layout code: orientation, rowCount, itemCount, items and, for the
     * row-list layout, rowTitles.
     */
    override val betTypeContainerSetting: BetTypeContainerSetting
    val isSwitchXItemGuestDraw: Boolean
    val isSwitchYItemGuestDraw: Boolean

    /**
     * Entry for layouts built from x items, y items and extra values. The passed id and goColumn
     * are used only while goColumn is Default; otherwise the stored goColumn alone picks the
     * layout branch.
     */
    fun initRowAndItemCount1(
        id: Int,
        xItems: List<*>,
        yItems: List<*>,
        goColumn: GoColumn,
        extraList: List<Double>
    ) {
        if (this.goColumn == GoColumn.Default){
            getDefaultBetType(
                id = id,
                xItems = xItems,
                yItems = yItems,
                goColumn = goColumn,
                extraList = extraList,
            )
        } else setRowAndItemCount(xItems, yItems, extraList)
    }

    /**
     * Same pattern for x, y and z items. On the non-default path the passed goColumn, not the
     * stored one, picks the branch, and only XItem fills anything.
     */
    fun initRowAndItemCount2(
        id: Int,
        xItems: List<*>,
        yItems: List<*>,
        zItems: List<*>,
        goColumn: GoColumn
    ) {
        if (this.goColumn == GoColumn.Default){
            getDefaultBetType(
                id = id,
                xItems = xItems,
                yItems = yItems,
                zItems = zItems,
                goColumn = goColumn,
            )
        } else setRowAndItemCount(xItems, yItems, zItems, goColumn)
    }

    /**
     * The inner y lists reach the Default path as plain yItems, so only the XItem,
     * ExtraXItemTwoColumn and XItemHorizontalForExtraYItems columns act there; the non-default
     * path uses the two-list overload instead.
     */
    fun initRowAndItemCount3(
        id: Int,
        xItemList: List<*>,
        extraYItemList: List<List<Int>>,
        goColumn: GoColumn
    ) {
        if(this.goColumn == GoColumn.Default) {
            getDefaultBetType(
                id = id,
                xItems = xItemList,
                yItems = extraYItemList,
                goColumn = goColumn,
            )
        } else setRowAndItemCount(xItemList, extraYItemList)
    }

    /**
     * colCount and col are forwarded only on the non-default path, so a Default bet type is always
     * laid out with the default colCount of 1.
     */
    fun initRowAndItemCount4(
        id: Int,
        list: List<*>,
        goColumn: GoColumn,
        colCount: Int = 1,
        col: Int = 0
    ) {
        if(this.goColumn == GoColumn.Default) {
            getDefaultBetType(
                id = id,
                list = list,
                goColumn = goColumn,
            )
        } else setRowAndItemCount(list, colCount, col)
    }

    /**
     * Only GoColumn.XItem is handled; any other column leaves every field as it was. The returned
     * receiver is not used by initRowAndItemCount2.
     */
    private fun getDefaultBetType(  id: Int,
                                    xItems: List<*>,
                                    yItems: List<*>,
                                    zItems: List<*>,
                                    goColumn: GoColumn
    )= when(goColumn){
        GoColumn.XItem -> {
            this.id = id
            this.goColumn = goColumn
            goReadData = GoReadData.XItemZItemYItem
            goOddsKey = GoOddsKey.Id_XItemYItemZItem_0
            betTypeContainerSetting.orientation = Orientation.VERTICAL
            setRowAndItemCount( xItems, yItems, zItems, goColumn)
            this
        }
        else -> {
            this
        }
    }

    /**
     * Each handled column sets id, goColumn, goReadData, goOddsKey and orientation, then fills the
     * grid. goColumn must be written first, because the three-argument setRowAndItemCount switches
     * on the stored goColumn, not on a parameter.
     */
    private  fun getDefaultBetType(id: Int,
                                    xItems: List<*>,
                                    yItems: List<*>,
                                    goColumn: GoColumn,
                                    extraList: List<Double> = listOf()
    )= when(goColumn){
        GoColumn.XItem ->{
                this.id = id
            this.goColumn = goColumn
            goReadData = GoReadData.YItemXItem
            goOddsKey = GoOddsKey.Id_XItem_YItem
            betTypeContainerSetting.orientation = Orientation.VERTICAL
            setRowAndItemCount( xItems, yItems, extraList)
            this
        }
        GoColumn.ExtraXItemTwoColumn -> {
            this.id = id
            this.goColumn = goColumn
            goReadData = GoReadData.ExtraXItemExtraYItem
            goOddsKey = GoOddsKey.Id_ExtraXItemValueExtraYItemValue_0
            betTypeContainerSetting.orientation = Orientation.VERTICAL
            setRowAndItemCount(xItems, yItems, extraList)
            this
        }
        // The only column this overload lays out horizontally; its Id_XItem_ExtraYItem key pairs
        // xItem with extraYItem in getGoOdds.
        GoColumn.XItemHorizontalForExtraYItems -> {
            this.id = id
            this.goColumn = goColumn
            goReadData = GoReadData.ExtraZItem_XItemExtraYItem_RebuildMarketLine
            goOddsKey = GoOddsKey.Id_XItem_ExtraYItem
            betTypeContainerSetting.orientation = Orientation.HORIZONTAL
            setRowAndItemCount( xItems, yItems, extraList )
            this
        }
        else -> {
            this
        }
    }

    /**
     * Default setup for single-list types. DataList, DataZItemsIds and ColList each pass the list
     * to the list overload with colCount 1; other columns leave everything unchanged.
     */
    private fun getDefaultBetType(  id: Int,
                                    list: List<*>,
                                    goColumn: GoColumn,
    ) = when(goColumn) {
        GoColumn.DataList -> {
            this.id = id
            this.goColumn = goColumn
            goReadData = GoReadData.Data_ZItem
            goOddsKey = GoOddsKey.Id_Data_ZItem
            betTypeContainerSetting.orientation = Orientation.HORIZONTAL
            setRowAndItemCount( list )
            this
        }
        GoColumn.DataZItemsIds -> {
            this.id = id
            this.goColumn = goColumn
            goReadData = GoReadData.DataZItem_Id
            goOddsKey = GoOddsKey.Id_DataZItemId_ZItemPlate
            betTypeContainerSetting.orientation = Orientation.HORIZONTAL
            setRowAndItemCount( list )
            this
        }
        GoColumn.ColList -> {
            this.id = id
            this.goColumn = GoColumn.ColList
            goReadData = GoReadData.Col
            goOddsKey = GoOddsKey.Id_Col_0
            betTypeContainerSetting.orientation = Orientation.VERTICAL
            setRowAndItemCount( list )
            this
        }
        else -> {
            this
        }
    }

    // 按GoColumn的ordinal分支
    private fun setRowAndItemCount(xItems: List<*>, yItems: List<*>, extraList: List<Double>) {
        // Dispatch uses the numeric ordinal, so reordering GoColumn constants changes which branch
        // runs. Each branch assigns its new list to betTypeContainerSetting before filling it;
        // because it is the same object, later adds are seen through the setting. An unmatched
        // ordinal leaves the setting untouched.
        when (goColumn.ordinal) {
            // rowCount counts every xItem, but only Double elements become rows. Each is a
            // one-selection row, followed by one row per extra value. Example: id 5, xItems [0.0,
            // 1.0], extraList [2.0] gives rows 5_0, 5_1 and 5_2, while rowCount stays 2.
            2, 5 -> {
                val items = mutableListOf<List<GoSelectionType2>>()
                betTypeContainerSetting.rowCount = xItems.size
                betTypeContainerSetting.itemCount = yItems.size
                betTypeContainerSetting.items = items
                val xValues = xItems.filterIsInstance<Double>()
                for ((index, value) in xValues.withIndex()) {
                    val xItemValue = when (goColumn) {
                        // For the guest-draw switch column the second and third values trade
                        // places, so [1.0, 2.0, 3.0] yields keys id_1, id_3, id_2.
                        GoColumn.XItemSwitchGuestDraw -> getXItemWhetherChange1And2(index, value, xValues)
                        else -> value.toInt()
                    }
                    items.add(listOf(GoSelectionType2("${id}_$xItemValue")))
                }
                for (value in extraList) {
                    items.add(listOf(GoSelectionType2("${id}_${value.toInt()}")))
                }
            }
            21 -> {
                val items = mutableListOf<List<GoSelectionType2>>()
                betTypeContainerSetting.rowCount = 2
                // Rounds up. Three x and three y items give 9 selections and an itemCount of 5.
                betTypeContainerSetting.itemCount = xItems.size * yItems.size / 2 + (xItems.size * yItems.size).remainderFlag(2)
                betTypeContainerSetting.items = items
                val count = xItems.size * yItems.size
                // One selection per x and y pair, with keys alternating id_0 and id_1.
                for (index in 0 until count) {
                    items.add(listOf(GoSelectionType2("${id}_${index % 2}")))
                }
            }
            6, 7 -> {
                val items = mutableListOf<List<GoSelectionType2>>()
                // Mirror of the first branch on the y axis: rows come from Double y values, and
                // extras are not used.
                betTypeContainerSetting.rowCount = yItems.size
                betTypeContainerSetting.itemCount = xItems.size
                betTypeContainerSetting.items = items
                val yValues = yItems.filterIsInstance<Double>()
                for ((index, value) in yValues.withIndex()) {
                    val yItemValue = when (goColumn) {
                        GoColumn.YItemSwitchGuestDraw -> getYItemWhetherChange1And2(index, value, yValues)
                        else -> value.toInt()
                    }
                    items.add(listOf(GoSelectionType2("${id}_$yItemValue")))
                }
            }
            // A fixed single cell keyed id_1, whatever the inputs.
            1, 20 -> {
                val items = mutableListOf<List<GoSelectionType2>>()
                betTypeContainerSetting.rowCount = 1
                betTypeContainerSetting.itemCount = 1
                betTypeContainerSetting.items = items
                val row = mutableListOf<GoSelectionType2>()
                row.add(GoSelectionType2("${id}_1"))
                items.add(row)
            }
            // All Double x values, then all extras, go into one row, while rowCount is yItems.size
            // and itemCount is xItems.size.
            3, 4 -> {
                val items = mutableListOf<List<GoSelectionType2>>()
                betTypeContainerSetting.rowCount = yItems.size
                betTypeContainerSetting.itemCount = xItems.size
                betTypeContainerSetting.items = items
                val xValues = xItems.filterIsInstance<Double>()
                val row = mutableListOf<GoSelectionType2>()
                for (value in xValues) {
                    row.add(GoSelectionType2("${id}_${value.toInt()}"))
                }
                for (value in extraList) {
                    row.add(GoSelectionType2("${id}_${value.toInt()}"))
                }
                items.add(row)
            }
            else -> {
            }
        }
    }

    private fun setRowAndItemCount(xItems: List<*>, yItems: List<*>, zItems: List<*>, column: GoColumn) {
        when (column) {
            // rowCount is xItems.size and itemCount is yItems.size squared, so 2 x and 3 y items
            // give 2 and 9. Each Double x value gets its own one-selection row, and zItems are not
            // read.
            GoColumn.XItem -> {
                val items = mutableListOf<List<GoSelectionType2>>()
                betTypeContainerSetting.rowCount = xItems.size
                betTypeContainerSetting.itemCount = yItems.size * yItems.size
                betTypeContainerSetting.items = items
                val xValues = xItems.filterIsInstance<Double>()
                for (value in xValues) {
                    items.add(listOf(GoSelectionType2("${id}_${value.toInt()}")))
                }
            }
            else -> {
            }
        }
    }

    /**
     * Reached from initRowAndItemCount3 off the Default path and switches on the stored goColumn.
     * The horizontal column puts every Double x value in one row. The vertical one gives each x
     * value its own row and takes the width from the first inner list, or 0 when there are none.
     */
    private fun setRowAndItemCount(xItemList: List<*>, extraYItemList: List<List<Int>>) {
        when (goColumn) {
            GoColumn.XItemHorizontalForExtraYItems -> {
                val items = mutableListOf<List<GoSelectionType2>>()
                betTypeContainerSetting.rowCount = 1
                betTypeContainerSetting.itemCount = xItemList.size
                betTypeContainerSetting.items = items
                val xValues = xItemList.filterIsInstance<Double>()
                val row = mutableListOf<GoSelectionType2>()
                for (value in xValues) {
                    row.add(GoSelectionType2("${id}_${value.toInt()}"))
                }
                items.add(row)
            }
            GoColumn.XItemVerticalForExtraYItems -> {
                val items = mutableListOf<List<GoSelectionType2>>()
                betTypeContainerSetting.rowCount = xItemList.size
                betTypeContainerSetting.itemCount = if (extraYItemList.isNotEmpty()) extraYItemList[0].size else 0
                betTypeContainerSetting.items = items
                val xValues = xItemList.filterIsInstance<Double>()
                for (value in xValues) {
                    items.add(listOf(GoSelectionType2("${id}_${value.toInt()}")))
                }
            }
            else -> {
            }
        }
    }

    // 按GoColumn的ordinal分支
    private fun setRowAndItemCount(list: List<*>, colCount: Int = 1, col: Int = 0) {
        // Same ordinal dispatch as the x/y overload, here over one flat list; only the ordinal 9
        // branch reads colCount.
        when (goColumn.ordinal) {
            8, 12, 13 -> {
                val items = mutableListOf<List<GoSelectionType2>>()
                betTypeContainerSetting.rowCount = 1
                betTypeContainerSetting.itemCount = list.size
                betTypeContainerSetting.items = items
                // itemCount counts the whole list, but only Double elements become selections in
                // the single row.
                val dataValues = list.filterIsInstance<Double>()
                val row = mutableListOf<GoSelectionType2>()
                for ((index, value) in dataValues.withIndex()) {
                    val dataItemValue = when (goColumn) {
                        GoColumn.DataListSwitchGuestDraw -> getDataItemWhetherChange1And2(index, value, dataValues)
                        else -> value.toInt()
                    }
                    row.add(GoSelectionType2("${id}_$dataItemValue"))
                }
                items.add(row)
            }
            17 -> {
                val rowTitles = mutableListOf<String>()
                val items = mutableListOf<List<GoSelectionType2>>()
                val rows = mutableListOf<List<*>>()
                // Elements that are not lists are dropped. The first row is always kept, and later
                // rows only when non-empty. Titles come from the resource for the original index,
                // while selection keys count kept rows: [[a], [], [b]] keeps the first and third
                // titles, with selections id_0 and id_1.
                val lists = list.filterIsInstance<List<*>>()
                for ((index, row) in lists.withIndex()) {
                    // 第一行主队、第二行和局、第三行客队
                    val title = when (index) {
                        0 -> AppLifecycleManager.context.getString(ResourceIds2.product_type_w2)
                        1 -> AppLifecycleManager.context.getString(ResourceIds2.product_type_E1)
                        2 -> AppLifecycleManager.context.getString(ResourceIds2.product_type_E2)
                        else -> ""
                    }
                    if (index == 0 || row.isNotEmpty()) {
                        rowTitles.add(title)
                        rows.add(row)
                    }
                }
                betTypeContainerSetting.rowCount = rows.size
                // maxBy throws NoSuchElementException when the list holds no inner lists, so this
                // branch needs at least one. Dropped rows are empty and cannot raise the maximum.
                betTypeContainerSetting.itemCount = lists.maxBy { it.size }.size
                betTypeContainerSetting.rowTitles = rowTitles
                betTypeContainerSetting.items = items
                for (index in 0 until rows.size) {
                    items.add(listOf(GoSelectionType2("${id}_$index")))
                }
            }
            // One row per list element with colCount cells. Double values become one-selection
            // rows, passing through the guest-draw swap when that column is set.
            9 -> {
                val items = mutableListOf<List<GoSelectionType2>>()
                betTypeContainerSetting.rowCount = list.size
                betTypeContainerSetting.itemCount = colCount
                betTypeContainerSetting.items = items
                val dataValues = list.filterIsInstance<Double>()
                for ((index, value) in dataValues.withIndex()) {
                    val dataItemValue = when (goColumn) {
                        GoColumn.DataListSwitchGuestDraw -> getDataItemWhetherChange1And2(index, value, dataValues)
                        else -> value.toInt()
                    }
                    items.add(listOf(GoSelectionType2("${id}_$dataItemValue")))
                }
            }
            // Fixed single cell keyed id_1, as in the ordinal 1 and 20 branch of the x/y overload.
            11, 14 -> {
                val items = mutableListOf<List<GoSelectionType2>>()
                betTypeContainerSetting.rowCount = 1
                betTypeContainerSetting.itemCount = 1
                betTypeContainerSetting.items = items
                val row = mutableListOf<GoSelectionType2>()
                row.add(GoSelectionType2("${id}_1"))
                items.add(row)
            }
            // Two rows filled with one alternating selection per element. For 5 elements the keys
            // run id_0, id_1, id_0, id_1, id_0, and itemCount is 5/2 plus remainderFlag of 5 by 2.
            10, 15 -> {
                val items = mutableListOf<List<GoSelectionType2>>()
                betTypeContainerSetting.rowCount = 2
                val size = list.size
                betTypeContainerSetting.itemCount = size / 2 + size.remainderFlag(2)
                betTypeContainerSetting.items = items
                for (index in 0 until list.size) {
                    items.add(listOf(GoSelectionType2("${id}_${index % 2}")))
                }
            }
            // Three rows sized size/3 plus remainderFlag by 3, but only three selections, id_0 to
            // id_2, are made regardless of list size.
            16 -> {
                val items = mutableListOf<List<GoSelectionType2>>()
                betTypeContainerSetting.rowCount = 3
                val size = list.size
                betTypeContainerSetting.itemCount = size / 3 + size.remainderFlag(3)
                betTypeContainerSetting.items = items
                for (index in 0 until 3) {
                    items.add(listOf(GoSelectionType2("${id}_$index")))
                }
            }
            else -> {
            }
        }
    }

    /**
     * 获取主要玩法主、副盘口的赔率
     */
    fun getGoOdds(goOddsMap: Map<String, GoOdds>?): GoOdds? = when (goOddsKey) {
        // Each _DefaultGoOdds key returns a blank GoOdds with 0.0 instead of null when nothing
        // matches, including when the map itself is null. This key joins xItem with the units
        // digit of yItem, then the tens digit: id 7, xItem 1, yItem 23 gives 7_13_2.
        GoOddsKey.Id_XItemYItemDigits_YItemTensDigits,
        GoOddsKey.Id_XItemYItemDigits_YItemTensDigits_DefaultGoOdds -> {
            getGoOdds(goOddsMap, "${id}_${xItem}${yItem % 10}_${yItem / 10}")
                ?: if (goOddsKey == GoOddsKey.Id_XItemYItemDigits_YItemTensDigits_DefaultGoOdds) GoOdds("", "", "", 0.0) else null
        }
        // xItem and yItem are concatenated with no separator, then plate: id 4, xItem 1, yItem 2,
        // plate 0 gives 4_12_0.
        GoOddsKey.Id_XItemYItem_0,
        GoOddsKey.Id_XItemYItem_0_DefaultGoOdds -> {
            getGoOdds(goOddsMap, "${id}_${xItem}${yItem}_${plate}")
                ?: if (goOddsKey == GoOddsKey.Id_XItemYItem_0_DefaultGoOdds) GoOdds("", "", "", 0.0) else null
        }
        // Tries id_x_y first, then the swapped form id_yx_plate. Id 3, xItem 1, yItem 2, plate 0
        // tries 3_1_2, then 3_21_0.
        GoOddsKey.Id_XItem_YItem,
        GoOddsKey.Id_XItem_YItem_DefaultGoOdds -> {
            getGoOdds(goOddsMap, "${id}_${xItem}_${yItem}")
                ?: getGoOdds(goOddsMap, "${id}_${yItem}${xItem}_${plate}")
                ?: if (goOddsKey == GoOddsKey.Id_XItem_YItem_DefaultGoOdds) GoOdds("", "", "", 0.0) else null
        }
        GoOddsKey.Id_Data_ZItem,
        GoOddsKey.Id_Data_ZItem_DefaultGoOdds -> {
            getGoOdds(goOddsMap,
                "${id}_${data}_${zItem?.plate?.toString()?:"0"}")
                ?: if (goOddsKey == GoOddsKey.Id_Data_ZItem_DefaultGoOdds) GoOdds("", "", "", 0.0) else null
        }
        GoOddsKey.Id_DataZItemId_ZItemPlate,
        GoOddsKey.Id_DataZItemId_ZItemPlate_DefaultGoOdds -> {
            getGoOdds(goOddsMap,
                "${id}_$zItemId" +
                        "_${zItem?.plate?.toString()?:"0"}")
                ?: if (goOddsKey == GoOddsKey.Id_DataZItemId_ZItemPlate_DefaultGoOdds) GoOdds("", "", "", 0.0) else null
        }
        // Keys without a DefaultGoOdds twin return null on a miss.
        GoOddsKey.Id_Col_0 -> {
            getGoOdds(goOddsMap, "${id}_${col}_${plate}")
        }
        GoOddsKey.Id_XItem_ExtraYItem -> {
            getGoOdds(goOddsMap, "${id}_${xItem}_${extraYItem}")
        }
        GoOddsKey.Id_ExtraXItemValueExtraYItemValue_0 -> {
            // Plain concatenation, so extraXItem 1 with extraYItem 23 gives id_123_plate.
            val exXItemValue = "" + extraXItem +
                    extraYItem
            getGoOdds(goOddsMap, "${id}_${exXItemValue}_${plate}")
        }
        GoOddsKey.Id_ExtraXItemValueExtraYItemValueZeroPadding_0 -> {
            // extraYItem is padded to two digits and the text parsed back to an int, which drops
            // leading zeros. extraXItem 1 with extraYItem 5 gives 105; extraXItem 0 with
            // extraYItem 5 gives 005, parsed as 5. Text that does not parse falls back to 0.
            val keyStr = "${extraXItem}${String.format("%02d", extraYItem)}"
            val key = keyStr.toIntOrNull() ?: 0
            getGoOdds(goOddsMap, "${id}_${key}_${plate}")
        }
        GoOddsKey.Id_XItemYItemZItem_0,
        GoOddsKey.Id_XItemYItemZItem_0_DefaultGoOdds -> {
            // xItem, yItem and zItemInt are concatenated before the plate segment.
            getGoOdds(goOddsMap, "${id}_${xItem}${yItem}${zItemInt}_${plate}")
                ?: if (goOddsKey == GoOddsKey.Id_XItemYItemZItem_0_DefaultGoOdds) GoOdds("", "", "", 0.0) else null
        }
        else -> {
            null
        }
    }
    /**
     * The plate segment is fixed at 0 for the extra line.
     */
    fun getGoExtraOdds(goOddsMap: Map<String, GoOdds>?) = when (goExtraOddsKey) {
        GoOddsKey.Id_Extra_0 -> {
            getGoOdds(goOddsMap, "${id}_${extra}_0")
        }
        else -> {
            null
        }
    }
    /**
     * A null map yields null, which the DefaultGoOdds branches turn into the blank GoOdds.
     */
    private fun getGoOdds(goOddsMap: Map<String, GoOdds>?, key: String): GoOdds? {
        return goOddsMap?.get(key)
    }
    /**
     * These public wrappers differ only in the column the swap requires. Calling one while
     * goColumn is another column returns item.toInt() unchanged.
     */
    fun getXItemWhetherChange1And2(index: Int, item: Double, items: List<Double>): Int {
        return getBaseWhetherChange1And2(index, item, items) {
            goColumn == GoColumn.XItemSwitchGuestDraw
        }
    }
    fun getYItemWhetherChange1And2(index: Int, item: Double, items: List<Double>): Int {
        return getBaseWhetherChange1And2(index, item, items) {
            goColumn == GoColumn.YItemSwitchGuestDraw
        }
    }

    fun getDataItemWhetherChange1And2(index: Int, item: Double, items: List<Double>): Int {
        return getBaseWhetherChange1And2(index, item, items) {
            goColumn == GoColumn.DataListSwitchGuestDraw
        }
    }
    /**
     * When the predicate holds and there are at least three items, index 1 returns the third value
     * and index 2 the second. Every other index, and any list shorter than three, returns the item
     * truncated to an int.
     */
    private fun getBaseWhetherChange1And2(index: Int, item: Double, xItems: List<Double>, expression: ()->Boolean): Int {
        return if (expression() && xItems.size >= 3) {
            when (index) {
                1 -> {
                    xItems[2].toInt()
                }
                2 -> {
                    xItems[1].toInt()
                }
                else -> item.toInt()
            }
        } else item.toInt()
    }

    /**
     * Default hooks: the front part is empty, and the end part is the hcp-first text with no
     * event, so team names in a name fallback are not replaced.
     */
    fun getExtraDescFront(event: Event? = null):String = ""
    fun getExtraDescEnd(goOdds: GoOdds):String {
        return getDefaultHcp(goOdds)
    }

    /**
     * 优先获取hcp，没有就用item的name
     */
    fun getDefaultHcp(odds: GoOdds): String
    {
        return getDefaultHcp(null, odds)
    }
    /**
     * Returns hcp when it is non-empty. Otherwise it returns the name with team names swapped for
     * labels, or an empty string when both are null.
     */
    fun getDefaultHcp(event: Event?, odds: GoOdds): String
    {
        return if (odds.hcp.isNullOrEmpty()){
            changeNameToHostOrGuest(event, odds.name?:"")
        } else odds.hcp?:""
    }
    /**
     * 优先获取name，没有就用item的hcp
     */
    fun getDefaultName(odds: GoOdds): String
    {
        return getDefaultName(null, odds)
    }
    /**
     * Reverse preference: the name with team labels first, and hcp when the name is null or empty.
     */
    fun getDefaultName(event: Event?, odds: GoOdds): String
    {
        return if (odds.name.isNullOrEmpty()){
            odds.hcp?:""
        } else changeNameToHostOrGuest(event, odds.name?:"")
    }
    //将名称中的主客队名替换为对应文案
    private fun changeNameToHostOrGuest(event: Event?, name: String): String {
        // With no event both names are null, and the text is returned as is.
        val homeTeamName = event?.homeTeamName
        val awayTeamName = event?.awayTeamName
        // Home is checked first. If the name holds both team names, both are replaced. replace
        // swaps every occurrence of the matched name.
        if (homeTeamName != null || awayTeamName != null) {
            return when {
                (homeTeamName != null && name.contains(homeTeamName)) -> {
                    name.replace(homeTeamName,
                        AppLifecycleManager.context.getString(ResourceIds2.product_type_w2)
                    ).let {
                        if (!awayTeamName.isNullOrEmpty()) it.replace(awayTeamName,
                            AppLifecycleManager.context.getString(ResourceIds2.product_type_E2)
                        ) else it
                    }
                }
                (awayTeamName != null && name.contains(awayTeamName)) -> {
                    name.replace(awayTeamName,
                        AppLifecycleManager.context.getString(ResourceIds2.product_type_E2)
                    )
                }
                else -> name
            }
        }
        return  name
    }

    // 获取闲主或和副值
    fun getHomeAwayTeamDrawBetTypeMsg(context: Context, text: String, key: String) :String{
        // transform is given the text and both team labels, and its result is indexed by key. The
        // entry is stringified, and a missing entry gives an empty string.
        return GoBetTypeMsgUtil.transform(
            context,
            text,
            context.getString(ResourceIds2.product_type_w2),
            context.getString(ResourceIds2.product_type_E2)
        )[key]?.toString()?:""
    }


    fun getOnlyBetDisplayBuffer(event: Event): String {
        return ""
    }

    fun getRebuildMarketLine(name: String): String {
        // Only the horizontal extra-y column builds a line: the name followed by the text mapped
        // for zName under zItem's string form, which is "null" when zItem is unset. Other columns
        // get an empty string.
        if (goColumn == GoColumn.XItemHorizontalForExtraYItems)
            return StringBuilder()
                .append(name)
            .apply {
                append(
            GoBetTypeMsgUtil.transform(
            AppLifecycleManager.context,
                zName,
            )[zItem.toString()]?.toString()?:""
                )
            }.toString()
        else return ""
    }
    fun getRebuildMarketLine(name: String, odds: GoOdds): String {
        return ""
    }
    fun getDescFront(event: Event?, goOdds: GoOdds, hcpList: List<String>, playerMap: Map<String, String>, isNameHasX: Boolean): String {
        // Only the XItem column has a front part. When both axes are team_draw, it is the y label,
        // a slash, then the x label; otherwise it is the xName mapping for xItem, or empty when
        // absent.
        return if (goColumn == GoColumn.XItem) {
            if (xName == "team_draw" && yName == "team_draw"){
                "" +
                        getHomeAwayTeamDrawBetTypeMsg(AppLifecycleManager.context,
                            yName,
                            yItem.toString())+ "/" + getHomeAwayTeamDrawBetTypeMsg(AppLifecycleManager.context,
                                xName,
                                xItem.toString())
            }
            else {
                GoBetTypeMsgUtil.transform(
                    AppLifecycleManager.context,
                    xName
                )[xItem.toString()]?.toString() ?: ""
            }
        }
        else ""
    }
    fun getDescEnd(event: Event?, goOdds: GoOdds, hcpList: List<String>, playerMap: Map<String, String>, isNameHasX: Boolean): String {
        // For the XItem column with xName ou, the hcp-first text is passed into transform and the
        // entry for xItem is used. Every other case falls back to getDefaultHcp alone.
        return if (goColumn == GoColumn.XItem) {
            when(xName){
                "ou" -> {
                    GoBetTypeMsgUtil.transform(
                        AppLifecycleManager.context,
                        xName,
                        null,
                        null,
                        getDefaultHcp(goOdds)
                    )[xItem.toString()]?.toString() ?: ""
                }
                else-> getDefaultHcp(goOdds)
            }
        }
        else getDefaultHcp(goOdds)
    }
}
