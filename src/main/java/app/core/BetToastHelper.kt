/*
 * Gathers the app's UI and number helpers behind the companion object, so every member is called
 * as BetToastHelper.name without an instance. The only shared state is currentToast: both toast
 * builders cancel it and put a new toast in its place, and copyToClipboard reaches it through
 * showToast. Most amount formatters first pass the value through convertAmountUnit
 * (formatAmountSimple uses convertAmountUnitNonZero). That step reads the user's coin type from
 * AppLifecycleManager, so the same number can print with a "K" suffix for VND users. All
 * formatters then truncate with RoundingMode.DOWN and use Locale.CHINA symbols.
 */
package app.core

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.IBinder
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.databinding.ToastLayoutBinding
import app.res.ResourceIds2
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.constant.SupportedRegionCode
import com.yh.dbj.constant.sport.OddType
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs

// Amount formatting, input validation and toast helpers.
class BetToastHelper {

    companion object Formatter {
        /**
         * Holds the last toast built here; each new toast cancels it first, so a new message cuts
         * the old one short instead of queueing after it.
         */
        var currentToast: Toast? = null


        /**
         * Does nothing when the service is missing, no view has focus, or the focused view has no
         * window token yet.
         */
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                // 获取当前获得焦点的 View
                val view: View? = activity.currentFocus
                if (view != null) {
                    val token: IBinder? = view.windowToken
                    if (token != null) {
                        imm.hideSoftInputFromWindow(token, 0)
                    }
                }
            }
        }



        /**
         * 判断指定 resId 的资源是否为 drawable 或 mipmap 资源
         *
         * @param context 上下文
         * @param resId   资源ID
         * @return 是否为 drawable 或 mipmap 资源
         */
        fun isDrawableRes(context: Context, resId: Int): Boolean {
            // True when the id resolves back to a drawable or a mipmap entry of the context's own
            // package.
            return isResOfType(context, resId, "drawable") || isResOfType(context, resId, "mipmap")
        }


        /**
         * 检查指定 resId 是否在特定类型的资源中存在
         *
         * @param context 上下文
         * @param resId   资源 ID
         * @param type    资源类型（如 "string", "drawable"）
         * @return 是否存在于该类型资源中
         */
        fun isResOfType(context: Context, resId: Int, type: String): Boolean {
            // Turns the id into its entry name, then looks that name up again under the requested
            // type; the id counts only if both lookups agree.
            val resources = context.getResources()
            val name = try {
                resources.getResourceEntryName(resId)
            } catch (e: android.content.res.Resources.NotFoundException) {
                // An id that the resources don't know throws NotFoundException, which is treated
                // as "not of this type".
                return false
            }
            // getIdentifier returns 0 when no resource of that name and type exists in this
            // package, so only a match with the given id counts as found.
            val id = resources.getIdentifier(name, type, context.getPackageName())
            return id == resId
        }


        /**
         * 判断指定 resId 的资源是否为 string 资源
         *
         * @param context 上下文
         * @param resId   资源ID
         * @return 是否为 string 资源
         */
        fun isStringRes(context: Context, resId: Int): Boolean {
            return isResOfType(context, resId, "string")
        }



        /**
         * Builds a custom centered short toast from ToastLayoutBinding, taking text colour, icon
         * and background from myToast.style.
         */
        fun showToast(context: Context, myToast: ToastMessages) {
            // Hold the context through a WeakReference
            val contextRef = WeakReference<Context>(context)

            val message = myToast.text
            // A null or empty text returns before currentToast is touched, so any toast already
            // showing stays up.
            if (message == null || message.isEmpty()) return

            // Canceling previous Toast if needed
            if (currentToast != null) {
                currentToast?.cancel()
            }

            currentToast = Toast(contextRef.get())
            val toastLayout: ToastLayoutBinding = ToastLayoutBinding.inflate(LayoutInflater.from(contextRef.get()))
            toastLayout.messageText.setText(myToast.text)
            val toastContext = contextRef.get()
            if (toastContext != null) {
                // The text colour is applied only while the weak reference still yields a context;
                // icon and background are set either way.
                toastLayout.messageText.setTextColor(ContextCompat.getColor(toastContext,
                    myToast.style.textColorRes
                )
                )
            }
            toastLayout.icon.setImageResource(myToast.style.iconRes)
            toastLayout.root.setBackgroundResource(myToast.style.backgroundRes)
            currentToast?.setGravity(Gravity.CENTER, 0, 0)
            currentToast?.duration = Toast.LENGTH_SHORT
            currentToast?.view = toastLayout.root

            currentToast?.show()
        }

        /**
         * Same build as showToast, but with no empty-text check and with the view drawn at half
         * scale.
         */
        fun showSmallToast(context: Context, myToast: ToastMessages) {
            // Hold the context through a WeakReference
            val contextRef = WeakReference<Context>(context)

            // Canceling previous Toast if needed
            if (currentToast != null) {
                currentToast?.cancel()
            }

            currentToast = Toast(contextRef.get())
            val toastLayout: ToastLayoutBinding = ToastLayoutBinding.inflate(LayoutInflater.from(contextRef.get()))
            toastLayout.messageText.setText(myToast.text)
            val toastContext = contextRef.get()
            if (toastContext != null) {
                toastLayout.messageText.setTextColor(ContextCompat.getColor(toastContext,
                    myToast.style.textColorRes
                )
                )
            }
            toastLayout.icon.setImageResource(myToast.style.iconRes)
            toastLayout.root.setBackgroundResource(myToast.style.backgroundRes)
            currentToast?.setGravity(Gravity.CENTER, 0, 0)
            currentToast?.duration = Toast.LENGTH_SHORT
            currentToast?.view = toastLayout.root
            // Scaling changes only how the view is drawn, at half size in each direction around
            // its pivot; its measured layout size stays the same.
            currentToast?.view?.scaleX = 0.5f
            currentToast?.view?.scaleY = 0.5f

            currentToast?.show()
        }

        /**
         * Non-VND users, or no stored user info, get the amount back unchanged with an empty
         * suffix. For VND, amounts with abs >= 1000 are divided by 1000 and cut to two decimals
         * toward zero. For example, 1234567 becomes (1234.56, "K"), -2500 becomes (-2.5, "K"), and
         * 999 stays (999.0, "").
         */
        fun convertAmountUnit(amount: Double): Pair<Double, String> {
            val userInfo = AppLifecycleManager.sharedPreferencesManager.userInfo
            return when (userInfo?.coinType) {
                UserInfo.Companion.CoinType.TYPE_VND -> {
                    // VND: 只对绝对值 >= 1000 的金额换算为 K 单位
                    if (abs(amount) >= 1000) {
                        // BigDecimal(amount) takes the double's exact binary value; DOWN with
                        // scale 2 then drops everything after the second decimal.
                        val k = BigDecimal(amount).divide(BigDecimal(1000.0), 2, RoundingMode.DOWN)
                        Pair(k.toDouble(), "K")
                    } else Pair(amount, "")
                }


                else -> {
                    Pair(amount, "")
                }
            }
        }

        /**
         * Unlike convertAmountUnit, this scales every non-zero VND amount, however small. 500
         * becomes (0.5, "K"), and 3 becomes 0.003, cut to (0.0, "K").
         */
        fun convertAmountUnitNonZero(amount: Double): Pair<Double, String> {
            val userInfo = AppLifecycleManager.sharedPreferencesManager.userInfo
            return when (userInfo?.coinType) {
                UserInfo.Companion.CoinType.TYPE_VND -> {
                    // VND: 非 0 的金额都换算为 K 单位
                    if (amount == 0.0) {
                        Pair(amount, "")
                    } else {
                        val k = BigDecimal(amount).divide(BigDecimal(1000.0), 2, RoundingMode.DOWN)
                        Pair(k.toDouble(), "K")
                    }

                }


                else -> {
                    Pair(amount, "")
                }
            }
        }

        /**
         * 账号：字母开头，由字母和数字组成，共 6-16 位
         */
        fun isValidAccount(account: String): Boolean {
            // Letter first, then 5 to 15 letters or digits, so 6 to 16 characters in total; only
            // ASCII letters and digits match.
            return Pattern.compile("^[A-Za-z][A-Za-z\\d]{5,15}$").matcher(account).matches()
        }

        /**
         * 密码：必须同时包含字母和数字，共 8-16 位
         */
        fun isValidPassword(password: String): Boolean {
            // The two lookaheads need at least one letter and one digit anywhere, and the body
            // allows nothing else. So "abc12345" passes, while "abcdefgh" and "abc1234!" fail.
            return Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)([A-Za-z\\d]{8,16})$").matcher(password).matches()
        }

        /**
         * 手机号目前不做校验，始终返回 true
         */
        fun isValidPhoneNumber(supportedRegionCode: SupportedRegionCode, phoneNumber: String): Boolean {
            return true
        }

        /**
         * 6 位纯数字密码
         */
        fun isValidNumericPassword(password: String): Boolean {
            // Exactly six ASCII digits; leading zeros such as "012345" are accepted.
            return Pattern.compile("^\\d{6}$").matcher(password).matches()
        }


        /**
         * 将dp转换为px
         * @param context 上下文
         * @param dp 需要转换的dp值
         * @return 转换后的px值
         */
        fun dpToPx(context: Context, dp: Float): Float {

            // 获取设备密度
            val density: Float = getDensity(context)

            // For example, at density 3.0, 16dp becomes 48px.
            return dp * density
        }

        /**
         * 将px转换为dp
         * @param context 上下文
         * @param px 需要转换的px值
         * @return 转换后的dp值
         */
        /** The full height of the screen in px (status and navigation bars included). */
        fun screenHeight(context: Context, windowManager: android.view.WindowManager): Float {
            // getRealMetrics fills in the whole display in physical pixels, so the height follows
            // the current rotation.
            val metrics = android.util.DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealMetrics(metrics)
            return metrics.heightPixels.toFloat()
        }

        fun pxToDp(context: Context, px: Float): Float {

            // 获取设备密度
            val density: Float = getDensity(context)

            // Inverse of dpToPx: at density 3.0, 48px becomes 16dp.
            return px / density
        }

        fun formatAmountText(number: String): String {
            val pair = convertAmountUnit(number.toDouble())
            // Fixed Locale.CHINA symbols give a comma for grouping and a dot for decimals whatever
            // the device locale. A VND "1234567" becomes 1234.56, printed as "1,234K".
            val df = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.CHINA))
            df.roundingMode = RoundingMode.DOWN
            return df.format(pair.first) + pair.second
        }


        /**
         * 复制文本到剪贴板
         *
         * @param context 上下文环境
         * @param text    要复制的文本内容
         */
        fun copyToClipboard(context: Context, text: String) {
            // 获取剪贴板管理器
            val clipboard = context
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建ClipData对象
            val clip = ClipData.newPlainText("", text)
            // 设置到剪贴板
            clipboard.setPrimaryClip(clip)
            // Confirms the copy through showToast, which replaces any toast currently on screen.
            showToast(
                context, ToastMessages.fromText(context.getString(ResourceIds2.copiedToClipboard)))
        }



        /**
         * Always two decimals, cut rather than rounded, with no grouping: 1.999 becomes "1.99" and
         * 1234.5 becomes "1234.50".
         */
        fun formatOdds(oddValue: Double): String {
            val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.CHINA))
            decimalFormat.roundingMode = RoundingMode.DOWN

            val result = decimalFormat.format(oddValue)

            return result
        }




        /**
         * 将数字文本格式化为整数和小数部分大小不同的 SpannableStringBuilder
         *
         * @param context 用于获取 Resources 的 Context
         * @param numberString 要格式化的原始文本
         * @param integerPartSizeDimenRes 整数部分字体大小的 dimen 资源 ID
         * @param floatPartSizeDimenRes 小数部分（包含小数点）字体大小的 dimen 资源 ID
         * @return 格式化后的 SpannableStringBuilder
         */
        fun formatNumberSpan(
            context: Context,
            numberString: String,
            integerPartSizeDimenRes: Int,
            floatPartSizeDimenRes: Int
        ): SpannableStringBuilder {
            // 按小数点分割整数部分和小数部分
            val parts = numberString.split(".").toMutableList()
            // Splits at each dot. The first piece is sized by the integer dimen, and "." plus the
            // second piece by the fraction dimen, so "12.34" gives a large "12" and a smaller
            // ".34". Only the first two pieces are appended.
            if (parts.isNotEmpty()) {
                val ssb = SpannableStringBuilder()
                ssb.append(parts[0])
                // The span runs from the end minus the piece just appended to the end, so it
                // covers only that piece.
                ssb.setSpan(
                    AbsoluteSizeSpan(
                        context.resources.getDimensionPixelSize(
                            integerPartSizeDimenRes
                        )
                    ),
                    ssb.length - parts[0].length,
                    ssb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (parts.size > 1) {
                    // The dot is put back in front of the fraction so it takes the fraction's
                    // size.
                    parts[1] = "." + parts[1]
                    ssb.append(parts[1])
                    ssb.setSpan(
                        AbsoluteSizeSpan(
                            context.resources.getDimensionPixelSize(
                                floatPartSizeDimenRes
                            )
                        ),
                        ssb.length - parts[1].length,
                        ssb.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                return ssb
            }
            return SpannableStringBuilder("")
        }

        /**
         * 欧盘赔率减去 1 得到保留赔率，其他盘口原样返回
         * @return 处理好的赔率数据
         */
        fun calculateReserveOdds(reserveOdds: Double, oddType: OddType): Double {
            // Only EU odds have 1 subtracted; every other type returns here unchanged.
            val retainedOdds = reserveOdds
            when (oddType) {
                OddType.EU -> {}
                else -> {
                    return retainedOdds
                }
            }
            // BigDecimal.valueOf uses the double's shortest decimal form. So 1.85 gives exactly
            // 0.85, where plain double subtraction gives 0.8500000000000001.
            return BigDecimal.valueOf(reserveOdds).subtract((BigDecimal.valueOf(1L))).toDouble()
        }


        /**
         * 获取指定颜色的实际rgb值
         */
        fun getColor(
            context: Context,
            @ColorRes colorId: Int
        ): Int {
            // ContextCompat resolves the colour against the context's theme on any API level.
            return ContextCompat.getColor(
                context, colorId
            )
        }

        /**
         * 获取屏幕密度
         * @param context 上下文
         * @return 屏幕密度
         */
        fun getDensity(context: Context): Float {
            // Scale factor against the 160 dpi baseline, e.g. 2.0 on a 320 dpi screen.
            val metrics = context.getResources().getDisplayMetrics()
            return metrics.density
        }






        /**
         * 专门为“金额”格式化的方法：
         * 1. 整数部分使用千分位分隔符 “,” 带两位小数（如 1,234.50）
         * @param amount 待格式化的金额
         * @return 格式化后的字符串
         */
        fun formatAmount(amount: Double): String {
            // Always two decimals after any K scaling. A VND 1234567 gives "1,234.56K"; a non-VND
            // 1234.5 gives "1,234.50".
            val pair = convertAmountUnit(amount)
            val df = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.CHINA))
            df.roundingMode = RoundingMode.DOWN
            return df.format(pair.first) + pair.second
        }

        /**
         * 格式化数字：
         * 1. 整数部分使用千分位分隔符 “,”
         * 2. 仅当小数部分非 0 时保留小数（最多两位）
         * @param amount 待格式化的数字
         * @return 格式化后的字符串
         */
        fun formatAmountOptionalDecimals(amount: Double): String {
            val pair = convertAmountUnit(amount)
            // "##" drops trailing zeros, so 1234.50 prints "1,234.5" and 1200 prints "1,200".
            val df = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.CHINA))
            df.roundingMode = RoundingMode.DOWN
            return df.format(pair.first) + pair.second
        }

        /**
         * 格式化为带千分位分隔符的整数金额
         *
         * @param balance 待格式化的金额
         * @return 带千分位分隔符、不保留小数位 的字符串
         */
        fun formatBalance(balance: Double): String {
            // Same pattern as formatAmountText, but takes the Double directly, so there is no
            // string parsing that can throw.
            val pair = convertAmountUnit(balance)
            val df = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.CHINA))
            df.roundingMode = RoundingMode.DOWN
            return df.format(pair.first) + pair.second
        }



        /**
         * 简单的金额格式化，保留千分位，最多保留两位小数，不进位
         */
        fun formatAmountSimple(amount: Double): String {
            // Because of the NonZero conversion, a VND 500 prints "0.5K" here but "500" in
            // formatAmountOptionalDecimals.
            val pair = convertAmountUnitNonZero(amount)
            val df = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.CHINA))
            df.roundingMode = RoundingMode.DOWN
            return df.format(pair.first) + pair.second
        }

        /**
         * 将数值格式化为整数显示：去除小数部分并保留千分位分隔符
         * 例如：1234567.89 -> 1,234,567
         *
         * @param amount 需要格式化的数值
         * @return 去掉小数部分、包含千分位分隔符的字符串表示
         */
        fun formatAmountInteger(amount: Double): String {
            val pair = convertAmountUnit(amount)
            // With K scaling, a VND 1234567.89 becomes 1234.56 and prints "1,234K"; the fractional
            // part is always cut.
            val df = DecimalFormat("#,###", DecimalFormatSymbols(Locale.CHINA))
            df.roundingMode = RoundingMode.DOWN
            return df.format(pair.first) + pair.second
        }

        /**
         * 将输入的余额数值格式化为两位小数，并保留千位分隔符。
         *
         * 示例：
         * 输入 12345.6789 -> 输出 "12,345.67"
         *
         * @param amount 待格式化的数值
         * @return 格式化后的数值字符串，保留两位小数且包含千位分隔符
         */

        fun formatTwoDecimals(amount: Double): String {
            val pair = convertAmountUnit(amount)
            // The explicit negative subpattern prints a leading minus: -12345.678 gives
            // "-12,345.67".
            val df = DecimalFormat("#,##0.00;-#,##0.00", DecimalFormatSymbols(Locale.CHINA))
            df.roundingMode = RoundingMode.DOWN
            return df.format(pair.first) + pair.second
        }

        /**
         * 如果是0的时候，不显示加减号，如果不是0，显示加减号，同时显示两位小数点
         */
        fun formatSignedAmount(amount: Double): String {
            val pair = convertAmountUnit(amount)
            val df: DecimalFormat
            // The sign pattern is chosen from the unscaled amount. Zero gives "0.00", 1234.5 gives
            // "+1,234.50", and a VND 1234.5 gives "+1.23K". A tiny non-zero value such as 0.001
            // prints "+0.00".
            if (amount == 0.0) {
                df = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.CHINA))
            } else {
                df = DecimalFormat("+#,##0.00;-#,##0.00", DecimalFormatSymbols(Locale.CHINA))
            }
            df.roundingMode = RoundingMode.DOWN
            return df.format(pair.first) + pair.second
        }

        /**
         * 根据isShowZeroDecimalPoint的值，来判断是否显示0.00
         * 如果是0的时候，不显示加减号，如果不是0，显示加减号，同时显示两位小数点
         */
        fun formatSignedAmountOrZero(amount: Double, isShowZeroDecimalPoint: Boolean): String {
            val pair = convertAmountUnit(amount)
            val df: DecimalFormat
            if (amount == 0.0) {
                // The else branch is the Int 0, which toString turns into the pattern "0". So zero
                // prints "0" instead of "0.00".
                val pattern = if (isShowZeroDecimalPoint) "#,##0.00" else 0
                df = DecimalFormat(pattern.toString(), DecimalFormatSymbols(Locale.CHINA))
            } else {
                df = DecimalFormat("+#,##0.00;-#,##0.00", DecimalFormatSymbols(Locale.CHINA))
            }
            df.roundingMode = RoundingMode.DOWN
            return df.format(pair.first) + pair.second
        }

        /**
         * 按主、次、修订号依次比较服务端版本与当前版本，服务端版本更高时返回 true
         */
        fun hasNewVersion(): Boolean {
            // With no value in the LiveData, the method returns false. Otherwise the first three
            // dot-separated parts are compared in order with major, minor and patch, and the first
            // difference decides. "2.3.10" against 2.3.9 returns true at the third part. "2.3"
            // against 2.3.1 returns false because no patch part is compared. Equal versions, or
            // any non-numeric part, give false.
            val value: InitializeUrl? = AppLifecycleManager.initializeUrlLiveData.value
            if (value != null) {
                val parts = value.version.split(".")
                for (i in parts.indices) {
                    try {
                        val part = parts[i].toInt()
                        when (i) {
                            0 -> {
                                if (part > AppLifecycleManager.versionMajor) return true
                                if (part < AppLifecycleManager.versionMajor) return false
                            }
                            1 -> {
                                if (part > AppLifecycleManager.versionMinor) return true
                                if (part < AppLifecycleManager.versionMinor) return false
                            }
                            2 -> {
                                if (part > AppLifecycleManager.versionPatch) return true
                                if (part < AppLifecycleManager.versionPatch) return false
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return false
                    }
                }
                return false
            }
            return false
        }

        /**
         * 将输入的数值描述转换为浮点数值
         *
         * 支持带千位分隔符（如 "1,234"）及可选的单位后缀（如 "1.5K"，目前仅支持 K 单位，对应 1000 倍数）。
         * 解析流程：
         * 1. 使用带千位分隔符的格式解析基础数字；
         * 2. 若包含 "K"（不区分大小写），则乘以 1000；
         * 3. 解析失败时返回 0.0。
         *
         * @param numberText 含可选单位的数字字符串
         * @return 解析后的双精度浮点值
         */
        fun parseAmount(numberText: String): Double {
            // The roundingMode set here is not used by parse. "1,234" parses to 1234.0 and "1.5k"
            // to 1.5 × 1000 = 1500.0. Empty or unparsable text throws ParseException and yields
            // 0.0.
            val decimalFormat = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.CHINA))
            decimalFormat.roundingMode = RoundingMode.DOWN
            var multiplier = 1
            var numberText = numberText
            try {
                // Locale.ROOT keeps the case mapping independent of the device locale; every "K"
                // is removed wherever it appears.
                if (numberText.uppercase(Locale.ROOT).contains("K")) {
                    multiplier = 1000
                    numberText =
                        numberText.uppercase(Locale.ROOT).replace("K", "")
                }
                return BigDecimal.valueOf(decimalFormat.parse(numberText).toDouble()).multiply(
                    BigDecimal(multiplier)
                ).toDouble()
            } catch (e: Exception) {
                return 0.0
            }
        }
    }
}
