/*
 * Holds the data for registering by mobile number, verification code and password, together with
 * the result fields from a captcha check.
 */
package com.yh.dbj.bean.request

import com.yh.dbj.App
import m5.AppConfig
import app.core.DeviceInfo
import util.PushAliasHelper

/**
 * Each default is evaluated when an instance is built, so device id and model come from the
 * running device; callers must pass every field without a default.
 */
data class RegisteredByPhoneBotionRequest(
    var merchantCode: String = "TY",
    var operaSystem: Int = 1,
    var deviceId: String = PushAliasHelper.getDeviceId(App.context),
    var deviceModel: String = DeviceInfo.deviceName,
    var invitationCode: String,
    var mobile: String,
    var code: String,
    var signPassword: String,

    val appVersion: String = "${AppConfig.versionMajor}.${AppConfig.versionMinor}.${AppConfig.versionPatch}",

    val captchaId: String,
    val lotNumber: String,
    val captchaOutput: String,
    val passToken: String,
    val genTime: String,
)
