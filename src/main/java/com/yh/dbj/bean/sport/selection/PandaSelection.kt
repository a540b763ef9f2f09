package com.yh.dbj.bean.sport.selection

import util.AmountCalculator
import odds.OddsConverter
import app.repository.SelectionType
import app.res.R
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.request.ob.matches.OddsGroup
import com.yh.dbj.constant.panda.PandaBetType
import com.yh.dbj.constant.panda.PandaBetTypeBasketBall
import com.yh.dbj.constant.panda.PandaBetTypeSoccer
import com.yh.dbj.constant.panda.PandaBetTypeTableTennis
import com.yh.dbj.constant.panda.PandaBetTypeTennis
import com.yh.dbj.constant.panda.PandaBetTypeVolleyBall
import com.yh.dbj.constant.ob.ObSelectionType as PandaSelectionType
import com.yh.dbj.constant.ob.ObSelectionTypeAll as PandaSelectionTypeAll
import com.yh.dbj.constant.ob.ObSelectionTypeBasketBall as PandaSelectionTypeBasketBall
import com.yh.dbj.constant.ob.ObSelectionTypeSoccer as PandaSelectionTypeSoccer
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SportType

/**
 * 選項
 */
class PandaSelection : Selection {
    override var id: String = ""
    override var onlyBetDisplay: String = ""
    override var descFront: String = ""
    override var descEnd: String? = null
    override var oddsType: OddType = OddType.EU
    override var odds: Double = 0.0
    override var selectionPosition: Long? = 0
    /**
     * Stays ERROR until translateFromPanda resolves a type.
     */
    override var type: SelectionType = PandaSelectionType.ERROR
    override var originalSelection: Any = ""

