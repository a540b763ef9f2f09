/*
 * Plain request holder whose fields all have defaults except ep, which callers must pass and may
 * pass as null.
 */
package com.yh.dbj.api.entity.request

data class PlacebetRequestPojo(
    var am: List<String> = listOf(""),
    var ep: List<Ep>?,
    var ew: List<Any> = listOf(1),
    var `is`: Boolean = true,
) {
}
