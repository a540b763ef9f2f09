package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.yh.dbj.constant.RestartType

/**
 * Asks the app to restart for the given reason (expired or invalid token, another login, password
 * or locale change). AppLifecycleManager observes it and calls restartApp.
 */
class RestartTypeLiveEvent(val restartType: RestartType) : LiveEvent
