/*
 * Builds and parses the date strings the app sends and shows: day ranges counted back or ahead
 * from today, whole-day start and end stamps, weekday labels, and conversions between millis and
 * text. Every helper that counts days uses addDays or minusDays, which start from the current
 * clock time in the device zone and shift it by whole calendar days. Labels read the app locale
 * from AppLifecycleManager and string resources from the passed Context. A new SimpleDateFormat is
 * built on each call, and only formatDateTime sets a fixed time zone.
 */
package app.core

import android.content.Context
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.constant.SupportedLocale
import app.res.ResourceIds2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateUtils {

    companion object {

        /**
         * 获取一个日期数组包含 今天 以及 往前的日期
         * @param inputEndDay 7的话含 今天和往前7天
         */
        fun getDaysAgoRange(inputEndDay:Int): List<String> {
            // The result is always [today, N days back], newest first. With 7 it spans eight
            // calendar days including today, and with 0 both entries are today's date.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val todayDate = sdf.format(Calendar.getInstance().time)
            val oldestDate = sdf.format(minusDays(inputEndDay))
            return listOf(todayDate, oldestDate)
        }

        /**
         * Forward mirror of getDaysAgoRange: [today, today plus N], so here the second entry is
         * the later date.
         */
        fun getDaysAheadRange(inputEndDay: Int): List<String>{
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val todayDate = sdf.format(Calendar.getInstance().time)
            val oldestDate = sdf.format(addDays(inputEndDay))
            return listOf(todayDate, oldestDate)
        }

        // 兼容 中文 和 英文 的星期展示
        fun getDayLabel(context: Context, daysAgo: Int): String {
            // Any non-zero value gives the weekday, a newline, then month and day. Under ZH the
            // "-" of "MM-dd" is replaced by the month unit and the day unit is appended. Other
            // locales keep "MM-dd" as it is.
            val sdf1 = SimpleDateFormat("MM-dd")

            return when (daysAgo) {
                0 -> context.resources.getString(ResourceIds2.today)

                else -> {
                    if (AppLifecycleManager.instance.locale == SupportedLocale.ZH) {
                        "${getWeekdayName(context,minusDays(daysAgo))}\n" +
                                "${sdf1.format(minusDays(daysAgo)).replace("-", context.getString(
                                    ResourceIds2.month_unit))}${context.getString(
                                    ResourceIds2.day_unit)}"
                    } else {
                        "${getWeekdayName(context,minusDays(daysAgo))}\n" +
                                sdf1.format(minusDays(daysAgo))
                    }
                }
            }
        }

        /**
         * 获取//0:00:00 到 23:59:59
         */
        fun getDayTimeRangeAgo(daysAgo: Int): List<String> {
            // These are local strings with no zone. Both share one date, with 00:00:00 and
            // 23:59:59 appended, so together they cover that whole day.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val startTs = sdf.format(minusDays(daysAgo))  + " 00:00:00"
            val endTs = sdf.format(minusDays(daysAgo))  + " 23:59:59"

            return listOf(startTs, endTs)
        }

        /**
         * 星期对应
         * @param date -在什么时间
         */
        fun getWeekdayName(context: Context, date: Date): String {
            // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7, which is the order of the
            // branches. The empty string covers any other value.
            val dayOfWeek = date.toCalendar()[Calendar.DAY_OF_WEEK]
            return when (dayOfWeek) {
                1 -> context.resources.getString(ResourceIds2.sunday)
                2 -> context.resources.getString(ResourceIds2.monday)
                3 -> context.resources.getString(ResourceIds2.tuesday)
                4 -> context.resources.getString(ResourceIds2.wednesday)
                5 -> context.resources.getString(ResourceIds2.thursday)
                6 -> context.resources.getString(ResourceIds2.friday)
                7 -> context.resources.getString(ResourceIds2.saturday)
                else -> ""
            }
        }

        /**
         * 展示的label
         */
        fun getDayLabelWithDate(context: Context, day: Int): String {
            // Same layout as getDayLabel, but counted forward with addDays, and day 0 shows
            // today_upcoming instead.
            val sdf1 = SimpleDateFormat("MM-dd")

            return when (day) {
                0 -> context.resources.getString(ResourceIds2.today_upcoming)

                else -> {
                    if (AppLifecycleManager.instance.locale == SupportedLocale.ZH) {
                        "${getWeekdayName(context,addDays(day))}\n" +
                                "${sdf1.format(addDays(day)).replace("-", context.getString(
                                    ResourceIds2.month_unit
                                ))}${context.getString(
                                    ResourceIds2.day_unit
                                )}"
                    } else {
                        "${getWeekdayName(context,addDays(day))}\n" +
                                sdf1.format(addDays(day))
                    }
                }
            }
        }

        fun getDayTimeRangeAhead(days: Int): List<String> {
            // Forward counterpart of getDayTimeRangeAgo. For example, 1 gives tomorrow's date with
            // 00:00:00 and with 23:59:59.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val startTs = sdf.format(addDays(days))  + " 00:00:00"
            val endTs = sdf.format(addDays(days))  + " 23:59:59"
            return listOf(startTs, endTs)
        }

        private fun addDays(day: Int): Date {
            // Calendar.add on DAY_OF_YEAR carries into month and year, so adding 1 on a year's
            // last day lands on the next year's first day. The time of day is kept.
            val now = Calendar.getInstance()
            now.add(Calendar.DAY_OF_YEAR, day)
            return now.time
        }

        fun parseDateToMillis(dateStr: String):Long{
            // Parsing uses the device zone, so the millis are local midnight of that date.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.parse(dateStr).time
        }

        private fun minusDays(daysAgo: Int): Date {
            val now = Calendar.getInstance()
            // The count is negated and passed to Calendar.add, so a negative daysAgo moves the
            // date forward.
            now.add(Calendar.DAY_OF_YEAR, -daysAgo)
            return now.time
        }


        private fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

        /**
         * Fixing the zone to GMT+08 makes the output the same whatever zone the device uses. The
         * public format method below uses the device zone instead.
         */
        private fun createGmt8Format(format: String): SimpleDateFormat {
            return SimpleDateFormat(format).apply {
                timeZone = TimeZone.getTimeZone("GMT+08")
            }
        }

        fun formatDateTime(dateTimeMillis: Long): String {
            return createGmt8Format("yyyy-MM-dd HH:mm:ss").format(dateTimeMillis)
        }

        /** A time as the server writes it ("yyyy-MM-dd HH:mm:ss", or ISO with a 'T'), null when it doesn't parse. */
        fun parseDate(dateString: String?): Date? {
            // Patterns run longest first. DateFormat.parse may stop before the end of the text, so
            // trying "yyyy-MM-dd" first would accept a full timestamp and drop its time.
            if (dateString.isNullOrEmpty()) return null
            for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
                try {
                    return SimpleDateFormat(pattern).parse(dateString)
                } catch (e: ParseException) {
                    // try the next form
                }
            }
            return null
        }

        fun String?.getDate(): Date? = parseDate(this)

        /** Millis in the device time zone, in the given pattern. */
        fun format(timeMillis: Long, pattern: String): String = SimpleDateFormat(pattern).format(Date(timeMillis))

        fun parseDateTime(dateString:String): Long {
            // This accepts one pattern only and never throws. Text that fails to parse prints its
            // stack trace and gives the current time, so a bad value reads as now.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = try {
                sdf.parse(dateString)
            } catch (e:ParseException) {
                e.printStackTrace()
                Date()
            }
            return date.time
        }
    }

}

/** Two digits for clock parts: 5 gives "05", 12 gives "12". */
fun formatTwoDigits(value: Int): String = String.format("%02d", value)

/**
 * The width of 2 is a minimum, not a cap: 123 gives "123" and -5 gives "-5".
 */
fun formatTwoDigits(value: Long): String = String.format("%02d", value)
