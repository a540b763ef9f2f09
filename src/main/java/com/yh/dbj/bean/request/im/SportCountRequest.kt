/*
 * Request body for sport counts; isCombo is null unless the caller sets it.
 */
package com.yh.dbj.bean.request.im

data class SportCountRequest(val isCombo: Boolean? = null) : LangRequest()
