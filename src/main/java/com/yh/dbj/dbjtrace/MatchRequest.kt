package com.yh.dbj.dbjtrace

/**
 * The device as DbjTraceViewModel.loadMatch fills it in, field by field.
 */
class MatchRequest {
    var appKey: String = ""
    var ip: String = ""
    var os: String = ""
    var deviceName: String = ""
    var deviceModel: String = ""
    var deviceVersion: String = ""
    var deviceManufacturer: String = ""
    var latitude: String = ""
    var longitude: String = ""
}
