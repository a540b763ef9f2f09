package com.yh.dbj.constant

import com.yh.dbj.R

/**
 * The three kinds of match news in the news summary (good, harmful, neutral for the team): the
 * card's title and its colour.
 */
enum class NewsTheme(val titleId: Int, val colorId: Int) {
    GOOD(R.string.news_theme_good, R.color.news_theme_good),
    HARMFUL(R.string.news_theme_harmful, R.color.news_theme_harmful),
    NEUTRAL(R.string.news_theme_neutral, R.color.news_theme_neutral),
}
