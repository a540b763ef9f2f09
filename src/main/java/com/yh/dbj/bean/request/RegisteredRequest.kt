/*
 * Holds the data for registering with a sign name and password, plus challenge, validate and
 * seccode values from a captcha check.
 */
package com.yh.dbj.bean.request

import com.yh.dbj.App
import m5.AppConfig
import app.core.DeviceInfo
import util.PushAliasHelper

/**
 * Defaults are evaluated per instance; appVersion joins the three AppConfig parts with dots, so
 * major 2, minor 1, patch 0 give "2.1.0".
 */
data class RegisteredRequest(
    var merchantCode: String = "TY",
    var operaSystem: Int = 1,
    var deviceId: String = PushAliasHelper.getDeviceId(App.context),
    var deviceModel: String = DeviceInfo.deviceName,
    var invitationCode: String,

    var signName: String,
    var signPassword: String,

    val challenge: String,
    val validate: String,
    val seccode: String,

    val appVersion: String = "${AppConfig.versionMajor}.${AppConfig.versionMinor}.${AppConfig.versionPatch}"
)