    /**
     * panda
     */
    fun translateFromPanda(
        sportType: SportType,
        betTypeId: Int,
        option: OddsGroup,
        oddType: OddType,
        homeTeamName: String,
        awayTeamName: String
    ):Selection {
        // Each branch fills only some parts; the others stay empty.
        var desc_end = ""
        var desc_front = ""
        var desc_middle = ""
    
        when (betTypeId) {
            // 以下特殊處理
            PandaBetType.B_HAD.id -> {
                // ot values other than 1 and 2 leave the team name empty.
                when (option.ot) {
                    "1" -> desc_middle = homeTeamName
                    "2" -> desc_middle = awayTeamName
                }
                desc_end = option.on
            }
    
            PandaBetTypeSoccer.S_HANDICAP.id, PandaBetType.B_HANDICAP.id,
            PandaBetType.TENNIS_SET_HANDICAP.id,
            PandaBetTypeSoccer.OVERTIME_HANDICAP.id, PandaBetTypeSoccer.OVERTIME_FIRST_HALF_HANDICAP.id,
            -> {
                when (option.ot) {
                    "1" -> desc_front = homeTeamName
                    "2" -> desc_front = awayTeamName
                }
                desc_end = option.on
            }
    
            PandaBetType.TENNIS_WINNER.id, PandaBetType.BADMINTON_WINNER.id,
            PandaBetType.TABLE_TENNIS_WINNER.id, PandaBetType.VOLLEYBALL_WINNER.id,
            ->  {
                when (option.ot) {
                    "1" -> desc_middle = homeTeamName
                    "2" -> desc_middle = awayTeamName
                }
            }
    
            PandaBetType.S_EUROPEAN_HANDICAP.id, PandaBetType.S_EUROPEAN_HANDICAP_HALF.id,
            PandaBetType.S_EUROPEAN_HANDICAP_SECOND_HALF.id,
            -> {
                // A null ott gives an empty front; an ott containing the keyword is replaced whole
                // by the fixed text.
                desc_front = option.ott?.trim()?:""
                if (desc_front.contains(
                        AppLifecycleManager.context.getString(R.string.european_handicap_keyword)
                    )
                ){
                    desc_front = AppLifecycleManager.context.getString(R.string.european_handicap_text)
                }
                desc_end = option.on
            }
    
            else -> {
                when {
                    // With ott present, the listed handicap types show ott in front and on after
                    // it, and all other types show only otv. Without ott, on is used.
                    option.ott != null ->
                        when (betTypeId) {
                            PandaBetTypeSoccer.S_CORNER_HANDICAP.id,
                            PandaBetTypeSoccer.S_CORNER_HANDICAP_HALF.id,
                            PandaBetTypeSoccer.S_HANDICAP_2ND.id,
                            PandaBetTypeSoccer.S_HANDICAP_15_MIN.id,
                            PandaBetType.B_HANDICAP_HALF.id,
                            PandaBetType.B_HANDICAP_1ST.id,
                            PandaBetType.B_HANDICAP_3RD.id,
                            PandaBetTypeTennis.HANDICAP_GAME.id,
                            PandaBetTypeTennis.HANDICAP_N_SET.id,
                            PandaBetTypeTableTennis.HANDICAP_N_GAME.id,
                            PandaBetTypeVolleyBall.HANDICAP.id,
                            PandaBetTypeVolleyBall.GAME_N_HANDICAP.id,
                            -> {
                                // Non-null was checked by the enclosing branch.
                                desc_front = option.ott!!
                                desc_end = option.on
                            }
                            else -> desc_end = option.otv.toString()
                        }
                    else -> desc_end = option.on
                }
            }
        }
        // The option type is looked up by its otd id in the table for that sport; an unknown id
        // yields ERROR.
        val desc_type = when (sportType) {
            // 足球
            SportType.SOCCER -> PandaSelectionTypeSoccer.fromId("${option.otd}") ?: PandaSelectionType.ERROR
            // 籃球
            SportType.BASKETBALL -> PandaSelectionTypeBasketBall.fromId("${option.otd}") ?: PandaSelectionType.ERROR
            //網球  羽球 乒乓球 排球
            SportType.TENNIS, SportType.PING_PONG, SportType.BADMINTON, SportType.VOLLEYBALL -> PandaSelectionTypeAll.fromId("${option.otd}") ?: PandaSelectionType.ERROR
            // 其它
            else -> PandaSelectionType.fromId("${option.otd}") ?: PandaSelectionType.ERROR
        }
        // Trimmed here so the & split and the text replacements below see no outer spaces.
        desc_end = desc_end.trim()
        when (betTypeId) {
            // 足球：以 & 分隔的組合選項
            PandaBetTypeSoccer.S_HAD_BOTH_GOAL.id, PandaBetTypeSoccer.TYPE_105.id, PandaBetTypeSoccer.TYPE_106.id,
            PandaBetTypeSoccer.S_HAD_GOAL_OVER_UNDER.id,PandaBetTypeSoccer.S_DOUBLE_CHANCE_BOTH_GOAL.id,
            // 篮球
            PandaBetTypeBasketBall.B_HAD_SCORE.id,
            ->{
                // Splits a combined option, e.g. "Home & Over 2.5" gives front "Home &" and end
                // "Over 2.5". Text after a second & is dropped. split always yields at least one
                // element, so descs[0] exists.
                var descs = desc_end.split("&")
                if (descs.size > 1) {
                    desc_front = "${descs[0].trim()} &"
                    desc_end = descs[1].trim()
                } else {
                    desc_end = descs[0].trim()
                }
            }
        }
        // 替換描述中的文字
        desc_end = desc_end
            .replace(
                AppLifecycleManager.context.getString(R.string.selection_desc_pattern),
                AppLifecycleManager.context.getString(R.string.selection_desc_replacement))
            .replace(
                AppLifecycleManager.context.getString(R.string.selection_desc_pattern_alt),
                AppLifecycleManager.context.getString(R.string.selection_desc_replacement_alt))
            .replace("none", "No")
        // Positional arguments match the overload taking onlyBetDisplay: desc_front goes to
        // onlyBetDisplay, desc_middle to descFront and desc_end to descEnd. selectionPosition is
        // not set here and stays 0 on a fresh instance. Raw odds are EU odds scaled by 100,000,
        // e.g. 185000 gives 1.85, then converted to oddType.
        this.setData(option,desc_type,"${option.otd}",desc_front,desc_middle,desc_end,oddType,odds = OddsConverter.convert(
            from = OddType.EU,
            to = oddType,
            value = AmountCalculator.divide(option.oddsOriValue.toDouble(),100_000.0,3)
        ))
        // Returns this same instance, filled in place.
        return this
    }
}
