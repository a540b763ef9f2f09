package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import announcement.AnnouncementResult
import app.odds.OddsTypeProvider
import app.res.ResourceIds2
import com.google.gson.Gson
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.ShareOrderBetInfo
import com.yh.dbj.bean.ShareOrderBetParameterInfos
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SportType
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.log10
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/** 判斷是否被 { } 包起來 */
fun String.isBraced(): Boolean {
    return startsWith("{") && endsWith("}")
}

/** 判斷是否没有被 { } 包起來 */
fun String.isNotBraced(): Boolean {
    return !isBraced()
}

//判断是否包含本地化关键字
fun String.containsLocalizedKeyword(): Boolean {
    val context = AppLifecycleManager.applicationRef
    // The keyword is read in the application's current locale.
    val localizedKeyword = context.getString(ResourceIds2.localizedKeyword)
    return this.contains(localizedKeyword)
}

/**
 * 判斷字串是否為 FIBA 3x3 電子籃球聯賽。
 *
 * 區分大小寫，支援以下兩種寫法：
 *  - "FIBA 3x3"
 *  - "FIBA3x3"
 *
 * @return 如果字串中包含 "FIBA 3x3" 或 "FIBA3x3"，回傳 true。
 */
fun String.isFiba3x3(): Boolean {
    return this.contains("FIBA 3x3") || this.contains("FIBA3x3")
}

/**
 * 判斷事件清單中是否為足球賽事，並以特定條件判斷是否為主推賽事。
 *
 * 此方法會依照列表的大小進行判斷：
 * - 若清單中有兩筆以上資料，則檢查第二筆（索引為 1）是否為足球；
 * - 若只有一筆資料，則檢查第一筆（索引為 0）是否為足球；
 * - 否則則回傳 `false`。
 *
 * @return 若符合足球主推條件，回傳 `true`；否則回傳 `false`。
 */
fun List<Event>.isSoccerLeading(): Boolean {
    // 判斷邏輯：如果列表有兩個以上元素，看索引1是否為足球
    // 如果只有一個元素，看索引0是否為足球
    // 否則返回false
    return when {
        this.isEmpty() -> false
        // With two or more events only index 1 is checked, and index 0 is ignored.
        this.size > 1 && this[1].isSoccer() -> true // 索引1有元素且是足球
        this.size == 1 && this[0].isSoccer() -> true // 只有一個元素且是足球
        else -> false
    }
}

/**
 * 對用戶名稱進行隱藏中間部分處理，以保護隱私
 *
 * @return 處理後的字符串，長度大於等於4時保留前2位和後2位，中間用***代替；
 *         長度大於等於2但小於4時保留前2位，後面用***代替；
 *         長度小於2時返回空字符串
 */
fun String.maskMiddle(): String {
    return when {
        // "abcdef" becomes "ab***ef". At length 4, "abcd" becomes "ab***cd", keeping every
        // character.
        this.length >= 4 -> this.substring(0, 2) + "***" + this.substring(this.length - 2, this.length)
        // "abc" becomes "ab***". Strings shorter than 2 become empty.
        this.length >= 2 -> this.substring(0, 2) + "***"
        else -> ""
    }
}

// 实现 onTextChangedFlow 扩展函数
fun EditText.onTextChangedFlow(): Flow<CharSequence> = callbackFlow { //关键字是 callbackFlow

    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            //使用 trySend 将事件发送到 Flow 中
            trySend(s)
        }
    }

    addTextChangedListener(watcher)
    //awaitClose 确保在 Flow 被取消时正确移除 TextWatcher，避免内存泄漏。
    awaitClose { removeTextChangedListener(watcher) }
}


// 移除字串中的 K（不分大小寫）
fun String.removeKSuffix() : String {
 // This removes every k or K anywhere in the string, not only a trailing one.
 return this.replace("K","",true)
}


fun String.removeBrackets(): String {
    // 建立一個正則表達式，匹配所有方括號
    val regex = Regex("[\\[\\]]")
    // 將所有匹配到的方括號替換為空字串
    return replace(regex, "")
}

