package com.yh.dbj.bean.response

/**
 * 启动初始化地址: the newest app version with its download link, release notes (HTML) and the
 * resource page, and the home page logo.
 */
data class InitializeUrl(
    val version: String = "",
    val appDownload: String? = null,
    val appResource: String? = null,
    val content: String? = null,
    val frontPageLogo: String? = null
)
