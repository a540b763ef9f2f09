/*
 * Lists the odds display formats (Malay, Hong Kong, European, Indonesian), each linked to a
 * resource whose text desc fetches through the application reference.
 */
package com.yh.dbj.constant.sport

import com.yh.dbj.AppLifecycleManager
import app.res.ResourceIds2

enum class OddType(
    val descRes: Int,
){
    /**
     * 马来盘
     */
    MY(ResourceIds2.oddTypeMy),

    /**
     * 水位盘
     */
    HK(ResourceIds2.oddTypeHk),

    /**
     * 欧洲盘
     */
    EU(ResourceIds2.oddTypeEu),

    /**
     * 印尼盘
     */
    ID(ResourceIds2.oddTypeId),

    ;

    val desc: String get() = AppLifecycleManager.getApplicationRef().getString(descRes)

}
