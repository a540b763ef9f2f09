/*
 * Turns a football-provider Option into a bet selection that can be displayed. translateFromFb
 * uses the bet type id to decide how the option's names fill the display line, the front text and
 * the end text. It then passes these to setData, together with a selection type looked up from the
 * option's selection type id and odds treated as EU and converted to the requested odd type. It
 * returns the same instance, so the call can follow construction.
 */
package com.yh.dbj.bean.sport.selection

import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.response.fb.Option
import com.yh.dbj.constant.fb.FbBetType
import com.yh.dbj.constant.fb.FbSelectionType
import com.yh.dbj.constant.sport.OddType
import app.repository.SelectionType
import app.res.ResourceIds
import odds.OddsConverter

class FbSelection : Selection {

    /**
     * These are the defaults before any translate call: type starts as ERROR, position at 0 and
     * odds at 0.0.
     */
    override var originalSelection: Any = ""
    override var type: SelectionType = FbSelectionType.ERROR
    override var id: String = ""
    override var selectionPosition: Long? = 0
    override var onlyBetDisplay: String = ""
    override var descFront: String = ""
    override var descEnd: String? = null
    override var oddsType: OddType = OddType.EU
    override var odds: Double = 0.0

    /**
     * Returns this after filling it, so FbSelection().translateFromFb(...) yields the filled
     * selection in one expression.
     */
    fun translateFromFb(betTypeId: Int, option: Option, oddType: OddType): Selection {

        // Mutates the caller's option: a null or empty nameAll or name is replaced by "", so the
        // string operations below never see null.
        option.nameAll = if (option.nameAll.isNullOrEmpty()) "" else option.nameAll
        option.name = if (option.name.isNullOrEmpty()) "" else option.name

        var onlyBetDisplay: String
        var descFront: String
        var descEnd: String

        when (betTypeId) {
            // Handicap markets keep the full option name and show the name without spaces at the end
            FbBetType.SOCCER_HANDICAP.id,
            FbBetType.BASKETBALL_HANDICAP.id,
            FbBetType.TENNIS_HANDICAP_GAME.id,
            FbBetType.TENNIS_HANDICAP_SET.id,
            FbBetType.VOLLEYBALL_HANDICAP.id,
            FbBetType.TABLE_TENNIS_HANDICAP.id,
            FbBetType.CORNER_HANDICAP.id,
            FbBetType.SOCCER_EUROPEAN_HANDICAP.id,
            FbBetType.BOOKING_HANDICAP.id,
            FbBetType.BADMINTON_HANDICAP.id,
            FbBetType.YELLOW_CARDS_HANDICAP.id -> {

                onlyBetDisplay = option.nameAll
                descFront = ""
                // Only the end text loses its spaces, and it loses all of them; a name such as
                // "+0.5 / 1" becomes "+0.5/1".
                descEnd = option.name.replace(" ", "")

            }
            else -> {

                // This check runs before the per-type branches. When the name contains the
                // localized line-suffix resource text and li is non-empty, li is appended straight
                // onto the name for every non-handicap bet type, including HAD_AND_OVER_UNDER.
                if (option.name.contains(AppLifecycleManager.getApplicationRef().getString(ResourceIds.lineSuffixMarker)) && !option.li.isNullOrEmpty()) {
                    descEnd = option.name + option.li
                    descFront = ""
                    onlyBetDisplay = ""
                } else {
                    when (betTypeId) {
                        FbBetType.HAD_AND_OVER_UNDER.id -> {
                            // With limit 0, every "&" splits the name. Only a name with exactly
                            // one "&" gives two parts, so "Home&Over" becomes "Home & Over "
                            // followed by li; any other count falls back to the plain name.
                            val test = option.nameAll.split("&", limit = 0)

                            descEnd = if (test.size == 2) {
                                test[0] + " & " + test[1] + " " + option.li
                            } else {
                                option.name
                            }
                            descFront = ""
                            onlyBetDisplay = ""
                        }
                        else -> {

                            // Matching and replacing ignore case, and only the first word family
                            // found is replaced; a name containing both words keeps "Abaixo"
                            // unchanged.
                            descEnd = if (option.name.contains("Acima", true)) {
                                option.name.replace("Acima", "Gra.", true)
                            } else if (option.name.contains("Abaixo", true)) {
                                option.name.replace("Abaixo", "Peq.", true)
                            } else {
                                option.name

                            }

                            descFront = ""
                            onlyBetDisplay = ""
                        }
                    }
                }
            }
        }

        // The id is the selection type id as text, and an id that fromId does not know gives the
        // ERROR type rather than null.
        setData(original = option,
                selectionType = FbSelectionType.fromId(option.selectionTypeId.toString())
                        ?: FbSelectionType.ERROR,
                id = option.selectionTypeId.toString(),
                onlyBetDisplay = onlyBetDisplay,
                descFront = descFront,
                descEnd = descEnd,
                oddType = oddType,
                odds = OddsConverter.convert(OddType.EU, oddType, option.odd))

        return this
    }

}
