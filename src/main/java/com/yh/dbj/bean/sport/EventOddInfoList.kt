/*
 * Groups odds entries under a title and time, all three nullable.
 */
package com.yh.dbj.bean.sport

import java.util.ArrayList

class EventOddInfoList {
    var eventOddInfoTitle:String? = null
    var eventOddInfoTime:String? = null
    var eventOddInfoList:ArrayList<EventOddInfo>? = null
}
