package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The answer of every log-in request (password, phone code, auto log-in, device code). token is
 * the session the app stores and sends; agentToken the agent back office's. When the device must
 * be verified first, isNeedCheckDevice is set and deviceGuid, mobile and regionCode say where the
 * code goes; the log-in is finished by the device-code request. accountType 2 is an agent.
 * Serializable because the register page hands it back in its result intent.
 */
data class Login(
    val signName: String = "",
    val token: String? = null,
    val agentToken: String? = null,
    val accountType: Int = 0,
    val isNeedCheckDevice: Boolean = false,
    val deviceGuid: String = "",
    val mobile: String = "",
    val regionCode: String? = null,
    /** 是否有股东分红 (the wallet records page offers the dividend filter) */
    val isDividends: Boolean = false,
    /** Renews the session when the backend refuses the token (RefreshTokenUtil). */
    val refreshToken: String? = null,
    /** the agent's referral code the account was registered under */
    val referralCode: String? = null,
    /** the generated password of an account made by auto-register (kept for the next auto log-in) */
    @SerializedName("passwordAutomatic")
    val autoRegisterPassword: String? = null
) : Serializable
