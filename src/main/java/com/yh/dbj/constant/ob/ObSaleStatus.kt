/*
 * Lists OB market sale states; ids jump from 2 to 11.
 */
package com.yh.dbj.constant.ob

/**
 * OB销售状态
 */
enum class ObSaleStatus(val id: Int, val desc: String) {
    ACTIVE(0, "开盘"),
    SUSPENDED(1, "封盘"),
    DEACTIVATED(2, "关盘"),
    STOP(11, "锁盘状态"),
    ;
}
