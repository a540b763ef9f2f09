package pinyin

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * Chinese text to pinyin, for index letters (the league filter sorts leagues by the first letter
 * of their name): each Chinese character becomes its first reading in upper case without tone,
 * any other character stays as it is; the parts are joined with the separator.
 */
object PinyinConverter {

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    fun toPinyin(str: String, separator: String): String =
        str.map { char ->
            PinyinHelper.toHanyuPinyinStringArray(char, format)?.firstOrNull() ?: char.toString()
        }.joinToString(separator)
}
