/*
 * Mutable holder pairing a selected match type with a sport type.
 */
package com.yh.dbj.bean

class AllExpandItem(
    var SelectedMatchType: String, //所有玩法  所有盘口
    var SportType : String
) {
}
