/*
 * Nullable, serializable home and away scores and red cards, kept as strings, with a ball-type id.
 */
package com.yh.dbj.bean.response.im

import java.io.Serializable

data class RelatedScores(
    val EventGroupTypeId : Int?,//球種Id
    val HomeScore : String?,//主隊分數
    val AwayScore : String?,//客隊分數
    val HomeRedCard : String?,//主隊紅卡
    val AwayRedCard : String?//客隊紅卡

): Serializable
