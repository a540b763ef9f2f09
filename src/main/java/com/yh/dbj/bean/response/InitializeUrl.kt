package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 启动初始化地址: the newest app version with its download link, release notes (HTML) and the
 * resource page, and the logos of the home, log-in/register and maintenance pages. Parcelable: the
 * update dialog takes it as argument.
 */
@Parcelize
data class InitializeUrl(
    val version: String = "",
    val appDownload: String? = null,
    val appResource: String? = null,
    val content: String? = null,
    val frontPageLogo: String? = null,
    val loginRegistrationLogo: String? = null,
    val maintenanceLogo: String? = null,
    val loginRegisterBannerLogo: String? = null
) : Parcelable
