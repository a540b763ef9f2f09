package com.yh.dbj.api.manager.ga

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.yh.dbj.constant.SportPlatform

/**
 * The analytics events of the app (log-in, sign-up, bets, screens). No analytics SDK is built
 * with the app, so each event is written with its parameters to the device log under [TAG].
 */
object GoogleAnalyzeHelper {

    const val TAG = "GoogleAnalyze"

    fun logEventSimple(context: Context?, eventName: String) {
        logEvent(eventName, Bundle())
    }

    /** [sportPlatform], when given, is sent as the parameter "sport_platform". */
    fun logEventParameter(
        context: Context?,
        sportPlatform: SportPlatform?,
        parameterList: Map<String, String?>,
        eventName: String
    ) {
        val bundle = Bundle()
        sportPlatform?.let { bundle.putString("sport_platform", it.platformName) }
        parameterList.forEach { (key, value) -> bundle.putString(key, value) }
        logEvent(eventName, bundle)
    }

    /** A placed bet: the text parameters of [eventMap] and the amounts of [eventMapLong]. */
    fun logEventBet(
        context: Context?,
        sportPlatform: SportPlatform,
        eventMap: Map<String, String?>,
        eventMapLong: Map<String, Double>
    ) {
        val bundle = Bundle()
        bundle.putString("sport_platform", sportPlatform.platformName)
        eventMap.forEach { (key, value) -> bundle.putString(key, value) }
        eventMapLong.forEach { (key, value) -> bundle.putDouble(key, value) }
        logEvent("place_bet", bundle)
    }

    private fun logEvent(eventName: String, params: Bundle) {
        Log.d(TAG, "$eventName ${params.keySet().associateWith { params.get(it) }}")
    }
}
