package com.yh.dbj.constant

import java.util.Locale

/**
 * The languages the app offers: Chinese (the default), Vietnamese and Brazilian Portuguese. locale
 * is the Java locale the app's resources are shown in.
 */
enum class SupportedLocale(val locale: Locale) {
    ZH(Locale.SIMPLIFIED_CHINESE),
    VI(Locale("vi", "VN")),
    BR(Locale("pt", "BR"));
}
