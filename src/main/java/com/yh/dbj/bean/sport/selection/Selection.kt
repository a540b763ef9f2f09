/*
 * Models a bet selection as mutable properties plus setData overloads that fill them. Every
 * overload funnels into the seven-argument one, which sets the shared fields. The eight-argument
 * form also sets onlyBetDisplay, and the nine-argument form sets selectionPosition as well. build
 * returns the same object, so a caller fills it through setData and then calls build.
 */
package com.yh.dbj.bean.sport.selection

import app.repository.SelectionType
import com.yh.dbj.constant.sport.OddType

/**
 * 串關構建者模式
 */
interface Selection {
    var id:String//玩法ID
    var onlyBetDisplay:String//玩法顯示名稱
    var descFront:String//選項描述-前
    var descEnd:String?//選項描述-後
    var oddsType:OddType//賠率類型 EU HK
    var odds:Double//盤口賠率
    var selectionPosition:Long?//選項位置
    var type:SelectionType//選項類型
    var originalSelection:Any//原始選項
    fun setData(original:Any,selectionType:SelectionType,id:String,onlyBetDisplay:String,descFront:String,descEnd:String? = null,oddType:OddType,odds:Double) {
        this.onlyBetDisplay = onlyBetDisplay
        setData(original,selectionType,id,descFront,descEnd,oddType,odds)
    }
    /**
     * This overload leaves onlyBetDisplay and selectionPosition unchanged, so values from an
     * earlier call stay unless another overload overwrites them.
     */
    fun setData(originalSelection:Any,type:SelectionType,id:String,descFront:String,descEnd:String?,oddsType:OddType,odds:Double) {
        this.originalSelection = originalSelection
        this.type = type
        this.id = id
        this.descFront = descFront
        this.descEnd = descEnd
        this.oddsType = oddsType
        this.odds = odds
    }
    fun setData(original:Any,selectionType:SelectionType,id:String,selectionPosition:Long?,descFront:String,descEnd:String?,oddType:OddType,odds:Double,onlyBetDisplay:String) {
        this.selectionPosition = selectionPosition
        this.onlyBetDisplay = onlyBetDisplay
        setData(original,selectionType,id,descFront,descEnd,oddType,odds)
    }
    fun build():Selection = this
}