/**
 * 從提供的 URL 中解析並保存用戶資料供 Sport SDK 使用。
 *
 * 此函數解析 URL 中的特定查詢參數（Token、會員代碼和網域），
 * 並將這些值保存在 [SharedPreferencesManager] 中。如果 URL 中缺少任何參數，
 * 則存在的參數仍會保存，但會跳過缺失的參數。
 *
 * @param url 要從中提取資料的 URL（預期包含 token、nickname 和 apiSrc 參數）。
 * @param prefs 用於持久化保存提取資料的 [SharedPreferencesManager] 實例。
 * @param tokenKey 用於儲存 Token 的鍵。
 * @param nicknameKey 用於儲存會員代碼的鍵。
 * @param domainKey 用於儲存 API 網域的鍵。
 */
private fun saveTokenFromUri(
    url: String,
    prefs: SharedPreferencesManager,
    tokenKey: String,
    nicknameKey: String,
    domainKey: String
) {
    val uri = Uri.parse(url.replace("/#", ""))
    val token = uri.getQueryParameter("token")
    val nickname = uri.getQueryParameter("nickname")
    val apiSrc = uri.getQueryParameter("apiSrc")

    // A missing parameter leaves any value already stored under that key in place.
    token?.let { prefs.putString(tokenKey, it) }
    nickname?.let { prefs.putString(nicknameKey, it) }
    apiSrc?.let { prefs.putString(domainKey, it) }
}

/**
 * 從此 URL 字串的查詢參數 (token, nickname, apiSrc) 將 FB Sport 使用者資料保存至 [SharedPreferencesManager]。
 *
 * @param sharedPreferencesManager 用於保存值的 [SharedPreferencesManager] 實例。
 */
fun String.saveFbSportSession(sharedPreferencesManager: SharedPreferencesManager) {
    saveTokenFromUri(
        this,
        sharedPreferencesManager,
        "KEY_FB_SPORT_TOKEN",
        "KEY_FB_SPORT_MEMBER_CODE",
        "KEY_FB_SPORT_DOMAIN"
    )
}

/**
 * 從此 URL 字串的查詢參數 (token, nickname, apiSrc) 將 GO Sport 使用者資料保存至 [SharedPreferencesManager]。
 *
 * @param sharedPreferencesManager 用於保存值的 [SharedPreferencesManager] 實例。
 */
fun String.saveGoSportSession(sharedPreferencesManager: SharedPreferencesManager) {
    saveTokenFromUri(
        this,
        sharedPreferencesManager,
        "KEY_GO_SPORT_TOKEN",
        "KEY_GO_SPORT_MEMBER_CODE",
        "KEY_GO_SPORT_DOMAIN"
    )
}

/**
 * 從此 URL 字串的查詢參數 (token, nickname, apiSrc) 將 OB Sport 使用者資料保存至 [SharedPreferencesManager]。
 *
 * @param sharedPreferencesManager 用於保存值的 [SharedPreferencesManager] 實例。
 */
fun String.saveObSportSession(sharedPreferencesManager: SharedPreferencesManager) {
    saveTokenFromUri(
        this,
        sharedPreferencesManager,
        "KEY_OB_SPORT_TOKEN",
        "KEY_OB_SPORT_MEMBER_CODE",
        "KEY_OB_SPORT_DOMAIN"
    )
}


/**
 * 設定 tag 為 int
 */
fun View.setIntTag(value: Int) {
    this.tag = value
}

/**
 * 设置tag为字符串
 *
 */
fun View.setStringTag(str: String) {
    this.tag = str
}

// 扩展函数：设置文本并移动光标到文本末尾
fun EditText.setTextAndMoveCursor(text: String) {
    this.setText(text)
    // setText resets the cursor, so the selection is moved to the end afterwards.
    this.setSelection(this.text.length)
}


/**
 *
 * 安全将字符串转换为 Long 类型，若转换失败则返回默认值
 *
 * @param defaultIntValue 转换失败时返回的默认值
 * @return 成功时返回转换后的 Long，失败返回默认值
 */
fun String.toLongOrDefault(defaultIntValue: Long): Long {
    // Parsing as Double first accepts "12.9" (truncated to 12) and "1e3" (1000).
    return toDoubleOrNull()?.toLong() ?: defaultIntValue
}



