/*
 * Mutable request body: a list of Ep plus the flag `is`, backticked because is is a Kotlin
 * keyword.
 */
package com.yh.dbj.api.entity.request

data class AddBetRequestPojo(
    var ep: List<Ep>,
    var `is`: Boolean,
)
