/*
 * Collector match request with appKey, device details, ip, location and os; latitude and longitude
 * are held as strings.
 */
package com.yh.dbj.bean.request

data class CollectorMatchRequest(
    val appKey:String,
    val deviceManufacturer:String,
    val deviceModel:String,
    val deviceName:String,
    val deviceVersion:String,
    val ip:String,
    val latitude:String,
    val longitude:String,
    val os:String
)
