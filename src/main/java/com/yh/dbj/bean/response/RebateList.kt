package com.yh.dbj.bean.response

/**
 * 返水配置 as the server sends it; the app only caches it (SharedPreferencesManager) for the
 * rebate page, so its entries are kept as plain maps.
 */
class RebateList : ArrayList<Map<String, Any?>>()
