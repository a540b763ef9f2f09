package com.yh.dbj.constant.fb

/**
 * 战绩种类 (mtp of an FB bet option): a normal match or an outright (champion) bet.
 */
enum class FbRecordMatchType(val id: Int) {
    NORMAL(1),
    OUTRIGHT(2),
}
