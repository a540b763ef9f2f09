package com.yh.dbj.constant.sport

import com.yh.dbj.AppLifecycleManager

/**
 * Implementers supply id and descRes (desc looks up the text on each read), or id and desc itself.
 */
interface BetTypeGroup {

    val id: String
    val descRes: Int get() = 0
    val desc: String get() = AppLifecycleManager.getApplicationRef().getString(descRes)
}
