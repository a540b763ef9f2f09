/*
 * Serializable holder pairing two lists, hps of HpXX and hpsAdd of HpsAdd.
 */
package com.yh.dbj.bean.request.ob.matches

import java.io.Serializable

data class HpsData(
    val hps: List<HpXX>,
    val hpsAdd: List<HpsAdd>
) : Serializable
