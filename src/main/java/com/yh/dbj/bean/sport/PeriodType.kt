/*
 * Serializable pairing of a numeric period id with its description.
 */
package com.yh.dbj.bean.sport

import java.io.Serializable

data class PeriodType(val id:Int,val desc:String) : Serializable
