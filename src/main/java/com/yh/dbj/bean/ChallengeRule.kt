package com.yh.dbj.bean

/**
 * 游戏挑战的数据实体
 *
 */
data class ChallengeRule(val gameName: String, val gameType: Int, val gamePlatform: String, val isBanned: Boolean)
