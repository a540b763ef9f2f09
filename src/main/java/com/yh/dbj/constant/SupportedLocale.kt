package com.yh.dbj.constant

import java.util.Locale

/**
 * The languages the app offers: Chinese (the default), Vietnamese and Brazilian Portuguese.
 * locale is the Java locale the app's resources are shown in, appLang the language folder of the
 * app's own assets, serverLang the culture the back end answers in (the "culture" header), and
 * coinType the currency of an account of that region when the user's own is not known (the chat
 * API's coin type: 1 CNY, 2 VND, 3 BRL, as UserInfo's CoinType values), languageName the language's
 * own name in the language picker.
 */
enum class SupportedLocale(val locale: Locale, val appLang: String, val serverLang: String, val coinType: Int, val languageName: String) {
    ZH(Locale.SIMPLIFIED_CHINESE, "zh", "zh-CN", 1, "简体中文"),
    VI(Locale("vi", "VN"), "vi", "vi-VN", 2, "Tiếng Việt"),
    BR(Locale("pt", "BR"), "pt", "pt-BR", 3, "Português");
}
