/*
 * Ascription request data carrying a single mutable code string.
 */
package com.yh.dbj.bean.request

data class AscriptionRequest(var code:String)
