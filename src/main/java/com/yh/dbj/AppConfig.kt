package com.yh.dbj

/** The build's configuration, m5.AppConfig, under the name these files import. */
typealias AppConfig = m5.AppConfig
