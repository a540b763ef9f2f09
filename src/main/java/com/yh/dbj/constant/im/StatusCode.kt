package com.yh.dbj.constant.im

/**
 * IM answer codes (StatusCode of the IM responses) the app tests for.
 */
enum class StatusCode(val code: Int, val desc: String) {
    CODE_100(100, "成功"),
    CODE_102(102, "无记录"),
    ;

    companion object {
        private val map = entries.associateBy { it.code }
        fun fromCode(code: Int): StatusCode? = map[code]
    }
}
