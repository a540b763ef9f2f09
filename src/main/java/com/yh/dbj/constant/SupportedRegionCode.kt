package com.yh.dbj.constant

/**
 * The phone regions the sign-up, binding and verification forms offer: the calling [code] sent
 * with the number, and the longest number the phone field takes.
 */
enum class SupportedRegionCode(val code: String, val phoneNumberMaxLength: Int) {
    CN("86", 11),
    VN("84", 10),
    BR("55", 11),
}
