package com.yh.dbj.constant.sport

import com.yh.dbj.AppLifecycleManager

/**
 * Implementers supply id and descRes; desc looks up the text on each read.
 */
interface BetTypeGroup {

    val id: String
    val descRes: Int
    val desc: String get() = AppLifecycleManager.getApplicationRef().getString(descRes)
}
