package com.yh.dbj

/** AppLifecycleManager's statics (app context, current activity) under the name these files use. */
typealias AppContextHolder = AppLifecycleManager