/**
 * 处理游戏代码的统一方法
 * 如果两个字符串都不为空则用空格拼接，否则返回非空的一个
 */
fun Pair<String, String>.joinNonEmpty(): String {
    val (mainGameCode, secondGameCode) = this
    return when {
        mainGameCode.isNotEmpty() && secondGameCode.isNotEmpty() ->
            "$mainGameCode $secondGameCode"
        // When both parts are empty, the empty second part is returned.
        mainGameCode.isEmpty() -> secondGameCode
        else -> mainGameCode
    }
}

fun String.formatCoinAmount(coinType: UserInfo.Companion.CoinType): String {
    // Chinese symbols fix the grouping separator to ',' and the decimal separator to '.', whatever
    // the device locale.
    val THAI = DecimalFormat("#,###", DecimalFormatSymbols(Locale.CHINA))
    val formatZero = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.CHINA))
    return try {
        val K = if (coinType == UserInfo.Companion.CoinType.TYPE_VND) {
            "K"
        } else {
            ""
        }
        val moneyResult = this
        if (moneyResult.isNotEmpty()) {
            // A trailing dot is kept as typed, so the user can go on to enter decimals.
            if (this.endsWith(".")) {
                return this + K
            }
            val valueNumber = moneyResult.removeKSuffix().replace(",", "")
            // Non-numeric input makes BigDecimal throw, and the catch below returns the input
            // unchanged.
            val value = BigDecimal(valueNumber)
                .setScale(2, RoundingMode.FLOOR)
                .toDouble()
            val eUend = if (this.contains(".")) {
                // Fraction digits come from the raw text and are cut to at most two without
                // rounding. "1234.567" becomes "1,234.56" plus any K.
                val endUsed = this.removeKSuffix().split(".")[1]
                if (endUsed.length == 1) {
                    "." + endUsed.substring(0, 1)
                } else {
                    "." + endUsed.substring(0, 2)
                }
            } else {
                ""
            }
            if (this.contains(".")) {
                THAI.format(value.toInt()) + eUend + K
            } else {
                // "#,###.##" drops trailing zeros, so "1500" becomes "1,500K" for VND. Zero never
                // gets the K suffix.
                formatZero.format(value) + (if (value != 0.0) K else "")
            }

        } else {
            this
        }
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}




fun String.formatLimitAmount(limitValue: Double, coinType: UserInfo.Companion.CoinType): String {
    // Partial input such as "12." or "12.0" and empty input are returned untouched, so typing is
    // not interrupted by reformatting.
    if (this.endsWith(".") || this.endsWith(".0") || this.isEmpty()) {
        return this
    }
    val isK = coinType == UserInfo.Companion.CoinType.TYPE_VND
    val amountString = this.replace(",", "")
    val moneyUsed = amountString.removeKSuffix()
    var valueNumber = BigDecimal(moneyUsed)
        .setScale(2, RoundingMode.FLOOR)
        .toDouble()
    // VND amounts are typed in thousands, so "5K" or "5" becomes 5000 here before it is compared
    // with the limit, which is in whole units.
    if (isK) {
        valueNumber = BigDecimal.valueOf(valueNumber)
            .multiply(BigDecimal.valueOf(1000)).toDouble()
    }
    val betValue: String =
        if (isAtLeastLimit(limitValue, valueNumber, coinType)
        ) {
            BigDecimal(limitValue).toPlainString().split(".")[0]
        } else {
            BigDecimal(valueNumber).toPlainString()
        }
    val eUend = if(this.contains(".")){
        val endUsed = moneyUsed.split(".")[1]
        "."+endUsed
    } else {
        ""
    }
    // VND at or over the limit shows the limit in thousands, truncated and without a fraction. A
    // limit of 50000 shows as "50K".
    return if (coinType == UserInfo.Companion.CoinType.TYPE_VND && isAtLeastLimit(
            limitValue,
            valueNumber,
            coinType
        )
    ) {
        BigDecimal(
            BigDecimal.valueOf(betValue.toDouble()).divide(
                BigDecimal.valueOf(1000)
            ).toInt()
        ).toPlainString() + "K"
    } else if (coinType == UserInfo.Companion.CoinType.TYPE_VND) {
        // VND under the limit shows the whole thousands plus the fraction copied verbatim from the
        // input. For "12.5", 12500 / 1000 truncates to 12, giving "12" + ".5" + "K".
        BigDecimal(
            BigDecimal.valueOf(betValue.toDouble()).divide(
                BigDecimal.valueOf(1000)
            ).toDouble().toInt()
        ).toPlainString() + eUend + "K"
    } else {
        if(isAtLeastLimit(limitValue, valueNumber, coinType)) {
            BigDecimal(limitValue).toPlainString()
        } else{
            this
        }
    }
}

