package com.yh.dbj

/** The main screen: callers and the DI graph name MainActivity so. */
typealias ComplexMainActivity = MainActivity
