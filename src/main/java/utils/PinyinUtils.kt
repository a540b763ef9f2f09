package utils

/** Hanzi to pinyin, pinyin.PinyinConverter, under the name the match-result filter imports. */
typealias PinyinUtils = pinyin.PinyinConverter
