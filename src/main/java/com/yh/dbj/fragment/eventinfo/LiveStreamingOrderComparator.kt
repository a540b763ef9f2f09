package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.constant.im.LiveStreamingType

/**
 * Lambda for order comparison
 */
val LiveStreamingOrderComparator: (LiveStreamingType, LiveStreamingType) -> Int = { o1, o2 -> o1.order.compareTo(o2.order) }
