/*
 * Holds a phone-and-verification-code login: the caller supplies phone, code and five captcha
 * strings, and the remaining fields default from app-wide sources.
 */
package com.yh.dbj.bean.request

import com.yh.dbj.App
import m5.AppConfig
import app.core.DeviceInfo
import util.PushAliasHelper

data class LoginPBotionRequest(
    var merchantCode: String = "TY", //商户标识
    var operaSystem: Int = 1, //手机系统类型
    var phone: String , //手机号
    var code: String, //验证码
    var deviceModel: String = DeviceInfo.deviceName,//手机型号
    var deviceId: String = PushAliasHelper.getDeviceId(App.context),//手机唯一标识
    val appVersion: String = "${AppConfig.versionMajor}.${AppConfig.versionMinor}.${AppConfig.versionPatch}", //app版本号
    val captchaId: String,
    val lotNumber: String,
    val captchaOutput: String,
    val passToken: String,
    val genTime: String
)
