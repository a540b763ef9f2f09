/*
 * Holds a login by sign-in name and password; only those two must be passed, and the other fields
 * take defaults when the object is built.
 */
package com.yh.dbj.bean.request

import com.yh.dbj.App
import m5.AppConfig
import app.core.DeviceInfo
import util.PushAliasHelper

data class LoginRequest(
    var merchantCode: String = "TY", //商户标识
    var operaSystem: Int = 1, //手机系统类型
    var signName: String , //登录名
    var password: String, //密码
    var deviceModel: String = DeviceInfo.deviceName,//手机型号
    var deviceId: String = PushAliasHelper.getDeviceId(App.context),//手机唯一标识
    val appVersion: String = "${AppConfig.versionMajor}.${AppConfig.versionMinor}.${AppConfig.versionPatch}", //app版本号
)
