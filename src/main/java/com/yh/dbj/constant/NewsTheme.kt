package com.yh.dbj.constant

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.yh.dbj.R

/** The three kinds of team news (情报): each with its card title and its theme colour. */
enum class NewsTheme(@StringRes val titleId: Int, @ColorRes val colorId: Int) {
    /** 有利情报 */
    GOOD(R.string.sport_news_good, R.color.sport_news_good),
    /** 不利情报 */
    HARMFUL(R.string.sport_news_harmful, R.color.sport_news_harmful),
    /** 中立情报 */
    NEUTRAL(R.string.sport_news_neutral, R.color.sport_news_neutral)
}
