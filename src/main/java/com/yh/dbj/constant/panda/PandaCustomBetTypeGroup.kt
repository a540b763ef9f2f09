package com.yh.dbj.constant.panda

import com.yh.dbj.constant.sport.BetTypeGroup

/**
 * A PANDA market tab the server sent that matches none of the predefined groups: its category id
 * and the name the server gives it.
 */
data class PandaCustomBetTypeGroup(override val id: String, override val desc: String) : BetTypeGroup
