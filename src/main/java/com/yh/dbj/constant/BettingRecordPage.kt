package com.yh.dbj.constant

/**
 * The tabs of the betting records: one per sport platform, then the casino games' records (no
 * platform).
 */
enum class BettingRecordPage(val sportPlatform: SportPlatform?) {
    PAGE_FB(SportPlatform.FB),
    PAGE_PANDA(SportPlatform.PANDA),
    PAGE_GO(SportPlatform.GO),
    PAGE_GAME(null),
}