fun isAtLeastLimit(
    maxValue: Double,
    value: Double,
    coinType: UserInfo.Companion.CoinType
): Boolean {
    // For VND both sides are compared in whole thousands, truncated. Value 49999 against limit
    // 50000 gives 49 < 50, so false. Value 50500 gives 50 >= 50, so true. Dividing by 1000 always
    // terminates, so divide() without a MathContext cannot throw.
    return if (coinType == UserInfo.Companion.CoinType.TYPE_VND) {
        BigDecimal.valueOf(value).divide(BigDecimal.valueOf(1000))
            .toInt() >= BigDecimal.valueOf(maxValue)
            .divide(BigDecimal.valueOf(1000)).toInt()
    } else {
        value.toInt() >= maxValue.toInt()
    }
}

/**
 * 將 JSON 字串解析為 [ShareOrderBetInfo]
 *
 * @return 解析失敗時回傳 null
 */
fun String.toShareOrderBetInfo(): ShareOrderBetInfo? {
    return try {
        Gson().fromJson(this, ShareOrderBetInfo::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * 將 JSON 字串解析為 [ShareOrderBetParameterInfos]
 *
 * @return 解析失敗時回傳 null
 */
fun String.toShareOrderBetParameterInfos(): ShareOrderBetParameterInfos? {
    return try {
        Gson().fromJson(this, ShareOrderBetParameterInfos::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * 检查当前字符串是否包含 'FIFA' 关键字
 * @return 返回 true 表示包含 'FIFA'，否则返回 false
 */
fun String.containsFifa(): Boolean {
    return this.contains("FIFA")
}


/**
 * 判斷字串是否為純數字字串
 *
 * @return 若字串只包含數字（或為空字串）則回傳 true，否則回傳 false
 */
fun String.isDigitsOnly(): Boolean {
    // Only ASCII digits count, and the empty string returns true.
    return this.matches(Regex("^[0-9]*$"))
}


/**
 * 判斷字串是否為數字（可帶 + 號與小數部分）
 *
 * @return 若字串為數字格式則回傳 true，否則回傳 false
 */
fun String.isDecimalNumber(): Boolean {
    // No minus sign, no leading or trailing dot, and no exponent are accepted.
    return this.matches(Regex("^(\\+)?\\d+(\\.\\d+)?$"))
}

/**
 * 將輸入的 Long 時間戳（秒或毫秒）轉換為標準化的毫秒時間戳。
 * - 若為 10 位數（秒），乘以 1000 轉換為毫秒
 * - 若為 13 位數（毫秒），直接返回
 * - 若格式無效，返回 null
 *
 * @return 標準化的毫秒時間戳，或 null（無效輸入）
 */
fun Long.normalizeTimestampMillis(): Long? {
    val timeStr = this.toString()
    // The length counts decimal characters, so a negative value's '-' sign is counted too.
    return when (timeStr.length) {
        10 -> this * 1000
        13 -> this
        else -> null
    }
}

/**
 * 將 Int 格式化為至少兩位數的字串，不足補 0
 */
fun Int.padTwoDigits(): String {
    return String.format("%02d", this)
}

/**
 * 將毫秒時間戳依指定格式轉為日期字串
 *
 * @param format 日期格式
 */
fun Long.formatDate(format: String): String {
    val date = Date(this)
    // Uses the default locale and the default time zone.
    return SimpleDateFormat(format, Locale.getDefault()).format(date)
}


/**
 * 判斷事件清單中是否為籃球賽事，並以特定條件判斷是否為籃球推薦賽事。
 *
 * 此方法會依照列表的大小進行判斷：
 * - 若清單中有兩筆以上資料，則檢查第二筆（索引為 1）是否為籃球；
 * - 若只有一筆資料，則檢查第一筆（索引為 0）是否為籃球；
 * - 否則則回傳 `false`。
 *
 * @return 若符合籃球主推條件，回傳 `true`；否則回傳 `false`。
 */
fun List<Event>.isBasketballLeading(): Boolean {
    return when {
        this.isEmpty() -> false
        // With two or more events only index 1 is checked, and index 0 is ignored.
        this.size > 1 && this[1].isBasketball() -> true
        this.size == 1 && this[0].isBasketball() -> true
        else -> false
    }
}


/**
 * 從Context中提取Android ID，作為設備標識符。
 *
 * @return 返回設備的Android ID
 */
@SuppressLint("HardwareIds")
fun Context.getAndroidId(): String {
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

/** The device's Android id as a plain function of the context (the verify-code dialog copies it). */
@JvmName("androidIdOf")
fun getAndroidId(context: Context): String = context.getAndroidId()


/**
 * 計算 Int 值的位數
 * 例：1234 -> 4
 */
fun Int.countDigits(): Int {
    // Only meaningful for positive values. log10 of zero or a negative number does not yield a
    // digit count.
    return (log10(this.toDouble())).toInt() + 1
}

/**
 * 判斷 Int 值是否不可被指定數整除。
 *
 * @param value 用來判斷整除性的數字
 * @return 如果不能整除（有餘數）返回 1，能整除返回 0
 */
fun Int.remainderFlag(value: Int): Int {
    // A divisor of 0 throws ArithmeticException. For example, 7 with divisor 3 gives 1.
    return if (this % value == 0) 0 else 1
}


/**
 * Convert SportPlatform to its platform code
 *
 * @return Platform code (33=FB, 39=PANDA, 103=GO)
 */
fun SportPlatform.platformCode(): Int = when (this) {
    SportPlatform.FB -> 33
    SportPlatform.PANDA -> 39
    SportPlatform.GO -> 103
}

/**
 * 根據 view 的 tag（項目的 hashCode）尋找 currentList 中對應的項目。
 * @param currentList 包含 bet 物件的列表
 * @param T 列表中的項目類型
 * @return 找到的項目，若未找到則為 null
 */
fun <T> View.findItemByTag(currentList: List<T>): T? {
    if (this.tag is Int) {
        // Matching is by hashCode, so the view tag must hold item.hashCode(). When two items share
        // a hash code, the first one wins.
        return currentList.find { item ->
            val hashCode = item.hashCode() ?: 0
            this.tag?.let { viewTag ->
                // tag 不是 Int 時不比較
                if (viewTag is Int) {
                    hashCode == viewTag
                } else {
                    false
                }
            } ?: false
        }
    }
    return null
}


/**
 * 從 currentMap 中根據 view 的 tag 找到對應的值。
 *
 * @param currentMap bet 物件的 Map
 * @param T Map 中值的類型
 * @return 找到的值，若未找到則為 null
 */
fun <T> View.findValueByTag(currentMap: Map<String, T>): T? {
    return when (this.tag) {
        is String -> {
            // A String tag is used directly as the map key. Any other tag type gives null.
            currentMap[this.tag as String]
        }

        else -> {
            null
        }
    }
}

/**
 * 在 currentList 中找到與 view 標籤相符項目的索引。
 *
 * @param currentList bet 物件的列表
 * @param T 列表中的項目類型
 * @return 找到的項目索引，若未找到則為 -1
 */
fun <T> View.indexOfTag(currentList: List<T>): Int {
    if (this.tag is Int) {
        // Same hashCode matching as findItemByTag. Returns -1 when the tag is not an Int or
        // nothing matches.
        return currentList.indexOfFirst { item ->
            val hashCode = item.hashCode() ?: 0
            this.tag?.let { viewTag ->
                // tag 不是 Int 時不比較
                if (viewTag is Int) {
                    hashCode == viewTag
                } else {
                    false
                }
            } ?: false
        }
    }
    return -1
}

/**
 * 根據賭注索引取得本地化標籤字串（0 ~ 4）
 */
fun Int.getLabelForIndex(): String {
    val context = AppLifecycleManager.applicationRef
    return when (this) {
        0 -> context.getString(ResourceIds2.labelIndexZero)
        1 -> context.getString(ResourceIds2.labelIndexOne)
        2 -> context.getString(ResourceIds2.labelIndexTwo)
        3 -> context.getString(ResourceIds2.labelIndexThree)
        4 -> context.getString(ResourceIds2.labelIndexFour)
        else -> context.getString(ResourceIds2.labelIndexOther)
    }
}

/**
 * Adjust odds between HK and EU based on another ShareOrderBetInfo.
 *
 * Essentially:
 * - If odds type equals [otherShareOrderBetInfo.oddsType], just use [otherShareOrderBetInfo.oddsDouble]
 * - If HK, subtract 1
 * - Otherwise (i.e., EU), add 1
 *
 * @param otherShareOrderBetInfo The other ShareOrderBetInfo instance with its own data.
 * @return The adjusted odds value (Double).
 */
fun OddType.adjustOdds(otherShareOrderBetInfo: ShareOrderBetInfo): Double {
    // HK odds are EU odds minus 1. EU 1.85 shown as HK is 0.85, and HK 0.85 shown as EU is 1.85.
    return if (this == otherShareOrderBetInfo.oddsType.oddTypeFromInt()) {
        otherShareOrderBetInfo.oddsDouble
    } else {
        when (this) {
            OddType.HK ->
                otherShareOrderBetInfo.oddsDouble - 1
            else ->
                otherShareOrderBetInfo.oddsDouble + 1
        }
    }
}


/**
 * 检查【当前赔率类型】是否为 [OddType.HK]
 * @return 如果为 [OddType.HK]，返回 1，否则返回 0
 */
fun OddType.isHkOdds(): Int = if (this == OddType.HK) 1 else 0


/**
 * 将整型数值转换为[OddType]枚举。
 * @return 如果为1，返回OddType.HK；否则返回OddType.EU。
 */
fun Int.oddTypeFromInt(): OddType {
    // Any value other than 1, including 0 and unknown codes, maps to EU.
    return when (this) {
        1 -> OddType.HK
        else -> OddType.EU
    }
}

/**
 * 依目前的赔率类型转换 reserveOdds
 */
fun OddsTypeProvider.convertReserveOdds(reserveOdds: Double): Double {
    return BetToastHelper.calculateReserveOdds(reserveOdds, oddsType)
}

/**
 * 用于将 dp 转换为像素值
 */
fun dpToPx(context: Context, dpValue: Float): Int {
    // toInt truncates. 3 dp at density 1.5 is 4.5 px, which becomes 4.
    return applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, dpValue).toInt()
}

/**
 * 依指定单位将数值转换为像素值
 */
fun applyDimension(context: Context, unit: Int, size: Float): Float {
    return TypedValue.applyDimension(
        unit, size,
        context.resources.displayMetrics
    )
}

/**
 * 過濾出標題包含指定關鍵字的項目
 *
 * 過濾條件會依照傳入的 [filters]（字串陣列，排序後依序判斷）進行判斷。每個 filter 可能是一般字串，也可能包含感嘆號 `!`，表示該關鍵字必須「不出現在標題中」。
 *
 * 關鍵行為說明：
 * - 「一般關鍵字」（不帶 `!`）：若標題中**包含**此字串，則該項目會被保留（符合）。
 * - 「否定關鍵字」（帶 `!`）：若標題中**包含**移除 `!` 後的字串，則該項目會被**排除**（不符合）。
 *
 * 範例：
 * ```
 * val filters = arrayOf("1", "3", "!9")
 * val result = list.filterByKeywords(*filters)
 * ```
 *
 * 從上面的結果中，
 * - 會保留包含 `"1"` 或 `"3"` 的項目，
 * - 但排除任何標題中包含 `"9"` 的項目。
 *
 * @param filters 一個或多個關鍵詞，可選擇性前綴 `!` 表示排除。
 * @return 過濾後的結果列表，符合所有條件的項目集合。
 */

fun List<AnnouncementResult.BulletinItem>.filterByKeywords(vararg filters: String): List<AnnouncementResult.BulletinItem> {
    val result = mutableListOf<AnnouncementResult.BulletinItem>()
    for (item in this) {
        // Sorting puts filters that start with '!' ahead of letters and digits, so an exclusion
        // that matches is seen before an inclusion. An item is kept only when some plain keyword
        // matches before any exclusion. If only exclusions are given, the result is always empty.
        for (condition in filters.sorted()) {
            if (condition.contains("!")) {
                val conditionStr = condition.replaceFirst("!", "")
                if (item.title.contains(conditionStr)) {
                    break
                }
            } else {
                if (item.title.contains(condition)) {
                    result.add(item)
                    break
                }
            }
        }
    }
    return result
}


/**
 * 複製 EventOddsInfo；若事件為 [GoEventImp]，則一併建立新的事件並帶入原事件的欄位
 */
fun EventOddsInfo.deepCopy(): EventOddsInfo {
    val info: EventOddsInfo
    if (event is GoEventImp) {
        val goEvent = (event as GoEventImp).goEvent.copy()
        val goMarketList = (event as GoEventImp).goMarketList
        val leagues = (event as GoEventImp).leagues
        val teams = (event as GoEventImp).teams
        val goBlockList = (event as GoEventImp).goBlockList
        val goOddMap = (event as GoEventImp).goOddMap
        val goPlayerMap = (event as GoEventImp).goPlayerMap
        // The market, league, team, block, odd and player collections are passed by the same
        // references as in the original event. Only goEvent goes through copy().
        val imp = GoEventImp(goEvent, goMarketList, leagues, teams, goBlockList, goOddMap, goPlayerMap)
        imp.originalEvent = event.originalEvent
        imp.id = event.id
        imp.sportType = event.sportType
        imp.matchGroup = event.matchGroup
        imp.league = event.league
        imp.matchGroup = event.matchGroup
        imp.eventDate = event.eventDate
        imp.gameTime = event.gameTime
        imp.sportPeriodType = event.sportPeriodType
        imp.homeTeamId = event.homeTeamId
        imp.homeTeamName = event.homeTeamName
        imp.homeTeamScore = event.homeTeamScore
        imp.awayTeamId = event.awayTeamId
        imp.awayTeamName = event.awayTeamName
        imp.awayTeamScore = event.awayTeamScore
        imp.totalMarketCount = event.totalMarketCount
        imp.isKickOff = event.isKickOff
        imp.subScoreGroup = event.subScoreGroup
        imp.setGameScore = event.setGameScore
        imp.sportPlatform = event.sportPlatform
        imp.logoUrl = event.logoUrl
        imp.isSoccerPk = event.isSoccerPk
        // The outer info is copied first and its event is then replaced with the rebuilt one.
        info = copy()
        info.event = imp
    } else {
        info = copy()
    }
    return info
}


/**
 * 扩展函数：构建选择操作的完整文本
 * 通常用于按钮文本显示，将投注类型前缀和操作描述组合在一起
 *
 * @return 返回组合后的完整选择文本（如："投注 大 1.5"）
 */
fun EventOddsInfo.buildSelectionText(): String {
    val prefix = selection.onlyBetDisplay

    // 如果前缀为空，则直接返回选择描述，避免产生多余的前导空格
    return if (prefix.isEmpty()) {
        this.buildSelectionDescription()
    } else {
        "$prefix ${this.buildSelectionDescription()}"
    }
}

/**
 * 扩展函数：组合选择描述的前段与后段（去除首尾空白）
 *
 * @return 前段不为空时以空格连接前后段，否则只返回后段
 */
fun EventOddsInfo.buildSelectionDescription(): String {
    val front = selection.descFront.trim()
    val end = selection.descEnd?.trim() ?: ""
    return if (front.isNotEmpty()) "$front $end" else end
}

fun Event.isSoccer(): Boolean = sportType == SportType.SOCCER

fun Event.isBasketball(): Boolean = sportType == SportType.BASKETBALL
