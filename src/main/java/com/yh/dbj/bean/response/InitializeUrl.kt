package com.yh.dbj.bean.response

import java.io.Serializable

/**
 * The app's start-up addresses (GetInitializeUrl): the latest version ("major.minor.patch") with
 * its release notes (HTML), the package download address and the page to open it in a browser.
 */
data class InitializeUrl(
    val version: String = "",
    val content: String? = null,
    val appDownload: String? = null,
    val appResource: String? = null
) : Serializable
