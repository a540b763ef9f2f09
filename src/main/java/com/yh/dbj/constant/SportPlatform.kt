package com.yh.dbj.constant

import androidx.annotation.StringRes
import com.yh.dbj.R

/**
 * The sport platforms the app bets on. platformID is the game platform id the back end uses for
 * the platform (tokens, transfers, maintenance list); namiSourceNumber names the platform to the
 * match data (live scores, analysis, chat rooms). Callers map every constant in `when` blocks
 * without else, so a new constant must be mapped there too.
 */
enum class SportPlatform(
    val platformID: Int,
    val namiSourceNumber: Int,
    val platformName: String,
    @StringRes val platformNameStringId: Int,
    @StringRes val bettingRecordPlatformNameStringId: Int,
    val show: Boolean,
    val bettingRecordShow: Boolean
) {
    FB(33, 1, "FB体育", R.string.sport_platform_fb_name, R.string.sport_platform_fb_record_name, true, true),
    PANDA(39, 2, "熊猫体育", R.string.sport_platform_panda_name, R.string.sport_platform_panda_record_name, true, true),
    GO(103, 3, "GO体育", R.string.sport_platform_go_name, R.string.sport_platform_go_record_name, true, true)
}
