package com.yh.dbj.belvinor.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.yh.dbj.data.remote.source.GamesRemoteSource

/**
 * The sport side's background service: the service component injects its games source
 * (services.FindMatchHasAnalyzeServiceInjector). It offers no binding.
 */
class FindMatchHasAnalyzeService : Service() {

    lateinit var gamesRemoteSource: GamesRemoteSource

    override fun onBind(intent: Intent?): IBinder? = null
}
