package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName

/**
 * One GO price, as the odds maps of a GO event hold it (keyed by "<betTypeId>_<column>_<plate>"):
 * its id, the option's name, its handicap text and the European odds. Any of them may be missing.
 */
data class GoOdds(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("hcp")
    val hcp: String? = null,
    @SerializedName("odds")
    val odds: Double? = null
) : java.io.Serializable
