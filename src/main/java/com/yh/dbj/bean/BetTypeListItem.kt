/*
 * Titled group of bet types, used for BetType's menu sections.
 */
package com.yh.dbj.bean

data class BetTypeListItem (val title: String, val typeList: ArrayList<BetType>)
